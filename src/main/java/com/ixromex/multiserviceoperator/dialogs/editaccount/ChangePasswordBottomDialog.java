/*
 * Shows a bottom dialog for changing the password, with fields for the current password, a new
 * password and a confirmation. On OK, validatePassword decides whether to post; only then are the
 * current and confirmation texts sent to EditProfile. When validation fails, submitPassword runs
 * its own chain of checks to pick the toast. Request progress swaps the OK button for a SpinKit
 * spinner. Success notifies the listener, a zero result or parse failure dismisses with a toast,
 * and network errors go to handleApiErroCode with a retry callback.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.EditTextLengthHelper;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import com.androidnetworking.error.ANError;

public class  ChangePasswordBottomDialog extends BaseBottomDialouge {

    @BindView(R.id.password_edt)
    TextInputEditText passwordEdt;
    @BindView(R.id.new_password_edt)
    TextInputEditText newPasswordEdt;
    @BindView(R.id.ontext_input_layout)
    TextInputLayout ontextInputLayout;
    @BindView(R.id.confirm_password_edt)
    TextInputEditText confirmPasswordEdt;
    @BindView(R.id.ok_button)
    Button okButton;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    /**
     * Called after a successful save; it stays null when the no-argument constructor is used.
     */
    private OnOkListener onOkListener;

    public ChangePasswordBottomDialog() {
    }

    public ChangePasswordBottomDialog(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }


    /**
     * old_password comes from the first field and new_password from the confirmation field. Once
     * validatePassword has passed, the confirmation equals the new field, so both hold the same
     * text.
     */
    private void fetchChangePassword() {

        setCancelable(false);

        HashMap<String, String> postMap = new HashMap();
        postMap.put("old_password", "" + passwordEdt.getText());
        postMap.put("new_password", "" + confirmPasswordEdt.getText());

        getApiManager().postRequest(context, EndPoints.EditProfile, new OnApiCallListeners() {
            @Override
            public void onProgress(String apiKey, String mgr) {
                // Any progress value other than ON_START brings the button back and hides the
                // spinner.
                if (("" + ApiListenerKeys.ON_START).equals(mgr)) {
                    okButton.setVisibility(View.GONE);
                    spinKit.setVisibility(View.VISIBLE);
                } else {
                    okButton.setVisibility(View.VISIBLE);
                    spinKit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String apiKey, String result) {
                // The dialog stays open here; the listener decides what follows a save.
                if (onOkListener != null) {
                    onOkListener.onOkClick();
                }
            }

            @Override
            public void onResultZero(String apiKey, String errorResult) {
                dismiss();
                ToastHelper.show(getActivity(), errorResult + "", Toast.LENGTH_SHORT);
            }

            @Override
            public void onApiParseException(String apiKey, String exception) {
                dismiss();
                ToastHelper.show(getActivity(), exception + "", Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(String apiKey, ANError e) {
                // The retry reads all three fields again and builds a new form.
                handleApiErroCode(e, () -> fetchChangePassword());
            }
        }, postMap);
    }

    public static ChangePasswordBottomDialog getInstance(OnOkListener okListener) {

        ChangePasswordBottomDialog changePasswordBottomDialog = new ChangePasswordBottomDialog(okListener);
        return changePasswordBottomDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_password_dialog, container, false);

        ButterKnife.bind(this, view);
        okButton.setOnClickListener(v -> submitPassword(v));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Picks the toast for the first rule broken, in order: an empty field, any length under 8, any
     * over 15, new equal to current, confirmation equal to current. For example, current
     * "oldpass12", new "newpass12" and confirmation "newpass13" pass all of these, and the last
     * branch shows password_cannot_new_same.
     */
    private void submitPassword(View v) {
        if (validatePassword()) {
            fetchChangePassword();
        } else {

            // Lengths here come from EditTextLengthHelper, while validatePassword's empty test
            // reads getText().length() directly.
            if (EditTextLengthHelper.getLength(passwordEdt)==0||
                    EditTextLengthHelper.getLength(newPasswordEdt)==0||
                    EditTextLengthHelper.getLength(confirmPasswordEdt)==0){
                ToastHelper.show(getContext(), getString(R.string.required_field_missing), Toast.LENGTH_SHORT);
            } else if (EditTextLengthHelper.getLength(passwordEdt)<8||
                    EditTextLengthHelper.getLength(newPasswordEdt)<8||
                    EditTextLengthHelper.getLength(confirmPasswordEdt)<8){
                ToastHelper.show(getContext(), getString(R.string.password_minimum_6_or_8), Toast.LENGTH_SHORT);

            } else if (EditTextLengthHelper.getLength(passwordEdt)>15||
                    EditTextLengthHelper.getLength(newPasswordEdt)>15||
                    EditTextLengthHelper.getLength(confirmPasswordEdt)>15){
                ToastHelper.show(getContext(), "Password maximum character will be 15", Toast.LENGTH_SHORT);
            } else if (passwordEdt.getText().toString().equals(newPasswordEdt.getText().toString())){
                ToastHelper.show(getContext(), getString(R.string.new_password_cannot_same), Toast.LENGTH_SHORT);
            } else if (passwordEdt.getText().toString().equals(confirmPasswordEdt.getText().toString())){
                ToastHelper.show(getContext(), getString(R.string.password_cannot_same), Toast.LENGTH_SHORT);
            }else if (newPasswordEdt.getText().toString().equals(confirmPasswordEdt.getText().toString())){
                ToastHelper.show(getActivity(), "Required Field Missing", Toast.LENGTH_SHORT);
            }else {
                ToastHelper.show(getContext(), getString(R.string.password_cannot_new_same), Toast.LENGTH_SHORT);
            }

        }
    }

    /**
     * Returns true only when all three fields are at least 8 long, the current password differs
     * from both others, and the new password equals the confirmation. "abcdefgh", "12345678",
     * "12345678" gives true; changing the confirmation to "12345679" gives false.
     */
    private boolean validatePassword() {

        if (passwordEdt.getText().length() == 0||
                newPasswordEdt.getText().length() == 0||
                confirmPasswordEdt.getText().length() == 0) {
            return false;
        }
        else if (EditTextLengthHelper.getLength(passwordEdt)<8){
            return false;
        }else if (EditTextLengthHelper.getLength(newPasswordEdt)<8){
            return false;
        }else if (EditTextLengthHelper.getLength(confirmPasswordEdt)<8){
            return false;
        }else if (passwordEdt.getText().toString().equals(newPasswordEdt.getText().toString())){
            return false;
        }else if (passwordEdt.getText().toString().equals(confirmPasswordEdt.getText().toString())){
            return false;
        }else if (newPasswordEdt.getText().toString().equals(confirmPasswordEdt.getText().toString())){
            // This is the only branch that returns true, so reaching the final return means the
            // new password and the confirmation differ.
            return true;
        }

        return false;
    }
}
