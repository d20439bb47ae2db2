package com.ixromex.multiserviceoperator.utils;

public class ErrorMessages {
    /**
     * Gives prefix + text; a null text reads "null". Callers pass "" as the prefix.
     */
    public static String format(String prefix, String text) {
        return prefix + text;
    }

    /**
     * Same as format.
     */
    public static String concat(String prefix, String text) {
        return format(prefix, text);
    }

    /**
     * Same as format.
     */
    public static String join(String prefix, String text) {
        return format(prefix, text);
    }

    /**
     * Same as format.
     */
    public static String build(String prefix, String text) {
        return format(prefix, text);
    }

    /**
     * Same as format.
     */
    public static String getErrorMessage(String prefix, String text) {
        return format(prefix, text);
    }

    /**
     * Starts a builder with a, number and c, for the caller to append to.
     */
    public static StringBuilder newBuilder(String a, int number, String c) {
        return new StringBuilder().append(a).append(number).append(c);
    }
}
