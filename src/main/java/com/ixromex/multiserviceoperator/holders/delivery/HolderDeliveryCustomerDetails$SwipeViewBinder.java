/*
 * Binds a HolderDeliveryCustomerDetails to the holder_deliver_customer_detail layout for the
 * library's swipe card stack. bindViews assigns the image, name and phone views from the card
 * frame to the holder. resolveView then has the holder render its customer data into them through
 * setDataOnView. unbind releases the holder's views, data, session manager and context and
 * detaches the holder from this binder. All swipe, click and position hooks are empty, so swipe
 * state changes leave the holder untouched.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderDeliveryCustomerDetails$SwipeViewBinder extends SwipeViewBinder<HolderDeliveryCustomerDetails, FrameView, SwipeOption, SwipeDecor> {
    public HolderDeliveryCustomerDetails$SwipeViewBinder(HolderDeliveryCustomerDetails resolver) {
        super(resolver, R.layout.holder_deliver_customer_detail, false);
    }

    public void bindViews(HolderDeliveryCustomerDetails holderDeliveryCustomerDetails, FrameView layout) {
        holderDeliveryCustomerDetails.roundedImageView = (RoundedImageView) layout.findViewById(R.id.user_image);
        holderDeliveryCustomerDetails.userName = (TextView) layout.findViewById(R.id.user_name);
        holderDeliveryCustomerDetails.userPhoneNulmber = (TextView) layout.findViewById(R.id.user_phone);
    }

    /**
     * Must follow bindViews on the same holder, because setDataOnView dereferences all three view
     * fields and throws if any is still null.
     */
    public void resolveView(HolderDeliveryCustomerDetails holderDeliveryCustomerDetails) {
        holderDeliveryCustomerDetails.setDataOnView();
    }

    public void recycleView() {
        HolderDeliveryCustomerDetails holderDeliveryCustomerDetails = this.getResolver();
    }

    /**
     * The whole block is skipped when there is no holder or isNullable() is false. After it runs,
     * calling setDataOnView on the same holder throws, because the views and mData it reads are
     * null and the holder has no way to receive new data.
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

    public void bindSwipeView(FrameView layout) {
    }
}
