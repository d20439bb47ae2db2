/*
 * Shows a bottom dialog that edits the driver's NIF number. It opens with the value stored in the
 * session's driver details and, on OK, checks only that the field is not empty before posting the
 * text to the EditProfile endpoint. The request callbacks update the OK button, hand a successful
 * save to the OnOkListener given at creation, and on a zero result or parse failure show a toast
 * and dismiss. Network errors go to the base class's handleApiErroCode along with a callback that
 * repeats the request.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.os.Bundle;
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
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;

import java.util.HashMap;

import com.androidnetworking.error.ANError;

public class  ChangeNifNumber extends BaseBottomDialouge {

    @BindView(R.id.nif_edt)
    EditText nifEdt;
    @BindView(R.id.ok_button)
    Button okButton;
    /**
     * Called after a successful save; it stays null when the no-argument constructor is used, and
     * success then triggers nothing.
     */
    private OnOkListener onOkListener;


    String emailPattern;

    public ChangeNifNumber() {
    }

    public ChangeNifNumber(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    /**
     * Builds a one-entry form keyed nif_number from the field text and posts it. The text is read
     * at call time, so a retry through onError sends whatever the field holds by then.
     */
    private void fetchChangePassword() {

        // Blocks back-press and outside-touch dismissal from here on, since no code in this class
        // turns it back on.
        setCancelable(false);

        HashMap<String, String> postMap = new HashMap();
        postMap.put("nif_number", "" + nifEdt.getText().toString());

        getApiManager().postRequest(context, EndPoints.EditProfile, new OnApiCallListeners() {
            @Override
            public void onProgress(String apiKey, String mgr) {
                // Only the ON_START progress value is handled, so the button stays disabled and
                // relabelled after that.
                if (("" + ApiListenerKeys.ON_START).equals(mgr)) {
                    okButton.setEnabled(false);
                    okButton.setText("" + getString(R.string.changing_your_nif));
                }
            }

            @Override
            public void onResultOne(String apiKey, String result) {
                // The dialog is not dismissed here; what happens after a save is left to the
                // listener.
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
                // The lambda reruns this whole method, so the form map is rebuilt from the current
                // field text.
                handleApiErroCode(e, () -> fetchChangePassword());
            }
        }, postMap);
    }

    public static ChangeNifNumber getInstance(OnOkListener okListener) {

        ChangeNifNumber changeNifNumber = new ChangeNifNumber(okListener);
        return changeNifNumber;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_nif_dialog, container, false);
        ButterKnife.bind(this, view);
        // Every link of the getData().getDriver() chain must be non-null or opening throws; the ""
        // + prefix shows a null NIF as the text "null".
        nifEdt.setText("" + getSessionmanager().getDriverDetails().getData().getDriver().getNif_number());
        okButton.setOnClickListener(v -> submitNif(v));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Entry point used by the shared click router.
    public static void onNifOkClick(ChangeNifNumber dialog, View view) {
        // Goes through the same private submit path as the OK button's own listener.
        dialog.submitNif(view);
    }

    /**
     * The toast is shown under the same empty test that validateEmail uses, so the two checks must
     * stay in step.
     */
    private void submitNif(View v) {
        // An empty field sends nothing and shows a toast, while any text such as "A" goes straight
        // to the request.
        if (validateEmail()) {
            fetchChangePassword();
        } else {
            if (nifEdt.getText().toString().length() == 0) {
                ToastHelper.show(getContext(), "" + getString(R.string.please_enter_nif_number), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Checks the NIF field, not an email. It returns false only when nifEdt is empty.
     */
    private boolean validateEmail() {

        if (nifEdt.getText().toString().length() == 0) {
            return false;
        }

        return true;
    }

}
