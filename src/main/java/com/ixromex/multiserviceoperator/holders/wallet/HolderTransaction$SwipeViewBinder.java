package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.h_2;
import uf.i_2;
import uf.j_2;

/**
 * Swipe-list binding for the same holder. Only bindViews, resolveView and unbind do any work.
 * Swipe state, position and click callbacks are empty.
 */
@Keep
public class HolderTransaction$SwipeViewBinder extends j_2<HolderTransaction, h_2, i_2, d_2> {
    public HolderTransaction$SwipeViewBinder(HolderTransaction HolderTransaction) {
        // The layout id must equal the one in HolderTransaction's @Layout.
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
    public void bindSwipeView(h_2 swipeView) {

    }

    @Override
    public void bindViewPosition(HolderTransaction HolderTransaction, int position) {

    }

    @Override
    public void bindClick(HolderTransaction HolderTransaction, h_2 clickView) {

    }

    @Override
    public void bindLongClick(HolderTransaction HolderTransaction, h_2 longClickView) {

    }

    @Override
    public void resolveView(HolderTransaction data) {
        // Requires bindViews to have run on this holder first, since setData uses the view fields
        // directly.
        data.setData();
    }

    @Override
    public void bindViews(HolderTransaction mView, h_2 container) {
        // Each id must exist in holder_transaction with the cast type, or the cast throws.
        mView.image = (ImageView) container.findViewById(R.id.image);
        mView.narrationText = (TextView) container.findViewById(R.id.narration_text);
        mView.timeText = (TextView) container.findViewById(R.id.time_text);
        mView.amountText = (TextView) container.findViewById(R.id.amount_text);
        mView.payment_detailstxt = (TextView) container.findViewById(R.id.payment_details);
    }

    @Override
    public void recycleView() {
        // Nothing is released on recycle. The holder keeps its fields.
        HolderTransaction resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderTransaction resolver = getResolver();
        boolean isNullable = isNullable();
        // Clears references only when isNullable() is true. mData cannot be restored afterwards,
        // because only the constructor sets it.
        if (resolver != null && isNullable) {
            resolver.mData = null;
            resolver.image = null;
            resolver.narrationText = null;
            resolver.timeText = null;
            resolver.amountText = null;
            resolver.payment_detailstxt = null;
            // The binder's own links are cleared after the holder's fields, which are reached
            // through the resolver.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
