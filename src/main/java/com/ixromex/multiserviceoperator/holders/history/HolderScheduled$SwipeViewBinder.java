/*
 * Connects a HolderScheduled to a card in a swipe stack built from the holder_scheduled layout.
 * The library calls bindViews to store the layout's child views in the holder's package-private
 * fields, bindClick to route taps on root_view to goToActivity, and resolveView to fill those
 * views from the order data, in that order. Every swipe callback is empty, so swiping a card in or
 * out changes nothing in the holder. unbind releases the holder's views, data, context and session
 * manager, then the binder's own references, once the binder is nullable.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderScheduled$SwipeViewBinder extends SwipeViewBinder<HolderScheduled, FrameView, SwipeOption, SwipeDecor> {

    /**
     * Create a ViewBinder
     */
    public HolderScheduled$SwipeViewBinder(HolderScheduled resolver) {
        // Uses the same layout id as the @Layout on HolderScheduled, so the ids read in bindViews
        // exist in the card.
        super(resolver, R.layout.holder_scheduled, false);
    }

    @Override
    public void bindClick(HolderScheduled resolver, FrameView clickView) {
        // The click handler captures the resolver passed in here, so it keeps calling that holder
        // even after unbind clears the binder's reference.
        clickView.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.goToActivity();
            }
        });
    }

    @Override
    public void bindLongClick(HolderScheduled resolver, FrameView longClickView) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeHead(HolderScheduled resolver) {
    }

    @Override
    public void bindSwipeIn(HolderScheduled resolver) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOut(HolderScheduled resolver) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeView(FrameView swipeView) {
    }

    @Override
    public void bindViewPosition(HolderScheduled resolver, int position) {
    }

    @Override
    public void bindViews(HolderScheduled resolver, FrameView view) {
        // Each lookup pairs a holder field with an id in holder_scheduled; a missing id leaves the
        // field null until setDataonView writes to it.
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
        // The only place the holder's data is written into its views; it also creates the
        // SessionManager that goToActivity checks.
        resolver.setDataonView();
    }

    @Override
    public void unbind() {
        HolderScheduled resolver = getResolver();
        boolean isNull = isNullable();
        // Both conditions must hold: with no resolver there is nothing to clear, and while
        // isNullable() is false the holder keeps its references.
        if (resolver != null && isNull) {
            resolver.mData = null;
            resolver.context = null;
            resolver.segmentImage = null;
            resolver.ordrNameText = null;
            resolver.orderIdText = null;
            resolver.serviceTypeText = null;
            resolver.statusText = null;
            resolver.pickAddressText = null;
            resolver.dropAddresssTest = null;
            resolver.timeText = null;
            resolver.rootView = null;
            resolver.dropimage = null;
            resolver.viewdroppick = null;
            resolver.sessionManager = null;
            // Clearing these last means a repeated unbind finds a null resolver and does nothing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

}
