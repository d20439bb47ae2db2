/*
 * Shows a bottom sheet that cannot be cancelled, asking whether cash was received for a booking.
 * On yes, it posts the booking, the segment and the current location to the ride payment status
 * endpoint. No and the close icon just dismiss the sheet, and the static entry points forward to
 * the private handlers. On the start status, the buttons give way to a progress bar. A result-one
 * reply is parsed as a final taxi receipt, its message is shown, the raw response goes to the
 * listener and the sheet is dismissed. A result-zero reply shows the response text and brings back
 * only the close icon.
 */
package com.ixromex.multiserviceoperator.dialogs;

import com.ixromex.multiserviceoperator.utils.MapBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.ats_sdk.LocationStore;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.activity.allotment.AlertDismissHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelFinalTaxiReceipt;

import com.androidnetworking.error.ANError;

import java.util.HashMap;

public class BottomReceivedCashDialog extends BaseBottomDialouge {
    @BindView(R.id.loading_text)
    TextView loadingText;
    @BindView(R.id.yes)
    Button yes;

    @BindView(R.id.no)
    Button no;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.close)
    ImageView close;
    /**
     * Identifies the booking in the payment status request. Like SEGMENT_SLUG, it is set only by
     * the three-argument constructor and stays null otherwise.
     */
    private String BOOKING_ID;
    private String SEGMENT_SLUG;
    /**
     * Called when a result-one response arrives. It is not kept when the sheet is re-created.
     */
    private BottomReceivedCashDialog.OnBottomCashCalListener OnBottomCashCalListener;

    public BottomReceivedCashDialog() {
    }

    public BottomReceivedCashDialog(BottomReceivedCashDialog.OnBottomCashCalListener OnBottomCashCalListener, String BOOKING_ID, String SEGMENT_SLUG) {
        this.OnBottomCashCalListener = OnBottomCashCalListener;
        this.BOOKING_ID = BOOKING_ID;
        this.SEGMENT_SLUG = SEGMENT_SLUG;
    }

    // Entry points used by the shared click routers.
    public static void onCloseClicked(BottomReceivedCashDialog dialog, View view) {
        dialog.onCloseClicked(view);
    }

    public static void onYesClicked(BottomReceivedCashDialog dialog, View view) {
        dialog.onYesClicked(view);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public interface OnBottomCashCalListener {
        void onOkClick(String receivedCash);
    }

    /**
     * Only Yes triggers the request, and nothing is checked before it is sent.
     */
    private void onYesClicked(View view) {
        fetchCashDetails();
    }

    /**
     * Unlike Yes, No dismisses without any request or listener call, and it has no static entry
     * point.
     */
    private void onNoClicked(View view) {
        dismiss();
    }

    public static BottomReceivedCashDialog newInstance(OnBottomCashCalListener onBottomCashCalListener, String BOOKING_ID, String SEGMENT_SLUG) {
        return new BottomReceivedCashDialog(onBottomCashCalListener, BOOKING_ID, SEGMENT_SLUG);
    }

    private void fetchCashDetails() {

        HashMap<String, String> params = new HashMap<>();
        // fills booking_order_id, latitude and segment_slug, then longitude
        params.put("longitude",
                MapBuilder.appendAndPut(AlertDismissHandler.appendLatitude(MapBuilder.appendAndPut(new StringBuilder(""), BOOKING_ID, params, "booking_order_id", ""), params, "latitude", ""),
                        SEGMENT_SLUG, params, "segment_slug", "").append(LocationStore.getLocation().getLongitude())
                        .toString());
        // Accuracy comes from a second getLocation call, made separately from the one that
        // supplies the longitude above.
        params.put("accuracy", "" + LocationStore.getLocation().getAccuracy());

        getApiManager().postRequest(context, EndPoints.RidePaymentStatus, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String key, String exception) {
                // Parse exceptions and network errors only show a toast; the views stay in
                // whatever state onProgress left them.
                ToastHelper.show(context, "" + exception, 0);
            }

            @Override
            public void onError(String key, ANError apiError) {
                ToastHelper.show(context, "Error Code " + apiError, 0);
            }

            @Override
            public void onProgress(String key, String ApiStatus) {
                if (ApiStatus == ApiListenerKeys.ON_START) {
                    progressBar.setVisibility(View.VISIBLE);
                    yes.setVisibility(View.GONE);
                    no.setVisibility(View.GONE);
                    close.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String key, String response) {
                // The empty prefix, the app's shared Gson instance and the target type are passed
                // in, and the cast expects the returned object to be a ModelFinalTaxiReceipt.
                ModelFinalTaxiReceipt modelFinalTaxiReceipt = (ModelFinalTaxiReceipt) ByteArrayCallbackHandler.fetchWithPrefix("", response, MainApplication.getgson(), ModelFinalTaxiReceipt.class);
                progressBar.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
                // The message is set immediately before dismiss is called.
                loadingText.setText("" + modelFinalTaxiReceipt.getMessage());
                if (OnBottomCashCalListener != null) {
                    // The listener receives the whole response string, not the parsed message.
                    OnBottomCashCalListener.onOkClick(response);
                }
                dismiss();
            }

            @Override
            public void onResultZero(String key, String response) {
                // The sheet stays open and shows the server's reply. Yes and no are not made
                // visible again here, so close is the way out.
                loadingText.setText("" + response);
                progressBar.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
            }
        }, params);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_received_cash, container, false);
        ButterKnife.bind(this, view);
        // Each method reference binds to the private one-parameter handler, which matches
        // OnClickListener; the static two-parameter versions do not.
        close.setOnClickListener(this::onCloseClicked);
        yes.setOnClickListener(this::onYesClicked);
        no.setOnClickListener(this::onNoClicked);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A back press or a tap outside is ignored, so the sheet closes only through close, no, or
        // a result-one reply.
        setCancelable(false);
    }
}
