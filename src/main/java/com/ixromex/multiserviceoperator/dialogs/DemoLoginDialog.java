/*
 * Shows a form that creates a demo driver account: first name, last name, email and phone, a
 * country picker that sets the phone length limit, and a segment-group selector that appears only
 * when the configuration offers more than one group. Submit runs validate and, when it passes,
 * fetchdemoLoginApi posts the form to the DemoLogin endpoint. Progress callbacks lock the inputs
 * through setProgress, and each result callback unlocks them again. On a good reply
 * saveDetailsToSession copies the parsed login data into the session manager, opens MainActivity
 * and finishes the host activity. selectedgroup_id is the shared state: setWorkMode or
 * onWorkModeSelected set it, and validate refuses the form while it is still "NA".
 */
package com.ixromex.multiserviceoperator.dialogs;

import com.ixromex.multiserviceoperator.utils.MapBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.ats_sdk.AtsIdProvider;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.AlertDismissLogoutListener;
import com.ixromex.multiserviceoperator.activity.EditTextLengthHelper;
import com.ixromex.multiserviceoperator.activity.earnings.BackClickListener;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.DialogClickRouter;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.drivermode.ActionDispatcher;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelLogin;
import com.ixromex.multiserviceoperator.models.WorkArea;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.ixromex.multiserviceoperator.utils.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.hbb20.CountryCodePicker;

import com.onesignal.OneSignal;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The static dispatch methods let outside listener classes reach the private click and selection
 * handlers, which keep their own signatures.
 */
public class DemoLoginDialog extends BaseDialoge {

