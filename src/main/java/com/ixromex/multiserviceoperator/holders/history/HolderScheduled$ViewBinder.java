/*
 * Binds a HolderScheduled into a plain placeholder list row built from the holder_scheduled
 * layout. bindViews stores the row's child views in the holder's fields, bindClick sends taps on
 * root_view to goToActivity, and resolveView asks the holder to fill the views, so lookup must
 * precede filling. unbind clears the holder's views, data, context and session manager and then
 * the binder's own references, but only when the binder is nullable.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderScheduled$ViewBinder extends ViewBinder<HolderScheduled, View> {

    /**
     * Create a ViewBinder
     */
    public HolderScheduled$ViewBinder(HolderScheduled resolver) {
        // Same layout as the @Layout on HolderScheduled, so every id used in bindViews exists in
        // the row.
        super(resolver, R.layout.holder_scheduled, false);
    }

    @Override
    public void bindClick(HolderScheduled resolver, View clickView) {
        // The whole root_view is the tap target that opens the order details.
        clickView.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.goToActivity();
            }
        });
    }

    @Override
    public void bindLongClick(HolderScheduled resolver, View longClickView) {
    }

    @Override
    public void bindViewPosition(HolderScheduled resolver, int position) {
    }

    @Override
    public void bindViews(HolderScheduled resolver, View view) {
        // A missing id leaves the field null and fails only when setDataonView uses it; a wrong
        // view type throws ClassCastException here.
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
        // Fills the views stored by bindViews and creates the holder's SessionManager.
        resolver.setDataonView();
    }

    @Override
    public void unbind() {
        HolderScheduled resolver = getResolver();
        boolean isNull = isNullable();
        // Skips clearing when the resolver is already gone or isNullable() is false.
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
            setResolver(null);
            setAnimationResolver(null);
        }
    }

}
