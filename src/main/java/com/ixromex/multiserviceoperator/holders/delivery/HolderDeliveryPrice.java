package com.ixromex.multiserviceoperator.holders.delivery;

import android.content.Context;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

/**
 * Shows distance, price and payment type in three labels.
 */
@Layout(R.layout.holder_delivery_price)
public class HolderDeliveryPrice {

    @View(R.id.estimated_distance)
    TextView estimated_distance;
    @View(R.id.payment_price)
    TextView payment_price;
    @View(R.id.payment_details)
    TextView payment_details;
    Context context;

    String distance, price, payment_type;

    public HolderDeliveryPrice(Context context, String distance, String price, String payment_type) {
        this.context = context;
        this.distance = distance;
        this.price = price;
        this.payment_type = payment_type;
    }

    /**
     * Appends rather than replaces, so the layout text stays as a prefix and a repeat call adds
     * the values again. A null value appends "null".
     */
    @Resolve
    public void setDataAccordingly() {
        estimated_distance.append("" + distance);
        payment_price.append("" + price);
        payment_details.append("" + payment_type);
    }

}
