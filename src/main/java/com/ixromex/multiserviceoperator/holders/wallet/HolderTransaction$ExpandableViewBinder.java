/*
 * Binds a HolderTransaction row into an expandable list item built from the holder_transaction
 * layout. bindViews stores the item's image and text views on the holder, and resolveView then
 * fills them through the holder's setData. bindToggle attaches a click listener that switches the
 * item between expanded and collapsed. Unlike the other binders in this package, unbind here
 * clears nothing, so the holder keeps its transaction and view references.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderTransaction$ExpandableViewBinder extends ExpandableViewBinder<HolderTransaction, View> {
    public HolderTransaction$ExpandableViewBinder(HolderTransaction holderTransaction) {
        // The holder passed here is the data object handed to every later callback. The three
        // flags go to ExpandableViewBinder unchanged.
        super(holderTransaction, R.layout.holder_transaction, false, false, false);
    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    public void bindViewPosition(HolderTransaction data, int position) {

    }

    @Override
    public void bindExpand(HolderTransaction data) {

    }

    @Override
    public void bindCollapse(HolderTransaction data) {

    }

    @Override
    public void bindToggle(HolderTransaction holderTransaction, View toggleView) {
        // The state is read at click time, so this one listener serves both directions: an
        // expanded item collapses and a collapsed one expands.
        toggleView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindClick(HolderTransaction holderTransaction, View clickView) {

    }

    @Override
    public void bindLongClick(HolderTransaction holderTransaction, View longClickView) {

    }

    @Deprecated
    @Override
    public void bindAnimation(int childCount, int expandDuration, View expandableView) {

    }

    @Override
    public void resolveView(HolderTransaction data) {
        data.setData();
    }

    @Override
    public void bindViews(HolderTransaction mView, View container) {
        // This is the same id-to-field mapping as the other binders. A missing id leaves its field
        // null, and setData then throws on it.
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

    /**
     * Left empty, so removing this binder never nulls the holder's fields or its resolver links.
     */
    @Deprecated
    @Override
    public void unbind() {

    }
}
