// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview 1.0.3, not served):
// com.mindorks.placeholderview.SwipeDecor.
package com.mindorks.placeholderview;

/** How swiped cards are decorated; the generated binders only name it as a type argument. */
public class SwipeDecor {
}
