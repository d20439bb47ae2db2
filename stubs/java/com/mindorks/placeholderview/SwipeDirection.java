// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview 1.0.3, not served):
// com.mindorks.placeholderview.SwipeDirection.
package com.mindorks.placeholderview;

/** The direction a card is swiped in. */
public enum SwipeDirection {
    TOP, LEFT, BOTTOM, RIGHT, RIGHT_TOP, RIGHT_BOTTOM, LEFT_TOP, LEFT_BOTTOM
}
