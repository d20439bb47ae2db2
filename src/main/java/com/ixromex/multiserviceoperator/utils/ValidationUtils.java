package com.ixromex.multiserviceoperator.utils;

import android.widget.EditText;

public class ValidationUtils {
    /**
     * True when the field's text equals text; callers pass "", so this is true for an empty field.
     */
    public static boolean isEmpty(EditText editText, String text) {
        return editText.getText().toString().equals(text);
    }

    /**
     * Same as isEmpty.
     */
    public static boolean matchesText(EditText editText, String text) {
        return isEmpty(editText, text);
    }
}
