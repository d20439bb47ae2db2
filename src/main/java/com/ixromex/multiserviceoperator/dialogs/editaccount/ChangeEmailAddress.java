/*
 * Bottom dialog that lets the driver change the email address and posts the new one to
 * EndPoints.EditProfile. It pre-fills the current address from the session and checks the new one
 * against a pattern and against the stored address. onSubmitClick runs validateEmail() and either
 * sends the request or explains the rejection in a toast. During the request the dialog can't be
 * cancelled and the OK button is disabled. A success only calls the OnOkListener, while a server
 * or parse failure shows its text and dismisses.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.error.ANError;
import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.ViewClickDispatcher;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;

import java.util.HashMap;

public class ChangeEmailAddress extends BaseBottomDialouge {

    @BindView(R.id.email_edt)
    EditText emailEdt;
    @BindView(R.id.ok_button)
    Button okButton;
    /**
     * Assigned in onCreateView, so validation relies on the view having been created first.
     */
    String emailPattern;

    private OnOkListener onOkListener;

    public ChangeEmailAddress() {
    }

    public ChangeEmailAddress(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    public static ChangeEmailAddress getInstance(OnOkListener onOkListener) {
        return new ChangeEmailAddress(onOkListener);
    }

    // Entry point used by the shared click router.
    public static void submitClicked(ChangeEmailAddress address, View view) {
        address.onSubmitClick(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_email_dialog, container, false);
        ButterKnife.bind(ChangeEmailAddress.this, view);

        emailEdt.setText(getSessionmanager().getDriverDetails().getData().getDriver().getEmail() + "");

        okButton.setOnClickListener(new ViewClickDispatcher(this, 7));

        emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.[a-z]+";

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Picks the toast text by repeating validateEmail()'s checks. An empty field gives the
     * required-field message, a well-formed address equal to the stored one gives "Same Email",
     * and anything else gives the correct-email message.
     */
    private void onSubmitClick(View view) {
        if (validateEmail()) {
            fetchChangePassword();
        } else {
            String error;
            if (emailEdt.getText().toString().length() == 0) {
                error = getString(R.string.required_field_missing) + "";
            } else if (emailEdt.getText().toString().trim().matches(emailPattern)) {
                if (!emailEdt.getText().toString().equals(getSessionmanager().getDriverDetails().getData().getDriver().getEmail())) {
                    return;
                }
                error = "Same Email";
            } else {
                error = getString(R.string.correct_email) + "";
            }

            ToastHelper.show(getContext(), error + "", Toast.LENGTH_SHORT);
        }

    }

    /**
     * Blocks cancelling while the request runs; the trimmed address is the only value sent.
     */
    private void fetchChangePassword() {
        setCancelable(false);
        HashMap<String, String> map = new HashMap<>();
        map.put("email", emailEdt.getText().toString().trim() + "");
        getApiManager().postRequest(context, EndPoints.EditProfile, new OnApiCallListeners() {

            @Override
            public void onProgress(String tag, String percentage) {
                if (("" + ApiListenerKeys.ON_START).equals(percentage)) {
                    okButton.setEnabled(false);
                    okButton.setText(getString(R.string.changing_your_email) + "");
                }
            }

            // Success notifies the listener and neither dismisses nor re-enables the button here.
            @Override
            public void onResultOne(String tag, String data) {
                if (onOkListener != null) {
                    onOkListener.onOkClick();
                }
            }

            @Override
            public void onResultZero(String tag, String data) {
                ToastHelper.show(getActivity(), data + "", Toast.LENGTH_SHORT);
                dismiss();
            }

            @Override
            public void onApiParseException(String tag, String exception) {
                ToastHelper.show(getActivity(), exception + "", Toast.LENGTH_SHORT);
                dismiss();
            }

            @Override
            public void onError(String tag, ANError error) {
                // Retries by calling this method again, which reads the field afresh.
                handleApiErroCode(error, () -> fetchChangePassword());
            }
        }, map);
    }

    private boolean validateEmail() {

        if (emailEdt.getText().toString().length() == 0) {
            return false;
        } else if (emailEdt.getText().toString().trim().matches(emailPattern)) {
            if (emailEdt.getText().toString().equals(getSessionmanager().getDriverDetails().getData().getDriver().getEmail())) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }

    }
}
