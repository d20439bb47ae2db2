/*
 * Shows a bottom dialog that edits the driver's phone number. On open it sets the country picker
 * to the session's country, strips that dial code from the stored number to prefill the digit
 * field, and caps the field's length for the country. On OK, a non-empty number that differs from
 * the one loaded is posted to EditProfile as dial code plus digits. On success the picker's name
 * code is saved to the session and the listener is called; a zero result or parse failure shows a
 * toast and dismisses. Network errors go to handleApiErroCode with a retry callback.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import com.androidnetworking.error.ANError;

public class  ChangePhoneNumberDialog extends BaseBottomDialouge {

    @BindView(R.id.countryCodepicker)
    CountryCodePicker countryCodepicker;
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.ok_button)
    Button okButton;
    /**
     * Called after a successful save; it stays null when the no-argument constructor is used.
     */
    private OnOkListener onOkListener;

    public ChangePhoneNumberDialog() {
    }

    public ChangePhoneNumberDialog(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    private void fetchChangePassword() {

        setCancelable(false);

        HashMap<String, String> postMap = new HashMap();
        // With dial code "+351" and field text "912345678", the posted value is "+351912345678".
        // The field text is sent as typed, without the trim that the same-number check applies.
        postMap.put("phone", "" + countryCodepicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString());

        getApiManager().postRequest(context, EndPoints.EditProfile, new OnApiCallListeners() {
            @Override
            public void onProgress(String apiKey, String mgr) {
                // Only ON_START is handled, so the button stays disabled and relabelled
                // afterwards.
                if (("" + ApiListenerKeys.ON_START).equals(mgr)) {
                    okButton.setEnabled(false);
                    okButton.setText("" + getString(R.string.changing_phone));
                }
            }

            @Override
            public void onResultOne(String apiKey, String result) {
                // The country is stored only on success, so a failed request leaves the session's
                // country unchanged.
                getSessionmanager().setCountryCode(countryCodepicker.getSelectedCountryNameCode());
                if (onOkListener != null) {
                    onOkListener.onOkClick();
                }
            }

            @Override
            public void onResultZero(String apiKey, String errorResult) {
                ToastHelper.show(getActivity(), errorResult + "", Toast.LENGTH_SHORT);
                dismiss();
            }

            @Override
            public void onApiParseException(String apiKey, String exception) {
                ToastHelper.show(getActivity(), exception + "", Toast.LENGTH_SHORT);
                dismiss();
            }

            @Override
            public void onError(String apiKey, ANError e) {
                // The retry reads the picker and field again at call time.
                handleApiErroCode(e, () -> fetchChangePassword());
            }
        }, postMap);
    }

    public static ChangePhoneNumberDialog getInstance(OnOkListener okListener) {

        ChangePhoneNumberDialog changePhoneNumberDialog = new ChangePhoneNumberDialog(okListener);
        return changePhoneNumberDialog;
    }

    /**
     * Limits the phone input to the configured length for the given country.
     */
    private void setPhoneLength(String contryCode) {
        // setFilters replaces every filter on the field, so this single LengthFilter, sized from
        // the configuration for the given code, becomes the only one.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(getConfigurationManager().getPhoneLength(contryCode));
        phoneEdt.setFilters(FilterArray);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_phone_number_dialog, container, false);
        ButterKnife.bind(this, view);
        // getCountrycode must not return null here, or length() throws before the rest of the
        // setup runs.
        Log.d("kjkjkj", "" + getSessionmanager().getCountrycode().length());
        Log.d("kjkjkj", getSessionmanager().getCountrycode());

        // The length limit starts from the session's country, the same country the picker is
        // moved to below.
        setPhoneLength(getSessionmanager().getCountrycode() + "");
        // The picker's list is limited to the configured countries before one is selected and the
        // display locale is set.
        countryCodepicker.setCustomMasterCountries(getConfigurationManager().getCountriesAsString());
        countryCodepicker.setCountryForNameCode(getSessionmanager().getCountrycode() + "");
        countryCodepicker.changeDefaultLanguage(getConfigurationManager().getCcpLocale());

        // Drops as many leading characters as the selected dial code has, so with "+351" selected,
        // "+351912345678" becomes "912345678". The picker must already be set to the session
        // country, and the stored number must be at least that long or substring throws.
        String originalPhone = getSessionmanager().getDriverDetails().getData().getDriver().getPhone_number().substring(countryCodepicker.getSelectedCountryCodeWithPlus().length());
        phoneEdt.setText("" + originalPhone);
        // The listener is attached only after the picker and field are set up, so the initial
        // selection does not run it and wipe the prefilled digits.
        String originalCode = countryCodepicker.getSelectedCountryCodeWithPlus();
        countryCodepicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // On a country change the length limit follows the new name code and the field is
                // cleared, so the old digits are not kept under the new length limit. The session
                // stores the new name code only after the number is saved.
                setPhoneLength(countryCodepicker.getSelectedCountryNameCode());
                phoneEdt.setText("");
            }
        });

        okButton.setOnClickListener((View v) -> {

                // An empty field fails here, and a number equal to the one loaded only shows a
                // toast.
                if (validatePhone()) {
                    // The dial code and local digits are compared with the number loaded at open.
                    if ((originalCode + originalPhone).equals(countryCodepicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString().trim())) {
                        ToastHelper.show(getContext(), "Same Phone Number", Toast.LENGTH_SHORT);
                    } else {
                        fetchChangePassword();
                    }
                }
            }
        );
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns false only when phoneEdt is empty. The click handler then shows no message.
     */
    private boolean validatePhone() {

        if (phoneEdt.getText().toString().length() == 0) {
            return false;
        }

        return true;
    }

}
