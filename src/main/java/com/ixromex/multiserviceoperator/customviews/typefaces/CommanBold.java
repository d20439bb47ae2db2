/*
 * A TextView that sets the bold font fonts/amman_font_bold.ttf in each of its three constructors,
 * looking it up through FontCache.
 */
package com.ixromex.multiserviceoperator.customviews.typefaces;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CommanBold extends TextView {
    public CommanBold(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public CommanBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    public CommanBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    /**
     * Called after the super constructor, so this font replaces any typeface applied from XML
     * attributes or the style.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = FontCache.getTypeface("fonts/amman_font_bold.ttf", context);
        setTypeface(customFont);
    }
}
