/*
 * Loads the list of promotional notifications from the backend and shows one row per item.
 * onCreate sets the layout, binds the annotated fields, hands the root view to the base activity,
 * starts the request and clears promotional notifications through the base class. The request's
 * listener drives the screen: progress states swap between the spinner and the list, and a success
 * result fills the list. The other outcomes show a message, show an error dialog, or take a retry
 * path that calls the fetch again.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.holders.notifications.HolderNotifications;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelNotifications;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

import com.androidnetworking.error.ANError;
import com.ixromex.multiserviceoperator.utils.ErrorMessages;

/**
 * Notification Activity to show all Promotional Notifications
 */

public class NotificationActivity extends BaseActivity {

    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;

    @BindView(R.id.spin_kit)
    SpinKitView spinKit;

    @BindView(R.id.back_arrow)
    ImageView back_arrow;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Binding must follow setContentView, because it looks the annotated views up in the
        // content just set; rootView is used right after.
        ButterKnife.bind(this);

        // Set the Root View attaching the Current View
        attachRootView(rootView);

        //Fetch all the Promotional Notifications Here
        fetchNotificatons();

        // Clearing up the promotional notifications
        clearUpNotification(ZNotificationManager.PROMOTIONAL_NOTIFICATION);

    }

    /**
     * To fetch Promotional Notifications
     */
    final void fetchNotificatons(){

        getApiManager().postRequest(this, EndPoints.PromotionalNotifications, new OnApiCallListeners() {
            @Override
            public void onResultOne(String from, String response) {
                // The raw response string is turned into a ModelNotifications through the shared
                // Gson instance. Each element of its data list becomes one HolderNotifications
                // row, appended to the placeholder in list order.
                ModelNotifications modelNotifications = (ModelNotifications) ByteArrayCallbackHandler.fetchWithPrefix("", response, MainApplication.getgson(), ModelNotifications.class);
                for (int i = 0; i < modelNotifications.getData().size(); i++)
                    placeholder.addView(new HolderNotifications(modelNotifications.getData().get(i)));
            }

            @Override
            public void onResultZero(String from, String backendMessage) {
                // Concatenating with an empty string turns a null message into the text null
                // instead of throwing.
                showSnackbarWithokButton("" + backendMessage);
            }

            @Override
            public void onError(String from, ANError backendError) {
                // Retry fetching on request
                handleApiErroCode(backendError, () -> fetchNotificatons());
            }

            @Override
            public void onApiParseException(String from, String exceptionMessage) {
                showErrorDialoge(ErrorMessages.build("", from), "" + exceptionMessage);
            }

            @Override
            public void onProgress(String onWhat, String state) {
                // ON_START is turned into a string so it can be compared with the state text; any
                // other state value hides the spinner and shows the list again.
                if (("" + ApiListenerKeys.ON_START).equals(state)) {
                    spinKit.setVisibility(View.VISIBLE);
                    placeholder.setVisibility(View.GONE);
                } else {
                    spinKit.setVisibility(View.GONE);
                    placeholder.setVisibility(View.VISIBLE);
                }

            }
        }, null);
    }

    /**
     * The View parameter gives this method the signature that a layout onClick attribute needs; it
     * just closes the screen.
     */
    public void onBackButtonClick(View view) {
        finish();
    }

    /**
     * The notification-list listener of NotificationActivity as the dialog dispatchers name it. Retry
     * fetches the list again.
     */
    static class NotificationListRetry {
        final NotificationActivity activity;

        NotificationListRetry(NotificationActivity activity) {
            this.activity = activity;
        }

        /**
         * Static entry point that reruns the fetch on the activity the listener was built with; a
         * null listener fails here.
         */
        public static void retryFetch(NotificationListRetry listener) {
            listener.activity.fetchNotificatons();
        }
    }
}
