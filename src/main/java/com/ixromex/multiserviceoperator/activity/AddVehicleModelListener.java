/*
 * Handles the model list request that AddVehicleActivity sends after a make is picked. A success
 * stores the parsed list in the activity's modelvehiclemodel, which onVehicleModelClick reads, and
 * while the request runs the drop arrow is swapped for a spinner. A zero result opens an error
 * dialog whose action requests the configuration again rather than the models, and a network error
 * retries the model request.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.Modelvehiclemodel;
import com.google.android.material.snackbar.Snackbar;

import com.androidnetworking.error.ANError;

class AddVehicleModelListener implements OnApiCallListeners {
    final AddVehicleActivity activity;

    public AddVehicleModelListener(AddVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultOne(String messageKey, String response) {
        // Replaces the previous list; the failure callbacks leave it unchanged, so an older list
        // stays available to the model picker.
        activity.modelvehiclemodel = activity.getGson().fromJson(response, Modelvehiclemodel.class);
    }

    @Override
    public void onResultZero(String messageKey, String response) {
        activity.showErrorDialoge(activity.getString(R.string.no_model_found), "" + response,
                () -> {
                    try {
                        activity.fetchVehicleConfiguration();
                    } catch (Exception e) {

                    }
                });
    }

    @Override
    public void onApiParseException(String messageKey, String response) {
        Snackbar.make(activity.rootView, "" + response, Snackbar.LENGTH_INDEFINITE).show();
    }

    @Override
    public void onProgress(String messageKey, String progress) {
        // ON_START shows the spinner in place of the arrow, and any other progress value puts the
        // arrow back.
        if (ApiListenerKeys.ON_START.equals(progress)) {
            activity.vehicleModelDropImage.setVisibility(View.GONE);
            activity.vehicleModelSpinKit.setVisibility(View.VISIBLE);
        } else {
            activity.vehicleModelDropImage.setVisibility(View.VISIBLE);
            activity.vehicleModelSpinKit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String messageKey, ANError error) {
        activity.handleApiErroCode(error, () -> {
            try {
                activity.fetchVehicleModel();
            } catch (Exception e) {
                activity.showSnackbar("" + e.getMessage());
            }
        });
    }

    public static void retryModelFetch(AddVehicleModelListener listener) {
        try {
            listener.activity.fetchVehicleModel();
        } catch (Exception e) {
            listener.activity.showSnackbar("" + e.getMessage());
        }
    }

    /**
     * Static form of the dialog action in onResultZero, which drops any exception silently.
     */
    public static void retryConfigurationFetchFromDialog(AddVehicleModelListener listener) {
        try {
            listener.activity.fetchVehicleConfiguration();
        } catch (Exception e) {

        }
    }
}
