package com.ixromex.multiserviceoperator.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    /**
     * Shows text as a toast; duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG.
     */
    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * Same as show.
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        show(context, text, duration);
    }
}
