/*
 * Represents one selectable payment key: setData shows the key and makes a click on the radio
 * button report that key to the listener given at construction. The binder classes supply the two
 * views, so setData works only after their bindViews has run.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_payment_keys)
public class HolderPaymentKeys {


    RadioButton rl_paystack;

    TextView  paymentkey;

    String key;

    private android.content.Context context;

    private OnHolderPayemntListener onHolderPayemntListener;

    public HolderPaymentKeys(String key, Context context,OnHolderPayemntListener onholderpayemntlistener)
    {
        this.key=key;
        this.context=context;
        this.onHolderPayemntListener=onholderpayemntlistener;
    }

    public void setData()
    {
        paymentkey.setText(""+key);
        // setOnClickListener replaces any earlier listener, so calling setData again does not
        // stack handlers.
        rl_paystack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Reads the key field at click time, so the listener gets whatever value the field
                // holds at that moment.
                onHolderPayemntListener.onOkClick(key);

            }
        });
    }
    public interface OnHolderPayemntListener
    {
        void onOkClick(String value);
    }
}