    @BindView(R.id.name_edt)
    EditText nameEdt;
    @BindView(R.id.last_name_edt)
    EditText lastnameEdt;
    @BindView(R.id.email_edt)
    EditText emailEdt;
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.submit_button)
    Button submitButton;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.countryCodePicker)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.horizontal_selector_view)
    HorizontalSelectorView horizontalSelectorView;

    @BindView(R.id.work_mode_layout)
    LinearLayout workModeLayout;

    /**
     * "NA" means no segment group is chosen yet, and validate rejects the form in that state. When
     * the configuration has no segments, setWorkMode never replaces this value, so submit always
     * shows the missing-field toast.
     */
    String selectedgroup_id = "NA";
    /**
     * Holds the push subscription id read in onCreate, and stays "NA" until then.
     */
    String playerId = "NA";
    @BindView(R.id.root_view)
    LinearLayout rootView;


    //for get instance
    public static DemoLoginDialog getInstance() {
        DemoLoginDialog demoLoginDialog = new DemoLoginDialog();
        return demoLoginDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the id is already read before the form can be submitted.
        playerId = OneSignal.getUser().getPushSubscription().getId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.demo_login_layout, container, false);
        ButterKnife.bind(this, view);
        // Back presses and outside touches do not close the dialog; only the wired cancel control
        // can.
        setCancelable(false);
        countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // Applies the length limit for the newly chosen country code.
                setPhoneLength(countryCodePicker.getSelectedCountryNameCode());
                // Clears the number so that digits typed under the previous country's limit are
                // not left behind.
                phoneEdt.setText("");
            }
        });
        cancel.setOnClickListener(new BackClickListener(this, 4));
        submitButton.setOnClickListener(new DialogClickRouter(this, 4));
        // Must run after ButterKnife.bind, because it touches horizontalSelectorView and sets the
        // initial selectedgroup_id.
        setWorkMode();
        return view;
    }

    //to set length for mobile number
    private void setPhoneLength(String code) {
        // The maximum length comes from the configuration manager for the given country name code.
        // setFilters replaces the whole filter array, so this length filter becomes the only
        // filter on the field.
        InputFilter[] filterArray = new InputFilter[]{new InputFilter.LengthFilter(getConfigurationManager().getPhoneLength(code))};
        phoneEdt.setFilters(filterArray);
    }

    public static void dispatchCancelClick(DemoLoginDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    public static void dispatchWorkModeSelected(DemoLoginDialog dialog, HorizontalSelectorView.ModelSelcterItem item) {
        dialog.onWorkModeSelected(item);
    }

    public static void dispatchSubmitClick(DemoLoginDialog dialog, View view) {
        dialog.onSubmitClick(view);
    }

    private void onWorkModeSelected(HorizontalSelectorView.ModelSelcterItem modelSelcterItem) {
        // Stores the item's id as text; the empty-string prefix turns any id type into a String.
        selectedgroup_id = "" + modelSelcterItem.id;
    }

    private void onSubmitClick(View view) {
        // A failed check sends no request and leaves the form enabled.
        if (validate()){
            fetchdemoLoginApi();
        }else {
            ToastHelper.show(context, "Required Field missing", Toast.LENGTH_SHORT);
        }

    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    //post demo login details Api
    private void fetchdemoLoginApi() {
        // Every value is prefixed with an empty string, so a null token or id is sent as the text
        // "null" rather than causing a failure.
        HashMap<String, String> map = new HashMap<>();
        map.put("player_id", "" + AppUtils.getOnesignalToken());
        map.put("firebase_id", "" + AppUtils.getFireBaseToken(context));
        map.put("ats_id", "" + AtsIdProvider.getAtsId());
        // The device's ANDROID_ID is sent as the unique number. This line needs the dialog to be
        // attached, because getActivity() is dereferenced.
        map.put("unique_number", "" + Settings.Secure.getString(getActivity().getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // The "name" value is the text of the builder returned by MapBuilder.appendAndPut, which
        // receives selectedgroup_id, this map and the "segment_group_id" key, with the first-name
        // input appended after it.
        map.put("name", MapBuilder.appendAndPut(new StringBuilder(""), selectedgroup_id, map, "segment_group_id", "").append(nameEdt.getText().toString()).toString());
        map.put("last_name", "" + lastnameEdt.getText().toString());
        map.put("email", "" + emailEdt.getText().toString());
        map.put("phone", "" + phoneEdt.getText().toString());
        // The same map is sent as the POST body, and the listener below is driven by the API
        // manager.
        getApiManager().postRequest(context, EndPoints.DemoLogin, new OnApiCallListeners() {
            @Override
            public void onResultOne(String tag, String json) {
                // Unlocks the form before the reply is processed, so the inputs are usable again
                // if the session save fails.
                setProgress(false);
                try {
                    // Any exception thrown while reading or saving the login data, such as a
                    // missing nested object, is shown in a snackbar that stays until it is
                    // dismissed, instead of crashing the dialog.
                    saveDetailsToSession(json);
                } catch (Exception e) {
                    AlertDismissLogoutListener.showExceptionSnackbar(e, new StringBuilder(), rootView, Snackbar.LENGTH_INDEFINITE);
                }
            }

            @Override
            public void onResultZero(String tag, String message) {
                setProgress(false);
                // The server's message for a rejected request is shown briefly under the form.
                EditTextLengthHelper.showSnackbar("", message, rootView, Snackbar.LENGTH_SHORT);
            }

            @Override
            public void onApiParseException(String tag, String exceptionMessage) {
                setProgress(false);
                EditTextLengthHelper.showSnackbar("", exceptionMessage, rootView, Snackbar.LENGTH_SHORT);
            }

            @Override
            public void onError(String tag, ANError apiError) {
                // A transport error unlocks the form and shows the error message.
                setProgress(false);
                EditTextLengthHelper.showSnackbar("", "" + apiError.getMessage(), rootView, Snackbar.LENGTH_SHORT);
            }

            @Override
            public void onProgress(String tag, String progress) {
                // Locks the form on every progress event, not only on start; the result callbacks
                // are what unlock it.
                setProgress(true);
                // Only the start event shows the "creating demo account" snackbar, which stays
                // until something replaces it.
                if (progress.equals(ApiListenerKeys.ON_START)) {
                    Snackbar.make(rootView, "" + getString(R.string.creating_demo_account), Snackbar.LENGTH_INDEFINITE).show();
                }
            }
        }, map);
    }

    //save detailts to session
    private void saveDetailsToSession(String json) {
        // Parses the whole reply with the shared Gson instance; the steps below read through
        // getData().getDriver() and so depend on those objects being present.
        ModelLogin modelLogin = MainApplication.getgson().fromJson(json, ModelLogin.class);
        sessionManager.setFriebase(modelLogin.getData().getPush_notification().isFire_base());
        // save work config highlights
        sessionManager.saveWorkConfigHighlights(new WorkConfig(
                        "" + modelLogin.getData().getDriver().getWork_set().getImage(),
                        "" + modelLogin.getData().getDriver().getWork_set().getCountry_area_id(),
                        "" + modelLogin.getData().getDriver().getWork_set().getVehicle_detail(),
                        "" + modelLogin.getData().getDriver().getWork_set().getDriver_vehicle_id(),
                        "" + modelLogin.getData().getDriver().getWork_set().getVehicle_type_id(),
                        "" + modelLogin.getData().getDriver().getWork_set().getSegment_name(),
                        "" + modelLogin.getData().getDriver().getWork_set().getService_type(),
                        "" + modelLogin.getData().getDriver().getWork_set().getSlider_type(),
                        "" + modelLogin.getData().getDriver().getWork_set().getSegment_slug(),
                        ""+MainApplication.getgson().toJson(modelLogin.getData().getDriver().getWork_set())
                )
        );
        sessionManager.setDriverImage("" + modelLogin.getData().getDriver().getProfile_image());
        // The raw reply is stored unchanged under "DRIVER_DETAILS", alongside the individual
        // fields saved above and below.
        sessionManager.setData("" + json, "DRIVER_DETAILS");
        sessionManager.setDriveronlineAble(modelLogin.getData().getDriver().isOnline_enable());
        sessionManager.setWorkConfigEnable(modelLogin.getData().getDriver().isOnline_config_status());
        sessionManager.setAccessToken("" + modelLogin.getData().getAccess_token());
        sessionManager.setHomeAddressEnable(modelLogin.getData().getDriver().isHome_address_enable());
        sessionManager.setDriverRadiusDeails(
                modelLogin.getData().getDriver().getDriver_radius().isEnable(),
                modelLogin.getData().getDriver().getDriver_radius().getMin_radius(),
                modelLogin.getData().getDriver().getDriver_radius().getMax_radius(),
                modelLogin.getData().getDriver().getDriver_radius().getDefault_radius()
        );
        // A work area is saved only when the driver address has a non-empty name. With an empty
        // name, no WorkArea is written by this login.
        if (modelLogin.getData().getDriver().getDriver_address().getName().length() != 0) {
            sessionManager.setWorArea(
                    new WorkArea(
                            "" + modelLogin.getData().getDriver().getDriver_address().getId(),
                            "" + modelLogin.getData().getDriver().getDriver_address().getLatitude(),
                            "" + modelLogin.getData().getDriver().getDriver_address().getLongitude(),
                            "" + modelLogin.getData().getDriver().getDriver_address().getRadius(),
                            "" + modelLogin.getData().getDriver().getDriver_address().getLocation()
                    )
            );
        }
        // Opens the main screen with the country code, driver id and country area id as string
        // extras.
        startActivity(new Intent(getActivity(), MainActivity.class)
                .putExtra("COUNTRY_CODE", "" + modelLogin.getData().getDriver().getCountry_code())
                .putExtra("DRIVER_ID", "" + modelLogin.getData().getDriver().getId())
                .putExtra("COUNTRY_AREA_ID", "" + modelLogin.getData().getDriver().getCountry_area_id())
        );

        // Finishes the host activity so that going back does not return to the login flow.
        getActivity().finish();
    }

    /**
     * With true, all inputs, the selector and the country picker are disabled and submit is
     * removed from the layout. With false, each of them is restored.
     */
    private void setProgress(boolean b) {
        if (b) {
            nameEdt.setEnabled(false);
            lastnameEdt.setEnabled(false);
            emailEdt.setEnabled(false);
            phoneEdt.setEnabled(false);
            horizontalSelectorView.setEnabled(false);
            countryCodePicker.setEnabled(false);
            submitButton.setVisibility(View.GONE);
        } else {
            nameEdt.setEnabled(true);
            lastnameEdt.setEnabled(true);
            emailEdt.setEnabled(true);
            phoneEdt.setEnabled(true);
            horizontalSelectorView.setEnabled(true);
            countryCodePicker.setEnabled(true);
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    //set work mode
    private void setWorkMode() {
        // The number of segment groups picks one of three layouts: zero, one, or more than one.
        List<ModelConfiguration.DataBean.SegmentGroupBean> segmentGroups = getConfigurationManager().getSegments();
        // With no groups the selector is hidden and selectedgroup_id keeps "NA".
        if (segmentGroups.size() == 0) {
            horizontalSelectorView.setVisibility(View.GONE);
        }
        // With one group, for example id 7, the selector is hidden and selectedgroup_id becomes
        // "7" with no choice shown.
        if (segmentGroups.size() == 1) {
            horizontalSelectorView.setVisibility(View.GONE);
            selectedgroup_id = "" + segmentGroups.get(0).getId();
        }

        // With two or more groups, each group becomes one selector item whose id and label are the
        // group's id and name as text.
        if (segmentGroups.size() > 1) {
            horizontalSelectorView.setVisibility(View.VISIBLE);
            List<HorizontalSelectorView.ModelSelcterItem> modelSelcterItems = new ArrayList<>();
            for (int i = 0; i < segmentGroups.size(); i++) {
                HorizontalSelectorView.ModelSelcterItem modelSelcterItem = new HorizontalSelectorView.ModelSelcterItem(
                        "" + segmentGroups.get(i).getId(),
                        "" + segmentGroups.get(i).getGroup_name(),
                        "33",
                        false
                );
                modelSelcterItems.add(modelSelcterItem);
            }
            // The first group is preselected, so validate passes on the group even if the user
            // never taps the selector.
            selectedgroup_id = "" + segmentGroups.get(0).getId();
            // Index 0 is passed in line with the preselected first group, and taps go through an
            // ActionDispatcher bound to this dialog.
            horizontalSelectorView.setData(
                    modelSelcterItems,
                    new ActionDispatcher(this, 1),
                    0,
                    false
            );


        }

    }

    /**
     * Returns false while no group is chosen, or when any of the email, phone,
     * name or last-name inputs is empty.
     */
    private boolean validate() {
        // Only an empty length fails, so a single space counts as filled. For example, a chosen
        // group with every field typed except last name returns false.
        if (selectedgroup_id.equals("NA") || emailEdt.getText().toString().length() == 0 || phoneEdt.getText().toString().length() == 0 || nameEdt.getText().toString().length() == 0 || lastnameEdt.getText().toString().length() == 0) {
            return false;
        }
        return true;
    }
}
