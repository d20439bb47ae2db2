/*
 * Receives the answer to the vehicle configuration request sent by
 * AddVehicleActivity.fetchVehicleConfiguration and writes straight into the activity's fields. A
 * success parses the JSON into modelVehicleConfiguration, which the type and make pickers read. A
 * failure shows the server text in a snackbar, and a network error offers a retry that sends the
 * request again.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;

import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelVehicleConfiguration;

import com.androidnetworking.error.ANError;

/**
 * Callbacks for the vehicle configuration request. The buttons stay hidden from the start of the
 * request until it answers.
 */
class AddVehicleConfigurationListener implements OnApiCallListeners {
    final AddVehicleActivity activity;

    public AddVehicleConfigurationListener(AddVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultOne(String messageKey, String response) {
        activity.loadingBarLayout.setVisibility(View.GONE);
        activity.butonLayout.setVisibility(View.VISIBLE);
        // Parsed with the activity's Gson; until this runs, the pickers report that no
        // configuration was found.
        activity.modelVehicleConfiguration = activity.getGson().fromJson(response, ModelVehicleConfiguration.class);
    }

    @Override
    public void onResultZero(String messageKey, String response) {
        activity.loadingBarLayout.setVisibility(View.GONE);
        activity.butonLayout.setVisibility(View.VISIBLE);
        EditTextLengthHelper.showSnackbar("", response, activity.rootView, -2);
    }

    @Override
    public void onApiParseException(String messageKey, String response) {
        activity.loadingBarLayout.setVisibility(View.GONE);
        activity.butonLayout.setVisibility(View.VISIBLE);
        EditTextLengthHelper.showSnackbar("", response, activity.rootView, -2);
    }

    @Override
    public void onProgress(String messageKey, String progress) {
        // Only ON_START is handled here; the result callbacks clear the loading bar.
        if (ApiListenerKeys.ON_START.equals(progress)) {
            activity.loadingBarLayout.setVisibility(View.VISIBLE);
            activity.butonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String messageKey, ANError error) {
        // The retry calls fetchVehicleConfiguration again and shows any exception it throws as a
        // snackbar.
        activity.handleApiErroCode(error, () -> {
            try {
                activity.fetchVehicleConfiguration();
            } catch (Exception e) {
                activity.showSnackbar("" + e.getMessage());
            }
        });
    }

    /**
     * Static form of the error retry, sending the configuration request again for the listener's
     * activity.
     */
    public static void retryConfigurationFetch(AddVehicleConfigurationListener listener) {
        try {
            listener.activity.fetchVehicleConfiguration();
        } catch (Exception e) {
            listener.activity.showSnackbar("" + e.getMessage());
        }
    }
}
