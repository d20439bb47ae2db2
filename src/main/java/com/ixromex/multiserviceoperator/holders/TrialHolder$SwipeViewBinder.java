/*
 * Attaches a TrialHolder to a swipeable card inflated from vehicle_document_item_holder, without
 * binding any views, clicks or swipe reactions; every bind and resolve hook is empty. unbind drops
 * the binder's holder and animation resolver references when a holder exists and isNullable is
 * true. Otherwise it returns without change.
 */
package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@SuppressWarnings({"PointlessBooleanExpression", "SimplifiableIfStatement", "unused"})
@Keep
public class TrialHolder$SwipeViewBinder extends SwipeViewBinder<TrialHolder, FrameView, SwipeOption, SwipeDecor> {

    public TrialHolder$SwipeViewBinder(TrialHolder resolver) {
        // Only the layout id is configured, so the card shows vehicle_document_item_holder as it
        // was inflated.
        super(resolver, R.layout.vehicle_document_item_holder, false);
    }

    @Override
    public void bindViews(TrialHolder resolver, FrameView rootView) {
    }

    @Override
    public void bindClick(TrialHolder resolver, FrameView rootView) {
    }

    @Override
    public void bindLongClick(TrialHolder resolver, FrameView rootView) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeIn(TrialHolder resolver) {
    }

    @Override
    public void bindSwipeOut(TrialHolder resolver) {
    }

    @Override
    public void bindSwipeHead(TrialHolder resolver) {
    }

    @Override
    public void bindViewPosition(TrialHolder resolver, int viewPosition) {
    }

    @Override
    public void bindSwipeView(FrameView rootView) {
    }

    // Empty, so resolving the card again changes nothing on screen.
    @Override
    public void resolveView(TrialHolder resolver) {
    }

    @Override
    public void recycleView() {
        TrialHolder resolver = getResolver();
    }

    @Override
    public void unbind() {
        TrialHolder resolver = getResolver();
        boolean isNullable = isNullable();
        // Leaves everything in place unless a holder is attached and the binder is nullable.
        if(resolver == null || !isNullable) return;

        setResolver(null);
        setAnimationResolver(null);
    }

}
