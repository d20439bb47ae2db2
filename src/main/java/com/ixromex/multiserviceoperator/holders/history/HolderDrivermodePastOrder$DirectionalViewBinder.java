/*
 * Binds one past-order row from the holder class to a directional swipe card, using the same row
 * layout as the other binders. bindViews looks up each child view and stores it in the holder's
 * package-private fields. resolveView then has the holder fill those views from its order data,
 * and bindClick sends taps on the root view to the holder's detail-screen launch. The holder is
 * the shared state: it holds every view reference, and unbind may clear them all along with its
 * context and data.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.view.View;
import android.widget.FrameLayout;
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
public class HolderDrivermodePastOrder$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderDrivermodePastOrder, FrameView, SwipeDirectionalOption, SwipeDecor> {
    /**
     * Every binder in this package passes this same layout id, so the child ids looked up below
     * must all exist in that one layout.
     */
    public HolderDrivermodePastOrder$DirectionalViewBinder(HolderDrivermodePastOrder resolver) {
        super(resolver, R.layout.holder_driver_mode_past_order, false);
    }

    /**
     * If a lookup finds no matching id, the field is set to null, and setDataAccordingly later
     * fails when it writes to that view. The casts throw if the layout changes a widget's type.
     * viewdroppick is kept as a plain View, so any widget type works for it.
     */
    @Override
    public void bindViews(final HolderDrivermodePastOrder resolver, FrameView v) {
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

    @Override
    public void bindClick(HolderDrivermodePastOrder resolver, FrameView v) {
        // The listener is set on root_view rather than on the card itself, so only taps that reach
        // that child open the order detail. The captured holder is read at tap time.
        v.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.goToActivity();
            }
        });
    }

    @Override
    public void bindLongClick(final HolderDrivermodePastOrder resolver, FrameView v) {

    }

    @Override
    public void bindViewPosition(final HolderDrivermodePastOrder resolver, final int position) {

    }

    @Override
    public void bindSwipeIn(final HolderDrivermodePastOrder resolver) {

    }

    @Override
    public void bindSwipeOut(final HolderDrivermodePastOrder resolver) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection direction) {

    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection direction) {

    }

    @Override
    public void bindSwipeView(FrameView v) {

    }

    /**
     * This must come after bindViews, because setDataAccordingly writes into the fields that
     * bindViews fills; calling it first would hit null views.
     */
    @Override
    public void resolveView(HolderDrivermodePastOrder resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    public void bindSwipeHead(HolderDrivermodePastOrder resolver) {

    }

    @Override
    public void bindSwipeTouch(float offsetX,float offsetY,float originalX,float originalY){

    }

    @Override
    public void bindSwipingDirection(final SwipeDirection swipingDirection){

    }

    /**
     * The holder is cleared only when a resolver is still attached and isNullable() is true;
     * otherwise it keeps its views and data.
     */
    @Override
    public void unbind() {
        final HolderDrivermodePastOrder resolver = getResolver();
        final boolean nullify = isNullable();
        if(resolver != null && nullify) {
            // context and mData are cleared too, so after this the holder's setDataAccordingly and
            // goToActivity cannot be used until a new holder is built.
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
            // The resolver and animation resolver are detached only after the holder's fields are
            // cleared, so the binder no longer keeps the emptied holder.
            setResolver(null);
            setAnimationResolver(null);        }
    }

    @Override
    public void recycleView() {
        final HolderDrivermodePastOrder resolver = getResolver();
        
    }

}
