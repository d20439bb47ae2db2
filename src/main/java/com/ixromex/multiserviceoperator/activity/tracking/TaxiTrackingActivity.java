/*
 * Runs the driver's screen for one active booking. It loads the ride by booking id and segment,
 * either from a response passed in the launching intent or from the server. It then shows the
 * customer, destination, payment, action buttons and map, and moves the ride forward through
 * changeStatusOfRide. Every server reply passes through setLoadingAndVisibility into
 * setDataOnView, which replaces modelTaxiRideInfo, BOOKING_ID and SEGMENT; every later request
 * reads those fields. Starting and ending a ride can first go through OTP, meter image, signature,
 * QR or toll dialogs, whose callbacks lead to fetchStartTrip, fetchRideEnd or fetchReached, sent
 * over a socket or as HTTP depending on configuration. EventBus delivers location, distance, chat
 * and notification updates, while a one-second wait countdown and a one-minute reminder loop run
 * on the main handler and are stopped in onDestroy.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.androidnetworking.error.ANError;
import app.session.ConnectErrorForwarder;
import app.session.ErrorForwarder;
import app.session.PreferenceStore;
import app.session.SocketManager;
import com.ixromex.multiserviceoperator.utils.ToastHelper;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.ats_sdk.AtsManager;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.activity.chat.ChatActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.DistanceClass;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomOtpVerifierDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomTollCalculatorDialog;
import com.ixromex.multiserviceoperator.dialogs.DeliveryPackageInfoDialog;
import com.ixromex.multiserviceoperator.dialogs.MeterImageBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.SignatureInputDialog;
import com.ixromex.multiserviceoperator.events.ChatEvent;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelCancelReasons;
import com.ixromex.multiserviceoperator.models.ModelSos;
import com.ixromex.multiserviceoperator.models.ModelTaxiRideInfo;
import com.ixromex.multiserviceoperator.service.BackgroundLocationUpdateService;
import com.ixromex.multiserviceoperator.service.LocationService;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TaxiTrackingActivity extends BaseActivity {


    private static final String TAG = "TaxiTrackingActivity";
    /**
     * Index i of this list is shown for map type i + 1, which is the arithmetic in
     * showMapTypeSelectorDialog: "Road Map" at index 0 pairs with type 1, and "Hybrid" at index 3
     * pairs with type 4. Keep this order in step with that switch.
     */
    private static final CharSequence[] MAP_TYPE_ITEMS =
            {"Road Map", "Satellite", "Terrain", "Hybrid"};

    /**
     * onActivityResult compares against this constant, but the three scanner launches pass the
     * literal 101. They are equal now, so changing one value means changing all of them.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;

    /**
     * onResume reads these two fields, showing the signature dialog only when STATUS is 1004 and
     * OTP is true. onLocationEvent also reads STATUS to choose whether the route is drawn to the
     * first drop-off or to the pickup.
     */
    boolean OTP;
    int STATUS;


    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.multiMapView)
    MultiMapView multiMapView;


    @BindView(R.id.apporioTaxiSlidingButton)
    ApporioTaxiSlidingButton apporioTaxiSlidingButton;


    @BindView(R.id.addressLayout)
    CardView addressLayout;


    @BindView(R.id.customerLayout)
    LinearLayout customerLayout;


    @BindView(R.id.currentDestinationText)
    TextView currentDestinationText;

    @BindView(R.id.paymentMethodNameTxt)
    TextView paymentMethodNameTxt;


    @BindView(R.id.back_arrow)
    ImageView back_arrow;


    @BindView(R.id.customerImage)
    RoundedImageView customerImage;

    @BindView(R.id.customerName)
    TextView customerNameTxt;

    @BindView(R.id.customerPhone)
    TextView customerPhoneTxt;

    @BindView(R.id.rating)
    RatingBar rating;


    @BindView(R.id.actionLayout)
    LinearLayout actionLayout;

    @BindView(R.id.actionContainer)
    LinearLayout actionContainer;


    @BindView(R.id.locationEditIcon)
    ImageView locationEditIcon;

    @BindView(R.id.chatButton)
    FrameLayout chatButton;

    @BindView(R.id.chatIcon)
    ImageView chatIcon;


    @BindView(R.id.chatCount)
    TextView chatCount;


    /**
     * Cleared the first time the navigate tooltip is shown. setActionButtons runs on every
     * refresh, so this flag keeps the tooltip to at most one showing per activity instance.
     */
    boolean FirstTime = true;


    /**
     * "NA" means no booking is known yet. getDataForPreviouslogic reads the intent extras only
     * while the value is still "NA". After that, setDataOnView overwrites it with the id from each
     * response, and every later request sends that id.
     */
    private String BOOKING_ID = "NA";
    private String SEGMENT = "NA";
    /**
     * Set to true by the reminder runnable when it sends a reminder. setDataOnView checks it so a
     * second loop is not started on later refreshes. Nothing in this class sets it back to false.
     */
    private boolean running = false;
    /**
     * Latest distance as text. callRideEndApi replaces it with distance_double times 1000 before
     * deciding whether to send app_distance.
     */
    private String distance = "0";

    /**
     * Distance carried by the latest DistanceClass event. onMessageEvent shows it with two
     * decimals next to the km label.
     */
    double distance_double = 0;


    @BindView(R.id.spin_kit)
    SpinKitView spin_kit;


    private String SEGMENT_SUB_GROUP = "NA";


    @BindView(R.id.viewAdditionalNotes)
    TextView viewAdditionalNotes;


    LinearLayout orderContainer;
    TextView orderNumber;

    ImageView whatsUpAction;
    ImageView callAction;


    TextView distanceKM;

    TextView standingTime;


    @BindView(R.id.receiver_name_txt)
    TextView receiver_name_txt;

    @BindView(R.id.receiver_phone_txt)
    TextView receiver_phone_txt;


    @BindView(R.id.receiver_layout)
    LinearLayout receiver_layout;


    @BindView(R.id.waittime)
    TextView waittime;

    @BindView(R.id.waiting_layout)
    LinearLayout waiting_layout;

    @BindView(R.id.distance_layout)
    LinearLayout distance_layout;


    private final String TAG_LOCATION = "BackgroundLocation";

    /**
     * The Timer fires on its own background thread and only posts runnable to handler. That
     * handler is created during construction on the main thread, so the UI updates happen there.
     * startTimer and stopTimerTask are the only methods that change these fields.
     */
    Timer timer;
    TimerTask timerTask;
    final Handler handler = new Handler();
    /**
     * Set only once: the first time setDataOverMap finds the driver within 200 metres of the
     * pickup at status 1003. It is never cleared, so the wait countdown is started at most once
     * per activity instance.
     */
    Date startDate = null;
    /**
     * Seconds left in the wait countdown. setDataOverMap replaces the default with the cancel time
     * in minutes times 60, so "5" gives 300. Each timer tick subtracts one.
     */
    int counter = 300;
    Runnable runnable;

    @BindView(R.id.timeLayout)
    CardView timeLayout;

    @BindView(R.id.vehicleTypeName)
    TextView vehicleTypeName;

    @BindView(R.id.vehicleTypeNameContainer)
    CardView vehicleTypeNameContainer;


    /**
     * The image list handed to the package info dialog. setDataOnView refills it from
     * product_loaded_images, and the dialog callback replaces it through storeUploadedImages.
     */
    List<String> images_uploaded_by_driver = new ArrayList<String>();


    List<String> imageadded = new ArrayList<>();

    /**
     * Shows the ride's additional notes in the bottom alert, and OK only closes it. It
     * dereferences modelTaxiRideInfo, so a ride must already be loaded. setDataOnView hides
     * viewAdditionalNotes whenever the notes are empty.
     */
    public void onAdditionalNotesClick(View view) {
        showAlert(
                "" + getString(R.string.additional_notes),
                "" + modelTaxiRideInfo.getData().getHighlights().getAdditional_notes(),
                false,
                new AlertBottonDialog.OnAlertDialogDismissListener() {
                    @Override
                    public void onOkClick() {

                    }
                });
    }


    /**
     * Short toast through ToastHelper. The start-trip and arrive-at-pickup requests use it to show
     * server and error text.
     */
    private void showToast(String message) {
        ToastHelper.showToast(this, message, Toast.LENGTH_SHORT);
    }

    /**
     * Handler and runnable of the reminder loop. The runnable reposts itself every 60 seconds
     * until setDataOnView or onDestroy removes it.
     */
    Handler mSendReminder = new Handler();
    Runnable mRunnableSendReminder;
    MediaPlayer mediaPlayer;


    /**
     * ACTION_DIAL opens the dialer with the trimmed order mobile number and does not place the
     * call itself. A blank number only shows a toast. Order info must already be loaded, or the
     * chained getters throw.
     */
    public void callCustomer() {
        if (!modelTaxiRideInfo.getData().getOrderInfo().getMobileNumber().trim().equals("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + modelTaxiRideInfo.getData().getOrderInfo().getMobileNumber().trim()));
            startActivity(intent);
        } else
            ToastHelper.show(TaxiTrackingActivity.this, getString(R.string.mobile_number_not_available), 0);

    }


    /**
     * Checks whether a package is present by asking PackageManager for its info. getPackageInfo
     * throws NameNotFoundException when the package is absent, and the catch turns that into
     * false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (Exception e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }


    /**
     * Has three outcomes. A blank number only shows a toast. If WhatsApp is present, a send link
     * opens with the number and the order's WhatsApp message. If it is missing, the app store
     * listing for WhatsApp opens and the not-installed toast is shown.
     */
    private void openWhatsApp() {
        String whatsAppMessage = "WhatsApp not Installed";
        if (!modelTaxiRideInfo.getData().getOrderInfo().getMobileNumber().trim().equals("")) {
            if (whatsappInstalledOrNot("com.whatsapp")) {
                try {
                    PackageManager packageManager = this.getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    // The stored number loses its first character and gets a fixed prefix, e.g.
                    // "0555" becomes the prefix followed by "555". The message text is appended
                    // URL-encoded.
                    String url = "https://api.whatsapp.com/send?phone=" +
                            "+962" + modelTaxiRideInfo.getData().getOrderInfo().getMobileNumber().trim().substring(1) +
                            "&" +
                            "text=" + Uri.encode(modelTaxiRideInfo.getData().getOrderInfo().getWhatsappMessage());
                    // setPackage pins the intent to WhatsApp. resolveActivity then checks that
                    // something can handle it, so with no handler nothing starts instead of
                    // startActivity throwing.
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    if (i.resolveActivity(packageManager) != null) {
                        this.startActivity(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // If no app handles the market URI, startActivity throws
                    // ActivityNotFoundException. The catch below still shows the same
                    // not-installed toast.
                    Uri uri = Uri.parse("market://details?id=com.whatsapp");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                    ToastHelper.show(TaxiTrackingActivity.this, whatsAppMessage, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(TaxiTrackingActivity.this, whatsAppMessage, 0);
                }
            }
        } else {
            ToastHelper.show(TaxiTrackingActivity.this, getString(R.string.mobile_number_not_available), 0);
        }


    }

    /**
     * Resets the session's ride details, which setUpFloatingWidget fills, and the cancel flag to
     * "NA" before showing the alert. OK on the alert finishes the activity. This runs for status
     * 1006 in setDataOnView and for the CANCEL_BOOKING notification.
     */
    @Override
    public void onRideCancelEvent() {
        getSessionmanager().setRideDetails("NA");
        getSessionmanager().setCancel("NA");
        this.showAlert(getString(R.string.ride_cancel)
                , "" + getString(R.string.this_ride_is_cancelled_by_driver), false,
                () -> finish());

    }

    /**
     * EventBus delivers this on the main thread. It always shows the chat button, then shows the
     * unread badge with the session count when the count is above zero and hides it at zero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatNotificationEvent(ChatEvent chatEvent) {
        chatButton.setVisibility(View.VISIBLE);
        if (getSessionmanager().getChatCount() > 0) {
            chatCount.setVisibility(View.VISIBLE);
            chatCount.setText("" + getSessionmanager().getChatCount());
        } else {
            chatCount.setVisibility(View.GONE);
        }
    }


    /**
     * The first run happens at once through runOnUiThread, and each run then reposts itself 60000
     * ms later. The config flag is checked again on every run, so turning reminders off stops the
     * requests but not the reposting.
     */
    private void reminderApiHandler() {
        try {
            mRunnableSendReminder = () -> {
                if (getConfigurationManager().isDriverReminderEnable()) {
                    running = true;
                    hitReminderApi();
                }
                try {
                    // Reposting from inside the runnable keeps the loop alive. removeCallbacks
                    // with this same runnable instance is the only way it stops.
                    mSendReminder.postDelayed(mRunnableSendReminder, 60000);
                } catch (Exception e) {

                }
            };

            runOnUiThread(mRunnableSendReminder);
        } catch (Exception e) {

        }
    }


    /**
     * Here we are arranging the views according to the received segment details ( action buttons ).
     */
    private void setActionButtons() {
        // This method runs on every refresh of the ride info. Clearing first stops each refresh
        // from adding another full set of buttons.
        actionLayout.removeAllViews();
        actionContainer.setBackground(StatusUtil.getRectangularRounded("FFFFFF"));
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates one button per action in the response, in response order. NAVIGATE and PHONE
        // use bundled icons. Any other action loads its icon URL with Glide.
        for (int index = 0; index < modelTaxiRideInfo.getData().getAction_buttons().size(); index++) {
            View actionView = inflater.inflate(R.layout.layout_action_button, null);
            RoundedImageView iconImage = actionView.findViewById(R.id.icon_image);
            if (modelTaxiRideInfo.getData().getAction_buttons().get(index).getAction().equals("NAVIGATE")) {
                iconImage.setImageResource(R.drawable.navigation);
            } else if (modelTaxiRideInfo.getData().getAction_buttons().get(index).getAction().equals("PHONE")) {
                iconImage.setImageResource(R.drawable.phone_new);
            } else {
                Glide.with(this).load(
                        "" + modelTaxiRideInfo.getData().getAction_buttons().get(index).getIcon())
                        .into((iconImage));
            }

            // The index is copied into a final local because the lambda needs an effectively final
            // value. A click goes through onActionButtonClick, which looks the action up again by
            // position in the current modelTaxiRideInfo.
            final int position = index;
            iconImage.setOnClickListener(view -> onActionButtonClick(position, view));
            actionLayout.addView(actionView);
            // The tooltip appears only when the second button is NAVIGATE. For example, [PHONE,
            // NAVIGATE] shows it and [NAVIGATE, PHONE] does not. It also needs FirstTime to still
            // be true.
            if (
                    index == 1
                            && FirstTime
                            && modelTaxiRideInfo.getData().getAction_buttons().get(index).getAction().equals("NAVIGATE")) {
                FirstTime = false;
                // a one-time hint tooltip pointing at the navigate button
                new SimpleTooltip.Builder(this).anchorView(actionView).text(getString(R.string.open_google_map))
                        .gravity(android.view.Gravity.END).animated(true).animationDuration(3000)
                        .transparentOverlay(false).build().show();
            }
        }
    }

    /**
     * Parses the rating text and never throws. For example, "4.5" gives 4.5f. A null rating
     * becomes the text "null", fails to parse, and gives 0, and so does any other unparsable text.
     */
    private float getRating(String ratingString) {
        float rating = 0;
        try {
            rating = Float.parseFloat("" + ratingString);
        } catch (Exception e) {

        }
        return rating;
    }

    /**
     * Posts only booking_id to SendReminder. Only the success callback does anything: it shows a
     * long toast, and only while the loaded ride is still at status 1002. Failures and zero
     * results are ignored.
     */
    private void hitReminderApi() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("booking_id", "" + BOOKING_ID);
        getApiManager().postRequest(this, EndPoints.SendReminder, new OnApiCallListeners() {
            @Override
            public void onProgress(String caseName, String key) {

            }

            @Override
            public void onResultZero(String caseName, String variable) {

            }

            @Override
            public void onResultOne(String caseName, String response) {
                try {

                    if (modelTaxiRideInfo != null) {
                        if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1002) {
                            runOnUiThread(() -> Toast.makeText(TaxiTrackingActivity.this, ""
                                    + getString(R.string.reminder_for_you), Toast.LENGTH_LONG).show());

                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(String caseName, ANError error) {

            }

            @Override
            public void onApiParseException(String caseName, String error) {

            }
        }, params);
    }


    /**
     * Here we are parsing  the data and arranging the views to display it information
     *
     * @param response
     */
    private void setDataOnView(String response) {
        // Stops the loading state and applies the configured button type before parsing, so the
        // sliding button leaves its spinner even if parsing fails later.
        apporioTaxiSlidingButton.stopLoading();
        apporioTaxiSlidingButton.setButtonType(getConfigurationManager().getRideButonType());
        Glide.with(TaxiTrackingActivity.this)
                .load("https://i.ibb.co/xYJjNKZ/Group-36.png")
                .into(chatIcon);
        // The parsed result replaces the shared model that every other method reads. If the
        // response can't be parsed, the null checks below skip their views but BOOKING_ID's line
        // dereferences it. The exception then reaches each caller's catch, which shows an error
        // dialog whose OK finishes the activity.
        modelTaxiRideInfo = (ModelTaxiRideInfo) ByteArrayCallbackHandler.fetchWithPrefix(
                "", response, MainApplication.getgson(), ModelTaxiRideInfo.class);
        if (modelTaxiRideInfo != null) {
            vehicleTypeNameContainer.setVisibility(View.VISIBLE);
            vehicleTypeName.setText(modelTaxiRideInfo.getData().getHighlights().getVehicleTypeName());
        }


        // The order number row is shown only when order info exists and its number is non-empty.
        // Otherwise the container keeps whatever visibility it already had.
        if (modelTaxiRideInfo != null && modelTaxiRideInfo.getData().getOrderInfo() != null && !modelTaxiRideInfo.getData().getOrderInfo().getOrderNumber().isEmpty()) {
            orderContainer.setVisibility(View.VISIBLE);
            orderNumber.setText("" + modelTaxiRideInfo.getData().getOrderInfo().getOrderNumber());
        }

        //getting the actual booking id from the received ride info.
        BOOKING_ID = "" + modelTaxiRideInfo.getData().getHighlights().getId();
        // SEGMENT and SEGMENT_SUB_GROUP are also taken from the response, and later requests send
        // SEGMENT. The "" + prefix turns a null value into the text "null" rather than leaving the
        // field null.
        SEGMENT = "" + modelTaxiRideInfo.getData().getHighlights().getSegment_slug();
        SEGMENT_SUB_GROUP = "" + modelTaxiRideInfo.getData().getHighlights().getSegment_sub_group();
        //making the customer details visible
        customerLayout.setVisibility(View.VISIBLE);

        Glide.with(TaxiTrackingActivity.this)
                .load("" + modelTaxiRideInfo.getData().getCustomer_details().getProfile_image())
                .into(customerImage);


        // Whether the button can cancel follows the server's cancel_able flag on every refresh,
        // replacing the true set in onCreate.
        apporioTaxiSlidingButton.setCancelable(modelTaxiRideInfo.getData().getHighlights().isCancel_able());

        //setting the status text to button here it can vary to accepted , on the way , arrived , trip begin and trip end.
        apporioTaxiSlidingButton.setText("" + modelTaxiRideInfo.getData().getHighlights().getStatus_text());

        // The reminder loop starts at status 1002 only when it isn't already running. Any other
        // status removes the pending run. Because running stays true, this method won't start the
        // loop again once it has been removed.
        if (getConfigurationManager().isDriverReminderEnable()) {
            if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1002 && !running) {
                reminderApiHandler();
            }
        }
        if (getConfigurationManager().isDriverReminderEnable()) {
            if (modelTaxiRideInfo.getData().getHighlights().getStatus() != 1002) {
                mSendReminder.removeCallbacks(mRunnableSendReminder);
            }
        }

        //setting the customer infos here
        if (modelTaxiRideInfo.getData().getCustomer_details().getLast_name() == null)
            customerNameTxt.setText("" + modelTaxiRideInfo.getData().getCustomer_details().getFirst_name());
        else
            customerNameTxt.setText("" + modelTaxiRideInfo.getData().getCustomer_details().getFirst_name() + " " + modelTaxiRideInfo.getData().getCustomer_details().getLast_name());

        // With the "ar" locale the plus sign moves to the end. For example, "+12345" is shown as
        // "12345+". Other locales show the number as received.
        if (getSessionmanager().getLocale().equals("ar")) {
            String phoneNumber = ("" + modelTaxiRideInfo.getData().getCustomer_details().getPhone_number()).replace("+", "");
            customerPhoneTxt.setText(phoneNumber + "+");
        } else {
            customerPhoneTxt.setText("" + modelTaxiRideInfo.getData().getCustomer_details().getPhone_number());
        }
        paymentMethodNameTxt.setText("" + modelTaxiRideInfo.getData().getPayment_details().getPayment_method());
        paymentMethodNameTxt.setBackground(StatusUtil.getRoundCornerBackground(ContextCompat.getColor(
                this, R.color.muted_green)));

        //setting the current destination details to the text view here this drop location can change if customers changes it.
        if (modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLocation().isEmpty()) {
            addressLayout.setVisibility(View.GONE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
            currentDestinationText.setText("" + modelTaxiRideInfo.getData().getCurrent_destination_details().getAddress_text());
        }


        // Every drop-off writes to the same receiver views, so the last one decides what is shown.
        // With two drop-offs where only the first has a receiver name, the layout ends up hidden.
        for (int index = 0; index < modelTaxiRideInfo.getData().getDrop_off_details().size(); index++) {
            if (modelTaxiRideInfo.getData().getDrop_off_details().get(index).getReceiver_details().getReceiver_name().equals("")) {
                receiver_layout.setVisibility(View.GONE);
            } else {
                receiver_layout.setVisibility(View.VISIBLE);
                receiver_name_txt.setText("" + modelTaxiRideInfo.getData().getDrop_off_details().get(index).getReceiver_details().getReceiver_name());
                receiver_phone_txt.setText("" + modelTaxiRideInfo.getData().getDrop_off_details().get(index).getReceiver_details().getReceiver_phone());
            }


        }

        // One tap dials the receiver phone currently shown in the panel.
        receiver_phone_txt.setOnClickListener(v -> {
            callToPhone("" + receiver_phone_txt.getText());
        });

        //hiding and showing the drop address edit option according to the editable status
        if (modelTaxiRideInfo.getData().getCurrent_destination_details().isEditable()) {
            locationEditIcon.setVisibility(View.VISIBLE);
        } else {
            locationEditIcon.setVisibility(View.GONE);
        }

        //displaying the rating if passed in the json
        rating.setRating(getRating(modelTaxiRideInfo.getData().getCustomer_details().getRating()));

        //creating the action buttons here
        setActionButtons();
        // Saves a JSON summary of the ride in the session. See setUpFloatingWidget for its keys.
        setUpFloatingWidget();


        // Draws the markers or route for the new status, and may start or stop the pickup wait
        // countdown.
        setDataOverMap(modelTaxiRideInfo);
        // At status 1004 the sliding button is given a fixed colour. No other status changes the
        // colour here.
        if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1004) {
            apporioTaxiSlidingButton.setButtonColour("E74C3C");
        }
        // Both lists are cleared and then refilled from product_loaded_images. With at least one
        // image, the two fields end up as the same list object. With none,
        // images_uploaded_by_driver is simply the cleared list.
        imageadded.clear();
        images_uploaded_by_driver.clear();

        for (int w = 0; w < modelTaxiRideInfo.getData().getProduct_loaded_images().size(); w++) {
            imageadded.add("" + modelTaxiRideInfo.getData().getProduct_loaded_images().get(w));
            images_uploaded_by_driver = imageadded;
        }


        // The additional notes button is shown only when there are notes to display.
        if (modelTaxiRideInfo.getData().getHighlights().getAdditional_notes().isEmpty()) {
            viewAdditionalNotes.setVisibility(View.GONE);
        } else {
            viewAdditionalNotes.setVisibility(View.VISIBLE);
        }

        // Status 1006 is checked last, after all views are filled. onRideCancelEvent then shows an
        // alert that finishes the activity when dismissed.
        if (modelTaxiRideInfo
                .getData()
                .getHighlights()
                .getStatus() == 1006) {
            onRideCancelEvent();
        }


    }

    /**
     * Seeded in onCreate from PreferenceStore and replaced by every Location event. setDataOverMap
     * measures the distance to the pickup from it.
     */
    Location driverLocation;

    /**
     * Does two independent things. First it shows or stops the wait countdown based on the
     * driver's distance to the pickup at status 1003. Then it draws either markers or the server's
     * encoded route.
     */
    private void setDataOverMap(ModelTaxiRideInfo originJSONObject) {
        try {
            if (originJSONObject != null) {
                if (originJSONObject.getData().getHighlights().getStatus() == 1003) {
                    if (driverLocation != null) {
                        double pickLat = 0;
                        double pickLng = 0;
                        // If the pickup coordinates fail to parse, distance stays at 1000. That is
                        // over the 200 metre limit below, so the timer is stopped rather than
                        // started.
                        double distance = 1000;
                        try {

                            pickLat = Double.parseDouble(originJSONObject.getData().getPick_up_details().get(0).getLat());
                            pickLng = Double.parseDouble(originJSONObject.getData().getPick_up_details().get(0).getLng());
                            Location dropLocation = new Location("userLocation");
                            dropLocation.setLatitude(pickLat);
                            dropLocation.setLongitude(pickLng);
                            distance = driverLocation.distanceTo(dropLocation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Location.distanceTo returns metres. At 150 m the waiting layout shows,
                        // and the first time this happens the countdown starts. At 250 m
                        // stopTimerTask hides the layout and cancels the timer. startDate is not
                        // reset, so coming back within 200 m shows the layout without starting a
                        // new countdown.
                        if (distance <= 200) {
                            waiting_layout.setVisibility(View.VISIBLE);
                            if (startDate == null) {
                                startDate = new Date();
                                // The cancel time is read as minutes, so "2.5" gives 150 seconds.
                                // A value that fails to parse throws to the outer catch, and no
                                // timer is started.
                                double cancel_min = Double.parseDouble(originJSONObject.getData().getPayment_details().getCancel_time());
                                counter = (int) (cancel_min * 60);
                                startTimer();
                            }
                        } else {
                            stopTimerTask();
                        }

                    } else {
                        stopTimerTask();
                    }

                } else {
                    stopTimerTask();
                }


            } else {
                stopTimerTask();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // An empty poly_line means there is no route to draw. At status 1003 the map shows the
        // driver at the AtsManager location and a second marker at the first pickup point.
        if (originJSONObject != null && originJSONObject.getData().getPoly_line().equals("")) {

            if (originJSONObject.getData().getHighlights().getStatus() == 1003) {
                double dropLat = Double.parseDouble(originJSONObject.getData().getPick_up_details().get(0).getLat());
                double dropLng = Double.parseDouble(originJSONObject.getData().getPick_up_details().get(0).getLng());

                multiMapView.setDobleMarker(
                        new LatLng(
                                AtsManager.getLocation().getLatitude(),
                                AtsManager.getLocation().getLongitude()),
                        R.layout.driver_marker,
                        new LatLng(dropLat, dropLng),
                        R.layout.marker_drop
                );

            } else {
                try {
                    // For other statuses without a route, the current-location layer is enabled.
                    // At 1002 a single marker also goes on the first pickup point.
                    multiMapView.enableCurrentLocation(true);
                    if (originJSONObject.getData().getHighlights().getStatus() == 1002) {
                        double pickLat = Double.parseDouble(originJSONObject.getData().getPick_up_details().get(0).getLat());
                        double pickLng = Double.parseDouble(originJSONObject.getData().getPick_up_details().get(0).getLng());
                        multiMapView.setSingleMarker(
                                new LatLng(pickLat, pickLng),
                                R.layout.marker_drop

                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // PolyUtil.decode reads the route in Google's encoded polyline format. The drop marker
            // goes on the last decoded point, and the route animates only when path_type is
            // "ANIMATED". An empty decoded list would make the index -1 and throw, outside this
            // method's try block.
            ArrayList<LatLng> listData = new ArrayList<>(com.google.maps.android.PolyUtil.decode(originJSONObject.getData().getPoly_line()));
            multiMapView.setSingleMarker(
                    listData.get(listData.size() - 1),
                    R.layout.marker_drop,
                    "" + originJSONObject.getData().getPoly_line(),
                    originJSONObject.getData().getPath_type().equals("ANIMATED"));
        }
    }

    /**
     * Here we are checking the loading status arranging the views according to that.
     *
     * @param caseName
     * @param stage
     */
    final void setLoadingAndVisibility(final String caseName, boolean stage, String response) {
        // Branches on which endpoint's first value caseName matches. stage true means the request
        // started: panels hide and the button shows progress text. stage false means it ended:
        // panels return and the response is rendered.
        if (caseName.equals(EndPoints.BookingOrderInfo.first)) {
            if (stage) {
                customerLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.GONE);
                apporioTaxiSlidingButton.startLoading("" + getString(R.string.fetching_ride_info));
                chatButton.setVisibility(View.GONE);
            } else {
                customerLayout.setVisibility(View.VISIBLE);
                addressLayout.setVisibility(View.VISIBLE);
                apporioTaxiSlidingButton.stopLoading();


                try {
                    // Rendering is wrapped in a try. Any exception from parsing or filling views
                    // shows an error dialog, and OK on it finishes the activity.
                    setDataOnView(response);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage(), new OnOkListener() {
                        @Override
                        public void onOkClick() {
                            finish();

                        }
                    });
                }
                // The chat button was hidden when loading started, so it is shown again only if
                // chat is enabled in configuration.
                if (getConfigurationManager().isChatEnable()) {
                    chatButton.setVisibility(View.VISIBLE);
                } else {
                    chatButton.setVisibility(View.GONE);
                }
            }
        } else if (caseName.equals(EndPoints.AriveAtPickUp.first)) {
            if (stage) {
                addressLayout.setVisibility(View.GONE);
                apporioTaxiSlidingButton.startLoading("" + getString(R.string.arriving_at_picj_up));
            } else {
                addressLayout.setVisibility(View.VISIBLE);
                try {
                    setDataOnView(response);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage(), new OnOkListener() {
                        @Override
                        public void onOkClick() {
                            finish();
                        }
                    });
                }
            }
        } else if (caseName.equals(EndPoints.PickOrder.first)) {
            if (stage) {
                addressLayout.setVisibility(View.GONE);
                apporioTaxiSlidingButton.startLoading("" + getString(R.string.starting_trip));
            } else {
                addressLayout.setVisibility(View.VISIBLE);
                apporioTaxiSlidingButton.stopLoading();

                try {
                    setDataOnView(response);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage(), new OnOkListener() {
                        @Override
                        public void onOkClick() {
                            finish();
                        }
                    });
                }
            }
        } else

        if (caseName.equals(EndPoints.Reached.first)) {
            if (stage) {
                addressLayout.setVisibility(View.GONE);
                apporioTaxiSlidingButton.startLoading("" + getString(R.string.compliting_ride));
            } else {
                addressLayout.setVisibility(View.VISIBLE);
                apporioTaxiSlidingButton.stopLoading();

                try {
                    setDataOnView(response);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage(), new OnOkListener() {
                        @Override
                        public void onOkClick() {
                            finish();
                        }
                    });
                }
            }
        } else if (caseName.equals(EndPoints.EndTaxiRide.first)) {
            // The ride-end reply is not rendered here. showRideCompleteDialog passes it to the
            // final screen and closes this one.
            if (stage) {
                apporioTaxiSlidingButton.startLoading("" + getString(R.string.compliting_ride));

            } else {
                apporioTaxiSlidingButton.stopLoading();
                showRideCompleteDialog(response);
            }
        } else if (caseName.equals(EndPoints.CancelOrder.first)) {
            // A finished cancel request ends in the non-cancelable trip-cancelled dialog.
            if (stage) {
                apporioTaxiSlidingButton.startLoading("" + getString(R.string.cancelling));
            } else {
                apporioTaxiSlidingButton.stopLoading();
                showTripCancelledDialog();
            }
        }
    }

    /**
     * The ride info shared by the whole class. It is null until setDataOnView first parses a
     * response, and most methods dereference it without a check.
     */
    ModelTaxiRideInfo modelTaxiRideInfo = null;

    /**
     * fetching the ride info from the server here it looks for the booking id and segment slug.
     */
    final void fetchRideInfo() {
        // Sends the booking id, the segment slug, and AtsManager's current latitude, longitude and
        // accuracy. The "" + prefix turns nulls into text, so no parameter value is ever null.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("booking_order_id", "" + BOOKING_ID);
        params.put("segment_slug", "" + SEGMENT);
        params.put("latitude", "" + AtsManager.getLocation().getLatitude());
        params.put("longitude", "" + AtsManager.getLocation().getLongitude());
        params.put("accuracy", "" + AtsManager.getLocation().getAccuracy());


        getApiManager().postRequest(this, EndPoints.BookingOrderInfo, new OnApiCallListeners() {
            @Override
            public void onProgress(String caseName, String key) {
                // ON_START switches the screen to loading. Any other progress key is treated as
                // the end of the request.
                if (key.equals(ApiListenerKeys.ON_START)) {
                    setLoadingAndVisibility(caseName, true, "");
                } else {

                    setLoadingAndVisibility(caseName, false, "");
                }
            }

            @Override
            public void onResultZero(String caseName, String response) {
                // A zero result, a network error and a parse exception all show an error dialog,
                // and OK on each finishes the activity.
                showErrorDialoge("" + caseName, response, new OnOkListener() {
                    @Override
                    public void onOkClick() {
                        finish();
                    }
                });

            }

            @Override
            public void onResultOne(String caseName, String response) {
                // Success sends the raw response through setLoadingAndVisibility to be rendered.
                setLoadingAndVisibility(caseName, false, response);
            }

            @Override
            public void onError(String caseName, ANError error) {
                showErrorDialoge("" + caseName, "" + error.getMessage(), new OnOkListener() {
                    @Override
                    public void onOkClick() {
                        finish();
                    }
                });

            }

            @Override
            public void onApiParseException(String caseName, String error) {
                showErrorDialoge("" + caseName, "" + error, new OnOkListener() {
                    @Override
                    public void onOkClick() {
                        finish();
                    }
                });

            }
        }, params);
    }

    /**
     * Packs name, number, status text, slug, sub group, id and widget image from highlights into a
     * map. Gson turns the map into JSON, which goes into the session's ride details.
     * onRideCancelEvent resets that same value to "NA".
     */
    private void setUpFloatingWidget() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ORDER_NAME", "" + modelTaxiRideInfo.getData().getHighlights().getSegment_name());
        params.put("ORDER_NUM", "" + modelTaxiRideInfo.getData().getHighlights().getNumber());
        params.put("ORDER_STATUS_TEXT", "" + modelTaxiRideInfo.getData().getHighlights().getStatus_text());
        params.put("SEGMENT_SLUG", "" + modelTaxiRideInfo.getData().getHighlights().getSegment_slug());
        params.put("SEGMENT_SUB_GROUP", "" + modelTaxiRideInfo.getData().getHighlights().getSegment_sub_group());
        params.put("ORDER_ID", "" + modelTaxiRideInfo.getData().getHighlights().getId());
        params.put("WIDGET_IMAGE", "" + modelTaxiRideInfo.getData().getHighlights().getWidget_image());
        getSessionmanager().setRideDetails("" + MainApplication.getgson().toJson(params));
    }

    /**
     * Both listeners are built with a reference to this activity during field initialisation.
     * onCreate later passes them to the map view and the sliding button.
     */
    private MultiMapView.OnMultiMapViewListeners onMultiMapViewListeners = new TaxiMapListener(this);


    private final ApporioTaxiSlidingButton.OnTaxiSlidingListener onTaxiSlidingListener = new TaxiTrackingSlideListener(this);

    /**
     * Chooses the next step from the current status. 1002 sends arrive-at-pickup, 1003 begins the
     * start flow, and 1004 asks for confirmation before finishing. Any other status opens
     * MainActivity.
     */
    final void changeStatusOfRide(
            int status,
            int meterMode,
            boolean signatureEnable,
            boolean isStartOtpEnable,
            boolean isEndQrEnable,
            boolean isEndOtpEnable,
            String groupSlug) {
        switch (status) {
            case 1002:
                fetchArriveAtPickUp();
                break;
            case 1003:
                // For TAXI with start OTP off, meter modes 2 and 4 need a meter photo first. For
                // example, meterMode 2 opens the meter dialog, while meterMode 1 starts the trip
                // at once. With OTP on, the OTP dialog comes first, and its result decides about
                // the meter photo.
                if (groupSlug.equals("TAXI")) {
                    if (!isStartOtpEnable) {
                        if (meterMode == 2 || meterMode == 4) {
                            showDialogForMeterImage();
                        } else {
                            fetchStartTrip("", "", "", "", "");
                        }
                    } else {
                        showDialogForOtpVerification(meterMode);
                    }
                } else {
                    // Other segment groups ignore meterMode unless start OTP is on, in which case
                    // the OTP dialog still receives it.
                    if (!isStartOtpEnable) {
                        fetchStartTrip("", "", "", "", "");
                    } else {
                        showDialogForOtpVerification(meterMode);
                    }
                }
                break;
            case 1004:
                try {
                    showFinishAlertDialog(
                            getString(R.string.are_you_sure_from_canceling_the_trip),
                            meterMode,
                            signatureEnable,
                            isEndQrEnable,
                            isEndOtpEnable,
                            groupSlug
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Opens MainActivity without finishing this activity.
            default:
                startActivity(new Intent(TaxiTrackingActivity.this, MainActivity.class));
                break;
        }
    }

    /**
     * decision is a one-element array so the anonymous listeners can write to it. finishTrip runs
     * from the dismiss listener, after the dialog has closed. The dialog is not cancelable, so
     * only Yes (true) or No (false) closes it, and only Yes continues.
     */
    private void showFinishAlertDialog(
            String message, int meterModeType,
            boolean signatureEnable,
            boolean isEndQrEnable,
            boolean isEndOtpEnable,
            String groupSlug) {
        final boolean[] decision = {true};
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(TaxiTrackingActivity.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.Confirm));
        builder.setMessage(message);

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (decision[0]) {
                    finishTrip(
                            meterModeType,
                            signatureEnable,
                            isEndQrEnable,
                            isEndOtpEnable,
                            groupSlug
                    );
                }
            }
        });

        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                decision[0] = false;
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                decision[0] = true;
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * For TAXI, meter modes 2 and 4 take priority over OTP. For other groups, signature and QR are
     * checked before the multi-drop flag. Any path that doesn't return ends in fetchReached.
     */
    private void finishTrip(
            int meterModeType,
            boolean signatureEnable,
            boolean isEndQrEnable,
            boolean isEndOtpEnable,
            String groupSlug) {
        if (groupSlug.equals("TAXI")) {
            if (meterModeType == 2 || meterModeType == 4) {
                showDialogForMeterImage();
                return;
            }
            // A TAXI ride with end OTP enabled and no meter photo falls through to fetchReached
            // with empty receiver values.
            if (!isEndOtpEnable) {
                fetchRideEnd("", "", "", "", "");
                return;
            }
        } else {
            // Signature alone opens the signature pad, QR alone opens the scanner, and both
            // together only show a toast. Each dialog's own callback later sends the end or
            // reached request.
            if (signatureEnable && !isEndQrEnable) {
                showSignatureDialog();
            }
            if (!signatureEnable && isEndQrEnable) {
                openScannerScreen();
            }
            if (signatureEnable && isEndQrEnable) {
                ToastHelper.show(this, "OTP and QR are both enabled", 0);
            }
            // Returns whenever signature or QR is enabled, so no end request goes out until that
            // dialog or scan finishes.
            if (signatureEnable || isEndQrEnable) {
                return;
            }
            // With neither signature nor QR enabled, the reached_at_multi_drop flag chooses
            // between ending the ride and marking a drop reached.
            if (!modelTaxiRideInfo.getData().getHighlights().isReached_at_multi_drop()) {
                fetchRideEnd("", "", "", "", "");
                return;
            }
        }
        fetchReached("", "", "");
    }

    /**
     * Sends the ride's segment_id to CancelReasons, with a bottom loading dialog while the request
     * is in flight. A parsed list opens the reason picker. Failures show the message in a
     * snackbar.
     */
    final void fetchCancelReasons(
    ) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("segment_id", "" + modelTaxiRideInfo.getData().getHighlights().getSegment_id());
        getApiManager().postRequest(this, EndPoints.CancelReasons, new OnApiCallListeners() {
            @Override
            public void onProgress(String caseName, String key) {
                if (key.equals(ApiListenerKeys.ON_START)) {
                    showLoadingBottomDialogue("show_loading");
                } else {
                    hideLoadingBottomDialogue();
                }
            }

            @Override
            public void onResultZero(String caseName, String variable) {
                showSnackbar("" + variable);
            }

            @Override
            public void onResultOne(String caseName, String response) {
                ModelCancelReasons reasons = (ModelCancelReasons) ByteArrayCallbackHandler.fetchWithPrefix("",
                        response, MainApplication.getgson(), ModelCancelReasons.class);
                if (reasons != null) {
                    // A reply that can't be parsed into reasons does nothing visible.
                    showbottomCancelReasonDialog(reasons.getData());
                }
            }

            @Override
            public void onError(String caseName, ANError error) {
                showSnackbar("" + error.getMessage());
            }

            @Override
            public void onApiParseException(String caseName, String error) {
                showSnackbar("" + error);
            }
        }, params);
    }

    /**
     * cancel reasons are there bottom list dialog is opened.
     * here the array list is coming after parsing the json object.
     */
    final void showbottomCancelReasonDialog(final List<ModelCancelReasons.DataBean> data) {
        try {
            // An empty reason list shows a snackbar and opens no picker.
            if (data.isEmpty()) {
                showSnackbar(getString(R.string.no_cancel_reason_found));
                return;
            }
            // titles is built in the same order as data, so the selected position maps straight
            // back to that reason's id.
            String[] titles = new String[data.size()];
            for (int index = 0; index < data.size(); index++) {
                titles[index] = data.get(index).getReason();
            }
            BottomListDialog.newInstance(
                    titles, "" + getString(R.string.cancel_rdie)
                    , "" + getString(R.string.please_select_cancel_reason_explaination),
                    new BottomListDialog.OnBottonDialogListener() {
                        @Override
                        public void OnCancel() {

                        }

                        @Override
                        public void onItemSelect(int position) {
                            fetchCancelRide("" + data.get(position).getId());
                        }
                    }).show(getSupportFragmentManager(), "cancelreason");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    final void fetchCancelRide(final String id) {
        try {
            // Posts NewTrip(false) before the cancel request is even sent, whatever its outcome. A
            // failure to post is ignored.
            EventBus.getDefault().post(new LocationService.NewTrip(false));
        } catch (Exception e) {

        }
        // Same booking, segment and location parameters as fetchRideInfo, plus the chosen
        // cancel_reason_id.
        HashMap<String, String> params = new HashMap<>();
        params.put("booking_order_id", "" + BOOKING_ID);
        params.put("segment_slug", "" + SEGMENT);
        params.put("latitude", "" + AtsManager.getLocation().getLatitude());
        params.put("longitude", "" + AtsManager.getLocation().getLongitude());
        params.put("accuracy", "" + AtsManager.getLocation().getAccuracy());
        params.put("cancel_reason_id", "" + id);

        getApiManager().postRequest(this, EndPoints.CancelOrder, new OnApiCallListeners() {
            @Override
            public void onProgress(String caseName, String key) {
                if (key.equals(ApiListenerKeys.ON_START)) {
                    setLoadingAndVisibility(caseName, true, "");
                } else {

                    setLoadingAndVisibility(caseName, false, "");
                }
            }

            @Override
            public void onResultZero(String caseName, String variable) {
                showSnackbar("" + variable);
                finish();
            }

            @Override
            public void onResultOne(String caseName, String response) {
                // Every outcome finishes the activity. On success, setLoadingAndVisibility shows
                // the cancelled dialog, and finish is called right after it.
                setLoadingAndVisibility(caseName, false, response);
                finish();
            }

            @Override
            public void onError(String caseName, ANError error) {
                showSnackbar("" + error.getMessage());
                finish();
            }

            @Override
            public void onApiParseException(String caseName, String error) {
                showSnackbar("" + error);
                finish();
            }
        }, params);
    }


    /**
     * Starts the trip: sends the booking id, segment slug, the current location and the meter and
     * receiver details, over the socket or as an api call.
     */
    private void fetchStartTrip(
            String meterimage,
            String meterValue,
            String receiverOtp,
            String receiverName,
            String receiverPic
    ) {

        // Starts BackgroundLocationUpdateService with the booking id as a foreground service, but
        // only when both fine and coarse location are granted. Before that it logs the first
        // pickup and first drop-off locations. Any exception is only printed and does not stop the
        // start request.
        try {
            final Intent service1 = new Intent(this, BackgroundLocationUpdateService.class);

            service1.putExtra("bookingID", BOOKING_ID);
            getAnalyticsDbManager().saveRideJobLog(BOOKING_ID,
                    modelTaxiRideInfo.getData().getPick_up_details().get(0).getLocation(),
                    modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLocation());
            if (ContextCompat.checkSelfPermission(TaxiTrackingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(TaxiTrackingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                ContextCompat.startForegroundService(TaxiTrackingActivity.this, service1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The address comes from the session, not from the ride info. Empty meter and receiver
        // values are still sent as empty strings.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("booking_order_id", "" + BOOKING_ID);
        params.put("segment_slug", "" + SEGMENT);
        params.put("latitude", "" + AtsManager.getLocation().getLatitude());
        params.put("longitude", "" + AtsManager.getLocation().getLongitude());
        params.put("accuracy", "" + AtsManager.getLocation().getAccuracy());
        params.put("send_meter_image", "" + meterimage);
        params.put("send_meter_value", "" + meterValue);
        params.put("receiver_otp", "" + receiverOtp);
        params.put("receiver_name", "" + receiverName);
        params.put("receiver_image", "" + receiverPic);
        params.put("address", "" + getSessionmanager().getAddress());


        // When getLatLongStoringAt is 2 the start goes over the socket as START_TRIP. Only ats_id
        // and tripIdentifier are sent, and the params map is used only by the HTTP request below.
        if (getConfigurationManager().getLatLongStoringAt() == 2) {
            String identifier = "" + BOOKING_ID;
            OnApiCallListeners onApiCallListeners =
                    new OnApiCallListeners() {
                        @Override
                        public void onProgress(String caseName, String key) {
                            if (key.equals(ApiListenerKeys.ON_START)) {
                                setLoadingAndVisibility(caseName, true, "");
                            } else {
                                setLoadingAndVisibility(caseName, false, "");
                            }
                        }

                        @Override
                        public void onResultZero(String caseName, String variable) {
                            showToast(variable);
                        }

                        @Override
                        public void onResultOne(String caseName, String response) {
                            setLoadingAndVisibility(caseName, false, response);
                        }

                        @Override
                        public void onError(String caseName, ANError error) {
                            showToast(error.getMessage());
                        }

                        @Override
                        public void onApiParseException(String caseName, String error) {
                            showToast(error);
                        }
                    };
            try {
                // Socket errors reach onResultZero through ErrorForwarder and show as a toast. A
                // disconnected socket, or an exception such as a JSONException from put, goes to
                // the same toast through postError.
                if (SocketManager.socket.connected()) {
                    SocketManager.socket.emit(
                            "START_TRIP",
                            new JSONObject()
                                    .put("ats_id",
                                            "" + AtsManager.getAtsId()
                                    )
                                    .put("tripIdentifier", identifier),
                            new ErrorForwarder(error -> onApiCallListeners.onResultZero("START_TRIP", error)));
                } else {
                    SocketManager.postError("You are not connected to server", error -> onApiCallListeners.onResultZero("START_TRIP", error));
                }
            } catch (Exception rx) {
                SocketManager.postError("Exception: " + rx.getMessage(), error -> onApiCallListeners.onResultZero("START_TRIP", error));
            }
        } else {

            // The HTTP path sends the full params to PickOrder. On success the new status is
            // rendered through setLoadingAndVisibility.
            getApiManager().postRequest(this, EndPoints.PickOrder, new OnApiCallListeners() {
                @Override
                public void onProgress(String caseName, String key) {
                    if (key.equals(ApiListenerKeys.ON_START)) {
                        setLoadingAndVisibility(caseName, true, "");
                    } else {
                        setLoadingAndVisibility(caseName, false, "");
                    }
                }

                @Override
                public void onResultZero(String caseName, String response) {
                    showToast("" + response);
                }

                @Override
                public void onResultOne(String caseName, String response) {
                    setLoadingAndVisibility(caseName, false, response);
                }

                @Override
                public void onError(String caseName, ANError error) {
                    showToast("" + error.getMessage());
                }

                @Override
                public void onApiParseException(String caseName, String error) {
                    showToast("" + error);
                }
            }, params);
        }
    }

    /**
     * Sends the booking, segment and location to AriveAtPickUp. The reply re-renders the screen,
     * and failures show as a toast.
     */
    final void fetchArriveAtPickUp(
    ) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("booking_order_id", "" + BOOKING_ID);
        params.put("segment_slug", "" + SEGMENT);
        params.put("latitude", "" + AtsManager.getLocation().getLatitude());
        params.put("longitude", "" + AtsManager.getLocation().getLongitude());
        params.put("accuracy", "" + AtsManager.getLocation().getAccuracy());
        getApiManager().postRequest(this, EndPoints.AriveAtPickUp, new OnApiCallListeners() {
            @Override
            public void onProgress(String caseName, String key) {
                if (key.equals(ApiListenerKeys.ON_START)) {
                    setLoadingAndVisibility(caseName, true, "");
                } else {
                    setLoadingAndVisibility(caseName, false, "");

                }
            }

            @Override
            public void onResultZero(String caseName, String variable) {
                showToast(variable);
            }

            @Override
            public void onResultOne(String caseName, String response) {
                setLoadingAndVisibility(caseName, false, response);
            }

            @Override
            public void onError(String caseName, ANError error) {
                showToast(error.getMessage());
            }

            @Override
            public void onApiParseException(String caseName, String error) {
                showToast(error);
            }
        }, params);
    }


    /**
     * Sends the ride-end request with meter, receiver and toll values. It is reached from
     * fetchRideEnd directly or through the toll dialog.
     */
    private void callRideEndApi(String meterimage, String meterValue,
                                String receiverOtp, String receiverName, String receiverPic, String toll_amount) {

        // distance_double is multiplied by 1000, so 2.5 becomes "2500.0". A distance of 0 becomes
        // "0.0", and the check below then leaves app_distance out.
        distance = String.valueOf(distance_double * 1000);

        // Location tracking stops before the request is sent, on both the socket and HTTP paths.
        // It stays stopped even if ending the ride fails.
        EventBus.getDefault().post(new LocationService.NewTrip(false));
        stopService(new Intent(this, BackgroundLocationUpdateService.class));


        HashMap<String, String> params = new HashMap<String, String>();
        params.put("booking_id", "" + BOOKING_ID);
        params.put("latitude", "" + AtsManager.getLocation().getLatitude());
        params.put("longitude", "" + AtsManager.getLocation().getLongitude());
        params.put("send_meter_image", "" + meterimage);
        params.put("send_meter_value", "" + meterValue);
        params.put("receiver_otp", "" + receiverOtp);
        params.put("receiver_name", "" + receiverName);
        params.put("receiver_image", "" + receiverPic);
        params.put("manual_toll_charge", "" + toll_amount);
        params.put("address", "" + getSessionmanager().getAddress());
        if (!distance.equals("0") && !distance.equals("0.0"))
            params.put("app_distance", "" + distance);

        Log.d("distance", "" + distance);


        // Configuration value 2 ends the ride over the socket as STOP_TRIP, carrying only ats_id
        // and tripIdentifier. Errors, disconnection and exceptions all show as a snackbar.
        if (getConfigurationManager().getLatLongStoringAt() == 2) {
            String identifier = "" + BOOKING_ID;
            OnApiCallListeners apiCallListeners = new OnApiCallListeners() {
                @Override
                public void onProgress(String caseName, String key) {
                    if (key.equals(ApiListenerKeys.ON_START)) {
                        setLoadingAndVisibility(caseName, true, "");
                    } else {
                        setLoadingAndVisibility(caseName, false, "");
                    }
                }

                @Override
                public void onResultZero(String caseName, String variable) {
                    showSnackbar("" + variable);
                }

                @Override
                public void onResultOne(String caseName, String response) {
                    setLoadingAndVisibility(caseName, false, response);
                }

                @Override
                public void onError(String caseName, ANError error) {
                    showSnackbar("" + error.getMessage());
                }

                @Override
                public void onApiParseException(String caseName, String error) {
                    showSnackbar("" + error);
                }
            };
            try {
                if (SocketManager.socket.connected()) {
                    SocketManager.socket.emit(
                            "STOP_TRIP",
                            new JSONObject()
                                    .put(
                                            "ats_id",
                                            "" + AtsManager.getAtsId()
                                    )
                                    .put("tripIdentifier", identifier),
                            new ConnectErrorForwarder(error -> apiCallListeners.onResultZero("STOP_TRIP", error)));
                } else {
                    SocketManager.postError("Your are not connected to the Server", error -> apiCallListeners.onResultZero("STOP_TRIP", error));
                }
            } catch (Exception rx) {
                SocketManager.postError("Exception: " + rx.getMessage(), error -> apiCallListeners.onResultZero("STOP_TRIP", error));
            }
        } else

        {
            getApiManager().postRequest(this, EndPoints.EndTaxiRide, new OnApiCallListeners() {
                @Override
                public void onProgress(String caseName, String key) {
                    if (key.equals(ApiListenerKeys.ON_START)) {
                        setLoadingAndVisibility(caseName, true, "");
                    } else {
                        apporioTaxiSlidingButton.stopLoading();
                    }
                }

                @Override
                public void onResultZero(String caseName, String variable) {
                    showSnackbar("" + variable);
                }

                @Override
                public void onResultOne(String caseName, String response) {
                    setLoadingAndVisibility(caseName, false, response);
                }

                @Override
                public void onError(String caseName, ANError error) {
                    showSnackbar("" + error.getMessage());
                }

                @Override
                public void onApiParseException(String caseName, String error) {
                    showSnackbar("" + error);
                }
            }, params);
        }
    }

    /**
     * Marks a drop as reached in a multi-drop ride. It sends the booking, location, receiver
     * values and segment to Reached, and the reply re-renders the screen.
     */
    private void fetchReached(String receiverOtp, String receiverName, String receiverPic) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("booking_id", "" + BOOKING_ID);
        params.put("latitude", "" + AtsManager.getLocation().getLatitude());
        params.put("longitude", "" + AtsManager.getLocation().getLongitude());
        params.put("receiver_otp", "" + receiverOtp);
        params.put("receiver_name", "" + receiverName);
        params.put("receiver_image", "" + receiverPic);
        params.put("segment_slug", "" + SEGMENT);



        getApiManager().postRequest(this, EndPoints.Reached, new OnApiCallListeners() {
            @Override
            public void onProgress(String caseName, String key) {
                if (key.equals(ApiListenerKeys.ON_START)) {
                    setLoadingAndVisibility(caseName, true, "");
                } else {
                    setLoadingAndVisibility(caseName, false, "");
                }
            }

            @Override
            public void onResultZero(String caseName, String variable) {
                showSnackbar("" + variable);
            }

            @Override
            public void onResultOne(String caseName, String response) {
                setLoadingAndVisibility(caseName, false, response);
            }

            @Override
            public void onError(String caseName, ANError error) {
                showSnackbar("" + error.getMessage());
            }

            @Override
            public void onApiParseException(String caseName, String error) {
                showSnackbar("" + error);
            }
        }, params);
    }

    /**
     * A toll_enable of "" or "0" ends the ride with toll "0". Any other value, such as "1", first
     * opens the toll calculator.
     */
    private void fetchRideEnd(String meterimage, String meterValue, String receiverOtp, String receiverName,
                              String receiverPic) {

        String toll_enable = "" + modelTaxiRideInfo.getData().getHighlights().getToll_enable();
        if (!toll_enable.equals("0") && !toll_enable.equals("")) {
            showTollDialog(meterimage, meterValue, receiverOtp, receiverName, receiverPic, toll_enable);
        } else {
            callRideEndApi(meterimage, meterValue, receiverOtp, receiverName, receiverPic, "0");
        }
    }

    /**
     * The lambda keeps all the end values, so the amount entered in the toll dialog joins them in
     * a single callRideEndApi call.
     */
    private void showTollDialog(String meterimage, String meterValue, String receiverOtp, String receiverName, String receiverPic, String toll_enable) {
        BottomTollCalculatorDialog dialog = BottomTollCalculatorDialog.newInstance(toll_amount -> {
            String tollAmount = "" + toll_amount;
            callRideEndApi(meterimage, meterValue, receiverOtp, receiverName, receiverPic, tollAmount);
        }, toll_enable, "" + BOOKING_ID);
        dialog.show(getSupportFragmentManager(), "toll");
    }

    /**
     * Opens the chat for this order, passing the order number and id from highlights.
     */
    public void onChatButtonClick(View view) {
        startActivity(
                new Intent(
                        TaxiTrackingActivity.this, ChatActivity.class)
                        .putExtra("ORDER_NUMBER", "" + modelTaxiRideInfo.getData().getHighlights().getNumber())
                        .putExtra("ORDER_ID", "" + modelTaxiRideInfo.getData().getHighlights().getId())
        );
    }

    public void onbackButtonClick(View view) {
    }

    /**
     * ButterKnife must bind before any bound view is used below. Ride data is not loaded here;
     * onResume loads it through getDataForPreviouslogic.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_tracking);

        ButterKnife.bind(TaxiTrackingActivity.this);
        attachRootView(rootView);
        // Uses the last stored location as the starting driverLocation, so the pickup distance
        // check can run before a fresh Location event arrives.
        try {
            PreferenceStore preferenceStore = new PreferenceStore(this);
            if (preferenceStore.getStoredLocation() != null) {
                driverLocation = preferenceStore.getStoredLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An enabled OnBackPressedCallback consumes every back press. Here it only logs, so the
        // back button does not leave this screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.d("handleOnBackPressed", "handleOnBackPressed");
            }
        });


        distanceKM = findViewById(R.id.distance_km);
        standingTime = findViewById(R.id.standingTime);

        multiMapView.setupMultiMapView(getSupportFragmentManager(), true, onMultiMapViewListeners);

        // Starts as cancelable until setDataOnView applies the server's cancel_able flag.
        apporioTaxiSlidingButton.setCancelable(true);

        apporioTaxiSlidingButton.setListeners(onTaxiSlidingListener);

        // An empty click listener makes the customer panel clickable, so taps on it are consumed
        // and don't reach views behind it.
        customerLayout.setOnClickListener(v -> {
        });

        viewAdditionalNotes.setBackground(StatusUtil.getRoundCornerBackground("24781a"));


        orderContainer = findViewById(R.id.orderContainer);
        whatsUpAction = findViewById(R.id.whatsUpAction);
        callAction = findViewById(R.id.callAction);
        orderNumber = findViewById(R.id.orderNumber);
        callAction.setOnClickListener(v -> {
            callCustomer();
        });
        whatsUpAction.setOnClickListener(v -> {
            openWhatsApp();
        });
        ((ImageView) findViewById(R.id.menu)).setOnClickListener(v -> {
            // The map type dialog opens only once the map view's GoogleMap exists. Any exception
            // is ignored.
            try {
                if (multiMapView.mGoogleMap != null) {
                    showMapTypeSelectorDialog();
                }
            } catch (Exception e) {

            }
        });
        if (getConfigurationManager().isChatEnable()) {
            chatButton.setVisibility(View.VISIBLE);
        } else {
            chatButton.setVisibility(View.GONE);
        }
        // Posts NewTrip(true) as the last step. The cancel, ride-end and payment-received paths
        // post NewTrip(false).
        EventBus.getDefault().post(new LocationService.NewTrip(true));

    }

    /**
     * Not cancelable, so the only way out is its button, which finishes the activity.
     */
    private void showTripCancelledDialog() {
        DialogFragment dialog = AlertBottonDialog.newInstance(
                "" + getString(R.string.trip_cancelled),
                "" + getString(R.string.your_trip_is_cancelled), () -> finish());
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "cancel");
    }

    /**
     * Passes the raw end-ride response to TaxiFinalActivity as the SCRIPT extra and closes this
     * screen.
     */
    private void showRideCompleteDialog(String response) {
        startActivity(new Intent(this, TaxiFinalActivity.class).putExtra("SCRIPT", "" + response));
        finish();
    }


    @Override
    public void onPause() {
        // Any open signature dialog is dismissed on pause. showSignatureDialog builds a new
        // instance each time it runs.
        if (signatureInputDialog != null) {
            signatureInputDialog.dismiss();
        }
        super.onPause();


    }

    SignatureInputDialog signatureInputDialog = null;

    /**
     * Runs on every resume. It refreshes the chat badge, reloads the ride, and may reopen the
     * signature dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getSessionmanager().getChatCount() == 0) {
            chatCount.setVisibility(View.GONE);
        } else {
            chatCount.setVisibility(View.VISIBLE);
            chatCount.setText(getSessionmanager().getChatCount() != 0 ? "" + getSessionmanager().getChatCount() : "");
        }
        try {
            // On the first resume the ride may come from the SCRIPT extra. After that BOOKING_ID
            // is set, so every later resume fetches fresh ride info.
            getDataForPreviouslogic();
        } catch (Exception e) {
            e.printStackTrace();
            showErrorDialoge("setDataOnView", "" + e.getMessage(), new OnOkListener() {
                @Override
                public void onOkClick() {
                    finish();
                }
            });
        }
        if (STATUS == 1004 && OTP) {
            showSignatureDialog();
        }

    }

    /**
     * Stops the sliding button's loading state before showing the pad. The lambda sends the result
     * to onSignatureSubmitted.
     */
    private void showSignatureDialog() {
        apporioTaxiSlidingButton.stopLoading();
        signatureInputDialog = SignatureInputDialog.getInstance(
                (signatureImage, receiverOtp, receiverName) -> onSignatureSubmitted(signatureImage, receiverOtp, receiverName));
        signatureInputDialog.show(getSupportFragmentManager(), "signature");
    }

    /**
     * Acts only for the DELIVERY segment. The signature goes out as a PNG data URI. Status 1003
     * starts the trip, and 1004 either ends the ride or marks the drop reached. Other segments
     * only get an error dialog.
     */
    private void onSignatureSubmitted(String signatureImage, String receiverOtp, String receiverName) {
        if (modelTaxiRideInfo.getData().getHighlights().getSegment_slug().equals("DELIVERY")) {
            if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1003) {
                fetchStartTrip("", "", "" + receiverOtp, "" + receiverName, "data:image/png;base64," + signatureImage);
            }
            if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1004) {
                if (!modelTaxiRideInfo.getData().getHighlights().isReached_at_multi_drop()) {
                    fetchRideEnd("", "", "" + receiverOtp, "" + receiverName, "data:image/png;base64," + signatureImage);
                } else {
                    fetchReached("" + receiverOtp, "" + receiverName, "data:image/png;base64," + signatureImage);
                }
            }
        } else {
            showErrorDialoge("Performing logic for other that delivery");
        }

    }

    // Entry points used by the shared dialog and click listeners of this package.
    static void setUploadedImages(TaxiTrackingActivity activity, List images) {
        activity.storeUploadedImages(images);
    }

    static void submitMeterImage(TaxiTrackingActivity activity, String imagePath, String amount) {
        activity.onMeterImageSubmitted(imagePath, amount);
    }

    static void submitSignature(TaxiTrackingActivity activity, String signatureImage, String receiverOtp, String receiverName) {
        activity.onSignatureSubmitted(signatureImage, receiverOtp, receiverName);
    }

    static void performActionButton(TaxiTrackingActivity activity, int position, View view) {
        activity.onActionButtonClick(position, view);
    }

    static void finishOnRideCancel(TaxiTrackingActivity activity) {
        activity.finish();
    }

    static void finishOnTripCancelled(TaxiTrackingActivity activity) {
        activity.finish();
    }

    static void finishOnLoadingDismissed(TaxiTrackingActivity activity) {
        activity.finish();
    }

    static void finishOnLoadingError(TaxiTrackingActivity activity) {
        activity.finish();
    }

    /**
     * Replaces the list reference rather than copying it, so later changes the dialog makes to
     * that list show here too.
     */
    private void storeUploadedImages(List images) {
        images_uploaded_by_driver = images;
    }


    /**
     * The view is not used. The position indexes the action list of the current modelTaxiRideInfo,
     * the same list setActionButtons built the buttons from.
     */
    private void onActionButtonClick(int position, View view) {
        performAction("" + modelTaxiRideInfo.getData().getAction_buttons().get(position).getAction());
    }

    /**
     * Each action string maps to one handler: dial the customer, choose an SOS number, navigate,
     * or show package details. An unknown action only shows a snackbar naming it.
     */
    private void performAction(String action) {
        switch (action) {
            case "PHONE":
                callToPhone("" + modelTaxiRideInfo.getData().getCustomer_details().getPhone_number());
                break;
            case "SOS":
                fetchSosDetails(action);
                break;
            case "NAVIGATE":
                // Navigation goes to the first marker of the current destination.
                goTonavigationApplication(""
                                + modelTaxiRideInfo.getData().getCurrent_destination_details().getMarkers().get(0).getLat(),
                        "" + modelTaxiRideInfo.getData().getCurrent_destination_details().getMarkers().get(0).getLongX(), true);
                break;
            case "PACKAGE_DETAILS":
                showPackageInformationDialog();
                break;
            default:
                showSnackbar("No Implementation for " + action);
                break;
        }
    }

    /**
     * Both camera and storage permission must already be granted to launch the scanner. Otherwise
     * the permission callbacks below launch it once permission is given.
     */
    private void openScannerScreen() {
        if (getPermissionManager().isCameraPermission(true, this)
                && getPermissionManager().isStoragePermission(true, this)) {
            startActivityForResult(new Intent(this, QrCodeActivity.class), 101);
        }
    }

    /**
     * Once camera permission arrives, storage is still required. If it is already granted the
     * scanner opens, and if not, the storage callback opens it later.
     */
    @Override
    public void onExternalCamersPermissionAllowed() {
        if (getPermissionManager().isStoragePermission(true, this)) {
            startActivityForResult(new Intent(this, QrCodeActivity.class), 101);
        }
    }

    @Override
    public void onExternalStoragePermissionAllowed() {
        startActivityForResult(new Intent(this, QrCodeActivity.class), 101);
    }

    /**
     * Only the first package is shown, together with the driver's uploaded images. An empty
     * package list shows a snackbar.
     */
    private void showPackageInformationDialog() {

        ISCHECKk = "1";
        if (!modelTaxiRideInfo.getData().getPackages().isEmpty()) {
            DeliveryPackageInfoDialog dialog = DeliveryPackageInfoDialog.getInstance(
                    modelTaxiRideInfo.getData().getPackages().get(0), images_uploaded_by_driver,
                    modelTaxiRideInfo.getData().getHighlights().getId() + "", images -> storeUploadedImages(images));
            dialog.show(getSupportFragmentManager(), "info");
        } else {
            showSnackbar("No package Details found in response.");

        }
    }

    /**
     * Posts to SOS with null params. A parsed reply opens the number picker, and an error shows
     * its error code.
     */
    private void fetchSosDetails(String action) {
        getApiManager().postRequestAsObject(this, EndPoints.SOS, new OnApiCallListeners() {
            @Override
            public void onProgress(String caseName, String key) {
                if (("" + ApiListenerKeys.ON_START).equals(key)) {
                    showLoadingBottomDialogue("show_loading");
                } else {
                    hideLoadingBottomDialogue();
                }
            }

            @Override
            public void onResultZero(String caseName, String variable) {
                ToastHelper.show(TaxiTrackingActivity.this, "" + variable, 0);
            }

            @Override
            public void onResultOne(String caseName, String response) {
                ModelSos modelSos = (ModelSos) ByteArrayCallbackHandler.fetchWithPrefix("", response, MainApplication.getgson(),
                        ModelSos.class);
                showBottomListForSos(action, modelSos);
            }

            @Override
            public void onError(String caseName, ANError error) {
                ToastHelper.show(TaxiTrackingActivity.this, "API error code: " + error.getErrorCode(), 0);
            }

            @Override
            public void onApiParseException(String caseName, String error) {
                ToastHelper.show(TaxiTrackingActivity.this, "" + error, 0);

            }
        }, null);
    }

    private void showBottomListForSos(String action, ModelSos modelSos) {
        // The names array follows the order of modelSos data, so the selected position dials that
        // entry's number. A null modelSos would throw here.
        String[] list = new String[modelSos.getData().size()];
        for (int index = 0; index < modelSos.getData().size(); index++) {
            list[index] = modelSos.getData().get(index).getName();
        }
        BottomListDialog dialog =
                BottomListDialog.newInstance(list, "" + action,
                        getString(R.string.please_pselect_one_no), new BottomListDialog.OnBottonDialogListener() {
                            @Override
                            public void OnCancel() {

                            }

                            @Override
                            public void onItemSelect(int position) {
                                callToPhone("" + modelSos.getData().get(position).getNumber());
                            }
                        });
        dialog.show(getSupportFragmentManager(), "sos");
    }


    private void showDialogForMeterImage() {

        // Resets the button's loading state and restores the status text before the meter photo
        // dialog opens.
        apporioTaxiSlidingButton.stopLoading();
        ISCHECKk = "1";
        apporioTaxiSlidingButton.setText("" + modelTaxiRideInfo.getData().getHighlights().getStatus_text());
        DialogFragment dialog =
                MeterImageBottomDialog.newInstance((imagePath, amount) -> onMeterImageSubmitted(imagePath, amount));
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), "meterimage");
    }

    /**
     * The photo is sent as a PNG data URI along with the typed amount. Status 1003 starts the
     * trip, and 1004 ends it. A multi-drop reached request drops both the photo and the amount.
     * Other statuses do nothing.
     */
    private void onMeterImageSubmitted(String imagePath, String amount) {
        if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1003) {
            fetchStartTrip("data:image/png;base64," + imagePath,
                    amount, "", "", "");
        } else if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1004) {
            if (!modelTaxiRideInfo.getData().getHighlights().isReached_at_multi_drop()) {
                fetchRideEnd("data:image/png;base64," + imagePath,
                        amount, "", "", "");
            } else {
                fetchReached("", "", "");
            }

        }

    }

    /**
     * The dialog checks the OTP against the ride id. meterImageMode is passed along so a correct
     * OTP can still require a meter photo.
     */
    private void showDialogForOtpVerification(int meterImageMode) {
        apporioTaxiSlidingButton.stopLoading();

        BottomOtpVerifierDialog dialog =
                BottomOtpVerifierDialog.newInstance(
                        "" + modelTaxiRideInfo.getData().getHighlights().getId(),
                        verification -> onOtpVerificationResult(meterImageMode, verification));
        dialog.show(getSupportFragmentManager(), "verifyotp");
    }

    private void onOtpVerificationResult(int meterImageMode, boolean verification) {
        // A correct OTP with meter mode 2 or 4 opens the meter photo dialog, and otherwise the
        // trip starts. A wrong OTP only shows a toast.
        if (verification) {
            if (meterImageMode == 2 || meterImageMode == 4) {
                showDialogForMeterImage();
            } else {
                fetchStartTrip("", "", "", "", "");
            }
        } else {
            ToastHelper.show(TaxiTrackingActivity.this, getString(R.string.please_enter_correct_otp), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result that isn't RESULT_OK never reaches the QR handling. An alert appears only when
        // the scanner reports a decoding error in its extra.
        if (resultCode != RESULT_OK) {
            Log.d(TAG, "COULD NOT GET A GOOD RESULT.");
            if (intent == null) {
                return;
            }
            String result = intent.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if (result != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(TaxiTrackingActivity.this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }
            return;
        }


        // A successful scan passes its text on. Any exception while splitting or sending shows as
        // a snackbar.
        if (requestCode == REQUEST_CODE_QR_SCAN) {
            if (intent == null) {
                return;
            }
            String result = intent.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            try {
                breakQRAndProceedRide(result);
            } catch (Exception e) {
                showSnackbar("" + e.getMessage());
            }
        }


    }

    /**
     * The scan must have at least three "_"-separated parts, or indexing throws to the caller's
     * snackbar. For "TAXI_55_ABC", parts[2] is "ABC", and it is sent as receiver_otp.
     */
    private void breakQRAndProceedRide(String result) {
        String[] parts = result.split("_");
        String segmentSlug = parts[0];
        String bookingId = parts[1];
        String segmentGroup = parts[2];


        if (!modelTaxiRideInfo.getData().getHighlights().isReached_at_multi_drop()) {
            fetchRideEnd(
                    "", "", "" + segmentGroup, "", "");
        } else {
            fetchReached("" + segmentGroup, "", "");
        }
    }


    /**
     * Builds a single-choice list with the current map type selected. Choosing an item sets that
     * type and closes the dialog.
     */
    private void showMapTypeSelectorDialog() {
        try {
            CharSequence[] mapListItems = MAP_TYPE_ITEMS;
            String title = getString(R.string.select_map_type);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            // Map types start at 1 for normal, so subtracting one gives the list index. Type 0
            // gives -1, which checks no item.
            int checkItem = multiMapView.mGoogleMap.getMapType() - 1;
            builder.setSingleChoiceItems(mapListItems, checkItem, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                multiMapView.mGoogleMap.setMapType(1 ); // MAP_TYPE_NORMAL
                                break;
                            case 1:
                                multiMapView.mGoogleMap.setMapType(2 ); // MAP_TYPE_SATELLITE
                                break;
                            case 2:
                                multiMapView.mGoogleMap.setMapType(3 ); // MAP_TYPE_TERRAIN
                                break;
                            case 3:
                                multiMapView.mGoogleMap.setMapType(4 ); // MAP_TYPE_HYBRID
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                });

            AlertDialog mapTypeDialog = builder.create();
            mapTypeDialog.setCanceledOnTouchOutside(true);
            mapTypeDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * While BOOKING_ID is "NA", reads SCRIPT, ORDER_ID, SEGMENT_SLUG and SEGMENT_SUB_GROUP from
     * the intent. A SCRIPT extra renders at once, with no network call. Otherwise, or once
     * BOOKING_ID is known, it fetches ride info.
     */
    final void getDataForPreviouslogic() {

        if (BOOKING_ID.equals("NA")) {
            String scriptResponse = null;

            try {
                scriptResponse = getIntent().getExtras().getString("SCRIPT");
            } catch (Exception e) {

            }

            try {
                // If getExtras() is null each read throws, the exception is ignored, and the "NA"
                // default stays. A missing key instead becomes the text "null", which passes the
                // "NA" check below.
                BOOKING_ID = "" + getIntent().getExtras().getString("ORDER_ID");
            } catch (Exception xx) {


            }
            try {
                SEGMENT = "" + getIntent().getExtras().getString("SEGMENT_SLUG");
            } catch (Exception xx) {

            }
            try {
                SEGMENT_SUB_GROUP = "" + getIntent().getExtras().getString("SEGMENT_SUB_GROUP");
            } catch (Exception e) {

            }


            if (scriptResponse != null) {
                setDataOnView(scriptResponse);
                return;
            }


            // Only "NA" counts as missing here. Without a booking id or a segment the activity
            // shows an error and finishes, and no request is sent.
            if (BOOKING_ID.equals("NA") || SEGMENT.equals("NA")) {
                showErrorDialoge("Missing ",
                        "Found No Booking ID or segment slug"
                        , new OnOkListener() {
                            @Override
                            public void onOkClick() {
                                finish();
                            }
                        });
                return;
            } else {
                fetchRideInfo();
            }
        } else {
            fetchRideInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DistanceClass dc) {
        Log.d("distance", dc.distance.toString());
        distance = "" + dc.distance;
        distance_double = dc.distance;
        String formattedDouble = String.format(Locale.ENGLISH, "%.2f", dc.distance);
        this.distanceKM.setText(String.format("%s %s", formattedDouble, getString(R.string.km)));
        this.standingTime.setText(dc.timeStr);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(NotificationEvent event) {
        // ORDER_CANCELLED opens MainActivity and closes this one. DROP_CHANGED rereads the
        // ids from the intent and reloads, and ONLINE_PAYMENT_RECEIVED stops tracking and closes.
        if (event.NotificatioType.equals("ORDER_CANCELLED")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (event.NotificatioType.equals("DROP_CHANGED")) {
            // The booking id and segment are read again from the launching intent, not from the
            // event, before the ride info is refetched.
            try {
                BOOKING_ID = "" + getIntent().getExtras().getString("ORDER_ID");
            } catch (Exception e) {

            }
            try {
                SEGMENT = "" + getIntent().getExtras().getString("SEGMENT_SLUG");
            } catch (Exception e) {

            }
            fetchRideInfo();
        } else if (event.NotificatioType.equals("CANCEL_BOOKING")) {
            // CANCEL_BOOKING follows the same path as status 1006: the session is reset and a
            // cancel alert finishes the activity.
            onRideCancelEvent();
        } else if (event.NotificatioType.equals("ONLINE_PAYMENT_RECEIVED")) {
            EventBus.getDefault().post(new LocationService.NewTrip(false));
            stopService(new Intent(this, BackgroundLocationUpdateService.class));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        stopTimerTask();
        mSendReminder.removeCallbacks(mRunnableSendReminder);

    }

    /**
     * Keeps the newest location for the pickup distance check. It redraws the route from here to
     * the first drop-off for STATUS 1002 through 1005, skipping the redraw when that drop-off's
     * latitude is blank. For any other STATUS the route goes to the first pickup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(Location location) {

        driverLocation = location;
        if (STATUS == 1002) {
            if (modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLat().trim().isEmpty()) {
                return;
            }
            multiMapView.editPolyLine(
                    new LatLng(location.getLatitude(), location.getLongitude()),
                    new LatLng(Double.parseDouble(""+ modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLat()), Double.parseDouble("" +modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLng())),
                    location.getBearing(),
                    getApiManager(),
                    String.valueOf(modelTaxiRideInfo.getData().getHighlights().getId()));
        } else if (STATUS == 1003) {
            if (modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLat().trim().isEmpty()) {
                return;
            }
            multiMapView.editPolyLine(
                    new LatLng(location.getLatitude(), location.getLongitude()),
                    new LatLng(Double.parseDouble(""+ modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLat()), Double.parseDouble("" +modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLng())),
                    location.getBearing(),
                    getApiManager(),
                    String.valueOf(modelTaxiRideInfo.getData().getHighlights().getId()));

        } else if (STATUS == 1004) {
            if (modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLat().trim().isEmpty()) {
                return;
            }
            multiMapView.editPolyLine(
                    new LatLng(location.getLatitude(), location.getLongitude()),
                    new LatLng(Double.parseDouble(""+ modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLat()), Double.parseDouble("" +modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLng())),
                    location.getBearing(),
                    getApiManager(),
                    String.valueOf(modelTaxiRideInfo.getData().getHighlights().getId()));

        } else if (STATUS == 1005) {
            if (modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLat().trim().isEmpty()) {
                return;
            }
            multiMapView.editPolyLine(
                    new LatLng(location.getLatitude(), location.getLongitude()),
                    new LatLng(Double.parseDouble(""+ modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLat()), Double.parseDouble("" +modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLng())),
                    location.getBearing(),
                    getApiManager(),
                    String.valueOf(modelTaxiRideInfo.getData().getHighlights().getId()));

        } else {
            // Any other STATUS targets the first pickup. Here no blank-coordinate check guards the
            // parse.
            multiMapView.editPolyLine(
                    new LatLng(location.getLatitude(), location.getLongitude()),
                    new LatLng(Double.parseDouble(""+ modelTaxiRideInfo.getData().getPick_up_details().get(0).getLat()), Double.parseDouble("" +modelTaxiRideInfo.getData().getPick_up_details().get(0).getLng())),
                    location.getBearing(),
                    getApiManager(),
                    String.valueOf(modelTaxiRideInfo.getData().getHighlights().getId()));

        }
    }




    /**
     * Creates a new Timer each call without cancelling an earlier one. setDataOverMap calls it
     * only when startDate is null, which keeps it to a single call.
     */
    public void startTimer() {
        timer = new Timer();
        // Runs on the main thread through handler, so it can touch waittime. Each run is one tick,
        // and the countdown stops once counter reaches 0 or less.
        runnable = () -> {

            // Each tick removes one second. For example, counter 300 becomes 299 and shows "00 :
            // 04 : 59". The tick that brings it to 0 stops the timer, hides the layout and shows
            // no text.
            counter--;
            if (counter <= 0) {
                stopTimerTask();
            } else {
                String endTime = findDiffBetweenDate();
                this.waittime.setText(String.format("%s", endTime));

            }
        };

        //schedule the timer to tick every second, starting after one second
        timerTask = new TimerTask() {
            public void run() {
                handler.post(runnable);
            }
        };
        // The first tick comes one second after scheduling, and later ticks come every second at a
        // fixed rate.
        timer.scheduleAtFixedRate(timerTask, 1 * 1000, 1 * 1000);
    }

    public void stopTimerTask() {

        // Clears the text and hides the waiting layout even when no timer is running, which is why
        // setDataOverMap can call this for any status.
        waittime.setText("");
        waiting_layout.setVisibility(View.GONE);

        //stop the timer, if it's not already null
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Removes a tick that was already posted but hasn't run, so it can't update waittime after
        // the stop.
        if(runnable!=null)
        handler.removeCallbacks(runnable);
    }

    /**
     * Splits counter seconds into hours, minutes and seconds, each padded to two digits. Days are
     * computed but never shown, so counter 125 gives "00 : 02 : 05" in the "en" locale.
     */
    public String findDiffBetweenDate() {
        long diff = 0;
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        diff = counter * 1000L;

        long elapsedDays = diff / daysInMilli;
        diff = diff % daysInMilli;

        long elapsedHours = diff / hoursInMilli;
        diff = diff % hoursInMilli;

        long elapsedMinutes = diff / minutesInMilli;
        diff = diff % minutesInMilli;

        long elapsedSeconds = diff / secondsInMilli;

        // These prints go to standard output only and do not affect the returned text.
        System.out.print(elapsedDays + " days, ");
        System.out.print(elapsedHours + " hours, ");
        System.out.print(elapsedMinutes + " minutes, ");
        System.out.print(elapsedSeconds + " seconds.");


        // Only the "en" locale shows hours first. Every other locale reverses the order, so
        // counter 125 gives "05 : 02 : 00". Digits always use Locale.ENGLISH.
        return (new SessionManager(this).getLocale().equals("en") ?
                String.format(Locale.ENGLISH, "%02d", (elapsedHours)) + " : " + String.format(Locale.ENGLISH, "%02d", (elapsedMinutes)) + " : " + String.format(Locale.ENGLISH, "%02d", (elapsedSeconds)) :
                String.format(Locale.ENGLISH, "%02d", (elapsedSeconds)) + " : " + String.format(Locale.ENGLISH, "%02d", (elapsedMinutes)) + " : " + String.format(Locale.ENGLISH, "%02d", (elapsedHours))
        );

    }



}
