/*
 * Binds a HolderDeliveryCustomerDetails to the holder_deliver_customer_detail layout for use as an
 * expandable item. bindViews stores the image, name and phone views found in the layout in the
 * holder. resolveView then fills them through setDataOnView, so it depends on bindViews having run
 * first. bindToggle makes a tap on the row switch the item between expanded and collapsed. unbind
 * clears nothing here, so the holder keeps its views, data and context.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderDeliveryCustomerDetails$ExpandableViewBinder extends ExpandableViewBinder<HolderDeliveryCustomerDetails, View> {
    public HolderDeliveryCustomerDetails$ExpandableViewBinder(HolderDeliveryCustomerDetails resolver) {
        super(resolver, R.layout.holder_deliver_customer_detail, false, false, false);
    }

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

    /** @deprecated */
    public void unbind() {
    }

    public void bindViewPosition(HolderDeliveryCustomerDetails resolver, int position) {
    }

    public void bindClick(HolderDeliveryCustomerDetails resolver, View layout) {
    }

    public void bindLongClick(HolderDeliveryCustomerDetails resolver, View layout) {
    }

    public void bindParentPosition(int position) {
    }

    public void bindChildPosition(int position) {
    }

    /**
     * Each click reads isExpanded() at the moment of the tap and calls the opposite action, so
     * taps alternate between expanding and collapsing, starting from whatever state the item is
     * in. The listener is set on the whole row layout and replaces any click listener already on
     * that view.
     */
    public void bindToggle(HolderDeliveryCustomerDetails resolver, View layout) {
        layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View view) {
                if(HolderDeliveryCustomerDetails$ExpandableViewBinder.this.isExpanded()) {
                    HolderDeliveryCustomerDetails$ExpandableViewBinder.this.collapse();
                } else {
                    HolderDeliveryCustomerDetails$ExpandableViewBinder.this.expand();
                }

            }
        });
    }

    public void bindExpand(HolderDeliveryCustomerDetails resolver) {
    }

    public void bindCollapse(HolderDeliveryCustomerDetails resolver) {
    }

    /** @deprecated */
    public void bindAnimation(int duration, int startFrom, View layout) {
    }
}
