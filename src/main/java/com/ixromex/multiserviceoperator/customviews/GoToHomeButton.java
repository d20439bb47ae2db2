/*
 * Circular toggle button that switches the driver's home-address mode on the server and mirrors
 * the result in its colour and in the session. setListeners must be called after inflation. It
 * copies the flag from the cached driver details into the session and colours the button, or
 * clears the session and returns to the splash screen if that fails. A tap reaches
 * handleHomeButtonClick through the click dispatcher and posts the opposite state. Only a result
 * of "1" flips the button and the stored flag, and every outcome is reported as a message to the
 * listener.
 */
package com.ixromex.multiserviceoperator.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;


import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.ViewClickDispatcher;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelHomeAddressStatus;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.HashMap;

import com.androidnetworking.error.ANError;

public class GoToHomeButton extends LinearLayout {

    /**
     * Receives a text message for every outcome of a toggle request, whether it succeeded or
     * failed.
     */
    public interface OnGoToHomeButtonListeners {
        void onButtonStateChange(final String message);
    }


    private ImageView image;
    private SpinKitView spin_kit;

    private Context mContext;
    private SessionManager sessionManager;
    private ApiManager apiManager;
    private OnGoToHomeButtonListeners onGoToHomeButtonListeners;
    /**
     * True while the button is green; it changes only through setEnabled.
     */
    private boolean IS_ACTIVE = false;


    public GoToHomeButton(Context context) {
        super(context);
        initializeViews(context);
    }

    public GoToHomeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public GoToHomeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public GoToHomeButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.go_to_button_layout, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        try {
            image = findViewById(R.id.image);
            spin_kit = findViewById(R.id.spin_kit);

            // The button starts grey until setListeners applies the stored state.
            image.setBackground(StatusUtil.getCircleBackground("bbbbbb"));
            image.setColorFilter(androidx.core.content.ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
            // Clicks are taken on the inner image, not on this layout; the dispatcher is given
            // this button and 1.
            image.setOnClickListener(new ViewClickDispatcher(this, 1));
        } catch (Exception e) { ToastHelper.showToast(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT); }
    }


    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            image.setBackground(StatusUtil.getCircleBackground("2ECC71"));
        } else {
            image.setBackground(StatusUtil.getCircleBackground("bbbbbb"));
        }
        IS_ACTIVE = enabled;
    }

    public void setListeners(final ApiManager apiManager, final SessionManager sessionManager,
                             final OnGoToHomeButtonListeners onGoToHomeButtonListeners) {
        this.apiManager = apiManager;
        this.sessionManager = sessionManager;
        this.onGoToHomeButtonListeners =  onGoToHomeButtonListeners;
        try {
            // Copies home_location_active from the cached driver details into the session. After
            // this, the session value is what clicks and colouring read.
            sessionManager.setHomeAddressActive(sessionManager.getDriverDetails()
                    .getData().getDriver().getHome_location_active());
            setButtonAccordingToSession();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sessionManager.clearSession();
                mContext.startActivity(new Intent(mContext, SplashScreenActivity.class));
                ((Activity) mContext).finish();
            } catch (Exception e1) { e1.printStackTrace(); }
        }
    }

    private void setButtonAccordingToSession() {
        // A stored 2 shows grey; any other value, including 0 or 1, shows green.
        setEnabled(sessionManager.getHomeAddressActive() != 2);
    }

    // Called by the click dispatcher set on the image
    public static void onHomeButtonClick(final GoToHomeButton goToHomeButton, final View view) {
        // Static entry so the dispatcher can forward a click along with the button instance; the
        // view argument is not used further.
        goToHomeButton.handleHomeButtonClick(view);
    }

    private void handleHomeButtonClick(final View view) {
        // Reads the stored state at click time. A second tap before the response arrives reads the
        // same unchanged state and asks for the same change again.
        fetchChangeHomeAddressActiveState(sessionManager.getHomeAddressActive());
    }

    private void fetchChangeHomeAddressActiveState(final int HOME_ADDRESS_ACTIVE) {
        final HashMap<String, String> params = new HashMap<>();
        // Asks for the opposite state: any value other than 2 sends "2", and 2 sends "1". Example: a
        // stored 0 shows the green button, and a click asks for "2".
        params.put("status", (HOME_ADDRESS_ACTIVE != 2 ? "2" : "1"));

        apiManager.postRequest(mContext, EndPoints.HomeAddressStatus, new OnApiCallListeners() {
            @Override
            public void onResultOne(String keyCode, String responseString) {
                ModelHomeAddressStatus modelHomeAddressStatus  = (ModelHomeAddressStatus) ByteArrayCallbackHandler.fetchWithPrefix("",
                        responseString, MainApplication.getgson(), ModelHomeAddressStatus.class);
                // Only a result of "1" changes anything. The branch follows the state captured
                // when the request was sent, not a fresh session read. Example: a captured 1 turns
                // the button grey and stores 2.
                if (modelHomeAddressStatus.getResult().equals("1")) {
                    if (HOME_ADDRESS_ACTIVE != 2) {
                        setEnabled(false);
                        sessionManager.setHomeAddressActive(2);
                    } else {
                        setEnabled(true);
                        sessionManager.setHomeAddressActive(1);
                    }
                }
                // The listener gets the server message whether or not the state changed.
                onGoToHomeButtonListeners.onButtonStateChange(""  + modelHomeAddressStatus.getMessage());
            }

            @Override
            public void onResultZero(String keyCode, String responseString) {
                onGoToHomeButtonListeners.onButtonStateChange(""  + responseString);
            }

            @Override
            public void onError(String keyCode, ANError error) {
                onGoToHomeButtonListeners.onButtonStateChange("Error Occurred");
            }

            @Override
            public void onApiParseException(String keyCode, String val) {
                onGoToHomeButtonListeners.onButtonStateChange(""  + val);
            }

            @Override
            public void onProgress(String keyCode, String val) {
                // Shows the spinner only when val equals ON_START and hides it for any other
                // progress value.
                spin_kit.setVisibility(("" + ApiListenerKeys.ON_START).equals(val) ? VISIBLE : GONE);
            }
        }, params);
    }
}
