/*
 * Holds one customer's name, phone and image address and writes them into views that a binder
 * assigns from outside. The constructor copies the three strings from the model at once.
 * setDataOnView later puts them on screen, so it must run only after the view fields are set.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.content.Context;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelFoodgroceryPaymentInfo;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_user_info_layout)
public class HolderCustomerInfoPayment {

    /**
     * Package-private so the binders in this package can assign it; it stays null until bindViews
     * runs.
     */
    RoundedImageView userImage;

    TextView userName;

    TextView user_phone;


    private String name,phone;
    private String image;
    SessionManager sessionManager;
    Context context;

    public HolderCustomerInfoPayment(Context context, ModelFoodgroceryPaymentInfo.DataBean.CustomerDetailsBean model) {
        this.context=context;
        name=model.getCustomer_name();
        phone=model.getCustomer_phone();
        image=model.getCustomer_image();
    }

    public void setDataOnView()
    {
        sessionManager=new SessionManager(context);
        // Appending an empty string hands Glide the text "null" rather than null when no image
        // address is known.
        Glide.with(userImage.getContext())
                .load(image+"")
                .into(userImage);
        // Only the exact string "ar" takes this branch, and a null locale would throw here.
        if(sessionManager.getLocale().equals("ar")){
            // Right-to-left locale: the plus sign goes after the number
            String user_phone_no=(phone+"").replace("+","");

            // Every "+" is removed and one is appended, so "+9715551234" shows as "9715551234+". A
            // null phone shows "null+" here, while the other branch shows "null".
            user_phone.setText(user_phone_no+"+");
        }
        else{
            user_phone.setText(phone+"");

        }
        userName.setText(name+"");
    }
}
