/*
 * Connects a HolderDeliveryCustomerDetails to the holder_deliver_customer_detail layout for the
 * library's directional swipe card view. bindViews looks up the image, name and phone views in the
 * inflated frame and stores them directly in the holder's package-private fields. resolveView then
 * has the holder fill those views through setDataOnView, so bindViews must run first on the same
 * holder. unbind drops the references the holder keeps and detaches it from this binder. The
 * click, position and swipe callbacks are empty, so no gesture reaches the holder through this
 * class.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderDeliveryCustomerDetails$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderDeliveryCustomerDetails, FrameView, SwipeDirectionalOption, SwipeDecor> {
    public HolderDeliveryCustomerDetails$DirectionalViewBinder(HolderDeliveryCustomerDetails resolver) {
        super(resolver, R.layout.holder_deliver_customer_detail, false);
    }

    /**
     * If an id is missing from the inflated layout, findViewById returns null, the field stays
     * null, and setDataOnView later fails on it.
     */
    public void bindViews(HolderDeliveryCustomerDetails holderDeliveryCustomerDetails, FrameView layout) {
        holderDeliveryCustomerDetails.roundedImageView = (RoundedImageView) layout.findViewById(R.id.user_image);
        holderDeliveryCustomerDetails.userName = (TextView) layout.findViewById(R.id.user_name);
        holderDeliveryCustomerDetails.userPhoneNulmber = (TextView) layout.findViewById(R.id.user_phone);
    }

    public void resolveView(HolderDeliveryCustomerDetails holderDeliveryCustomerDetails) {
        holderDeliveryCustomerDetails.setDataOnView();
    }

    public void recycleView() {
        HolderDeliveryCustomerDetails holderDeliveryCustomerDetails = this.getResolver();
    }

    /**
     * The fields are cleared only when a holder is present and isNullable() is true; otherwise the
     * holder keeps its views, data, session manager and context. Setting the resolver and
     * animation resolver to null afterwards leaves this binder holding nothing of the holder.
     */
    public void unbind() {
        HolderDeliveryCustomerDetails holderDeliveryCustomerDetails = this.getResolver();
        boolean isNullable = this.isNullable();
        if (holderDeliveryCustomerDetails != null && isNullable) {
            holderDeliveryCustomerDetails.roundedImageView = null;
            holderDeliveryCustomerDetails.userName = null;
            holderDeliveryCustomerDetails.userPhoneNulmber = null;
            holderDeliveryCustomerDetails.mData = null;
            holderDeliveryCustomerDetails.sessionManager = null;
            holderDeliveryCustomerDetails.context = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }

    }

    public void bindViewPosition(HolderDeliveryCustomerDetails resolver, int position) {
    }

    public void bindClick(HolderDeliveryCustomerDetails resolver, FrameView layout) {
    }

    public void bindLongClick(HolderDeliveryCustomerDetails resolver, FrameView layout) {
    }

    public void bindSwipeHead(HolderDeliveryCustomerDetails resolver) {
    }

    public void bindSwipeIn(HolderDeliveryCustomerDetails resolver) {
    }

    public void bindSwipeOut(HolderDeliveryCustomerDetails resolver) {
    }

    public void bindSwipeCancelState() {
    }

    public void bindSwipeInState() {
    }

    public void bindSwipeOutState() {
    }

    public void bindSwipingDirection(SwipeDirection swipeDirection) {
    }

    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
    }

    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
    }

    public void bindSwipeView(FrameView layout) {
    }

    public void bindSwipeTouch(float eventDownX, float eventDownY, float eventMoveX, float eventMoveY) {
    }
}
