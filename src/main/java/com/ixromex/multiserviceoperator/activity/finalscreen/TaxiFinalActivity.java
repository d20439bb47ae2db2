/*
 * Shows the receipt for a finished taxi trip and lets the driver act on it. onCreate reads the
 * intent extras and either renders a receipt passed in as SCRIPT or fetches one from the
 * TaxiReceipt endpoint. Both paths end in setdataOnView, which parses the JSON into
 * ModelFinalTaxiReceipt, stores BOOKING_ID and SEGMENT_SLUG, fills the payment views and holders,
 * and builds one button per server-sent action. Those buttons dispatch through performAction;
 * rating posts to CompleteOrder and then leaves the screen. Event-bus notifications for online
 * payment and tips fetch the receipt again.
 */
package com.ixromex.multiserviceoperator.activity.finalscreen;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.SosRequestActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomReceivedCashDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.events.TipAddedEvent;
import com.ixromex.multiserviceoperator.holders.HolderAddress;
import com.ixromex.multiserviceoperator.holders.HolderBillDetails;
import com.ixromex.multiserviceoperator.models.ModelCompleteRide;
import com.ixromex.multiserviceoperator.models.ModelFinalTaxiReceipt;
import com.ixromex.multiserviceoperator.service.BackgroundLocationUpdateService;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.ixromex.ats_sdk.LocationHelper;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.androidnetworking.error.ANError;

