/*
 * Shows the driver's current geofence and, when the session says that geofence has a queue, a
 * switch that sends a queue in or out request to the server. The constructors inflate the layout
 * and inject the session. onFinishInflate finds the child views and draws the first state, and
 * each geofence event on the EventBus redraws it from the session. Turning the switch posts the
 * last known location with type "1" or "2" and keeps the switch disabled until the reply; on
 * failure it flips the switch back without sending again.
 */
package com.ixromex.multiserviceoperator.customviews.geofenceview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.ats_sdk.LocationTracker;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.events.EventGeofence;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class GeofenceView extends LinearLayout {
  /**
   * Left package-private so the members injector can assign it; initializeViews sets it before any
   * other method here reads it.
   */
  @Inject SessionManager sessionManager;

  AnalyticsDbManager analyticsDbManager;

  TextView positionText, geofence_text, loading_text;

  LinearLayout rootLayout, queue_layout;

  Switch switch_button;
  private Context mContext;
  /**
   * True only while the error handler resets the switch, so the listener ignores that change
   * instead of posting a second request.
   */
  private boolean revertingSwitch;

  /**
   * Every constructor ends in initializeViews, so inflation and injection happen however the view
   * is created.
   */
  public GeofenceView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    initializeViews(context);
  }

  public GeofenceView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initializeViews(context);
  }

  public GeofenceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeViews(context);
  }

  public GeofenceView(Context context) {
    super(context);
    initializeViews(context);
  }

  private void initializeViews(Context context) {
    this.mContext = context;
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.geofence_view_layout, this);

    DaggerMainComponent
        .builder()
        .projectMainModule(new ProjectMainModule(mContext))
        .build()
        .inject(this);

    analyticsDbManager = new AnalyticsDbManager();
  }

  private void setGeofenceViewVisibility() {
    // The geofence id "NA" hides the whole view. Any other id shows the activated label followed
    // by the geofence name in parentheses, plus the queue row when the session flag is set.
    if (sessionManager.getGeofenceId().equals("NA")) {
      rootLayout.setVisibility(GONE);
    } else {
      rootLayout.setVisibility(VISIBLE);
      geofence_text.setText(getContext().getString(R.string.gefence_Activated) + "(" + sessionManager.getGeofenceName() + ")");
      if (sessionManager.isGeFenceQueue()) {
        queue_layout.setVisibility(VISIBLE);
      } else {
        queue_layout.setVisibility(GONE);
      }
    }
  }

  @Override public void onAttachedToWindow() {
    // Events reach the view only while it is attached; unregistering on detach stops the bus from
    // keeping a reference to a removed view.
    EventBus.getDefault().register(this);
    super.onAttachedToWindow();
  }

  @Override public void onDetachedFromWindow() {
    EventBus.getDefault().unregister(this);
    super.onDetachedFromWindow();
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();

    // The child view fields are filled only here, so setGeofenceViewVisibility and fetchQueue
    // depend on this having run. The constructor's injection has already set sessionManager by
    // this point.
    try {
      positionText = findViewById(R.id.position_text);
      rootLayout = findViewById(R.id.root_layout);
      geofence_text = findViewById(R.id.geofence_text);
      queue_layout = findViewById(R.id.queue_layout);
      loading_text = findViewById(R.id.loading_text);
      switch_button = findViewById(R.id.switch_button);

      // Starts hidden, so nothing shows until the session has been checked below.
      rootLayout.setVisibility(GONE);

      switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // A checked switch sends type "1", an unchecked one type "2".
          if (!revertingSwitch) {
            fetchQueue(isChecked ? "1" : "2");
          }
        }
      });

      setGeofenceViewVisibility();
    } catch (Exception e) {
      // Any failure during setup is shown as a short toast; appending "" turns a null message into
      // the text "null".
      ToastHelper.show(mContext, e.getMessage() + "", Toast.LENGTH_SHORT);
    }
  }

  /**
   * Runs on the main thread because the handler changes views.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onGeofenceEvent(EventGeofence eventGeofence) {
    setGeofenceViewVisibility();
  }

  private void fetchQueue(String inOrOutType) {

    // Disabled so no second request can start while this one is pending.
    switch_button.setEnabled(false);
    loading_text.setText(mContext.getString(R.string.loading) + "");

    ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder(sessionManager.getBaseUrl() + EndPoints.GeoQueueInOut.second);

    requestBuilder.addHeaders("Authorization", "Bearer " + sessionManager.getDriverDetails().getData().getAccess_token());

    String latitude = LocationTracker.getLastLocation().getLatitude() + "";
    requestBuilder.addBodyParameter("latitude", latitude);
    requestBuilder.addBodyParameter("longitude", "" + LocationTracker.getLastLocation().getLongitude());
    requestBuilder.addBodyParameter("type", inOrOutType + "");

    requestBuilder.build().getAsString(new StringRequestListener() {
      @Override
      public void onError(ANError error) {
        switch_button.setEnabled(true);
        loading_text.setText(mContext.getString(R.string.queue) + "");
        // Puts the switch back to its state before the tap: a failed "1" leaves it unchecked and a
        // failed "2" leaves it checked. The flag makes the listener skip this change.
        revertingSwitch = true;
        switch_button.setChecked(!"1".equals(inOrOutType));
        revertingSwitch = false;
      }

      @Override
      public void onResponse(String stringResponse) {
        // The header is logged as "Authorization***" in place of the token. The coordinates are
        // read again at response time, so they can differ from the ones that were sent.
        analyticsDbManager.saveApiLog(
            EndPoints.GeoQueueInOut.first + "",
            "Authorization" + "***",
            EndPoints.GeoQueueInOut.second + "",
            "type=" + inOrOutType + "Lat:" + LocationTracker.getLastLocation().getLatitude() + " Lng:" + LocationTracker.getLastLocation().getLongitude(),
            "" + stringResponse
        );


        // On success the switch keeps the state the user chose.
        switch_button.setEnabled(true);
        loading_text.setText(mContext.getString(R.string.queue) + "");
      }
    });
  }
}
