/*
 * Holds one customer's delivery details and renders them into the image, name and phone views of
 * holder_deliver_customer_detail. The constructor keeps only the context and the data. A binder
 * must assign the package-private view fields before setDataOnView runs, because that method reads
 * them directly. setDataOnView loads the image with Glide, writes the name and phone, and places
 * the phone's plus sign according to the saved locale.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.content.Context;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelDeliveryAllotment;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_deliver_customer_detail)
public class HolderDeliveryCustomerDetails {
    RoundedImageView roundedImageView;

    TextView userName;

    TextView userPhoneNulmber;

    ModelDeliveryAllotment.CustomerDetailsBean mData;

    Context context;
    SessionManager sessionManager;


    public HolderDeliveryCustomerDetails( Context context, ModelDeliveryAllotment.CustomerDetailsBean mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setDataOnView(){

        sessionManager = new SessionManager( context );

        Glide.with(roundedImageView.getContext())
                .load("" + mData.getImage())
                .placeholder(R.drawable.logo)
                .into(roundedImageView);

        userName.setText("" + mData.getName());

        // Arabic locale: the plus sign goes at the end of the number
        if (sessionManager.getLocale().equals("ar")) {
            // Every '+' is removed before a single one is appended, so "+123" becomes "123+" and
            // "+1+2" becomes "12+"; a null phone becomes "null+".
            String temPhone = ("" + mData.getPhone()).replace("+", "");
            String ccc = temPhone + "+";
            userPhoneNulmber.setText(ccc);
        } else {
            userPhoneNulmber.setText("" + mData.getPhone());
        }

    }
}
