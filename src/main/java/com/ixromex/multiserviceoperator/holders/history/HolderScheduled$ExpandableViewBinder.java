/*
 * Binds a HolderScheduled into an expandable list item built from the holder_scheduled layout,
 * with the same view lookup, tap routing to goToActivity and data filling as the holder's other
 * binders. bindToggle adds a click handler that switches the item between expanded and collapsed
 * through the binder's own isExpanded, expand and collapse. The expand, collapse, animation and
 * position callbacks are empty, and unbind clears nothing, so the holder keeps its views, data and
 * context after unbinding.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderScheduled$ExpandableViewBinder extends ExpandableViewBinder<HolderScheduled, View> {

    /**
     * Create a ViewBinder
     */
    public HolderScheduled$ExpandableViewBinder(HolderScheduled resolver) {
        // Uses the layout named by the @Layout on HolderScheduled, so every id found in bindViews
        // is present.
        super(resolver, R.layout.holder_scheduled, false, false, false);
    }

    @Override
    @Deprecated
    public void bindAnimation(int openingAnimation, int closingAnimation, View animationView) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindClick(HolderScheduled resolver, View clickView) {
        // A tap anywhere on root_view opens the order details through the holder.
        clickView.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.goToActivity();
            }
        });
    }

    @Override
    public void bindCollapse(HolderScheduled resolver) {
    }

    @Override
    public void bindExpand(HolderScheduled resolver) {
    }

    @Override
    public void bindLongClick(HolderScheduled resolver, View longClickView) {
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void bindToggle(HolderScheduled resolver, View toggleView) {
        // The expanded state lives in the binder, not the holder, and is read at click time: the
        // first tap on a collapsed item expands it, the next collapses it.
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindViewPosition(HolderScheduled resolver, int position) {
    }

    @Override
    public void bindViews(HolderScheduled resolver, View view) {
        // A missing id leaves the field null until setDataonView uses it; a view of another type
        // throws ClassCastException here.
        resolver.segmentImage = (ImageView) view.findViewById(R.id.segment_image);
        resolver.ordrNameText = (TextView) view.findViewById(R.id.ordr_name_text);
        resolver.orderIdText = (TextView) view.findViewById(R.id.order_id_text);
        resolver.serviceTypeText = (TextView) view.findViewById(R.id.service_type_text);
        resolver.statusText = (TextView) view.findViewById(R.id.status_text);
        resolver.pickAddressText = (TextView) view.findViewById(R.id.pick_address_text);
        resolver.dropAddresssTest = (TextView) view.findViewById(R.id.drop_addresss_test);
        resolver.timeText = (TextView) view.findViewById(R.id.time_text);
        resolver.rootView = (FrameLayout) view.findViewById(R.id.root_view);
        resolver.dropimage = (ImageView) view.findViewById(R.id.drop_image);
        resolver.viewdroppick = view.findViewById(R.id.view_drop_pick);
    }

    @Override
    public void recycleView() {
        HolderScheduled resolver = getResolver();
    }

    @Override
    public void resolveView(HolderScheduled resolver) {
        // Writes into the views found by bindViews, so the library must call bindViews before
        // this.
        resolver.setDataonView();
    }

    @Override
    @Deprecated
    public void unbind() {
    }

}
