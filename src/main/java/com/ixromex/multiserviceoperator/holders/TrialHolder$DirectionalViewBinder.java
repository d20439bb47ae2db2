/*
 * Attaches a TrialHolder to a swipe-directional card using the vehicle_document_item_holder
 * layout, but wires nothing to it. No views are looked up, no click listeners are set, and
 * resolveView does not call into the holder, so the card shows the layout as inflated. Every swipe
 * and direction callback is empty too. The only behaviour is in unbind, which detaches the holder
 * and animation resolver when a holder is present and the binder is nullable. No TrialHolder
 * fields are touched.
 */
package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@SuppressWarnings({"PointlessBooleanExpression", "SimplifiableIfStatement", "unused"})
@Keep
public class TrialHolder$DirectionalViewBinder extends SwipeDirectionalViewBinder<TrialHolder, FrameView, SwipeDirectionalOption, SwipeDecor> {


    public TrialHolder$DirectionalViewBinder(TrialHolder resolver) {
        // Only the layout id is configured here; with bindViews empty, what the card shows comes
        // from the layout file alone.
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
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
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
    public void bindSwipingDirection(SwipeDirection swipingDirection) {
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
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

    // Does nothing, so resolving this item again leaves its views as they were.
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
        // Returns early when there is no holder or the binder is not nullable, which keeps the
        // binding in place.
        if(resolver == null || !isNullable) return;

        // There are no holder fields to clear, so only the binder's own references are dropped.
        setResolver(null);
        setAnimationResolver(null);
    }

}
