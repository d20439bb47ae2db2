/*
 * Holds a delivery's distance, price and payment type, and shows each after the label text already
 * present in the holder_delivery_price layout. The constructor stores the strings. A binder then
 * fills the three text view fields, and the @Resolve method appends each string through a helper
 * that remembers the view's first text.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.content.Context;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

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
     * Keeps the layout text as a prefix and replaces what follows it, so a repeat call does not
     * add the values again. A null value appends "null".
     */
    @Resolve
    public void setDataAccordingly() {
        showAfterLayoutText(estimated_distance, "" + distance);
        showAfterLayoutText(payment_price, "" + price);
        showAfterLayoutText(payment_details, "" + payment_type);
    }

    /**
     * Stores the view's original text as a tag keyed by the view's own id, which is a resource id
     * as setTag(int, Object) requires. Layout text "Distance: " with value "5 km" shows "Distance:
     * 5 km", and a later call with "6 km" shows "Distance: 6 km". The tag belongs to the view, so
     * any holder later bound to the same view reuses that prefix.
     */
    private static void showAfterLayoutText(TextView view, String value) {
        Object prefix = view.getTag(view.getId());
        if (prefix == null) {
            prefix = view.getText().toString();
            view.setTag(view.getId(), prefix);
        }
        view.setText(prefix + value);
    }

}
