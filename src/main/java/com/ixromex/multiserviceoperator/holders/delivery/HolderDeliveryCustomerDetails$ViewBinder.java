/*
 * Binds a HolderDeliveryCustomerDetails to the holder_deliver_customer_detail layout for a plain
 * list item that does not swipe. bindViews copies the image, name and phone views into the holder.
 * resolveView then fills them via setDataOnView, which needs those fields set first. unbind clears
 * the holder's state and cuts this binder's link to it, and the click and position hooks do
 * nothing.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderDeliveryCustomerDetails$ViewBinder extends ViewBinder<HolderDeliveryCustomerDetails, View> {
    public HolderDeliveryCustomerDetails$ViewBinder(HolderDeliveryCustomerDetails resolver) {
        super(resolver, R.layout.holder_deliver_customer_detail, false);
    }

    /**
     * The casts assume user_image is a RoundedImageView and the other two ids are TextViews in
     * this layout; a different widget type at any of them raises ClassCastException during
     * binding.
     */
    public void bindViews(HolderDeliveryCustomerDetails holderDeliveryCustomerDetails, View layout) {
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
     * Runs only when the holder exists and isNullable() is true. It nulls all six holder fields
     * first, then both resolver links.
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

    public void bindClick(HolderDeliveryCustomerDetails resolver, View layout) {
    }

    public void bindLongClick(HolderDeliveryCustomerDetails resolver, View layout) {
    }
}
