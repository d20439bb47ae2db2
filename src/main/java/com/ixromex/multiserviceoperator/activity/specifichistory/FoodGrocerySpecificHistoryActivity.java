/*
 * Shows one booking's details, fetched from the server using the SEGMENT_SLUG and ORDER_ID extras
 * of the launching Intent. The response is parsed into one of two models: slug "FOOD" goes to
 * setDataonViewFood and fills foodDetailModel, and every other slug goes to setDataonView and
 * fills modelFoodGrocerySpecificOrder. Only the second path builds the server-defined action
 * buttons. Those buttons route through performAction to accept the booking (which then reloads the
 * details), start pickup (which then opens tracking), or open the tracking or final screens.
 * goToRide, completeRide, callCustomer and openWhatsApp all read modelFoodGrocerySpecificOrder, so
 * they depend on setDataonView having run first.
 */
package com.ixromex.multiserviceoperator.activity.specifichistory;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.ats_sdk.ATS;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.FoodDetailModel;
import com.ixromex.multiserviceoperator.activity.finalscreen.FoodGroceryFinalActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelFoodGrocerySpecificOrder;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;

import com.androidnetworking.error.ANError;

/**
 * Helpers called without a qualifier, such as getApiManager, getSessionmanager, showSnackbar,
 * showAlert, showErrorDialoge and handleApiErroCode, are inherited from BaseActivity.
 */
public class FoodGrocerySpecificHistoryActivity extends BaseActivity
{
    @BindView(R.id.rootView) LinearLayout rootView;
    @BindView(R.id.orderIdText) TextView orderIdText;
    @BindView(R.id.customerNameText) TextView customerNameText;
    @BindView(R.id.customerPhoneText) TextView customerPhoneText;
    @BindView(R.id.buttonContainer) LinearLayout buttonContainer;
    @BindView(R.id.statusContainer) LinearLayout statusContainer;
    @BindView(R.id.vehicleNameText) TextView vehicleNameText;
    @BindView(R.id.vehicleTypeText) TextView vehicleTypeText;
    @BindView(R.id.vehicleNumberText) TextView vehicleNumberText;
    @BindView(R.id.billContainer) LinearLayout billContainer;
    @BindView(R.id.billingLayout) LinearLayout billingLayout;
    @BindView(R.id.distanceContainer) LinearLayout distanceContainer;
    @BindView(R.id.meteringLayout) LinearLayout meteringLayout;
    @BindView(R.id.customerRating) RatingBar customerRating;
    @BindView(R.id.loadingLayout) LinearLayout loadingLayout;
    @BindView(R.id.loadingText) TextView loadingText;
    @BindView(R.id.contentLayout) LinearLayout contentLayout;
    @BindView(R.id.statusText) TextView statusText;
    @BindView(R.id.ridedetails) LinearLayout ridedetails;
    @BindView(R.id.pick_drop_details) LinearLayout pick_drop_details;
    @BindView(R.id.pick_address_text) TextView pick_address_text;
    @BindView(R.id.drop_addresss_test) TextView drop_addresss_test;
    @BindView(R.id.paymentprice) TextView paymentprice;
    @BindView(R.id.estimateddistance) TextView estimateddistance;
    @BindView(R.id.estimatedtime) TextView estimatedtime;
    @BindView(R.id.paymentDetails) TextView paymentDetails;
    @BindView(R.id.multistopContainer) LinearLayout multistopContainer;
    @BindView(R.id.mapImage) RoundedImageView mapImage;
    @BindView(R.id.ridetype) TextView ridetype;
    @BindView(R.id.layoutridedateday) LinearLayout layoutridedateday;
    @BindView(R.id.dateDaytxt) TextView dateDaytxt;
    @BindView(R.id.layout_stops) LinearLayout layout_stops;
    /**
     * Created once in onCreate and shared by the progress callbacks of fetchPartialAccept and
     * fetchstartToPick, which show it on start and dismiss it otherwise.
     */
    LoadingDialogue loadingBottomDialogue;
    @BindView(R.id.vehicle_layout) LinearLayout vehicle_layout;

    /**
     * These four views are looked up with findViewById in onCreate instead of being bound.
     * orderContainer is made visible only when the parsed order has order info.
     */
    LinearLayout orderContainer;
    TextView orderNumber;
    ImageView whatsUpAction;
    ImageView callAction;

