/*
 * Holds one loading row's loader type and optional message. Once a binder has injected its three
 * views, it shows either a spinner or an image with matching text.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_loading_orders)
public class HolderLoadingOrders {

    TextView loadingText;

    ImageView image;

    SpinKitView spinKit;

    String loading_Text;
    /**
     * Only 1, 2 and 3 change the views; any other value leaves them untouched.
     */
    int loaderType;


    public HolderLoadingOrders(int loaderType, String loadingText) {
        this.loaderType = loaderType;
        this.loading_Text = loadingText;
    }

    public void setDataOnView() {


        //Loader type 1: live orders are still loading
        if (loaderType == 1) {
            spinKit.setVisibility(VISIBLE);
            // The string resource is read through the image view's context, so image must be bound
            // even in this branch, where it gets hidden.
            loadingText.setText(image.getContext().getResources().getString(R.string.loading_you_live_orders));
            image.setVisibility(GONE);
        }


        //Loader type 2: show the given text with the image
        if (loaderType == 2) {
            spinKit.setVisibility(GONE);
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of throwing.
            loadingText.setText("" + loading_Text);
            image.setVisibility(VISIBLE);

        }

        //Loader type 3: there are no live orders
        if (loaderType == 3) {
            spinKit.setVisibility(GONE);
            loadingText.setText(image.getContext().getResources().getString(R.string.no_live_order));
            image.setVisibility(VISIBLE);

        }
    }


}
