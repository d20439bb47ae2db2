/*
 * Binds a HolderTransaction row into a plain list item built from the holder_transaction layout.
 * bindViews keeps the item's image and text views on the holder. resolveView then has the holder
 * fill them from its transaction through setData, which depends on those fields. unbind runs only
 * for a nullable binder that still has a holder: it empties the holder's transaction and view
 * fields and detaches the resolvers. The position and click callbacks do nothing.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderTransaction$ViewBinder extends ViewBinder<HolderTransaction, View> {
    public HolderTransaction$ViewBinder(HolderTransaction holderTransaction) {
        super(holderTransaction, R.layout.holder_transaction, false);
    }


    @Override
    public void bindViewPosition(HolderTransaction data, int position) {

    }

    @Override
    public void bindClick(HolderTransaction holderTransaction, View clickView) {

    }

    @Override
    public void bindLongClick(HolderTransaction holderTransaction, View longClickView) {

    }

    @Override
    public void resolveView(HolderTransaction data) {
        data.setData();

    }

    @Override
    public void bindViews(HolderTransaction mView, View container) {
        // Any id missing from the layout leaves its field null, and setData throws on it.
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
        // When the binder is not nullable, or no holder is attached, unbind leaves everything in
        // place.
        if (resolver != null && isNullable) {
            resolver.mData = null;
            resolver.image = null;
            resolver.narrationText = null;
            resolver.timeText = null;
            resolver.amountText = null;
            resolver.payment_detailstxt = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