    //Varibales to hold data
    private ModelFoodGrocerySpecificOrder modelFoodGrocerySpecificOrder=null;
    /**
     * Set only by setDataonViewFood and read only inside it. It stays null on the non-FOOD path,
     * and modelFoodGrocerySpecificOrder stays null on the FOOD path.
     */
    private FoodDetailModel foodDetailModel = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_grocery_specific_history);
        ButterKnife.bind(this);
        attachRootView(rootView);

        // Clears three kinds of notification before the screen loads.
        clearUpNotification(ZNotificationManager.UPCOMING_BOOKING);
        clearUpNotification(ZNotificationManager.UPCOMING_RIDE);
        clearUpNotification(ZNotificationManager.RIDE_EXPIRED);

        orderContainer=findViewById(R.id.orderContainer);
        whatsUpAction=findViewById(R.id.whatsUpAction);
        callAction=findViewById(R.id.callAction);
        orderNumber=findViewById(R.id.orderNumber);

        clearNotification();

        // Prefixing "" makes the argument a plain String built from the localized loading text.
        loadingBottomDialogue = LoadingDialogue.newInstance("" + getResources().getString(R.string.loading));
        // Not cancelable, so the user cannot dismiss it while an accept or start-to-pick request
        // is running.
        loadingBottomDialogue.setCancelable(false);
        try {
            fetchOrdrDetails();
        } catch (Exception e) {
            showErrorDialoge("fetchOrdrDetails",""+e.getMessage());
        }
    }


    /**
     * Posts the slug and order id to BookingDetails. Every onProgress call switches the screen to
     * its loading state, whatever the progress value. Only onResultOne switches back to content
     * and renders it, so after a zero result, an error or a parse failure the loading layout stays
     * up and an indefinite snackbar shows the reason.
     */
    private void fetchOrdrDetails() {
        HashMap<String, String> params = new HashMap<>();
        // Both values come from the launching Intent's extras. The "" + concatenation turns a
        // missing extra into the text "null" instead of a null value.
        params.put(" segment_slug", "" + getIntent().getExtras().getString("SEGMENT_SLUG"));
        params.put(" booking_order_id", "" + getIntent().getExtras().getString("ORDER_ID"));
        getApiManager().postRequest(this, EndPoints.BookingDetails, new OnApiCallListeners() {
            @Override
            public void onProgress(String source, String progress) {
                // Shows the loading layout and hides the content and the status label on any
                // progress event, including the end of the request.
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onResultZero(String source, String result) {
                showSnackbarIndefinate(""+source);
            }

            @Override
            public void onResultOne(String source, String result) {
                setVisibility(View.GONE);
                try {
                    // The comparison with "FOOD" is exact and case-sensitive. Any other slug,
                    // including "food", goes to setDataonView.
                    if (getIntent().getExtras().getString("SEGMENT_SLUG").equals("FOOD")){
                        setDataonViewFood(""+result);
                    }else {
                        setDataonView(""+result);
                    }

                } catch (Exception e) {
                    // Any exception thrown while parsing or rendering the response ends up here,
                    // from either rendering method, and is reported under the label
                    // "setDataonView".
                    showErrorDialoge("setDataonView",""+e.getMessage());
                }
            }

            @Override
            public void onError(String source, ANError error) {
                showSnackbarIndefinate("Api Error Code: "+error.getErrorCode());
            }

            @Override
            public void onApiParseException(String source, String error) {
                showSnackbarIndefinate("Parsing Exception"+error);
            }
        }, params);
    }

    /**
     * Sends the booking id and the session's driver vehicle id to AcceptUpcomingBooking. It
     * dereferences modelFoodGrocerySpecificOrder synchronously, so it works only after
     * setDataonView has stored the model; that is where the ACCEPT button comes from. When the
     * accept succeeds, the whole screen is reloaded, which replaces the buttons and status with
     * the server's new state.
     */
    private void fetchPartialAccept() {

        HashMap<String, String> params = new HashMap<>();
        params.put("booking_id", ""+modelFoodGrocerySpecificOrder.getData().getDetails().getId());
        params.put("driver_vehicle_id", "" + getSessionmanager().getWorkConfig().getDriver_vehicle_id());
        getApiManager().postRequest(this, EndPoints.AcceptUpcomingBooking, new OnApiCallListeners() {
            @Override
            public void onProgress(String source, String progress) {
                // The dialog is shown only for ON_START, and any other progress value dismisses
                // it. The isVisible/isAdded guard stops the same dialog fragment from being shown
                // a second time while it is already attached.
                if ((ApiListenerKeys.ON_START + "").equals(progress)) {
                    if (!loadingBottomDialogue.isVisible() && !loadingBottomDialogue.isAdded())
                        loadingBottomDialogue.show(getSupportFragmentManager(), "loading");
                } else {
                    loadingBottomDialogue.dismiss();
                }
            }

            @Override
            public void onResultZero(String source, String result) {
                // A zero result shows the server's message in an alert whose callback does
                // nothing, leaving the screen unchanged.
                showAlert("Alert !", "" + result, true, () -> {
                });
            }

            @Override
            public void onResultOne(String source, String result) {
                try {
                    // Reloads the details so the action buttons and status reflect the accepted
                    // booking. Exceptions from the reload are ignored.
                    fetchOrdrDetails();
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String source, ANError error) {
                // handleApiErroCode receives a retry callback that calls this method again, which
                // re-reads the booking id from the stored model.
                handleApiErroCode(error, () -> {
                    try {
                        fetchPartialAccept();
                    } catch (Exception e) {
                    }
                });

            }

            @Override
            public void onApiParseException(String source, String error) {
                showErrorDialoge("" + source, "" + error);
            }
        }, params);
    }

    /**
     * Posts status "ACCEPT" for this order to AcceptReject, together with the driver's current
     * position and vehicle id. On success it goes straight to the tracking screen through
     * goToRide. It also needs modelFoodGrocerySpecificOrder to be non-null for the slug and id.
     */
    private void fetchstartToPick() {
        HashMap<String, String> params = new HashMap<>();
        params.put("segment_slug",""+ modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug());
        params.put("booking_order_id", ""+modelFoodGrocerySpecificOrder.getData().getDetails().getId());
        params.put("status","ACCEPT");
        // Latitude and longitude are each read through their own ATS.requestLocation() call.
        params.put("latitude",""+ATS.requestLocation().getLatitude());
        params.put("longitude",""+ATS.requestLocation().getLongitude());
        params.put("driver_vehicle_id","" + getSessionmanager().getWorkConfig().getDriver_vehicle_id());
        // segment_id is always sent as an empty string.
        params.put("segment_id","");
        getApiManager().postRequest(this, EndPoints.AcceptReject, new OnApiCallListeners() {
            @Override
            public void onProgress(String source, String progress)
            {
                if ((ApiListenerKeys.ON_START+"").equals(progress))
                {
                    if (!loadingBottomDialogue.isVisible() && !loadingBottomDialogue.isAdded())
                        loadingBottomDialogue.show(getSupportFragmentManager(), "loading");
                }else
                {
                    loadingBottomDialogue.dismiss();
                }
            }

            @Override
            public void onResultZero(String source,String result) {
                showAlert("Alert !", "" + result, true, () -> {
                });
            }

            @Override
            public void onResultOne(String source, String result) {
                // goToRide picks the tracking screen from the stored model's segment sub group.
                goToRide();
            }

            @Override
            public void onError(String source,ANError error) {
                // The retry callback rebuilds every parameter, including a fresh location reading,
                // before posting again.
                handleApiErroCode(error, () -> {
                    try {
                        fetchstartToPick();
                    } catch (Exception e) {
                    }
                });
            }

            @Override
            public void onApiParseException(String source,String error) {
                showErrorDialoge("" + source, "" + error);
            }
        }, params);
    }

    /**
     * Relies on the order info being present; the WhatsApp icon's listener is attached only in
     * that case. A blank trimmed number shows a "not available" toast. If the package is missing,
     * the store listing is opened and a toast says WhatsApp is not installed.
     */
    private void openWhatsApp() {
        // Using name of the package.
        if (!modelFoodGrocerySpecificOrder.getData().getOrderInfo().getMobileNumber().trim().equals("")){
            if (whatsappInstalledOrNot("com.whatsapp")) {
                try {
                    // Initialize a new Intent instance
                    PackageManager packageManager = getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // Drops the first character of the trimmed number and prepends "+962". For
                    // example, "0123456" becomes phone=+962123456. The message text is
                    // URI-encoded, so spaces or an "&" in it cannot break the query string.
                    String url = "https://api.whatsapp.com/send?phone=+962" + modelFoodGrocerySpecificOrder.getData().getOrderInfo().getMobileNumber().trim().substring(1)+"&text="+Uri.encode(modelFoodGrocerySpecificOrder.getData().getOrderInfo().getWhatsappMessage());
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    // When no activity can handle the Intent, nothing happens and no message is
                    // shown.
                    if (i.resolveActivity(packageManager) != null) {
                        startActivity(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // If opening the market link throws, for example because no app handles market
                    // URIs, the catch below still shows the same toast.
                    Uri uri = Uri.parse("market://details?id=com.whatsapp");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        }else {
            Toast.makeText(this, getString(R.string.mobile_number_not_available), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Action strings come from the server's action_buttons list. An unknown string shows a
     * snackbar naming it, and "NO_ACTION" is silently ignored.
     */
    private void performAction(String action) {

        switch (action) {
            case "TRACK": {
                goToRide();
                break;
            }
            case "COMPLETE": {
                completeRide();
                break;
            }
            case "START_TO_PICK":
            {
                try {
                    // Wrapped in a try because the method dereferences the stored model and the
                    // location before the request is sent; any such failure is shown as a
                    // snackbar.
                    fetchstartToPick();
                } catch (Exception e) {
                    showSnackbar(""+e.getMessage());
                }
                break;
            }
            case "ACCEPT":
            {
                try {
                    fetchPartialAccept();
                } catch (Exception e) {
                    showSnackbar(""+e.getMessage());
                }
                break;
            }
            case "NO_ACTION": {
                // DO NOTHING
                break;
            }
            default: {
                showSnackbar("Action: " + action + " is not defined");
                break;
            }
        }
    }

    /**
     * Clears the container first, so reloading after an accept replaces the old buttons instead of
     * adding to them. It creates one full-width button per list entry, in list order, with
     * 20-pixel margins on every side. An empty list leaves the container empty.
     */
    private void setButtons(List<ModelFoodGrocerySpecificOrder.DataBean.ActionButtonsBean> actionButtonsBeanList) {
        buttonContainer.removeAllViews();

        for (int i = 0; i < actionButtonsBeanList.size(); i++) {
            Button button = new Button(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 20, 20, 20);
            button.setLayoutParams(layoutParams);
            button.setText("" + actionButtonsBeanList.get(i).getText());
            button.setTextColor(ContextCompat.getColor(FoodGrocerySpecificHistoryActivity.this, R.color.white));
            button.setBackground(StatusUtil.getRoundCornerBackground(ContextCompat.getColor(this, R.color.colorPrimary)));
            // A final copy of the loop index is needed because the click lambda cannot capture the
            // changing i. Each button then looks up its own action when tapped; with two entries,
            // the second button passes the action of entry 1.
            final int currentAction = i;
            button.setOnClickListener(view -> {
                performAction("" + actionButtonsBeanList.get(currentAction).getAction());
            });
            buttonContainer.addView(button);
        }
    }


    /**
     * Parses the response into modelFoodGrocerySpecificOrder and fills every section of the screen
     * from it. The action buttons are built near the end and the rating is set last. Each list it
     * walks (action_buttons, middle_drop, trip_details, vehicle_details, bill_details and
     * meter_details) is sized without a null check, so every list must be present in the parsed
     * data.
     */
    private void setDataonView(final String response) {
        this.modelFoodGrocerySpecificOrder = MainApplication.getgson().fromJson("" + response, ModelFoodGrocerySpecificOrder.class);
        Glide.with(this).load("" + modelFoodGrocerySpecificOrder.getData().getDetails().getMap_image()).into(mapImage);
        orderIdText.setText(getString(R.string.order_number)+" # " + modelFoodGrocerySpecificOrder.getData().getDetails().getNumber());
        if (modelFoodGrocerySpecificOrder!=null){
            // Order info is optional. Without it, orderContainer keeps its layout visibility and
            // the call and WhatsApp icons get no listeners. With it, callCustomer and openWhatsApp
            // can safely read getOrderInfo().
            if (modelFoodGrocerySpecificOrder.getData().getOrderInfo() != null){
                orderContainer.setVisibility(View.VISIBLE);
                orderNumber.setText(modelFoodGrocerySpecificOrder.getData().getOrderInfo().getOrderNumber());
                callAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callCustomer();
                    }
                });
                whatsUpAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                    }
                });
            }
        }


        customerNameText.setText(""+modelFoodGrocerySpecificOrder.getData().getCustomer_details().getCustomer_name());
        // If the first server action is "ACCEPT", the vehicle section is hidden and the phone text
        // is not set. Otherwise, or when there are no actions at all, the vehicle section is shown
        // and the phone is filled in.
        if (modelFoodGrocerySpecificOrder.getData().getAction_buttons().size()>0){
            if (modelFoodGrocerySpecificOrder.getData().getAction_buttons().get(0).getAction().equals("ACCEPT")){
                vehicle_layout.setVisibility(View.GONE);
            }else {
                vehicle_layout.setVisibility(View.VISIBLE);
                // For the "ar" locale every plus sign is removed and a single one is appended at
                // the end, so "+123" is shown as "123+". Other locales show the phone unchanged.
                if (!getSessionmanager().getLocale().equals("ar")){
                    customerPhoneText.setText(""+modelFoodGrocerySpecificOrder.getData().getCustomer_details().getCustomer_phone());
                }else {
                    String removepluse = (""+modelFoodGrocerySpecificOrder.getData().getCustomer_details().getCustomer_phone()).replace("+","");
                    customerPhoneText.setText(""+removepluse+"+");
                }
            }
        }else {
            vehicle_layout.setVisibility(View.VISIBLE);
            if (!getSessionmanager().getLocale().equals("ar")){
                customerPhoneText.setText(""+modelFoodGrocerySpecificOrder.getData().getCustomer_details().getCustomer_phone());
            }else {
                String removepluse = (""+modelFoodGrocerySpecificOrder.getData().getCustomer_details().getCustomer_phone()).replace("+","");
                customerPhoneText.setText(""+removepluse+"+");
            }
        }
        ridetype.setText(modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug()+" "+getString(R.string.ride_details));
        statusText.setText(""+modelFoodGrocerySpecificOrder.getData().getDetails().getStatus_text());
        // The numeric status is mapped to a background drawable by StatusUtil, so the label's
        // color follows the server's status code.
        statusText.setBackground(StatusUtil.getDriveModeStatusbackground(modelFoodGrocerySpecificOrder.getData().getDetails().getStatus()));

        // The route, estimate and payment block appears only for the TAXI and DELIVERY slugs;
        // every other slug hides both ride sections. The date/day row is shown only when
        // getDate_day() returns a non-empty string.
        if (modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug().equals("TAXI") || modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug().equals("DELIVERY")){
            ridedetails.setVisibility(View.VISIBLE);
            pick_drop_details.setVisibility(View.VISIBLE);
            pick_address_text.setText(modelFoodGrocerySpecificOrder.getData().getPickup_details().getAddress());
            drop_addresss_test.setText(modelFoodGrocerySpecificOrder.getData().getDrop_details().getAddress());
            paymentprice.setText(modelFoodGrocerySpecificOrder.getData().getDetails().getEstimate_price());
            estimateddistance.setText(modelFoodGrocerySpecificOrder.getData().getDetails().getEstimate_distance());
            estimatedtime.setText(""+modelFoodGrocerySpecificOrder.getData().getDetails().getTimestamp());
            paymentDetails.setText(""+modelFoodGrocerySpecificOrder.getData().getPayment_details().getPayment_mode());
            if (!modelFoodGrocerySpecificOrder.getData().getDetails().getDate_day().equals("")){
                layoutridedateday.setVisibility(View.VISIBLE);
                dateDaytxt.setText(modelFoodGrocerySpecificOrder.getData().getDetails().getDate_day());
            }else {
                layoutridedateday.setVisibility(View.GONE);
            }
        }else {
            ridedetails.setVisibility(View.GONE);
            pick_drop_details.setVisibility(View.GONE);
        }

        // One stop row is inflated per middle drop. A row with an empty drop location shows blank
        // texts instead of the stop label. With no middle drops the stop list is cleared and its
        // section hidden.
        if (modelFoodGrocerySpecificOrder.getData().getMiddle_drop().size() > 0) {
            multistopContainer.removeAllViews();
            for (int i = 0; i < modelFoodGrocerySpecificOrder.getData().getMiddle_drop().size(); i++) {
                View stop = LayoutInflater.from(this).inflate(R.layout.holder_trip_multistops, null, false);
                TextView time = stop.findViewById(R.id.stop_text);
                TextView status = stop.findViewById(R.id.stop_text_location);
                RelativeLayout line = stop.findViewById(R.id.line);
                if (modelFoodGrocerySpecificOrder.getData().getMiddle_drop().get(i).getDrop_location().equals("")){
                    time.setText("");
                    status.setText("");
                }else {
                    status.setText("" + modelFoodGrocerySpecificOrder.getData().getMiddle_drop().get(i).getDrop_location());
                    time.setText("" + modelFoodGrocerySpecificOrder.getData().getMiddle_drop().get(i).getStop());
                }
                // The connector line is hidden on the last row only; with three stops, only i == 2
                // loses it.
                if (i == modelFoodGrocerySpecificOrder.getData().getMiddle_drop().size() - 1) {
                    line.setVisibility(View.GONE);
                }
                multistopContainer.addView(stop);
            }
        } else {
            multistopContainer.removeAllViews();
            layout_stops.setVisibility(View.GONE);
        }

        // Cleared before rebuilding so a reload does not duplicate the timeline. Status values are
        // rendered as HTML in compact mode, and empty locations are set as blank text.
        statusContainer.removeAllViews();

        for (int i = 0; i < modelFoodGrocerySpecificOrder.getData().getTrip_details().size(); i++) {
            View status = LayoutInflater.from(this).inflate(R.layout.holder_trip_status, null, false);
            TextView time = status.findViewById(R.id.time);
            TextView statusText = status.findViewById(R.id.status_text);
            TextView statusTextLocation = status.findViewById(R.id.status_text_location);
            RelativeLayout line = status.findViewById(R.id.line);
            time.setText("" + modelFoodGrocerySpecificOrder.getData().getTrip_details().get(i).getStatus_time());
            statusText.setText(Html.fromHtml("" + modelFoodGrocerySpecificOrder.getData().getTrip_details().get(i).getStatus_value(), Html.FROM_HTML_MODE_COMPACT));
            if (modelFoodGrocerySpecificOrder.getData().getTrip_details().get(i).getLocation().equals("")){
                statusTextLocation.setText("");
            }else {
                statusTextLocation.setText("" + modelFoodGrocerySpecificOrder.getData().getTrip_details().get(i).getLocation());
            }
            if (i == modelFoodGrocerySpecificOrder.getData().getTrip_details().size() - 1) {
                line.setVisibility(View.GONE);
            }
            statusContainer.addView(status);
        }
        // Only the first vehicle entry is shown, and the vehicle texts are left unchanged when the
        // list is empty.
        if (modelFoodGrocerySpecificOrder.getData().getVehicle_details().size() > 0) {
            vehicleTypeText.setText("" + modelFoodGrocerySpecificOrder.getData().getVehicle_details().get(0).getVehicle_type());
            vehicleNameText.setText(""+modelFoodGrocerySpecificOrder.getData().getVehicle_details().get(0).getVehicle_model());
            vehicleNumberText.setText("" + modelFoodGrocerySpecificOrder.getData().getVehicle_details().get(0).getVehicle_number());
        }

        // Earlier bill rows are cleared before the new ones are added.
        billContainer.removeAllViews();
        if (modelFoodGrocerySpecificOrder.getData().getBill_details().size() > 0) {
            for (int i = 0; i < modelFoodGrocerySpecificOrder.getData().getBill_details().size(); i++) {
                View billView = LayoutInflater.from(this).inflate(R.layout.details_layout, null, false);
                TextView billName = billView.findViewById(R.id.item);
                TextView billValue = billView.findViewById(R.id.value);
                // Bold rows go through setBoldtext. Plain values get a leading space to separate
                // them from the name.
                if (modelFoodGrocerySpecificOrder.getData().getBill_details().get(i).isBold()){
                    setBoldtext(billName, "" + modelFoodGrocerySpecificOrder.getData().getBill_details().get(i).getName());
                    setBoldtext(billValue, "" + modelFoodGrocerySpecificOrder.getData().getBill_details().get(i).getValue());
                }else {
                    billName.setText(""+modelFoodGrocerySpecificOrder.getData().getBill_details().get(i).getName());
                    billValue.setText(" " + modelFoodGrocerySpecificOrder.getData().getBill_details().get(i).getValue());
                }
                billContainer.addView(billView);

            }
        } else {
            // With no bill rows, billingLayout is made visible, not hidden.
            billingLayout.setVisibility(View.VISIBLE);
        }

        // Meter rows are built the same way as bill rows. The container is cleared only when new
        // rows exist; an empty list hides meteringLayout instead.
        if (modelFoodGrocerySpecificOrder.getData().getMeter_details().size() > 0) {
            distanceContainer.removeAllViews();
            for (int i = 0; i < modelFoodGrocerySpecificOrder.getData().getMeter_details().size(); i++) {
                View meter = LayoutInflater.from(this).inflate(R.layout.details_layout, null, false);
                TextView meterName = meter.findViewById(R.id.item);
                TextView meterValue = meter.findViewById(R.id.value);
                if (modelFoodGrocerySpecificOrder.getData().getMeter_details().get(i).isBold()){
                    setBoldtext(meterName, "" + modelFoodGrocerySpecificOrder.getData().getMeter_details().get(i).getName());
                    setBoldtext(meterValue, "" + modelFoodGrocerySpecificOrder.getData().getMeter_details().get(i).getValue());
                }else {
                    meterName.setText(""+modelFoodGrocerySpecificOrder.getData().getMeter_details().get(i).getName());
                    meterValue.setText(""+modelFoodGrocerySpecificOrder.getData().getMeter_details().get(i).getValue());
                }
                distanceContainer.addView(meter);
            }
        } else {
            meteringLayout.setVisibility(View.GONE);
        }

        // Buttons are rebuilt from the same action list used above to decide the vehicle section's
        // visibility.
        setButtons(modelFoodGrocerySpecificOrder.getData().getAction_buttons());
        // The rating is converted through its string form, so a value of 4.5 becomes "4.5" and
        // then 4.5f. A non-numeric value throws NumberFormatException, which onResultOne's catch
        // turns into an error dialog.
        customerRating.setRating(Float.parseFloat(""+modelFoodGrocerySpecificOrder.getData().getCustomer_details().getRating()));
    }

    /**
     * Renders the FOOD variant from FoodDetailModel. It does not set modelFoodGrocerySpecificOrder
     * and does not build action buttons, so the tracking, completion, call and WhatsApp paths are
     * not wired up from this path. The ride-details and stop sections are always hidden, while the
     * status timeline, vehicle, bill and meter sections are filled as in setDataonView.
     */
    private void setDataonViewFood(final String response) {
        this.foodDetailModel = MainApplication.getgson().fromJson("" + response, FoodDetailModel.class);
        Log.d("ssssss",""+foodDetailModel.getData().getTrip_details().size());
        Glide.with(this).load("" + foodDetailModel.getData().getDetails().getMap_image()).into(mapImage);
        orderIdText.setText(getString(R.string.order_number)+" # " + foodDetailModel.getData().getDetails().getNumber());
        customerNameText.setText(""+foodDetailModel.getData().getCustomer_details().getCustomer_name());
        // Both branches do the same thing: the vehicle section is shown and the phone is formatted
        // by locale whether or not any actions exist. For "ar", "+123" is shown as "123+".
        if (foodDetailModel.getData().getAction_buttons().size()>0){
            vehicle_layout.setVisibility(View.VISIBLE);
            if (!getSessionmanager().getLocale().equals("ar")){
                customerPhoneText.setText(""+foodDetailModel.getData().getCustomer_details().getCustomer_phone());
            }else {
                String removepluse = (""+foodDetailModel.getData().getCustomer_details().getCustomer_phone()).replace("+","");
                customerPhoneText.setText(""+removepluse+"+");
            }
        }else {
            vehicle_layout.setVisibility(View.VISIBLE);
            if (!getSessionmanager().getLocale().equals("ar")){
                customerPhoneText.setText(""+foodDetailModel.getData().getCustomer_details().getCustomer_phone());
            }else {
                String removepluse = (""+foodDetailModel.getData().getCustomer_details().getCustomer_phone()).replace("+","");
                customerPhoneText.setText(""+removepluse+"+");
            }
        }

        statusText.setText(""+foodDetailModel.getData().getDetails().getStatus_text());
        // The model's status value is cast to int before StatusUtil maps it to a background.
        statusText.setBackground(StatusUtil.getDriveModeStatusbackground((int) foodDetailModel.getData().getDetails().getStatus()));


            // Ride details are hidden, but the pickup and drop texts are still filled;
            // pick_drop_details keeps the visibility it already has.
            ridedetails.setVisibility(View.GONE);
            pick_address_text.setText(foodDetailModel.getData().getDetails().getPickup_location());
            drop_addresss_test.setText(foodDetailModel.getData().getDetails().getDrop_location());


            multistopContainer.removeAllViews();


            layout_stops.setVisibility(View.GONE);


        // Timeline rows here set status values as plain text, not HTML, and show the location
        // exactly as received. The last row hides its connector line.
        statusContainer.removeAllViews();

        for (int i = 0; i < foodDetailModel.getData().getTrip_details().size(); i++) {
            View status = LayoutInflater.from(this).inflate(R.layout.holder_trip_status, null, false);
            TextView time = status.findViewById(R.id.time);
            TextView statusText = status.findViewById(R.id.status_text);
            TextView statusTextLocation = status.findViewById(R.id.status_text_location);
            RelativeLayout line = status.findViewById(R.id.line);
            time.setText("" + foodDetailModel.getData().getTrip_details().get(i).getStatus_time());
            statusText.setText("" + foodDetailModel.getData().getTrip_details().get(i).getStatus_value());
            statusTextLocation.setText("" + foodDetailModel.getData().getTrip_details().get(i).getLocation());
            if (i == foodDetailModel.getData().getTrip_details().size() - 1) {
                line.setVisibility(View.GONE);
            }
            statusContainer.addView(status);
        }
        if (foodDetailModel.getData().getVehicle_details().size() > 0) {
            vehicleTypeText.setText("" + foodDetailModel.getData().getVehicle_details().get(0).getVehicle_type());
            vehicleNameText.setText(""+foodDetailModel.getData().getVehicle_details().get(0).getVehicle_model());
            vehicleNumberText.setText("" + foodDetailModel.getData().getVehicle_details().get(0).getVehicle_model());
        }

        // Bill rows are appended to billContainer as they are. Bold rows use setBoldtext and plain
        // values get a leading space, as in setDataonView.
        if (foodDetailModel.getData().getBill_details().size() > 0) {
            for (int i = 0; i < foodDetailModel.getData().getBill_details().size(); i++) {
                View billView = LayoutInflater.from(this).inflate(R.layout.details_layout, null, false);
                TextView billName = billView.findViewById(R.id.item);
                TextView billValue = billView.findViewById(R.id.value);
                if (foodDetailModel.getData().getBill_details().get(i).isBold()){
                    setBoldtext(billName, "" + foodDetailModel.getData().getBill_details().get(i).getName());
                    setBoldtext(billValue, "" + foodDetailModel.getData().getBill_details().get(i).getValue());
                }else {
                    billName.setText(""+foodDetailModel.getData().getBill_details().get(i).getName());
                    billValue.setText(" " + foodDetailModel.getData().getBill_details().get(i).getValue());
                }
                billContainer.addView(billView);

            }
        } else {
            billingLayout.setVisibility(View.VISIBLE);
        }

        // The meter container is cleared and refilled only when meter rows exist; otherwise
        // meteringLayout is hidden.
        if (foodDetailModel.getData().getMeter_details().size() > 0) {
            distanceContainer.removeAllViews();
            for (int i = 0; i < foodDetailModel.getData().getMeter_details().size(); i++) {
                View meter = LayoutInflater.from(this).inflate(R.layout.details_layout, null, false);
                TextView meterName = meter.findViewById(R.id.item);
                TextView meterValue = meter.findViewById(R.id.value);
                if (foodDetailModel.getData().getMeter_details().get(i).isBold()){
                    setBoldtext(meterName, "" + foodDetailModel.getData().getMeter_details().get(i).getName());
                    setBoldtext(meterValue, "" + foodDetailModel.getData().getMeter_details().get(i).getValue());
                }else {
                    meterName.setText(""+foodDetailModel.getData().getMeter_details().get(i).getName());
                    meterValue.setText(""+foodDetailModel.getData().getMeter_details().get(i).getValue());
                }
                distanceContainer.addView(meter);
            }
        } else {
            meteringLayout.setVisibility(View.GONE);
        }

        // The rating string is parsed directly. A null value makes Float.parseFloat throw
        // NullPointerException and a non-numeric one NumberFormatException, and both are caught by
        // onResultOne and shown in an error dialog.
        customerRating.setRating(Float.parseFloat(foodDetailModel.getData().getCustomer_details().getRating()));
    }


    /**
     * View.VISIBLE means a request is in flight: the loading layout shows the fetching text while
     * the content and status label are hidden. Any other value shows the content and status label
     * and hides the loader.
     */
    private void setVisibility(int type) {
        if (type == View.VISIBLE) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadingText.setText(""+getString(R.string.fetching_order_details));
            contentLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * getPackageInfo throws when the package is not found, so any exception is treated as not
     * installed and the method returns false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (Exception e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Public with a single View parameter, the form a layout's onClick attribute needs. It closes
     * this screen.
     */
    public void onBackClick(View view) {
        finish();
    }

    /**
     * Segment sub group "3" or "4" opens TaxiTrackingActivity, and any other value opens
     * DriveModeTrackingActivity. Both receive the slug and id under the same extra keys this
     * activity reads. If no model is stored, as on the FOOD path, a snackbar is shown instead.
     */
    public void goToRide(){
        if (modelFoodGrocerySpecificOrder!=null){
            if (!modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_sub_group().equals("3") && !modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_sub_group().equals("4")) {
                startActivity(new Intent(this, DriveModeTrackingActivity.class).putExtra("SEGMENT_SLUG", "" + modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug())
                        .putExtra("ORDER_ID",""+modelFoodGrocerySpecificOrder.getData().getDetails().getId()));
            } else {
                startActivity(new Intent(this, TaxiTrackingActivity.class).putExtra("SEGMENT_SLUG", "" + modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug())
                        .putExtra("ORDER_ID",""+modelFoodGrocerySpecificOrder.getData().getDetails().getId()));
            }
        }else {
            showSnackbar("Found no booking Id");
        }
    }

    /**
     * Uses the same sub-group split as goToRide: "3" or "4" opens TaxiFinalActivity and any other
     * value opens FoodGroceryFinalActivity, with the same two extras.
     */
    public void completeRide(){
        if (modelFoodGrocerySpecificOrder!=null){
            if (!modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_sub_group().equals("3") && !modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_sub_group().equals("4")) {
                startActivity(new Intent(this, FoodGroceryFinalActivity.class).putExtra("SEGMENT_SLUG", "" + modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug())
                        .putExtra("ORDER_ID",""+modelFoodGrocerySpecificOrder.getData().getDetails().getId()));
            } else {
                startActivity(new Intent(this, TaxiFinalActivity.class).putExtra("SEGMENT_SLUG", "" + modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug())
                        .putExtra("ORDER_ID",""+modelFoodGrocerySpecificOrder.getData().getDetails().getId()));
            }
        }else {
            showSnackbar("Found no booking Id");
        }
    }

    /**
     * Opens the dialer with the order's mobile number
     */
    public void callCustomer() {
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
        // no call permission. The method relies on order info being present, since its listener is
        // attached only when it is.
        if (!modelFoodGrocerySpecificOrder.getData().getOrderInfo().getMobileNumber().trim().equals("")){
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + modelFoodGrocerySpecificOrder.getData().getOrderInfo().getMobileNumber().trim()));
            startActivity(intent);
        }else {
            Toast.makeText(this, getString(R.string.mobile_number_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only calls the superclass, so returning to this screen from tracking or a final screen does
     * not reload the booking.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
