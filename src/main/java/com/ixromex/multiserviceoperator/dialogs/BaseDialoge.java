/*
 * Base class for plain dialog fragments with the same helpers as the bottom-sheet base: injected
 * managers, a snackbar, keyboard hiding and routing of failed network calls. onAttach saves the
 * context and fills six @Inject fields through a Dagger component built on the host activity.
 * Helpers that touch a view use rootView, which must first be set through attachRootView.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class BaseDialoge extends DialogFragment {

    /**
     * Set only by attachRootView; the snackbar and hidekeyBoard both depend on it.
     */
    View rootView;
    public Context context;

    public ApiManager getApiManager() {
        return apiManager;
    }

    public ConfigurationManager getConfigurationManager() {
        return configurationManager;
    }

    public SessionManager getSessionmanager() {
        return sessionManager;
    }

    /**
     * Six managers, all filled in onAttach; unlike the bottom-sheet base there is no media manager
     * and no analytics manager.
     */
    @Inject
    SessionManager sessionManager;
    @Inject
    ApiManager apiManager;
    @Inject
    PermissionManager permissionManager;
    @Inject
    GsonManager gsonManager;
    @Inject
    ActivityStatesManager activityStatesManager;
    @Inject
    ConfigurationManager configurationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void attachRootView(View rootView){
        this.rootView = rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // Builds a fresh component on every attach, with a module made from the host activity, and
        // injects this fragment's fields.
        DaggerMainComponent.builder().projectMainModule(new ProjectMainModule(getActivity())).build().inject(this);

    }

    /**
     * Returns the context stored in onAttach; nothing in this class clears it.
     */
    @Override
    public Context getContext(){
        return context;
    }

    public void showSnackbarWithokButton(String message){
        Snackbar snackbar = Snackbar.make(rootView, ""+message, Snackbar.LENGTH_INDEFINITE);
        // The action label is the continue_new string rather than the ok label the bottom-sheet
        // base uses, but pressing it likewise ends the host activity.
        snackbar.setAction(""+getResources().getString(R.string.continue_new), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity(view);
            }
        });

        snackbar.show();
    }


    private void finishActivity(View v){
        // Finishing the host activity also removes this dialog along with it.
        getActivity().finish();
    }

    /**
     * Handle Api Error codes.
     *
     * @param apiError                    error holding the code and message of the failed call
     * @param onNoInternetConnectionListener {@link NoInternetbottomDialog.OnNoInternetConnectionListener}
     */
    public void handleApiErroCode(com.androidnetworking.error.ANError apiError, NoInternetbottomDialog.OnNoInternetConnectionListener onNoInternetConnectionListener) {
        // A zero error code routes to the no-internet dialog, and any other value is shown together
        // with the error detail.
        if (apiError.getErrorCode() == 0) {
            showNointernetDialog(onNoInternetConnectionListener);
        } else {
            showSnackbarWithokButton("Server Error code:" + apiError.getErrorCode() + " ERR:" + apiError.getErrorDetail());
        }
    }

    public void showNointernetDialog(NoInternetbottomDialog.OnNoInternetConnectionListener onNoInternetConnectionListener) {
        final DialogFragment fragment = NoInternetbottomDialog.newInstance(onNoInternetConnectionListener);
        // Shown on the activity's fragment manager under the tag no-internet, so it is not a child
        // of this dialog; being not cancelable, only its own buttons can close it.
        fragment.setCancelable(false);
        fragment.show(getActivity().getSupportFragmentManager(), "no-internet");
    }

    public void hidekeyBoard() {
        // Uses rootView's context and window token, so rootView must be attached to a window
        // first.
        InputMethodManager imm = (InputMethodManager) rootView.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

    }
}
