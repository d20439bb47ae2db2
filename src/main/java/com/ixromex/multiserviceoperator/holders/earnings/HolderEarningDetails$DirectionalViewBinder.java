/*
 * Connects a HolderEarningDetails row to the library's directional swipe card view. The
 * constructor hands the row and the holder_earning_details layout to the superclass. bindViews
 * then finds the two text views in the inflated frame and stores them on the row, and resolveView
 * calls setData to fill them, so bindViews has to run first or setData meets null fields. Click,
 * swipe, touch and position callbacks are all empty, so this binder reacts to none of them. unbind
 * strips the row's data and view fields and drops the binder's own links to it.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderEarningDetails$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderEarningDetails, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderEarningDetails$DirectionalViewBinder(HolderEarningDetails resolver) {
        // The row becomes this binder's resolver, which is what getResolver() hands back in
        // recycleView and unbind.
        super(resolver, R.layout.holder_earning_details, false);
    }

    @Override
    public void bindViews(HolderEarningDetails resolver, FrameView view) {
        // Each lookup searches only the inflated frame by id. If the layout lacks one of these
        // ids, the field is null and the later setText call in setData throws.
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
    public void bindSwipeIn(HolderEarningDetails resolver) {
    }

    @Override
    public void bindSwipeOut(HolderEarningDetails resolver) {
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
    public void bindSwipingDirection(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindSwipeHead(HolderEarningDetails resolver) {
    }

    @Override
    public void bindSwipeView(FrameView view) {
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeTouch(float x, float y, float offsetX, float offsetY) {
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
        // Writes the name and value into the views stored by bindViews and applies or restores the
        // bold font.
        resolver.setData();
    }

    @Override
    public void unbind() {
        HolderEarningDetails resolver = getResolver();
        boolean nullable = isNullable();
        // Release references only for nullable binders
        if (resolver != null && nullable) {
            // Clearing the strings, the views and the Context leaves the row holding nothing from
            // the screen. A binder that is not nullable skips all of this and keeps every
            // reference.
            resolver.itemName = null;
            resolver.value = null;
            resolver.nameText = null;
            resolver.valueText = null;
            resolver.context = null;
            // The row is detached last, after its fields are cleared. A second unbind then sees a
            // null resolver and skips the block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
