/*
 * Ties a HolderEarningDetails row to the library's plain swipe card view, with the same layout and
 * text fields as the directional binder for this row but without direction or touch callbacks. The
 * constructor registers the row and layout. bindViews stores the two text views on the row, and
 * resolveView calls setData to fill them, in that order. Every click and swipe callback is empty.
 * unbind, when the binder is nullable, clears the row's strings, views and Context and detaches
 * the row and the animation resolver.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderEarningDetails$SwipeViewBinder extends SwipeViewBinder<HolderEarningDetails, FrameView, SwipeOption, SwipeDecor> {

    public HolderEarningDetails$SwipeViewBinder(HolderEarningDetails resolver) {
        // The row given here is what getResolver() later returns to recycleView and unbind.
        super(resolver, R.layout.holder_earning_details, false);
    }

    @Override
    public void bindViews(HolderEarningDetails resolver, FrameView view) {
        // A missing id leaves the field null, and setData would then throw on its first setText.
        resolver.nameText = (TextView)view.findViewById(R.id.name_text);
        resolver.valueText = (TextView)view.findViewById(R.id.value_text);
    }

    @Override
    public void bindClick(HolderEarningDetails resolver, FrameView view) {
    }

    @Override
    public void bindLongClick(HolderEarningDetails resolver, FrameView view) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeIn(HolderEarningDetails resolver) {
    }

    @Override
    public void bindSwipeHead(HolderEarningDetails resolver) {
    }

    @Override
    public void bindSwipeView(FrameView view) {
    }

    @Override
    public void bindSwipeOut(HolderEarningDetails resolver) {
    }

    @Override
    public void bindViewPosition(HolderEarningDetails resolver, int viewPosition) {
    }

    @Override
    public void recycleView() {
        HolderEarningDetails resolver = getResolver();
    }

    @Override
    public void resolveView(HolderEarningDetails resolver) {
        // Depends on bindViews having already stored nameText and valueText on this same row.
        resolver.setData();
    }

    @Override
    public void unbind() {
        HolderEarningDetails resolver = getResolver();
        boolean nullable = isNullable();
        // Release references only for nullable binders
        if (resolver != null && nullable) {
            // Only nullable binders release anything. Otherwise the row keeps its strings, its
            // views and the Context it was built with.
            resolver.itemName = null;
            resolver.value = null;
            resolver.nameText = null;
            resolver.valueText = null;
            resolver.context = null;
            // Detaching the row after clearing it means a repeated unbind finds a null resolver
            // and does nothing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
