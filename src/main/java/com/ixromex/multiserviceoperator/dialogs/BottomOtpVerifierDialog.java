/*
 * Shows a bottom sheet that cannot be cancelled, where the user types an OTP for a booking and
 * sends it to the booking OTP verify endpoint. The OK button and the keyboard's Enter or Done
 * action both run validateCRNNumber, which posts only when the field is not empty. While the
 * request runs, the progress bar replaces the OK button. A result-one reply reports true to the
 * listener and closes the sheet. Result-zero, error and parse failures bring the button back and
 * keep the sheet open, and result-zero also reports false.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

import java.util.HashMap;

public class BottomOtpVerifierDialog extends BaseBottomDialouge {
    @BindView(R.id.ok_button)
    Button okButton;

    @BindView(R.id.edit_text)
    EditText editText;

    @BindView(R.id.root_view)
    LinearLayout mRootView;

    @BindView(R.id.close)
    ImageView close;

    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Receives true on a result-one reply and false on result-zero; errors and parse failures
     * never reach it. It stays null when the no-arg constructor is used, so each call site checks
     * it first.
     */
    private OnBottomOtpInputDialogeListener onBottomOtpInputDialogeListener;

    /**
     * Sent as booking_id. Because it is concatenated with an empty string, a null value is sent as
     * the text "null".
     */
    String BOOKING_ID;

    public BottomOtpVerifierDialog() {
    }

    public BottomOtpVerifierDialog(String BOOKING_ID, OnBottomOtpInputDialogeListener onBottomOtpInputDialogeListener) {
        this.onBottomOtpInputDialogeListener = onBottomOtpInputDialogeListener;
        this.BOOKING_ID = BOOKING_ID;
    }

    /**
     * Any exception thrown while validating or starting the request is shown as a toast rather
     * than escaping the click handler.
     */
    private void onOkClicked(View view) {
        try {
            validateCRNNumber();
        } catch (Exception e) {
            ToastHelper.show(context, "" + e.getMessage(), 0);
        }
    }

    private void dismissFromClick(View view) {
        dismiss();
    }

    public static BottomOtpVerifierDialog newInstance(String BOOKING_ID, OnBottomOtpInputDialogeListener onBottomOtpInputDialogeListener) {
        return new BottomOtpVerifierDialog(BOOKING_ID, onBottomOtpInputDialogeListener);
    }

    /**
     * An empty field returns without a request or a message, so tapping OK with nothing typed does
     * nothing visible.
     */
    private void validateCRNNumber() {
        // length of the entered OTP
        final int CRN_NUMBER_LENGTH = editText.getText().toString().length();
        if (CRN_NUMBER_LENGTH > 0) fetchOtpVerification();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.otp_verifier_dialog, container, false);

        ButterKnife.bind(this, view);
        // Must run after ButterKnife.bind, because mRootView is null until the binding has filled
        // it.
        attachRootView(mRootView);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cancel turned off, a back press or a tap outside does not close the sheet. Only the
        // close icon or a result-one reply dismisses it.
        setCancelable(false);
        okButton.setOnClickListener(this::onOkClicked);

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives as a KeyEvent with any actionId. The soft keyboard's
                // Done arrives as IME_ACTION_DONE, possibly with a null event. Both forms are
                // therefore accepted.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    hidekeyBoard();
                    try {
                        validateCRNNumber();
                    } catch (Exception e) {
                        ToastHelper.show(context, "" + e.getMessage(), 0);
                    }
                }
                // Returning false lets the default editor-action handling continue after the check
                // has run.
                return false;
            }
        });
        close.setOnClickListener(this::dismissFromClick);
    }

    /**
     * Implemented by the caller; verify is true only when the server replied with result one.
     */
    public interface OnBottomOtpInputDialogeListener {
        void onOkClick(boolean verify);
    }

    private void fetchOtpVerification() {
        HashMap<String, String> params = new HashMap<>();
        // The OTP is sent exactly as typed, with no trimming and no length check beyond being
        // non-empty.
        params.put("otp", "" + editText.getText().toString());
        params.put("booking_id", "" + BOOKING_ID);
        // The endpoint receives otp and booking_id, and the callbacks below drive the sheet's
        // views from the request's progress and outcome.
        getApiManager().postRequest(context, EndPoints.BookingOtpVerify, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String key, String exception) {
                ToastHelper.show(getActivity(), "" + exception, 0);
                progress.setVisibility(View.GONE);
                okButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String key, ANError apiError) {
                ToastHelper.show(context, "Error Code: "+apiError.getErrorCode(), 0);
                progress.setVisibility(View.GONE);
                okButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(String key, String ApiStatus) {
                // checks whether the request has just started
                if (("" + ApiListenerKeys.ON_START).equals(ApiStatus)) {
                    progress.setVisibility(View.VISIBLE);
                    okButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String key, String response) {
                // On success the listener is told first and the sheet is dismissed afterwards, so
                // the progress bar is never reset here.
                if (onBottomOtpInputDialogeListener != null) {
                    onBottomOtpInputDialogeListener.onOkClick(true);
                }
                dismiss();
            }

            @Override
            public void onResultZero(String key, String response) {
                // A result-zero reply leaves the sheet open, so the user can edit the OTP and try
                // again. The response text itself is not shown.
                progress.setVisibility(View.GONE);
                okButton.setVisibility(View.VISIBLE);
                if (onBottomOtpInputDialogeListener != null) {
                    onBottomOtpInputDialogeListener.onOkClick(false);
                }
            }
        }, params);
    }


}
