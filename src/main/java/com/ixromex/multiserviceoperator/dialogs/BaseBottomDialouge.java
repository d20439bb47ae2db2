/*
 * Base class for bottom-sheet dialogs that gives subclasses injected managers, a themed sheet, a
 * snackbar, keyboard hiding and a shared way to report failed network calls. onAttach stores the
 * context and fills the @Inject fields through a Dagger component built on the host activity, so
 * the managers and getContext are only usable after attach. Helpers that need a view use rootView.
 * A subclass has to pass that view in through attachRootView before calling
 * showSnackbarWithokButton, handleApiErroCode with a non-zero code, or hidekeyBoard.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class BaseBottomDialouge extends BottomSheetDialogFragment{
    /**
     * Anchor for the snackbar and source of the window token for hiding the keyboard; only
     * attachRootView sets it.
     */
    View rootView;
    /**
     * Stored in onAttach and returned by the getContext override.
     */
    public Context context;

    public AnalyticsDbManager getAnalyticsDbManager() {
        return analyticsDbManager;
    }

    public ApiManager getApiManager() {
        return apiManager;
    }

    public ConfigurationManager getConfigurationManager() {
        return configurationManager;
    }

    public Mediamanager getMediamanager() {
        return mediamanager;
    }

    public SessionManager getSessionmanager() {
        return sessionManager;
    }

    /**
     * These eight fields are null until onAttach runs the component's inject call.
     */
    @Inject
    SessionManager sessionManager;
    @Inject
    ApiManager apiManager;
    @Inject
    Mediamanager mediamanager;
    @Inject
    AnalyticsDbManager analyticsDbManager;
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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the sheet on the host activity with the AppThemeDialog style.
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(requireActivity(),R.style.AppThemeDialog);

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // A new component is built on every attach, with a module made from the host activity, and
        // its inject call assigns all the @Inject fields of this fragment.
        DaggerMainComponent.builder().projectMainModule(new ProjectMainModule(getActivity())).build().inject(this);

    }

    /**
     * Returns the context saved in onAttach, and nothing in this class clears it, so it still
     * holds a value after detach.
     */
    @Override
    public Context getContext(){
        return context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void showSnackbarWithokButton(String message){
        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its action is
        // pressed, and that action closes the host activity.
        Snackbar snackbar = Snackbar.make(rootView, ""+message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(""+getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finishActivity(view);
            }
        });

        snackbar.show();
    }


    private void finishActivity(View v){
        // Ends the whole host activity, not just this sheet.
        getActivity().finish();
    }

    /**
     * Handle Api Error codes.
     *
     * @param apiError                    error holding the code and message of the failed call
     * @param onNoInternetConnectionListener {@link NoInternetbottomDialog.OnNoInternetConnectionListener}
     */
    public void handleApiErroCode(com.androidnetworking.error.ANError apiError, NoInternetbottomDialog.OnNoInternetConnectionListener onNoInternetConnectionListener) {
        // A zero error code opens the no-internet dialog, and any other value shows the code and
        // the error detail in the snackbar.
        if (apiError.getErrorCode() == 0) {
            showNointernetDialog(onNoInternetConnectionListener);
        } else {
            showSnackbarWithokButton("Server Error code:" + apiError.getErrorCode() + " ERR:" + apiError.getErrorDetail());
        }
    }

    public void showNointernetDialog(NoInternetbottomDialog.OnNoInternetConnectionListener onNoInternetConnectionListener) {
        final DialogFragment fragment = NoInternetbottomDialog.newInstance(onNoInternetConnectionListener);
        // Not cancelable, so back press and outside touches do not close it; it is shown on the
        // activity's fragment manager under the tag no-internet, not as a child of this sheet.
        fragment.setCancelable(false);
        fragment.show(getActivity().getSupportFragmentManager(), "no-internet");
    }

    public void hidekeyBoard() {
        // Takes the input method service from rootView's context and hides the keyboard for
        // rootView's window, so rootView must already be attached.
        InputMethodManager imm = (InputMethodManager) rootView.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

    }
}
