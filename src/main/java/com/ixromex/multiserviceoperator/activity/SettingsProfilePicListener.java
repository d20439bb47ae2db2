/*
 * Handles the reply to the profile photo upload from SettingsActivity.fetchUpdateProfilePic. On a
 * parse failure, network error or rejection it reloads the header with setDataAccordingly,
 * replacing the local preview with the session image, and then reports the problem. On success it
 * saves the returned image URL in the session, and the progress bar beside the photo follows the
 * call.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelUpdateProfilePic;

class SettingsProfilePicListener implements OnApiCallListeners {

    final SettingsActivity activity;

    public SettingsProfilePicListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    private void retryUpdateProfilePic() {
        activity.fetchUpdateProfilePic();
    }

    @Override
    public void onApiParseException(String TAG, String errorCause) {
        // Exceptions from the reload are swallowed so the message below still shows.
        try {
            activity.setDataAccordingly();
        } catch (Exception e) {
        }
        activity.showSnackbar("" + errorCause);
    }

    @Override
    public void onError(String TAG, com.androidnetworking.error.ANError apiError) {
        try {
            activity.setDataAccordingly();
        } catch (Exception e) {
        }
        // The retry sends the activity's current PROFILE_IMAGE.
        activity.handleApiErroCode(apiError, () -> retryUpdateProfilePic());
    }

    @Override
    public void onProgress(String TAG, String status) {
        activity.imageProgress.setVisibility((ApiListenerKeys.ON_START + "").equals(status) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResultOne(String TAG, String result) {
        activity.showSnackbar("" + activity.getString(R.string.profile_pic_updated));
        ModelUpdateProfilePic modelUpdateProfilePic = MainApplication.getgson().fromJson("" + result, ModelUpdateProfilePic.class);
        // Only the session is updated; the preview set by comppressImageFile stays until
        // setDataAccordingly runs again.
        activity.getSessionmanager().setDriverImage("" + modelUpdateProfilePic.getData().getProfile_image());
    }

    @Override
    public void onResultZero(String TAG, String result) {
        try {
            activity.setDataAccordingly();
        } catch (Exception e) {

        }
        activity.showSnackbar("" + result);
    }
}
