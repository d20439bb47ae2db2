package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.snackbar.Snackbar;

/**
 * Input length and message snackbar helpers shared by the screens and dialogs. The callers use
 * two names for the length and three for the snackbar.
 */
public final class EditTextLengthHelper {

    /**
     * Length of the text as typed, spaces included.
     */
    public static int getLength(EditText editText) {
        return editText.getText().toString().length();
    }

    public static int getTextLength(EditText editText) {
        return getLength(editText);
    }

    /**
     * Shows prefix followed by message; a null message shows as "null".
     */
    public static void showSnackbar(String prefix, String message, View root, int duration) {
        Snackbar.make(root, prefix + message, duration).show();
    }

    public static void showMessage(String prefix, String message, View root, int duration) {
        showSnackbar(prefix, message, root, duration);
    }

    public static void showMessageSnackbar(String prefix, String message, View root, int duration) {
        showSnackbar(prefix, message, root, duration);
    }
}
