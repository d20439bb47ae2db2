package com.ixromex.multiserviceoperator;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.google.android.material.snackbar.Snackbar;
import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.dialogs.ErrorBottomDialoge;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import javax.inject.Inject;

/**
 * Base of the list fragments. It injects the managers on attach and offers the snackbar, error
 * dialog and API error helpers that BaseActivity gives to screens.
 */
public class BaseFragment extends Fragment {

    @Inject
    PermissionManager permissionManager;
    @Inject
    GsonManager gsonManager;
    @Inject
    ActivityStatesManager activityStatesManager;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    SessionManager sessionManager;
    @Inject
    ApiManager apiManager;
    @Inject
    Mediamanager mediamanager;
    @Inject
    NotificationPoster notificationPoster;

    /**
     * Snackbars do nothing until attachRootView sets this.
     */
    View rootView;

    /**
     * OK action of the server-error snackbar: it closes the hosting screen.
     */
    public static void handleSnackbarOkClick(BaseFragment fragment, View view) {
        fragment.getActivity().finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The @Inject fields stay null until this line.
        DaggerMainComponent.builder().projectMainModule(new ProjectMainModule(getActivity())).build().inject(this);
    }

    public void attachRootView(View rootView) {
        this.rootView = rootView;
    }

    public ApiManager getApiManager() {
        return apiManager;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void showSnackbar(String msg) {
        if (rootView != null) {
            Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    public void showSnackbarIndefinate(String msg) {
        if (rootView != null) {
            Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_INDEFINITE).show();
        }
    }

    public void showErrorDialoge(String msg) {
        showDialog(ErrorBottomDialoge.newInstance("" + msg), "Error: " + msg);
    }

    /**
     * ErrorBottomDialoge.newInstance takes the message before the heading.
     */
    public void showErrorDialoge(String heading, String msg) {
        showDialog(ErrorBottomDialoge.newInstance("" + msg, "" + heading), "Heading: " + heading + "\nError: " + msg);
    }

    private void showDialog(DialogFragment dialog, String notification) {
        try {
            dialog.setCancelable(false);
            dialog.show(getActivity().getSupportFragmentManager(), "error-dialoge");
            notificationPoster.postNotificationForErrorDialogs(notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 0 means no connection: the no-internet sheet runs retry on its Retry button. Any other
     * code shows an indefinite snackbar whose OK closes the screen.
     */
    public void handleApiErroCode(ANError error, Runnable retry) {
        try {
            if (error.getErrorCode() == 0) {
                DialogFragment dialog = NoInternetbottomDialog.newInstance(() -> retry.run());
                dialog.setCancelable(false);
                dialog.show(getActivity().getSupportFragmentManager(), "no-internet");
            } else if (rootView != null) {
                Snackbar.make(rootView, "Server Error code:" + error.getErrorCode() + " ERR:" + error.getErrorDetail(), Snackbar.LENGTH_INDEFINITE)
                        .setAction("" + getString(R.string.ok), new ClickRouter(this, 0)).show();
                notificationPoster.postNotificationForServerError("" + error.getErrorCode(), "" + error.getErrorDetail(), "" + error.getErrorBody());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
