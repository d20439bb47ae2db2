package com.ixromex.multiserviceoperator.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Formats a time given as whole seconds in text, e.g. ("1700000000", "dd MMM E"). Throws
     * NumberFormatException when the text is not a number.
     */
    public static String getString(String epochSeconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(epochSeconds) * 1000));
    }
}
