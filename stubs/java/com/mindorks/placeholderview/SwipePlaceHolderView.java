// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview 1.0.3, not served):
// com.mindorks.placeholderview.SwipePlaceHolderView with its FrameView and SwipeOption.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A stack of swipeable cards. No screen here shows one; the generated swipe binders use its
 * nested types, so only those are given.
 */
public class SwipePlaceHolderView extends FrameLayout {

    public SwipePlaceHolderView(Context context) {
        super(context);
    }

    public SwipePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The frame a card's layout is inflated into. */
    public static class FrameView extends FrameLayout {

        public FrameView(Context context) {
            super(context);
        }
    }

    /** Swipe settings of one card. */
    public static class SwipeOption {
    }
}
