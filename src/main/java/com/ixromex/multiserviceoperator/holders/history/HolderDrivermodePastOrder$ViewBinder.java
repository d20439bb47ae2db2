/*
 * Binds the past-order holder to a plain, non-swipe list item built from the shared row layout.
 * bindViews copies child views into the holder, resolveView lets the holder fill them from its
 * order, and bindClick sends taps on root_view to the detail screen. When unbind runs with an
 * attached resolver and isNullable() true, the holder's views, context and data are all cleared.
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
public class HolderDrivermodePastOrder$ViewBinder extends ViewBinder<HolderDrivermodePastOrder, android.view.View> {
    public HolderDrivermodePastOrder$ViewBinder(HolderDrivermodePastOrder resolver) {
        super(resolver, R.layout.holder_driver_mode_past_order, false);
    }

    /**
     * Every field that setDataAccordingly writes to is set here, so a layout missing one of these
     * ids leaves a null field that fails at fill time.
     */
    @Override
    public void bindViews(final HolderDrivermodePastOrder resolver, android.view.View v) {
        resolver.segmentImage = (ImageView) v.findViewById(R.id.segment_image);
        resolver.ordrNameText = (TextView) v.findViewById(R.id.ordr_name_text);
        resolver.orderIdText = (TextView) v.findViewById(R.id.order_id_text);
        resolver.serviceTypeText = (TextView) v.findViewById(R.id.service_type_text);
        resolver.statusText = (TextView) v.findViewById(R.id.status_text);
        resolver.pickAddressText = (TextView) v.findViewById(R.id.pick_address_text);
        resolver.dropAddresssTest = (TextView) v.findViewById(R.id.drop_addresss_test);
        resolver.timeText = (TextView) v.findViewById(R.id.time_text);
        resolver.vehicleDetails = (TextView) v.findViewById(R.id.vehicle_details);
        resolver.vehicleImage = (ImageView) v.findViewById(R.id.vehicle_image);
        resolver.rootView = (FrameLayout) v.findViewById(R.id.root_view);
        resolver.dropimage = (ImageView) v.findViewById(R.id.drop_image);
        resolver.viewdroppick = v.findViewById(R.id.view_drop_pick);
    }

    /**
     * The tap handler calls goToActivity, which needs the holder's context and data to still be
     * set when the tap occurs.
     */
    @Override
    public void bindClick(HolderDrivermodePastOrder resolver, android.view.View v) {
        v.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.goToActivity();
            }
        });
    }

    @Override
    public void bindLongClick(final HolderDrivermodePastOrder resolver, android.view.View v) {

    }

    @Override
    public void bindViewPosition(final HolderDrivermodePastOrder resolver, final int position) {

    }

    /**
     * This must follow bindViews for the same reason: the fill writes straight into the cached
     * view fields.
     */
    @Override
    public void resolveView(HolderDrivermodePastOrder resolver) {
        resolver.setDataAccordingly();
    }

    /**
     * After the holder is cleared, setDataAccordingly and goToActivity would both dereference
     * nulls, so the holder must not be reused.
     */
    @Override
    public void unbind() {
        final HolderDrivermodePastOrder resolver = getResolver();
        final boolean nullify = isNullable();
        if(resolver != null && nullify) {
            resolver.context = null;
            resolver.mData = null;
            resolver.segmentImage = null;
            resolver.ordrNameText = null;
            resolver.orderIdText = null;
            resolver.serviceTypeText = null;
            resolver.statusText = null;
            resolver.pickAddressText = null;
            resolver.dropAddresssTest = null;
            resolver.timeText = null;
            resolver.vehicleDetails = null;
            resolver.vehicleImage = null;
            resolver.rootView = null;
            resolver.dropimage = null;
            resolver.viewdroppick = null;
            setResolver(null);
            setAnimationResolver(null);        }
    }

    @Override
    public void recycleView() {
        final HolderDrivermodePastOrder resolver = getResolver();
        
    }

}
