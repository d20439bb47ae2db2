// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview 1.0.3, not served):
// com.mindorks.placeholderview.SwipeDirectionalView with its SwipeDirectionalOption.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;

/** A swipe stack that reports swipe directions; only its option type is used here. */
public class SwipeDirectionalView extends SwipePlaceHolderView {

    public SwipeDirectionalView(Context context) {
        super(context);
    }

    public SwipeDirectionalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Swipe settings of one directional card. */
    public static class SwipeDirectionalOption extends SwipePlaceHolderView.SwipeOption {
    }
}
