/*
 * Shows a checkout summary built from a ModelCheckout: estimate, customer and trip lines. On
 * confirm it posts the checkout id and the current position to the confirm-booking endpoint. A
 * successful result dismisses the sheet and passes the server message to the listener. A zero
 * result or a parse failure dismisses the sheet with a toast. A network error goes to the base
 * class's error handling with a retry that repeats the request. The sheet cannot be cancelled, and
 * its model must hold data before the view is built.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.androidnetworking.error.ANError;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.allotment.AlertDismissHandler;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelCheckout;

import java.util.HashMap;

public class CheckoutBottomDialog extends BaseBottomDialouge {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.customer_details_text)
    TextView customerDetailsText;
    @BindView(R.id.trip_details_text)
    TextView tripDetailsText;
    @BindView(R.id.trip_estimate_text)
    TextView tripEstimateText;
    @BindView(R.id.ok_button)
    Button okButton;
    @BindView(R.id.root_view)
    LinearLayout rootView;


    /**
     * Read in onCreateView, setDataOnView and fetchConfirmBooking; getData() is assumed non-null
     * in each.
     */
    ModelCheckout modelCheckout;
    OnSuccessCheckout onSuccessCheckout;

    public CheckoutBottomDialog(ModelCheckout modelCheckout, OnSuccessCheckout onSuccessCheckout) {
        this.modelCheckout = modelCheckout;
        this.onSuccessCheckout = onSuccessCheckout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_bottom_dialog, container, false);
        ButterKnife.bind(this, view);
        attachRootView(rootView);
        setCancelable(false);
        // Each resource label is joined directly to its value, so any separator has to be part of
        // the label string; this block sits outside the try, so missing data fails here.
        tripEstimateText.setText(getString(R.string.estimated_trip_amount) + modelCheckout.getData().getEstimate_bill()
                + "\n"
                + getString(R.string.estimated_distance) + modelCheckout.getData().getEstimate_distance()
                + "\n"
                + getString(R.string.estimated_time) + modelCheckout.getData().getEstimate_time()

        );
        close.setOnClickListener(this::onCloseClicked);
        // An exception from the customer or trip lines becomes a toast, and the OK listener below
        // is still attached.
        try {
            setDataOnView();
        } catch (Exception ex) {
            ToastHelper.show(getActivity(), ex.getMessage() + "", Toast.LENGTH_SHORT);
        }
        okButton.setOnClickListener(this::onConfirmClicked);
        return view;
    }

    public static CheckoutBottomDialog getinstance(ModelCheckout modelCheckout, OnSuccessCheckout onSuccessCheckout) {
        return new CheckoutBottomDialog(modelCheckout, onSuccessCheckout);
    }

    // Entry points used by the shared click routers.
    public static void onCloseClick(CheckoutBottomDialog dialog, View view) {
        dialog.onCloseClicked(view);
    }

    public static void onConfirmClick(CheckoutBottomDialog dialog, View view) {
        dialog.onConfirmClicked(view);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        fetchConfirmBooking();
    }

    private void setDataOnView() {
        // The name and trip labels are fixed English text, while the phone label comes from
        // resources.
        customerDetailsText.setText("Name" + ": " + modelCheckout.getData().getCustomer_details().getName() + "\n" + getString(R.string.phonee) + modelCheckout.getData().getCustomer_details().getPhone());
        tripDetailsText.setText("Pick Up" + ": " + modelCheckout.getData().getPickup_location() + "\n" + "Drop Off" + ": " + modelCheckout.getData().getDrop_location());
    }

    public interface OnSuccessCheckout {
        void onSuccessCheckout(String msg);
    }

    private void fetchConfirmBooking() {
        HashMap<String, String> map = new HashMap<>();
        map.put("checkout_id", "" + modelCheckout.getData().getId());
        // appendLatitude receives the builder, the map and the "latitude" key; the "longitude"
        // entry is the builder's text followed by the SDK's current longitude.
        map.put("longitude", AlertDismissHandler.appendLatitude(new StringBuilder(""), map, "latitude", "")
                .append(com.ixromex.ats_sdk.AtsLocation.getInstance().getLongitude()).toString());
        getApiManager().postRequest(context, EndPoints.ConfirmBooking, new OnApiCallListeners() {
            @Override
            public void onProgress(String what, String message) {
                // Every progress callback relabels the button, whatever the message.
                okButton.setText("" + getString(R.string.confirming_ride));
            }

            @Override
            public void onResultZero(String what, String message) {
                // A result may arrive after the sheet was closed; the isVisible check skips
                // dismissing and toasting in that case.
                if (isVisible()) {
                    dismiss();
                    ToastHelper.show(getActivity(), message + "", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onResultOne(String what, String message) {
                if (isVisible()) {
                    dismiss();
                    // The listener is told only while the sheet is still visible, so a success
                    // that arrives after closing is not reported.
                    onSuccessCheckout.onSuccessCheckout(message + "");
                }
            }

            @Override
            public void onError(String what, ANError error) {
                // The retry lambda rebuilds the map, so a repeated request sends the position
                // current at that time.
                handleApiErroCode(error, () -> fetchConfirmBooking());
            }

            @Override
            public void onApiParseException(String what, String message) {
                if (isVisible()) {
                    dismiss();
                    ToastHelper.show(getActivity(), message + "", Toast.LENGTH_SHORT);
                }
            }
        }, map);
    }

}
