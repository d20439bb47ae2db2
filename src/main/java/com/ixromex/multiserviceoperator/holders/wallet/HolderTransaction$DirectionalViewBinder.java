/*
 * Binds a HolderTransaction row into a swipe-directional card built from the holder_transaction
 * layout for the placeholderview swipe views. Data moves one way through the binder. bindViews
 * finds the card's image and four text views and stores them on the holder. resolveView then has
 * the holder fill them through setData, and setData only works after bindViews has set those
 * fields for that holder. unbind clears the holder's transaction and view fields and drops the
 * binder's resolver links, but only for a nullable binder. The touch, direction, swipe-state,
 * click and position callbacks have no behavior here.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderTransaction$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderTransaction, FrameView, SwipeDirectionalOption, SwipeDecor> {
    public HolderTransaction$DirectionalViewBinder(HolderTransaction holderTransaction) {
        // Ties this binder to one holder instance and to holder_transaction, the same layout named
        // by the @Layout on HolderTransaction.
        super(holderTransaction, R.layout.holder_transaction, false);
    }

    @Override
    public void bindSwipeTouch(float x, float y, float dispX, float dispY) {

    }

    @Override
    public void bindSwipingDirection(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeHead(HolderTransaction holderTransaction) {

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
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeOut(HolderTransaction holderTransaction) {

    }

    @Override
    public void bindSwipeIn(HolderTransaction holderTransaction) {

    }

    @Override
    public void bindSwipeView(FrameView swipeView) {

    }

    @Override
    public void bindViewPosition(HolderTransaction holderTransaction, int position) {

    }

    @Override
    public void bindClick(HolderTransaction holderTransaction, FrameView clickView) {

    }

    @Override
    public void bindLongClick(HolderTransaction holderTransaction, FrameView longClickView) {

    }

    @Override
    public void resolveView(HolderTransaction data) {
        data.setData();
    }

    @Override
    public void bindViews(HolderTransaction mView, FrameView container) {
        // Each id must exist in holder_transaction. If one is missing, findViewById returns null
        // for it, and setData throws when it reaches that field.
        mView.image = (ImageView) container.findViewById(R.id.image);
        mView.narrationText = (TextView) container.findViewById(R.id.narration_text);
        mView.timeText = (TextView) container.findViewById(R.id.time_text);
        mView.amountText = (TextView) container.findViewById(R.id.amount_text);
        mView.payment_detailstxt= (TextView) container.findViewById(R.id.payment_details);
    }

    @Override
    public void recycleView() {
        HolderTransaction resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderTransaction resolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing runs only when a holder is still attached and the binder reports itself
        // nullable. In any other case every field is left as it is.
        if(resolver != null && isNullable) {
            resolver.mData = null;
            resolver.image = null;
            resolver.narrationText = null;
            resolver.timeText=null;
            resolver.amountText=null;
            resolver.payment_detailstxt=null;
            // The holder's fields are emptied first, then the binder's own links to the holder and
            // its animation resolver are set to null.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
