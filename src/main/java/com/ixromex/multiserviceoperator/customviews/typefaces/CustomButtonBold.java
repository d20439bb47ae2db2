/*
 * A MaterialButton that applies the same bold asset font in each of its three constructors,
 * looking it up through FontCache.
 */
package com.ixromex.multiserviceoperator.customviews.typefaces;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class CustomButtonBold extends MaterialButton {


    public CustomButtonBold(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public CustomButtonBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    public CustomButtonBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    /**
     * Runs after the super constructor, so it overrides whatever typeface the button's style or
     * XML attributes set.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = FontCache.getTypeface("fonts/amman_font_bold.ttf", context);
        setTypeface(customFont);
    }

}
