/*
 * Binds a HolderTransaction row into a swipe card (FrameView) of the holder_transaction layout for
 * the placeholderview swipe stack. bindViews copies the card's image and four text views onto the
 * holder. resolveView then asks the holder to render its transaction through setData, which needs
 * those fields set first. unbind empties the holder's transaction and view fields and detaches the
 * resolvers, but only when the binder is nullable and still has a holder. The swipe-state, click
 * and position callbacks do nothing.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderTransaction$SwipeViewBinder extends SwipeViewBinder<HolderTransaction, FrameView, SwipeOption, SwipeDecor> {
    /**
     * The parameter has the same name as its class. Inside these methods the simple name
     * HolderTransaction in an expression means the instance, because Java picks a variable over a
     * type when a name could be either.
     */
    public HolderTransaction$SwipeViewBinder(HolderTransaction HolderTransaction) {
        super(HolderTransaction, R.layout.holder_transaction, false);
    }

    @Override
    public void bindSwipeHead(HolderTransaction HolderTransaction) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeIn(HolderTransaction HolderTransaction) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeOut(HolderTransaction HolderTransaction) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeView(FrameView swipeView) {

    }

    @Override
    public void bindViewPosition(HolderTransaction HolderTransaction, int position) {

    }

    @Override
    public void bindClick(HolderTransaction HolderTransaction, FrameView clickView) {

    }

    @Override
    public void bindLongClick(HolderTransaction HolderTransaction, FrameView longClickView) {

    }

    @Override
    public void resolveView(HolderTransaction data) {
        data.setData();
    }

    @Override
    public void bindViews(HolderTransaction mView, FrameView container) {
        // The fields are filled here so that setData can write to them. An id absent from the
        // layout gives null, and setData then throws on that field.
        mView.image = (ImageView) container.findViewById(R.id.image);
        mView.narrationText = (TextView) container.findViewById(R.id.narration_text);
        mView.timeText = (TextView) container.findViewById(R.id.time_text);
        mView.amountText = (TextView) container.findViewById(R.id.amount_text);
        mView.payment_detailstxt = (TextView) container.findViewById(R.id.payment_details);
    }

    @Override
    public void recycleView() {
        HolderTransaction resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderTransaction resolver = getResolver();
        boolean isNullable = isNullable();
        // Both conditions must hold before anything is cleared. With no holder attached, or with a
        // binder that is not nullable, the holder keeps its data and views.
        if (resolver != null && isNullable) {
            resolver.mData = null;
            resolver.image = null;
            resolver.narrationText = null;
            resolver.timeText = null;
            resolver.amountText = null;
            resolver.payment_detailstxt = null;
            // Runs after the holder's fields are emptied, so the binder no longer refers to the
            // holder or its animation resolver.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
