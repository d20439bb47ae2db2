package com.ixromex.multiserviceoperator.utils;

import android.widget.TextView;

public class StringBuilders {
    /**
     * Appends text to builder and shows the whole builder in textView.
     */
    public static void appendAndSetText(StringBuilder builder, String text, TextView textView) {
        builder.append(text);
        textView.setText(builder.toString());
    }

    /**
     * Same as appendAndSetText.
     */
    public static void appendTo(StringBuilder builder, String text, TextView textView) {
        appendAndSetText(builder, text, textView);
    }

    /**
     * A new builder holding text, for the caller to append to.
     */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Same as builderOf.
     */
    public static StringBuilder c(String text) {
        return builderOf(text);
    }
}
