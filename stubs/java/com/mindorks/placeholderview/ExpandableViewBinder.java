// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview 1.0.3, not served):
// com.mindorks.placeholderview.ExpandableViewBinder, base of the generated X$ExpandableViewBinder.
package com.mindorks.placeholderview;

import android.view.View;

/** A binder whose holder can be expanded and collapsed; expand/collapse run its callbacks. */
public abstract class ExpandableViewBinder<T, V extends View> extends ViewBinder<T, V> {

    private boolean expanded;

    protected ExpandableViewBinder(T resolver, int layoutId, boolean nullable, boolean parent, boolean singleTop) {
        super(resolver, layoutId, nullable);
    }

    protected boolean isExpanded() {
        return expanded;
    }

    protected void expand() {
        expanded = true;
        bindExpand(getResolver());
    }

    protected void collapse() {
        expanded = false;
        bindCollapse(getResolver());
    }

    protected abstract void bindToggle(T resolver, V view);

    protected abstract void bindExpand(T resolver);

    protected abstract void bindCollapse(T resolver);

    protected abstract void bindParentPosition(int parentPosition);

    protected abstract void bindChildPosition(int childPosition);

    @Deprecated
    protected abstract void bindAnimation(int deviceWidth, int deviceHeight, V view);
}
