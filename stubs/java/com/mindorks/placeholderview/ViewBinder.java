// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview 1.0.3, not served):
// com.mindorks.placeholderview.ViewBinder, the base of the generated X$ViewBinder classes.
package com.mindorks.placeholderview;

import android.view.View;

/**
 * Binds one holder object (the resolver) to the view inflated from its layout: the generated
 * subclass fills the holder's fields, its position and click listeners, then resolves it.
 */
public abstract class ViewBinder<T, V extends View> {

    private final int layoutId;
    private final boolean nullable;
    private T resolver;

    protected ViewBinder(T resolver, int layoutId, boolean nullable) {
        this.resolver = resolver;
        this.layoutId = layoutId;
        this.nullable = nullable;
    }

    /** Binds the holder to a view of its layout at this list position (called by ViewAdapter). */
    void bindView(V view, int position) {
        bindViews(resolver, view);
        bindViewPosition(resolver, position);
        bindClick(resolver, view);
        bindLongClick(resolver, view);
        resolveView(resolver);
    }

    protected int getLayoutId() {
        return layoutId;
    }

    protected T getResolver() {
        return resolver;
    }

    protected void setResolver(T resolver) {
        this.resolver = resolver;
    }

    protected boolean isNullable() {
        return nullable;
    }

    /** No animations are run here; generated code only clears it. */
    protected void setAnimationResolver(Object animationResolver) {
    }

    protected abstract void bindViews(T resolver, V view);

    protected abstract void bindViewPosition(T resolver, int position);

    protected abstract void resolveView(T resolver);

    protected abstract void bindClick(T resolver, V view);

    protected abstract void bindLongClick(T resolver, V view);

    protected abstract void recycleView();

    protected abstract void unbind();
}
