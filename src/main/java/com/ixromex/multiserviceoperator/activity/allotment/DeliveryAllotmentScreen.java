/*
 * Shows one delivery order offered to the driver and lets them answer it within 60 seconds.
 * onCreate binds the views, clears the allotment notification, sets up the slide button, starts
 * the ringtone and passes the SCRIPT JSON extra to setDataOnView, which parses it into
 * modelDeliveryAllotment, starts the countdown and fills the placeholder list. Sliding sends
 * fetchAcceptOrder or fetchPartialAccept depending on the type extra, and cancelling sends
 * fetchRejectOrder. Each request gets a listener from this package that reads acceptButon and
 * mediaPlayer and may finish the screen, and onDestroy then stops the ringtone and the countdown.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.ats_sdk.LocationProvider;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.dialogs.BookingExpiredDialog;
import com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryAdditionalNotes;
import com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryAddress;
import com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryCustomerDetails;
import com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryLater;
import com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryPackageDetails;
import com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryPrice;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelDeliveryAllotment;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;

public class DeliveryAllotmentScreen extends BaseActivity  {

    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;

    @BindView(R.id.timer_text)
    TextView timerText;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.order_no_text)
    TextView orderNoText;


    @BindView(R.id.description_text)
    TextView descriptionText;

    @BindView(R.id.accept_buton)
    ApporioTaxiSlidingButton acceptButon;

    /**
     * Null until setDataOnView parses the order; all three request builders read its id, so they
     * depend on that parse having succeeded.
     */
    ModelDeliveryAllotment modelDeliveryAllotment = null;
    private CountDownTimer countDownTimer = null;
    /**
     * Package-private so the reply listeners can stop the same ringtone that onCreate started.
     */
    MediaPlayer mediaPlayer;


    /**
     * Stops the ringtone before the dialog appears; the dialog's callback reopens the main screen
     * if it is closed and then finishes this one.
     */
    private void showExpiredDialog() {
        getMediamanager().stopPlayer(mediaPlayer);
        BookingExpiredDialog bookingExpiredDialog = BookingExpiredDialog.getInstance(() -> {
            openMainScreenIfClosed();
            finish();
        });
        bookingExpiredDialog.show(getSupportFragmentManager(),"booking_expire");
    }

    public void onBackPressed(View view) {
        finish();
    }

    @Override
    public void onBookingExpire() {
        // Exceptions are swallowed so the expiry path never throws back to its caller.
        try {
            getMediamanager().stopPlayer(mediaPlayer);
            acceptButon.setVisibility(View.GONE);
            showExpiredDialog();
        }catch (Exception e){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_allotment_screen);
        ButterKnife.bind(this);
        clearUpNotification(ZNotificationManager.DELIVERY_SEGMENT_ALLOTMENT);
        clearNotification();
        acceptButon.setButtonType(getConfigurationManager().getRideButonType());
        acceptButon.setListeners(onTaxiSlidngListener);
        acceptButon.setText(getString(R.string.accept_order)+"");
        acceptButon.setLoadingColour("24781a");

        // Any failure while reading extras, starting the ringtone or parsing the order is caught
        // and ignored, leaving the screen open with unfilled views and, if it happens before
        // startTimer, without a countdown.
        try {
            String ORDER_JSON  = getIntent().getExtras().getString("SCRIPT");
            String SEGMENT_TYPE = getIntent().getExtras().getString("SEGMENT_SLUG");
            mediaPlayer = getMediamanager().startPlayer();
            setDataOnView(ORDER_JSON,SEGMENT_TYPE);
        }catch (Exception e){

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the player and cancelling the timer here covers every way the screen closes,
        // including the timer's own finish and the listeners' finish calls.
        getMediamanager().stopPlayer(mediaPlayer);
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    public void setDataOnView(String JSON,String SEGMENT_TYPE){
        modelDeliveryAllotment = (ModelDeliveryAllotment) ByteArrayCallbackHandler.fetchWithPrefix("",JSON,MainApplication.getgson(),ModelDeliveryAllotment.class);
        // 60000 ms matches progressBar.setMax(60) below, because each tick sets the progress to
        // the whole seconds left.
        long sec = 60000;
        startTimer(sec);
        acceptButon.setCancelable(modelDeliveryAllotment.isCancel_able());
        if(modelDeliveryAllotment.getCustomer_details().size()>0){
            placeholder.addView(new HolderDeliveryCustomerDetails(this,modelDeliveryAllotment.getCustomer_details().get(0)));
        }
        progressBar.setMax(60);
        orderNoText.setText(getString(R.string.booking_number)+" #"+ modelDeliveryAllotment.getHighlights().getNumber());
        descriptionText.setText(modelDeliveryAllotment.getHighlights().getDescription()+"");

        // The type extra only picks the label handed to HolderDeliveryLater: "instant" stays
        // instant and any other value is shown as later. A missing extra makes equals throw, and
        // onCreate's catch absorbs that.
        if(getIntent().getExtras().getString("type").equals("instant")){
            placeholder.addView(new HolderDeliveryLater(this,modelDeliveryAllotment.getLater_booking_date(),modelDeliveryAllotment.getLater_booking_time(),"instant"));
        }else{
            placeholder.addView(new HolderDeliveryLater(this,modelDeliveryAllotment.getLater_booking_date(),modelDeliveryAllotment.getLater_booking_time(),"later"));
        }
        placeholder.addView(new HolderDeliveryPrice(this, modelDeliveryAllotment.getHighlights().getDescription(), modelDeliveryAllotment.getHighlights().getPrice(), modelDeliveryAllotment.getHighlights().getPayment_mode()));

        // Pickups are listed before drops, each with its localized prefix; one pickup and two
        // drops give three lines in that order.
        ArrayList<String> addressArrayList = new ArrayList<>();
        for(int i = 0; i< modelDeliveryAllotment.getPickup_details().getLocations().size(); i++){
            addressArrayList.add(getString(R.string.pick)+": "+ modelDeliveryAllotment.getPickup_details().getLocations().get(i).getAddress());
        }
        for(int i = 0; i< modelDeliveryAllotment.getDrop_details().getLocations().size(); i++){
            addressArrayList.add(getString(R.string.drop)+": "+ modelDeliveryAllotment.getDrop_details().getLocations().get(i).getAddress());
        }

        placeholder.addView(new HolderDeliveryAddress(this,addressArrayList));
        placeholder.addView(new HolderDeliveryPackageDetails(this, modelDeliveryAllotment.getPackage_details()));
        // The notes holder is added only when there is at least one note.
        if(modelDeliveryAllotment.getAdditional_notes().size()>0){
            placeholder.addView(new HolderDeliveryAdditionalNotes(modelDeliveryAllotment.getAdditional_notes()));
        }
    }

    public void startTimer(long time){
        // Ticks each second; with 45000 ms left the text reads 45 and the bar shows 45 of 60.
        // Reaching the end finishes the screen without sending a reject.
        countDownTimer = new CountDownTimer(time, 1000) {
            public void onTick(long millisUntilFinished) {
                timerText.setText(millisUntilFinished / 1000+"");
                progressBar.setProgress((int)(millisUntilFinished / 1000));
            }
            public void onFinish() {
                finish();
            }
        }.start();
    }


    ApporioTaxiSlidingButton.OnTaxiSlidingListener onTaxiSlidngListener = new ApporioTaxiSlidingButton.OnTaxiSlidingListener() {
        @Override
        public void onAction() {
            try {
                // The countdown is cancelled first so it cannot close the screen while the request
                // is pending. If setDataOnView never ran, countDownTimer is null, and the
                // resulting exception ends up in the error dialog.
                countDownTimer.cancel();
                // Only "instant" and "later" send a request; any other type leaves the timer
                // stopped and sends nothing.
                if (getIntent().getExtras().getString("type").equals("instant")) {
                    fetchAcceptOrder();
                }else if(getIntent().getExtras().getString("type").equals("later")){
                    fetchPartialAccept();
                }
            }catch (Exception e){
                showErrorDialoge(e.getMessage()+"");
            }

        }

        @Override
        public void onCancel() {
            try {
                countDownTimer.cancel();
                fetchRejectOrder();
            }catch (Exception e){
                showErrorDialoge(e.getMessage()+"");
            }
        }
    };

    /**
     * Package-private and final so DeliveryAcceptListener can call it again on retry. Coordinates
     * come from the last known location, and segment_id is always sent empty.
     */
    final void fetchAcceptOrder(){
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("segment_slug",getIntent().getExtras().getString("SEGMENT_SLUG")+"");
        hashMap.put("booking_order_id", modelDeliveryAllotment.getId()+"");
        hashMap.put("status","ACCEPT");
        hashMap.put("latitude",  LocationProvider.getLastLocation().getLatitude()+"");
        hashMap.put("longitude",  LocationProvider.getLastLocation().getLongitude()+"");
        hashMap.put("driver_vehicle_id",getSessionmanager().getWorkConfig().getDriver_vehicle_id()+"");
        hashMap.put("segment_id","");
        getApiManager().postRequest(this,EndPoints.AcceptReject,new DeliveryAcceptListener(this),hashMap);
    }

    /**
     * Same fields as the accept request but with status REJECT, plus the accuracy of the last
     * location.
     */
    final void fetchRejectOrder(){
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("segment_slug",getIntent().getExtras().getString("SEGMENT_SLUG")+"");
        hashMap.put("booking_order_id", modelDeliveryAllotment.getId()+"");
        hashMap.put("status","REJECT");
        hashMap.put("segment_id","");
        hashMap.put("latitude", ""+ LocationProvider.getLastLocation().getLatitude());
        hashMap.put("longitude", ""+ LocationProvider.getLastLocation().getLongitude());
        hashMap.put("driver_vehicle_id",getSessionmanager().getWorkConfig().getDriver_vehicle_id()+"");
        hashMap.put("accuracy",  LocationProvider.getLastLocation().getAccuracy()+"");
        getApiManager().postRequest(this,EndPoints.AcceptReject,new DeliveryRejectListener(this),hashMap);
    }
    /**
     * Used for later bookings: posts only the booking id and the vehicle id to a separate
     * endpoint, and DeliveryPartialAcceptListener handles the reply.
     */
    final void fetchPartialAccept(){
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("booking_id", modelDeliveryAllotment.getId()+"");
        hashMap.put("driver_vehicle_id",getSessionmanager().getWorkConfig().getDriver_vehicle_id()+"");
        getApiManager().postRequest(this,EndPoints.AcceptUpcomingBooking,new DeliveryPartialAcceptListener(this),hashMap);
    }




}