public class TaxiFinalActivity extends BaseActivity {
    @BindView(R.id.order_id_text)
    TextView orderIdText;
    @BindView(R.id.loading_text)
    TextView loadingText;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.payment_header_text)
    TextView paymentHeaderText;
    @BindView(R.id.payment_value)
    TextView paymentValue;
    @BindView(R.id.payment_type_text)
    TextView paymentTypeText;
    @BindView(R.id.payment_layout)
    LinearLayout paymentLayout;
    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    @BindView(R.id.action_button_container)
    LinearLayout actionButtonContainer;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.spinkit)
    SpinKitView spinkit;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.tripDetails)
    LinearLayout tripDetails;
    /**
     * Starts as "NA", is replaced by the ORDER_ID extra or the SCRIPT id, and then by each parsed
     * receipt's highlights id; it is sent as booking_id and booking_order_id.
     */
    private String BOOKING_ID = "NA";
    /**
     * Set only from a parsed receipt, so it stays "NA" until one renders; it goes to
     * CompleteOrder, the SOS screen and the cash dialog.
     */
    private String SEGMENT_SLUG = "NA";
    LoadingDialogue loadingDialogue;
    /**
     * Holds the action code of the last button built by setButtons; it is empty until buttons
     * exist.
     */
    private String ACTIONS = "";

     AlertBottonDialog alertBottonDialog;


    /**
     * Last successfully parsed receipt, null until setdataOnView gets past parsing; setButtons and
     * the button listeners read it.
     */
    ModelFinalTaxiReceipt modelFinalTaxiReceipt = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_final);
        ButterKnife.bind(this);
        attachRootView(rootView);
        loadingText.setText("" + getString(R.string.fethicg_ride_details));
        loadingText.setTextColor(Color.parseColor("#ffffff"));
        // Created once and reused for every CompleteOrder call, so the progress callback checks
        // isVisible and isAdded before showing it again.
        loadingDialogue = LoadingDialogue.newInstance("" + getString(R.string.submiting_feedback));
        spinkit.setColor(Color.parseColor("#ffffff"));
        // The address and bill holders start hidden; tapping tripDetails toggles them.
        placeholder.setVisibility(View.GONE);
        tripDetails.setOnClickListener(view -> togglePlaceholder(view));
        try {
            getDataForPreviouslogic();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while reading the extras shows a dialog whose callback closes the screen.
            showErrorDialoge("getDataForPreviouslogic", "" + e.getMessage(), () -> closeScreen());
        }
        stopService(new Intent(TaxiFinalActivity.this, BackgroundLocationUpdateService.class));


    }


    /**
     * Sends the booking, segment slug and rating as strings, so a rating of 4.5f becomes "4.5". On
     * success it renders the returned receipt, stores the driver's online flag, finishes and opens
     * the main screen.
     */
    private void fetchRideCompleteApi(float rates) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("booking_order_id", "" + BOOKING_ID);
        params.put("rating", "" + rates);
        params.put("segment_slug", "" + SEGMENT_SLUG);

        getApiManager().postRequest(this, EndPoints.CompleteOrder, new OnApiCallListeners() {
            @Override
            public void onProgress(String progress, String message) {
                try {
                    // Only ON_START shows the dialog; every other progress message dismisses it.
                    if (message.equals(ApiListenerKeys.ON_START)) {
                        if (!loadingDialogue.isVisible()) {
                            if (!loadingDialogue.isAdded()) {
                                loadingDialogue.show(getSupportFragmentManager(), "loading");
                            }
                        }
                    } else {
                        loadingDialogue.dismiss();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onResultOne(String status, String response) {
                try {
                    placeholder.removeAllViews();
                    setdataOnView(response);
                    // The same response is parsed twice: as a receipt inside setdataOnView, which
                    // catches its own errors, and here as ModelCompleteRide. An exception here
                    // still leaves the screen through the dialog callback.
                    ModelCompleteRide modelCompleteRide = MainApplication.getgson().fromJson(response + "", ModelCompleteRide.class);
                    getSessionmanager().setOnline(modelCompleteRide.getData().getData().isDriver_online());
                    finish();
                    openMainScreenIfClosed();
                } catch (Exception e) {
                    showErrorDialoge("setdataOnView", "" + e.getMessage(), () -> {
                        finish();
                        openMainScreenIfClosed();
                    });
                }
            }

            @Override
            public void onResultZero(String status, String message) {
                try {
                    showErrorDialoge("" + status, "" + message, () -> {
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onApiParseException(String message, String error) {
                try {
                    showErrorDialoge("" + message, "" + error, () -> {
                    });
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(String error, ANError apiError) {
                // The retry lambda repeats the request with the same rating value.
                handleApiErroCode(apiError, () -> fetchRideCompleteApi(rates));
            }
        }, params);
    }

    /**
     * Posts booking_id to TaxiReceipt. Every progress callback switches to the loading layout, and
     * a success result swaps back and renders the response.
     */
    private void fetchRideDetails() {
        final HashMap<String, String> params = new HashMap<>();
        params.put("booking_id", "" + BOOKING_ID);
        getApiManager().postRequest(this, EndPoints.TaxiReceipt, new OnApiCallListeners() {
            @Override
            public void onProgress(String progress, String message) {
                try {
                    setLoading(true, "");
                } catch (Exception e) {
                    showErrorDialoge("setLoading", "" + e.getMessage());

                }
            }

            @Override
            public void onResultOne(String status, String response) {
                try {
                    setLoading(false, "" + response);
                } catch (Exception e) {
                    showErrorDialoge("setLoading", "" + e.getMessage());

                }
            }

            @Override
            public void onResultZero(String status, String message) {
                // With no receipt to show, a zero status or a parse failure closes the screen
                // after the dialog.
                showErrorDialoge("" + status, "" + message, () -> finish());
            }

            @Override
            public void onApiParseException(String message, String error) {
                showErrorDialoge("" + message, "" + error, () -> finish());
            }

            @Override
            public void onError(String error, ANError apiError) {
                // The retry lambda repeats the fetch with whatever BOOKING_ID holds at that time.
                handleApiErroCode(apiError, () -> fetchRideDetails());
            }
        }, params);
    }

    /**
     * SCRIPT is read first because the dashboard branch needs its id. Example: SCRIPT {"id":"123"}
     * with ENDFROMDASHBOARD true sets BOOKING_ID to "123", fetches the receipt and returns without
     * rendering SCRIPT.
     */
    private void getDataForPreviouslogic() {
        String scipt = null;
        try {
            scipt = getIntent().getExtras().getString("SCRIPT");
        } catch (Exception e) {
        }

        // If the flag is false or the JSON lacks "id", control falls through to the ORDER_ID path.
        try {
            boolean endfromdashboard = getIntent().getExtras().getBoolean("ENDFROMDASHBOARD");
            if (endfromdashboard) {
                JSONObject jsonObject = new JSONObject(scipt);
                BOOKING_ID = jsonObject.getString("id");
                fetchRideDetails();
                return;
            }
        } catch (Exception e) {
        }

        try {
            // With no extras at all, both reads throw and are ignored; SCRIPT stays null and the
            // fetch goes out with BOOKING_ID still "NA".
            BOOKING_ID = getIntent().getExtras().getString("ORDER_ID");
        } catch (Exception e) {
        }


        // Without a receipt passed in, load it from the server
        if (scipt == null) {
            fetchRideDetails();
        } else {
            // Clears old holders first so rendering does not add a second address and bill
            // section.
            placeholder.removeAllViews();
            setdataOnView(scipt);
        }


    }

    private void togglePlaceholder(View view) {
        if (placeholder.getVisibility() == View.VISIBLE) {
            placeholder.setVisibility(View.GONE);
        } else {
            placeholder.setVisibility(View.VISIBLE);
        }
    }

    private void closeScreen() {
        finish();
    }

    private void reloadRideDetails() {
        fetchRideDetails();
    }

    /**
     * Dispatches on the action code a server button carries; any unknown code only shows a
     * snackbar naming it.
     */
    private void performAction(String actions) {
        switch (actions) {

            case "RATE_USER":
            {
                  // When the last button built is CASH_CONFIRM, rating is blocked by a
                  // non-cancelable alert; otherwise the rating is submitted at once.
                  if(ACTIONS.equals("CASH_CONFIRM")){
                      alertBottonDialog=  AlertBottonDialog.newInstance(""+getString(R.string.payment_pending),""+getString(R.string.payment_pending_end),new AlertBottonDialog.OnAlertDialogDismissListener(){
                          @Override
                            public void onOkClick() {
                                alertBottonDialog.dismiss();
                            }
                      });
                      alertBottonDialog.setCancelable(false);
                      alertBottonDialog.show(getSupportFragmentManager(),"alert");
                  }else {
                      showRatingDialog();
                  }

                break;
            }
            case "SOS_REQUEST":
            {
                Intent intent = new Intent(this, SosRequestActivity.class);
                intent.putExtra("booking_order_id", "" + BOOKING_ID);
                intent.putExtra("segment_slug", "" + SEGMENT_SLUG);
                // Latitude and longitude come from LocationHelper's current location at tap time
                // and are passed as strings.
                intent.putExtra("latitude", "" + LocationHelper.currentLocation().getLatitude());
                intent.putExtra("longitude", "" + LocationHelper.currentLocation().getLongitude());
                startActivity(intent);
                break;
            }

            case "CASH_CONFIRM":
            {
                // The dialog's callback hands back receipt JSON, which reloadReceipt renders.
                showCashDialog();
                break;
            }

            default:
            {
                showSnackbar("Action is not implemented.--> " + actions);
                break;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onNotificatonEvents(NotificationEvent notificationEvent) {
        // Only ONLINE_PAYMENT_RECEIVED refetches; re-rendering rebuilds the buttons, so the
        // actions shown can change after payment.
        if (notificationEvent.NotificatioType.equals("ONLINE_PAYMENT_RECEIVED")) {
            try {
                fetchRideDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(TipAddedEvent notificationEvent) {
        // reloadRideDetails is passed as the alert's callback, so the receipt is fetched again.
        showAlert(getString(R.string.tip_added), getString(R.string.custome_had_provided_some_tip), true, () -> reloadRideDetails());
    }

    /**
     * Needs modelFinalTaxiReceipt set; it clears the container, then adds one full-width orange
     * button per action_buttons entry.
     */
    private void setButtons() {
        actionButtonContainer.removeAllViews();
        for (int i = 0; i < modelFinalTaxiReceipt.getData().getAction_buttons().size(); i++) {
            Button newBtn = new Button(this);
            LinearLayout.MarginLayoutParams margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            margin.setMargins(20, 20, 20, 20);
            newBtn.setLayoutParams(margin);
            newBtn.setText("" + modelFinalTaxiReceipt.getData().getAction_buttons().get(i).getAction_name());
            newBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
            Drawable roundCornerBackground = StatusUtil.getRoundCornerBackground(ContextCompat.getColor(this, R.color.muted_orange));
            newBtn.setBackground(roundCornerBackground);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(20, 20, 20, 20);
            newBtn.setLayoutParams(new LinearLayout.LayoutParams(params));
            newBtn.setTextSize(20);
            // The listener looks up its index in whatever receipt is current at click time, not
            // the one present when the button was built.
            final int pos = i;
            newBtn.setOnClickListener(view -> performAction("" + modelFinalTaxiReceipt.getData().getAction_buttons().get(pos).getAction()));
            // Keeps the last button's action; RATE_USER checks it for a pending cash confirmation
            ACTIONS = modelFinalTaxiReceipt.getData().getAction_buttons().get(i).getAction();
            actionButtonContainer.addView(newBtn);
        }


    }

    /**
     * true shows the spinner and hides the content; false does the reverse and renders the
     * response.
     */
    private void setLoading(boolean isLoading, String response) {
        if (isLoading) {
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            placeholder.removeAllViews();
            setdataOnView("" + response);
        }
    }

    /**
     * Steps run in order, so an exception partway through, such as a missing payment_info, leaves
     * the earlier views updated and skips the holders and setButtons; the old buttons stay.
     */
    private void setdataOnView(String response) {
        try {
            modelFinalTaxiReceipt = MainApplication.getgson().fromJson(response + "", ModelFinalTaxiReceipt.class);
            // The receipt's own ids replace those from the intent, so later requests use the
            // server's values.
            BOOKING_ID = "" + modelFinalTaxiReceipt.getData().getHighlights().getId();
            SEGMENT_SLUG = "" + modelFinalTaxiReceipt.getData().getHighlights().getSegment_slug();
            orderIdText.setText(getString(R.string.order_number) + modelFinalTaxiReceipt.getData().getHighlights().getNumber());
            paymentHeaderText.setText("" + modelFinalTaxiReceipt.getData().getPayment_info().getPayment_text());
            // Currency and amount are joined by one space.
            paymentValue.setText(modelFinalTaxiReceipt.getData().getPayment_info().getCurrency() + " " + modelFinalTaxiReceipt.getData().getPayment_info().getAmount());
            paymentTypeText.setText("" + modelFinalTaxiReceipt.getData().getPayment_info().getPayment_method());
            placeholder.addView(new HolderAddress(TaxiFinalActivity.this, modelFinalTaxiReceipt.getData().getAddress_details()));
            placeholder.addView(new HolderBillDetails(TaxiFinalActivity.this, modelFinalTaxiReceipt.getData().getBill_details()));
            setButtons();
        } catch (Exception e) {
        }
    }

    /**
     * Takes the receipt JSON returned by the cash dialog and renders it in place of the current
     * one.
     */
    private void reloadReceipt(String cash) {
        try {
            placeholder.removeAllViews();
            setdataOnView(cash);
        } catch (Exception e) {
        }
    }

    private void showCashDialog() {
        BottomReceivedCashDialog.newInstance(cash -> reloadReceipt(cash), "" + BOOKING_ID, SEGMENT_SLUG).show(getSupportFragmentManager(), "cashconfirm");
    }

    private void showRatingDialog() {
        // Submits whatever value the rating bar holds at the moment of the tap.
        fetchRideCompleteApi(rating.getRating());
    }


    /**
     * Takes a View, so it overloads the system back callback instead of replacing it and serves as
     * a click handler.
     */
    public void onBackPressed(View view) {
        finish();
    }

    /**
     * Lets code holding a reference to this activity trigger a fresh receipt fetch.
     */
    public static void runFetchRideDetails(TaxiFinalActivity taxiFinalActivity) {
        taxiFinalActivity.reloadRideDetails();
    }
}
