/*
 * Runs the courier's side of one food or grocery order on a map screen. It loads the order from a
 * "SCRIPT" extra or from the BookingOrderInfo endpoint, then shows it in the bottom sheet, the
 * slide button and the map. Sliding the button calls callStatusChangerApi, which chooses the
 * arrive, pick or deliver request from the server's api_to_call. A successful arrive or pick feeds
 * its response back through setViewAccordngToData, and a successful deliver opens the final
 * screen. Cancelling the slide runs the reason fetch, the reason list and the cancel request, in
 * that order. All request builders share modelFoodGroceryRideInfo, ORDER_ID and SEGMENT_SLUG, and
 * loading starts only once the map reports onMapReady.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.ats_sdk.AtsLocationProvider;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.FoodGroceryFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.workphoto.UpdateIssueActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.holders.tracking.HolderGap;
import com.ixromex.multiserviceoperator.holders.tracking.HolderOrderButton;
import com.ixromex.multiserviceoperator.holders.tracking.HolderOrderStatus;
import com.ixromex.multiserviceoperator.holders.tracking.HolderUserInfo;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelCancelReasons;
import com.ixromex.multiserviceoperator.models.ModelFoodGroceryRideInfo;
import com.ixromex.multiserviceoperator.models.ModelSos;
import com.ixromex.multiserviceoperator.service.LocationService;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mindorks.placeholderview.PlaceHolderView;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.androidnetworking.error.ANError;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriveModeTrackingActivity extends BaseActivity {
  @BindView(R.id.rootView)
  CoordinatorLayout rootView;
  @BindView(R.id.otpText)
  TextView otpText;

  @BindView(R.id.multimapView)
  MultiMapView multimapView;

  @BindView(R.id.apporioTaxiSlidingButton)
  ApporioTaxiSlidingButton apporioTaxiSlidingButton;

  @BindView(R.id.orderNameText)
  TextView orderNameText;

  @BindView(R.id.orderPriceText)
  TextView orderPriceText;

  @BindView(R.id.orderDescriptionText)
  TextView orderDescriptionText;

  @BindView(R.id.orderIdText)
  TextView orderIdText;

  @BindView(R.id.paymentTypeText)
  TextView paymentTypeText;

  @BindView(R.id.placeholder)
  PlaceHolderView placeholder;

  @BindView(R.id.sliderLayout)
  FrameLayout sliderLayout;

  @BindView(R.id.btn_update_issues)
  ImageView btn_update_issues;

  @BindView(R.id.sliderButton)
  ImageView sliderButton;

  private String lat = "";
  private String lng = "";
  /**
   * Stays "NA" when the intent has no extras, because the lookup in onCreate then throws and the
   * exception is swallowed; the value goes into the params of every request.
   */
  private String SEGMENT_SLUG = "NA";
  /**
   * setViewAccordngToData overwrites this with the order id from each parsed response, so after
   * the first load the server's id is sent, not the intent's.
   */
  private String ORDER_ID = "NA";

  /**
   * Bound to sliderLayout in onCreate; toggleDrawerState and setBottomSheetIcon read its state, so
   * both need onCreate to have run first.
   */
  private BottomSheetBehavior sheetBehavior;
  /**
   * Holds the last parsed order response. It is null until the first setViewAccordngToData, yet
   * every request builder, the location handler and the bottom-sheet actions dereference it.
   */
  private ModelFoodGroceryRideInfo modelFoodGroceryRideInfo;

  /**
   * Created in onCreate and started as a foreground service only when both location permissions
   * are granted.
   */
  private Intent locationintent;
  /**
   * Completing the slide advances the order. Cancelling it starts the cancel flow:
   * fetchCancelReasons, then the reason list, then fetchCancelOrderApi.
   */
  ApporioTaxiSlidingButton.OnSlideListener onTaxiSlidngListener =
      new ApporioTaxiSlidingButton.OnSlideListener() {
        @Override
        public void onAction() {
          // Any exception while building a request ends up in an error dialog instead of a crash.
          // This includes the NullPointerException thrown when switching on a null api_to_call.
          try {
            DriveModeTrackingActivity.this.callStatusChangerApi(
                DriveModeTrackingActivity.this.modelFoodGroceryRideInfo);
          } catch (Exception ex) {
            showErrorDialoge(
                "callStatusChangerApi",
                "" + ex.getMessage());
          }
        }

        @Override
        public void onCancel() {
          fetchCancelReasons();
        }
      };

  /**
   * Dispatches on the server's api_to_call value. Each branch sends its own status value: "7" for
   * arrive, "10" for pick and "11" for deliver. Cancel sends "5". Any other value makes no request,
   * shows a snackbar and restores the button.
   */
  private void callStatusChangerApi(ModelFoodGroceryRideInfo modelFoodGroceryRideInfo1) {
    // api_to_call comes from the last rendered response, so each slide performs the step the
    // server last named.
    String status = modelFoodGroceryRideInfo1.getData().getApi_to_call();
    switch (status) {
      case "ARRIVE_AT_STORE":
        {
          this.fetchArriveAtPickupLocation();
          break;
        }
      case "PICK_ORDER":
        {
          // The flag is read from the last parsed response, so a confirmation made at the store
          // only counts after a refetch, for example the one READY_FOR_PICKUP triggers.
          if (modelFoodGroceryRideInfo1.getData().getOrder_details().isConfirmed_otp_for_pickup()) {
            this.fetchPickOrder();
          } else {
            // the pickup OTP has to be confirmed at the store first
            showAlert(
                "" + getString(R.string.opt_verificafion),
                getString(R.string.please_submit_otp)
                    + modelFoodGroceryRideInfo1.getData().getOrder_details().getOtp_for_pickup()
                    + " "
                    + getString(R.string.to_store_res)
                    + modelFoodGroceryRideInfo1.getData().getOrder_details().getOrder_number(),
                true,
                () -> {});
            // No request goes out on this path, so nothing else will call stopLoading; the button
            // is reset here to the label from the same response.
            apporioTaxiSlidingButton.stopLoading();
            apporioTaxiSlidingButton.setText("" + modelFoodGroceryRideInfo1.getData().getButton_text());
          }

          break;
        }
      case "DELIVER_ORDER":
        {
          this.fetchDeliverOrder();
          break;
        }
      default:
        this.showSnackbar("Some wrong status is coming: " + modelFoodGroceryRideInfo1.getData().getApi_to_call());
        apporioTaxiSlidingButton.stopLoading();
        apporioTaxiSlidingButton.setText("" + modelFoodGroceryRideInfo1.getData().getButton_text());
        break;
    }
  }

  /**
   * Chooses where the first render gets its data. A non-null "SCRIPT" extra is parsed directly as
   * ride-info JSON, with no request. Otherwise the order is fetched using SEGMENT_SLUG and
   * ORDER_ID. With no extras, getExtras() returns null and the call throws, so the error dialog
   * appears instead of a load.
   */
  private void fetDataFromPreviousScreen() {
    try {

      if (getIntent().getExtras().getString("SCRIPT") == null) {
        fetchRideinfo();
      } else {
        setViewAccordngToData(getIntent().getExtras().getString("SCRIPT"));
      }

    } catch (Exception ex) {
      showErrorDialoge(
          "Intent value Error.",
          "" + ex.getMessage());
    }
  }

  /**
   * Setup runs in this order: bind views, read extras, set up the map (which triggers loading
   * later), configure the sheet and button, clear notifications, start location updates.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_food_grocery_tracking);
    ButterKnife.bind(this);
    attachRootView(rootView);
    this.locationintent = new Intent(this, LocationService.class);
    try {
      // Each extra is read in its own try, so a failure on one does not skip the other, and each
      // keeps its "NA" default on failure.
      SEGMENT_SLUG = getIntent().getExtras().getString("SEGMENT_SLUG");
    } catch (Exception ex) {
    }
    try {
      ORDER_ID = getIntent().getExtras().getString("ORDER_ID");
    } catch (Exception ex) {
    }
    // Loading waits for the listener's onMapReady, so the map exists before setDataOverMap puts a
    // marker on it.
    multimapView.setupMultiMapView(
        getSupportFragmentManager(), // fragment manager
        true, // is cage enabled
        multiMapViewListeners // multimapview listeners for detecting map status
        );
    sheetBehavior = BottomSheetBehavior.from(sliderLayout);

    apporioTaxiSlidingButton.setButtonType(getConfigurationManager().getRideButonType());
    // Placeholder label, shown until the first response supplies getButton_text().
    apporioTaxiSlidingButton.setText(" - - - - - - - - -");
    apporioTaxiSlidingButton.setListeners(onTaxiSlidngListener);
    // Clears pending notifications when the screen opens: the cancel-order one through the app's
    // manager, and every OneSignal notification.
    clearUpNotification(ZNotificationManager.CANCEL_ORDER);
    com.onesignal.OneSignal.getNotifications().clearAllNotifications();
    // Both the arrow button and the sheet callback end in setBottomSheetIcon, so the icon follows
    // the sheet whether it is tapped or dragged.
    sliderButton.setOnClickListener(v -> DriveModeTrackingActivity.this.toggleDrawerState());
    sheetBehavior.setBottomSheetCallback(bottomSheetCallback);

    // Location updates from LocationService start only when both fine and coarse permissions are
    // granted; otherwise a toast is shown and no service is started.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
      ContextCompat.startForegroundService(this, locationintent);
    } else {
      Toast.makeText(
          this,
          getString(R.string.location_not_active),
          Toast.LENGTH_SHORT).show();
    }

    this.btn_update_issues.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Latitude and longitude are read from AtsLocationProvider at tap time, not from the
            // lat and lng fields. ORDER_ID is whatever the last render set.
            startActivity(
                new Intent(DriveModeTrackingActivity.this, UpdateIssueActivity.class)
                    .putExtra("ORDER_ID", "" + ORDER_ID)
                    .putExtra("lat", "" + AtsLocationProvider.getLocation().getLatitude())
                    .putExtra("lng", "" + AtsLocationProvider.getLocation().getLongitude()));
          }
        });
  }

  /**
   * Only onMapReady does any work; exceptions and marker drags reported by the map view are
   * ignored.
   */
  private MultiMapView.OnMultiMapViewListeners multiMapViewListeners =
      new MultiMapView.OnMultiMapViewListeners() {
          @Override
          public void OnException(String tag, Exception ex) {}

        @Override
        public void onMapReady() {
          fetDataFromPreviousScreen();
        }

          @Override
          public void OnMarkerDrag(Marker marker) {

          }
      };

  /**
   * Redraws the route from each received location to the order's destination, passing the bearing,
   * the API manager and the order id to editPolyLine. The destination coordinates are joined with
   * "" before Double.parseDouble, so they parse whether the model holds text or numbers; a
   * non-numeric value throws NumberFormatException.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationEvent(Location location) {
    this.multimapView.editPolyLine(
        new LatLng(location.getLatitude(), location.getLongitude()),
        new LatLng(
            Double.parseDouble(""+modelFoodGroceryRideInfo.getData().getDestination_location().getLat()),
            Double.parseDouble("" + modelFoodGroceryRideInfo.getData().getDestination_location().getLng())),
        location.getBearing(),
        getApiManager(),
        String.valueOf(modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id()));
  }

  /**
   * Every state change, whether from a drag or from setState, refreshes the arrow icon; slide
   * progress is ignored.
   */
  private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
      new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
          setBottomSheetIcon();
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
      };

  /**
   * Handles pushed order events by exact type string. Each handled type first clears its own
   * notification by identifier, then the general ones. CANCEL_ORDER and ORDER_PROCESS_START show a
   * non-cancelable dialog whose OK either finishes the screen or refetches the order.
   * READY_FOR_PICKUP shows an alert whose action refetches, and ORDER_CANCELLED opens MainActivity
   * and finishes. Any other type is ignored.
   */
  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNotificatonEvents(NotificationEvent event) {
    if (event.NotificatioType.equals("CANCEL_ORDER")) {
      clearUpNotification(event.Identifier);
      clearNotification();
      DialogFragment dialog =
          AlertBottonDialog.newInstance(
              "" + getString(R.string.order_cancel),
              "" + getString(R.string.your_order_is_canceled),
              () -> finish());
      // Non-cancelable, so the only way out is OK, which finishes the screen.
      dialog.setCancelable(false);
      dialog.show(getSupportFragmentManager(), "alert");
    } else {
      if (event.NotificatioType.equals("ORDER_PROCESS_START")) {
        clearUpNotification(event.Identifier);
        clearNotification();
        DialogFragment dialog =
            AlertBottonDialog.newInstance(
                "" + getString(R.string.order_processing_now),
                "" + getString(R.string.your_order_is_under_proces_now),
                () -> fetchRideinfo());
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "alert");
      } else {
        if (event.NotificatioType.equals("ORDER_PROCESS_START")) {
          clearUpNotification(event.Identifier);
          clearNotification();
          fetchRideinfo();
        } else {
          if (event.NotificatioType.equals("READY_FOR_PICKUP")) {
            clearUpNotification(event.Identifier);
            clearNotification();
            // The refetch replaces modelFoodGroceryRideInfo, and callStatusChangerApi reads the
            // pickup OTP flag from that model, so the next slide sees the updated state.
            showAlert(
                "" + getString(R.string.otp_verified),
                "" + getString(R.string.otp_verified_please_deliver_order),
                false,
                () -> fetchRideinfo());
          } else {
            if (event.NotificatioType.equals("ORDER_CANCELLED")) {
              clearUpNotification(event.Identifier);
              clearNotification();
              // Starts MainActivity explicitly rather than only closing, then finishes this
              // screen.
              startActivity(new Intent(this, MainActivity.class));
              finish();
            }
          }
        }
      }
    }
  }

  /**
   * Sends the cancel request for the reason picked in the list, with the reason id and the current
   * location. On success a non-cancelable dialog appears whose OK finishes the screen. On
   * result-zero and on network errors the button stops loading and the screen stays open with an
   * indefinite snackbar.
   */
  private void fetchCancelOrderApi(String reasonId) {

    HashMap<String, String> params = new HashMap<>();
    params.put("segment_slug", SEGMENT_SLUG + "");
    params.put("booking_order_id", ORDER_ID + "");
    params.put("cancel_reason_id", reasonId + "");
    params.put(
        "latitude",
        "" + AtsLocationProvider.getLocation().getLatitude());
    params.put(
        "longitude",
        "" + AtsLocationProvider.getLocation().getLongitude());
    params.put("status", "" + "5");
    getApiManager()
        .postRequest(
            this,
            EndPoints.CancelOrder,
            new OnApiCallListeners() {
              @Override
              public void onApiParseException(String tag, String msg) {
                showSnackbarIndefinate("Parsing Exception: " + msg);
              }

              @Override
              public void onError(String tag, ANError error) {
                apporioTaxiSlidingButton.stopLoading();
                showSnackbarIndefinate("Api Error Code: " + error.getErrorCode());
              }

              @Override
              public void onProgress(String tag, String msg) {
                apporioTaxiSlidingButton.showLoading(getString(R.string.cancelling_now));
              }

              @Override
              public void onResultOne(String tag, String response) {
                DialogFragment dialog =
                    AlertBottonDialog.newInstance(
                        "" + getString(R.string.order_cancel),
                        "" + getString(R.string.order_cancelled_successfully),
                        new AlertBottonDialog.OnAlertDialogDismissListener() {
                          @Override
                          public void onOkClick() {
                            finish();
                          }
                        });
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "alert");
                // Runs right after the dialog is shown, before OK is pressed. It resets the stored
                // ride details that setUpFloatingWidget wrote for this order.
                getSessionmanager().setRideDetails("NA");
              }

              @Override
              public void onResultZero(String tag, String msg) {
                apporioTaxiSlidingButton.stopLoading();
                showSnackbarIndefinate("" + msg);
              }
            },
            params);
  }


  // Entry points used by the shared dialog listeners of this package.
  static void invokeFetchRideInfo(DriveModeTrackingActivity activity) {
    // Has the same effect as invokeRefetchRideInfo: both run fetchRideinfo, which clears the
    // bottom sheet and rebuilds it from a fresh response.
    activity.fetchRideinfo();
  }

  static void invokeRefetchRideInfo(DriveModeTrackingActivity activity) {
    activity.fetchRideinfo();
  }

  static void invokeFinishActivity(DriveModeTrackingActivity activity) {
    activity.finish();
  }

  // The OK of the callStatusChangerApi error dialog only closes it.
  static void invokeCallStatusChangerLambda() {
  }

  /**
   * Fetches the order from BookingOrderInfo with the segment, the order id and the current
   * location. onProgress empties the placeholder and hides the sheet first, because
   * setViewAccordngToData only appends holders and needs an empty list. On result-zero, parse
   * errors or network errors, loading stops but the sheet stays hidden behind an indefinite
   * snackbar.
   */
  private void fetchRideinfo() {
    HashMap<String, String> params = new HashMap<>();
    params.put("segment_slug", SEGMENT_SLUG + "");
    params.put("booking_order_id", ORDER_ID + "");
    params.put(
        "latitude",
        "" + AtsLocationProvider.getLocation().getLatitude());
    params.put(
        "longitude",
        "" + AtsLocationProvider.getLocation().getLongitude());
    getApiManager()
        .postRequest(
            DriveModeTrackingActivity.this,
            EndPoints.BookingOrderInfo,
                new OnApiCallListeners() {
                    @Override

                    public void onProgress(String tag, String msg) {
                        placeholder.removeAllViews();
                        sliderLayout.setVisibility(View.GONE);
                        apporioTaxiSlidingButton.showLoading(
                                "" + DriveModeTrackingActivity.this.getString(R.string.fetching_ride_info));
                    }

                    @Override
                    public void onResultOne(String tag, String msg) {
                        apporioTaxiSlidingButton.stopLoading();
                        try {
                            // A response without a data block or order details throws inside
                            // rendering; the catch turns that into an error dialog.
                            setViewAccordngToData("" + msg);
                        } catch (Exception ex) {
                            DriveModeTrackingActivity.this.showErrorDialoge(
                                    "setViewAccordingToData",
                                    "" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onResultZero(String tag, String msg) {
                        apporioTaxiSlidingButton.stopLoading();
                      DriveModeTrackingActivity.this.showSnackbarIndefinate(msg);
                    }

                    @Override
                    public void onApiParseException(String tag, String msg) {
                        apporioTaxiSlidingButton.stopLoading();
                      DriveModeTrackingActivity.this.showSnackbarIndefinate("Parsing Exception: " + msg);
                    }

                    @Override
                    public void onError(String tag, ANError error) {
                        apporioTaxiSlidingButton.stopLoading();
                      DriveModeTrackingActivity.this.showSnackbarIndefinate("An Error Code: " + error.getErrorCode());
                    }
                },
            params);
  }

  /**
   * Saves a small JSON summary of the current order in the session, keyed by ORDER_NAME,
   * SEGMENT_SLUG, SEGMENT_NAME, ORDER_ID, WIDGET_IMAGE, ORDER_NUM and ORDER_STATUS_TEXT. It is
   * rewritten on every render, so ORDER_STATUS_TEXT follows the latest button text. A successful
   * cancel or deliver overwrites it with "NA".
   */
  private void setUpFloatingWidget() {
    HashMap<String, String> widget = new HashMap<>();
    widget.put("ORDER_NAME", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_name());
    widget.put("SEGMENT_SLUG", "" + SEGMENT_SLUG);
    widget.put("SEGMENT_NAME", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_name());
    widget.put("ORDER_ID", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id());
    widget.put(
        "WIDGET_IMAGE", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getWidget_image());
        widget.put("ORDER_NUM", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_number());
        widget.put("ORDER_STATUS_TEXT", "" + modelFoodGroceryRideInfo.getData().getButton_text());
        getSessionmanager().setRideDetails("" + MainApplication.getgson().toJson(widget));
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Parses a ride-info JSON into modelFoodGroceryRideInfo and renders it. The model and ORDER_ID
   * are set first because setUpFloatingWidget and the holders read them. The sheet is then filled
   * with status holders, customer cards, action buttons and a trailing gap, and the map is drawn
   * last. Holders are appended without clearing, so a re-render relies on an earlier onProgress
   * having emptied the placeholder. Malformed JSON or a missing nested object throws to the
   * caller's catch.
   */
  private void setViewAccordngToData(String data) {
    this.modelFoodGroceryRideInfo =
        MainApplication.getgson().fromJson("" + data, ModelFoodGroceryRideInfo.class);
    this.ORDER_ID = "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id();
    setUpFloatingWidget();
    // An empty pickup OTP hides the label. For example, "" gives GONE, while "1234" makes the
    // label visible with that text.
    if (this.modelFoodGroceryRideInfo.getData().getOrder_details().getOtp_for_pickup().length() == 0) {
      otpText.setVisibility(View.GONE);
    } else {
      otpText.setVisibility(View.VISIBLE);
      otpText.setText("" + modelFoodGroceryRideInfo.getData().getOrder_details().getOtp_for_pickup());
    }

    this.sliderLayout.setVisibility(View.VISIBLE);
    // setting Bottom Sheet Data
    apporioTaxiSlidingButton.setText("" + this.modelFoodGroceryRideInfo.getData().getButton_text());
    apporioTaxiSlidingButton.setLoadingColour("24781a");
    apporioTaxiSlidingButton.setButtonColour("24781a");
    orderNameText.setText("" + this.modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_name());
    orderPriceText.setText("" + this.modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_price());
    orderDescriptionText.setText(
        "" + this.modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_description());
    orderIdText.setText(
        getString(R.string.order_number)
                + " #"
            + this.modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_number());
    paymentTypeText.setText(
        "" + this.modelFoodGroceryRideInfo.getData().getOrder_details().getPayment_mode());
    // The last status holder gets false and every earlier one gets true. With three statuses the
    // flags are true, true, false; a single status gets only false.
    for (int i = 0; i < this.modelFoodGroceryRideInfo.getData().getOrder_status_holders().size(); i++) {
      if (i == this.modelFoodGroceryRideInfo.getData().getOrder_status_holders().size() - 1) {
        placeholder.addView(
        new HolderOrderStatus(
            this.modelFoodGroceryRideInfo.getData().getOrder_status_holders().get(i), onBottomSheetAction, false));
      } else {
        placeholder.addView(
            new HolderOrderStatus(
                this.modelFoodGroceryRideInfo.getData().getOrder_status_holders().get(i),
                onBottomSheetAction,
                true));
      }
    }

    // One info card per customer, in response order; CALL_USER later dials only the first of them.
    for (int i = 0; i < this.modelFoodGroceryRideInfo.getData().getCustomer_details().size(); i++) {
      placeholder.addView(
          new HolderUserInfo(
              this,
              this.modelFoodGroceryRideInfo.getData().getCustomer_details().get(i),
              onBottomSheetAction));
    }
    // Every action button becomes a holder wired to onBottomSheetAction, which then matches the
    // button's action string.
    for (ModelFoodGroceryRideInfo.DataBean.ActionButtonsBean button : modelFoodGroceryRideInfo.getData().getAction_buttons()) {
      placeholder.addView(new HolderOrderButton(button, onBottomSheetAction));
    }

    // Whether sliding can cancel the order comes from the response's cancel_able flag, so it is
    // applied again on each render.
    apporioTaxiSlidingButton.setCancelable(modelFoodGroceryRideInfo.getData().getOrder_details().isCancel_able());
    placeholder.addView(new HolderGap());

    // The deliver step repaints the button with a different colour from the one set above; all
    // other steps keep the first colour.
    if (modelFoodGroceryRideInfo.getData().getApi_to_call().equals("DELIVER_ORDER")) {
      apporioTaxiSlidingButton.setButtonColour("E74C3C");
    }
    this.setDataOverMap(modelFoodGroceryRideInfo);
  }

  /**
   * Decodes the encoded route with PolyUtil. It hands the map view the route's end point, the
   * encoded string and an animation flag that is true only when path_type is "ANIMATED". Any
   * failure, such as a null poly_line, is shown in an error dialog.
   */
  private void setDataOverMap(ModelFoodGroceryRideInfo modelFoodGroceryRideInfo) {
    try {
      ArrayList points = new ArrayList<>(com.google.maps.android.PolyUtil.decode(modelFoodGroceryRideInfo.getData().getPoly_line()));
      // An empty poly_line decodes to no points, and points.get(size - 1) would then be get(-1);
      // this check skips the marker in that case.
      if (!modelFoodGroceryRideInfo.getData().getPoly_line().equals("")) {
        // drop marker goes on the last point of the route
        multimapView.setSingleMarker(
            (LatLng) points.get(points.size() - 1),
            R.layout.marker_drop,
            "" + modelFoodGroceryRideInfo.getData().getPoly_line(),
            modelFoodGroceryRideInfo.getData().getPath_type().equals("ANIMATED"));
      }
    } catch (Exception ex) {
      showErrorDialoge("setDataOverMap", "" + ex.getMessage());
    }
  }

  /**
   * Any state other than expanded, including collapsed, dragging or settling, leads to expand;
   * only an expanded sheet collapses.
   */
  public void toggleDrawerState() {
    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
      sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    } else {
      sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
    // Sets the icon right away; bottomSheetCallback sets it again when the state change is
    // reported.
    this.setBottomSheetIcon();
  }

  /**
   * Up arrow whenever the sheet is not expanded, down arrow when it is.
   */
  private void setBottomSheetIcon() {
    if (this.sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
      this.sliderButton.setImageDrawable(
          ContextCompat.getDrawable(
              this, R.drawable.ic_up_arrow_vector));
    } else {
      this.sliderButton.setImageDrawable(
          ContextCompat.getDrawable(
              this, R.drawable.ic_down_arrow_vector));
    }
  }

  /**
   * Sends the pick request for the current order with the driver's location, once the pickup OTP
   * is confirmed. The sheet is cleared and hidden during the request, and on success it is rebuilt
   * from the response, whose api_to_call decides the next slide. On result-zero, parse errors or
   * network errors, the slide button is hidden and the message is shown with an OK button.
   */
  private void fetchPickOrder() {
    HashMap<String, String> params = new HashMap<>();
    params.put("segment_slug", "" + this.SEGMENT_SLUG);
    // The order id comes from the model here rather than from ORDER_ID; setViewAccordngToData
    // keeps the two equal after every render.
    params.put("booking_order_id", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id());
    params.put("status", "" + "10");
    params.put(
        "latitude",
        "" + AtsLocationProvider.getLocation().getLatitude());
    params.put(
        "longitude",
        "" + AtsLocationProvider.getLocation().getLongitude());
    getApiManager()
        .postRequest(
            DriveModeTrackingActivity.this,
            EndPoints.PickOrder,
            new OnApiCallListeners() {
              @Override
              public void onProgress(String tag, String msg) {
                placeholder.removeAllViews();
                sliderLayout.setVisibility(View.GONE);
                apporioTaxiSlidingButton.showLoading(
                    "" + DriveModeTrackingActivity.this.getString(R.string.receving_your_order));
              }

              @Override
              public void onResultOne(String tag, String msg) {
                apporioTaxiSlidingButton.stopLoading();
                try {
                  setViewAccordngToData("" + msg);
                } catch (Exception ex) {
                  DriveModeTrackingActivity.this.showErrorDialoge(
                      "setViewAccordngToData", "" + ex.getMessage());
                }
              }

              @Override
              public void onResultZero(String tag, String msg) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton(msg);
              }

              @Override
              public void onApiParseException(String tag, String msg) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("Parsing Exception: " + msg);
              }

              @Override
              public void onError(String tag, ANError error) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("API error code: " + error.getErrorCode());
              }
            },
            params);
  }

  /**
   * Sends the deliver request. On success it resets the stored ride details to "NA", opens the
   * final screen with the order id and segment, and finishes this screen, so no re-render happens.
   * Failures hide the slide button, as in fetchPickOrder.
   */
  private void fetchDeliverOrder() {
    HashMap<String, String> params = new HashMap<>();
    params.put("segment_slug", "" + this.SEGMENT_SLUG);
    params.put("booking_order_id", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id());
    params.put("status", "" + "11");
    params.put(
        "latitude",
        "" + AtsLocationProvider.getLocation().getLatitude());
    params.put(
        "longitude",
        "" + AtsLocationProvider.getLocation().getLongitude());
    getApiManager()
        .postRequest(
            DriveModeTrackingActivity.this,
            EndPoints.DeliverOrder,
            new OnApiCallListeners() {
              @Override
              public void onProgress(String tag, String msg) {
                placeholder.removeAllViews();
                sliderLayout.setVisibility(View.GONE);
                apporioTaxiSlidingButton.showLoading(
                    "" + DriveModeTrackingActivity.this.getString(R.string.receving_your_order));
              }

              @Override
              public void onResultOne(String tag, String msg) {
                apporioTaxiSlidingButton.stopLoading();
                getSessionmanager().setRideDetails("NA");
                try {
                  startActivity(
                      new Intent(DriveModeTrackingActivity.this, FoodGroceryFinalActivity.class)
                          .putExtra(
                              "ORDER_ID",
                              ""
                                  + DriveModeTrackingActivity.this
                                      .modelFoodGroceryRideInfo
                                      .getData()
                                      .getOrder_details()
                                      .getOrder_id())
                          .putExtra("SEGMENT_SLUG", "" + SEGMENT_SLUG));
                  // finish() comes after startActivity, so going back from the final screen does
                  // not return to this one.
                  finish();
                } catch (Exception ex) {
                  DriveModeTrackingActivity.this.showErrorDialoge(
                      "setViewAccordngToData", "" + ex.getMessage());
                }
              }

              @Override
              public void onResultZero(String tag, String msg) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton(msg);
              }

              @Override
              public void onApiParseException(String tag, String msg) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("Parsing Exception: " + msg);
              }

              @Override
              public void onError(String tag, ANError error) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("API error code: " + error.getErrorCode());
              }
            },
            params);
  }

  /**
   * Sends the arrive request when the driver reaches the store. On success the response is
   * rendered, and its api_to_call decides what the next slide sends.
   */
  private void fetchArriveAtPickupLocation() {
    HashMap<String, String> params = new HashMap<>();
    params.put("segment_slug", "" + this.SEGMENT_SLUG);
    params.put("booking_order_id", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id());
    params.put("status", "" + "7");
    params.put(
        "latitude",
        "" + AtsLocationProvider.getLocation().getLatitude());
    params.put(
        "longitude",
        "" + AtsLocationProvider.getLocation().getLongitude());
    getApiManager()
        .postRequest(
            DriveModeTrackingActivity.this,
            EndPoints.AriveAtPickUp,
            new OnApiCallListeners() {
              @Override
              public void onProgress(String tag, String msg) {
                placeholder.removeAllViews();
                sliderLayout.setVisibility(View.GONE);
                apporioTaxiSlidingButton.showLoading(
                    "" + DriveModeTrackingActivity.this.getString(R.string.arriving_now));
              }

              @Override
              public void onResultOne(String tag, String msg) {
                apporioTaxiSlidingButton.stopLoading();
                try {
                  setViewAccordngToData("" + msg);
                } catch (Exception ex) {
                  DriveModeTrackingActivity.this.showErrorDialoge(
                      "setViewAccordngToData", "" + ex.getMessage());
                }
              }

              @Override
              public void onResultZero(String tag, String msg) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton(msg);
              }

              @Override
              public void onApiParseException(String tag, String msg) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("Parsing Exception: " + msg);
              }

              @Override
              public void onError(String tag, ANError error) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("API error code: " + error.getErrorCode());
              }
            },
            params);
  }

  /**
   * Routes bottom-sheet holder actions by exact string. NAVIGATE opens navigation to the
   * destination, CALL_USER dials the first customer, SHOE_CRN calls showCRNDialog, and SOS loads
   * the SOS list titled with that button's label. The checks are separate ifs, but the strings
   * differ, so at most one runs; unknown actions do nothing.
   */
  private OnBottomSheetAction onBottomSheetAction =
      new OnBottomSheetAction() {
        @Override
        public void onActionPerformClick(String action) {
          if (action.equals("NAVIGATE")) {
            DriveModeTrackingActivity.this.goTonavigationApplication(
                DriveModeTrackingActivity.this
                    .modelFoodGroceryRideInfo
                    .getData()
                    .getDestination_location()
                    .getLat(),
                DriveModeTrackingActivity.this
                    .modelFoodGroceryRideInfo
                    .getData()
                    .getDestination_location()
                    .getLng(),
                true);
          }
          if (action.equals("CALL_USER")) {

            // A response with no customers makes get(0) throw here.
            DriveModeTrackingActivity.this.callToPhone(
                DriveModeTrackingActivity.this
                        .modelFoodGroceryRideInfo
                        .getData()
                        .getCustomer_details()
                        .get(0)
                        .getCustomer_phone()
                    + "");
          }

          if (action.equals("SHOE_CRN")) {
            DriveModeTrackingActivity.this.showCRNDialog();
          }

          if (action.equals("SOS")) {
            DriveModeTrackingActivity.this.fetchSosDetails(
                DriveModeTrackingActivity.this.getNameofActionButons(action));
          }
        }
      };

  /**
   * Returns the label of the action button whose action equals the given string. The loop does not
   * stop at a match, so with duplicates the last one wins; with no match, index stays 0 and the
   * first button's label is returned. For buttons [CALL_USER, SOS, SOS] and action SOS, index ends
   * at 2.
   */
  private String getNameofActionButons(String action) {
    int index = 0;
    for (int i = 0; i < modelFoodGroceryRideInfo.getData().getAction_buttons().size(); i++) {
      if (modelFoodGroceryRideInfo
          .getData()
          .getAction_buttons()
          .get(i)
          .getButton_action()
          .equals("" + action)) {
        index = i;
      }
    }
    return modelFoodGroceryRideInfo.getData().getAction_buttons().get(index).getButton_text();
  }

  /**
   * The names array keeps the order of model.getData(), so the chosen position indexes straight
   * back into the model to find the number to dial. Cancelling the list does nothing.
   */
  private void showBottomListForSos(String title, ModelSos model) {
    String[] sos = new String[model.getData().size()];
    for (int i = 0; i < model.getData().size(); i++) {
      sos[i] = model.getData().get(i).getName();
    }
    DialogFragment dialog =
        BottomListDialog.newInstance(
            sos,
            "" + title,
            getString(R.string.please_pselect_one_no),
            new BottomListDialog.OnBottonDialogListener() {
              @Override
              public void onItemSelect(int position) {
                callToPhone("" + model.getData().get(position).getNumber());
              }

              @Override
              public void OnCancel() {}
            });
    dialog.show(getSupportFragmentManager(), "sos");
  }

  private void showCRNDialog() {
  }

  /**
   * Loads cancel reasons for the order's segment id and passes a successful result to
   * showCancelorderDialoge. onProgress treats ApiListenerKeys.ON_START as the start of loading and
   * any other progress message as the end, which hides the loading dialog. Network errors go to
   * handleApiErroCode along with a retry that calls this method again.
   */
  final void fetchCancelReasons() {
    HashMap<String, String> params = new HashMap<>();
    params.put(
        "segment_id",
        "" + modelFoodGroceryRideInfo.getData().getOrder_details().getSegment_id());
    getApiManager()
      .postRequest(
        this,
        EndPoints.CancelReasons,
        new OnApiCallListeners() {
          @Override
          public void onApiParseException(String tag, String msg) {
            DriveModeTrackingActivity.this.showErrorDialoge(
              "" + tag,
              "" + msg);
          }

          @Override
          public void onError(String tag, ANError error) {
            DriveModeTrackingActivity.this.handleApiErroCode(
              error,
              () -> DriveModeTrackingActivity.this.fetchCancelReasons());
          }

          @Override
          public void onProgress(String tag, String msg) {
            if (("" + ApiListenerKeys.ON_START).equals(msg)) {
              DriveModeTrackingActivity.this.showLoadingBottomDialogue("loading");
            } else {
              DriveModeTrackingActivity.this.hideLoadingBottomDialogue();
            }
          }

          @Override
          public void onResultOne(String tag, String msg) {
            ModelCancelReasons model =
              MainApplication.getgson().fromJson(
                "" + msg,
                ModelCancelReasons.class);
            DriveModeTrackingActivity.this.showCancelorderDialoge(model.getData());
          }

          @Override
          public void onResultZero(String tag, String msg) {
            DriveModeTrackingActivity.this.showSnackbar("" + msg);
          }
        },
        params);
  }

  // showing cancel reasons
  final void showCancelorderDialoge(final List<ModelCancelReasons.DataBean> reason) {
    // An empty reason list shows a snackbar and opens no dialog. Otherwise the labels keep the
    // list order, so the selected position maps back to that reason's id for fetchCancelOrderApi.
    if (reason.size() == 0) {
      showSnackbar("" + getString(R.string.no_cancel_reasons_found));
    } else {
      String[] sReasons = new String[reason.size()];
      for (int i = 0; i < reason.size(); i++) {
        sReasons[i] = reason.get(i).getReason();
      }
      DialogFragment dialogs =
          BottomListDialog.newInstance(
              sReasons,
              "" + getResources().getString(R.string.cancel_order),
              "" + getResources().getString(R.string.please_select_reasong_to_cancel_order),
              new BottomListDialog.OnBottonDialogListener() {
                @Override
                public void onItemSelect(int position) {
                  fetchCancelOrderApi("" + reason.get(position).getId());
                }

                @Override
                public void OnCancel() {}
              });
      // The list cannot be dismissed by tapping outside, and its OnCancel does nothing, so closing
      // it leaves the order untouched.
      dialogs.setCancelable(false);
      dialogs.show(getSupportFragmentManager(), "bottomlist");
    }
  }

  /**
   * The SOS list is fetched with no params. The title is the label of the SOS action button. API
   * errors are shown as a toast.
   */
  private void fetchSosDetails(String title) {
    getApiManager()
      .postRequestAsObject(
        this,
        EndPoints.SOS,
        new OnApiCallListeners() {
          @Override
          public void onApiParseException(String tag, String msg) {
            Toast.makeText(DriveModeTrackingActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onError(String tag, ANError error) {
            Toast.makeText(DriveModeTrackingActivity.this, "API error code: " + error.getErrorCode(), Toast.LENGTH_SHORT).show();
          }

          // ON_START opens the loading dialog and any other progress message closes it, the same
          // as in fetchCancelReasons.
          @Override
          public void onProgress(String tag, String msg) {
            if (("" + ApiListenerKeys.ON_START).equals(msg)) {
              showLoadingBottomDialogue("show_loading");
            } else {
              hideLoadingBottomDialogue();
            }
          }

          // The parsed list is shown with the label passed in as its title; picking an entry dials
          // that entry's number.
          @Override
          public void onResultOne(String tag, String msg) {
            ModelSos model = MainApplication.getgson().fromJson("" + msg, ModelSos.class);
            DriveModeTrackingActivity.this.showBottomListForSos(title, model);
          }

          @Override
          public void onResultZero(String tag, String msg) {
            Toast.makeText(DriveModeTrackingActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
          }
        },
        null);
  }
}
