/*
 * Registration step where the user picks a work mode from the configured segment groups and sends
 * it to the server with a driver id taken from the launching intent. Setup fills the placeholder
 * with one HolderWorkMode per segment group and defaults the choice to the first group's id. Each
 * holder's callback overwrites the static selected_work_mode. The proceed button posts that value
 * to EndPoints.SetMode. The listener swaps the spinner and button while the request runs and
 * reports failures. On success it shows a dialog whose OK opens the login screen and closes this
 * one.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.holders.HolderWorkMode;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;
import java.util.List;

import com.androidnetworking.error.ANError;

public class RegisterActivityPhaseThree extends BaseActivity {
    /**
     * Static, so the choice is shared by every instance and outlives the activity. It starts at 1
     * until setup copies in the first segment's id.
     */
    public static int selected_work_mode=1;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.spin_kit)
    SpinKitView spinKitView;

    @BindView(R.id.proceed_button)
    Button proceedButton;

    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;




    private OnApiCallListeners onApiCallListeners=new OnApiCallListeners() {
        @Override
        public void onResultZero(String requesttag, String message) {
            // A zero result puts the proceed button back so the user can try again after reading
            // the message.
            spinKitView.setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);
            EditTextLengthHelper.showSnackbar("", message,rootView, -2);
        }

        @Override
        public void onResultOne(String requesttag, String message) {

                // The spinner is left showing here because the screen closes once the dialog is
                // confirmed.
                showAlert();

        }

        @Override
        public void onApiParseException(String requesttag, String getMessagesMap) {
            spinKitView.setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);
            EditTextLengthHelper.showSnackbar("",getMessagesMap,rootView, -1);
        }

        @Override
        public void onError(String requesttag, ANError apiError) {
            // The retry action resends the request with whatever work mode is selected when it
            // runs.
            handleApiErroCode(apiError, () -> fetchWorkModeSetterApi());
        }

        @Override
        public void onProgress(String requesttag, String message) {
            spinKitView.setVisibility(View.VISIBLE);
            // Hiding the button while a request is in flight stops a second tap from sending the
            // request twice.
            proceedButton.setVisibility(View.GONE);
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_registration_phase_three);
        ButterKnife.bind(this);
        attachRootView(rootView);
        // An empty segment list makes get(0) throw, and a null list fails as well. Either way this
        // lands in the error dialog, whose action closes the screen.
        try {
            setViewAccordingly();
        }catch (Exception e){
            showErrorDialoge("Segment not setup",e.getMessage()+"",() -> finish());
        }
    }

    public void onBackPressClicked(View view){
        finish();
    }

    private void setViewAccordingly() {
        // Reads the segments again on each call, so a rebuild reflects the current configuration.
        List<ModelConfiguration.DataBean.SegmentGroupBean> segments =configurationManager.getSegments();
        selected_work_mode=segments.get(0).getId();
        // Cleared first, so that setting up again shows each segment group once.
        placeholder.removeAllViews();
        for (int i=0;i<segments.size();i++){
            // the holder hands back a segment whose id becomes the selected work mode
            placeholder.addView(new HolderWorkMode(this,placeholder,segments.get(i),segment -> selected_work_mode=segment.getId()));
        }
    }


    final void fetchWorkModeSetterApi() {
        HashMap<String, String> jsonMap = new HashMap<>();
        // The int is turned into its decimal text, so an id of 3 is sent as "3".
        jsonMap.put("segment_group_id",""+selected_work_mode);
        // Null extras throw here. A missing DRIVER_ID key gives null, which the concatenation
        // turns into the text "null".
        jsonMap.put("driver_id", "" + getIntent().getExtras().getString("DRIVER_ID"));
        apiManager.postRequest(this, EndPoints.SetMode,onApiCallListeners,jsonMap);

    }

    /**
     * Its only action, OK, starts LoginActivity and finishes this screen, so back does not return
     * to registration.
     */
    final void showAlert() {
        AlertBottonDialog.newInstance(getString(R.string.sign_up_successsfull),
                getString(R.string.your_account_is_created), new AlertBottonDialog.OnAlertDialogDismissListener() {
            @Override
            public void onOkClick() {
                startActivity(new Intent(RegisterActivityPhaseThree.this,LoginActivity.class));
                finish();
            }
        }).show(getSupportFragmentManager(), "alert");
    }


    /**
     * Re-running setup resets the selection to the first segment and rebuilds the segment
     * holders.
     */
    public void onDriverLayoutClick(View view){
        try {
            setViewAccordingly();
        }catch (Exception e){
            // Same handling as onCreate: a setup failure closes the screen after the dialog.
            showErrorDialoge("Segment not setup",e.getMessage()+"",() -> finish());
        }
    }
    public void onProceedbuttonClick(View view){
        fetchWorkModeSetterApi();
    }

    public static void finishOnCreate(RegisterActivityPhaseThree registerActivityPhaseThree) {
        registerActivityPhaseThree.finish();
    }

    public static void finishOnDriverLayout(RegisterActivityPhaseThree registerActivityPhaseThree) {
        registerActivityPhaseThree.finish();
    }

    /**
     * The work-mode listener of RegisterActivityPhaseThree as the dialog dispatchers name it. Retry
     * sends the work mode again.
     */
    static class WorkModeRetry {
        final RegisterActivityPhaseThree activity;

        WorkModeRetry(RegisterActivityPhaseThree activity) {
            this.activity = activity;
        }

        /**
         * Going through the stored activity means the request uses the static selection as it is
         * at retry time.
         */
        public static void retryWorkModeSetter(WorkModeRetry listener) {
            listener.activity.fetchWorkModeSetterApi();
        }
    }
}
