// Stand-in for ArcMenu (com.bvapp:arcmenulibrary, not served):
// com.bvapp.arcmenulibrary.widget.FloatingActionButton.
package com.bvapp.arcmenulibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** A plain image button in place of the round action button. */
public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
