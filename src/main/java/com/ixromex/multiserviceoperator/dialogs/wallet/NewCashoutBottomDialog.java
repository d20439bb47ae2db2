/*
 * Bottom sheet that sends a cashout request for the typed amount and reports the outcome to an
 * OnCashoutListener as a code and a message. The ok button, or the static onCashoutClick,
 * validates the field and then posts it; the start event disables the button and shows a loading
 * label. Success reports 1 with a local string, and a zero result or a parse failure reports 0
 * with the server's message; all three dismiss the sheet first. Network errors go to
 * handleApiErroCode with a retry.
 */
package com.ixromex.multiserviceoperator.dialogs.wallet;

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
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.utils.StatusUtil;

import java.util.HashMap;

import com.androidnetworking.error.ANError;

public class NewCashoutBottomDialog extends BaseBottomDialouge {

    @BindView(R.id.amount_edt)
    EditText amountEdt;
    @BindView(R.id.ok_button)
    Button okButton;

    public NewCashoutBottomDialog() {
    }

    public NewCashoutBottomDialog(OnCashoutListener onCashoutListener) {
        this.onCashoutListener = onCashoutListener;
    }

    /**
     * Receives each reported outcome; it is null with the no-argument constructor, and results
     * then show only as the sheet closing.
     */
    private OnCashoutListener onCashoutListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_new_cashout_request, container, false);
        ButterKnife.bind(this, view);
        amountEdt.setBackground(StatusUtil.getRoundCornerOutline("24781a"));

        okButton.setOnClickListener(route -> submitCashoutRequest((View)route));
        return view;
    }

    // Entry point used by the shared click router: the same as the ok button.
    public static void onCashoutClick(NewCashoutBottomDialog dialog, View view) {
        dialog.submitCashoutRequest(view);
    }

    /**
     * An invalid amount shows its toast inside validate, so nothing else happens here.
     */
    private void submitCashoutRequest(View view) {
        if (validate()) {
            fetchNewCashoutRequest();
        }
    }

    private void fetchNewCashoutRequest() {

        HashMap<String, String> params = new HashMap<>();
        params.put("amount", "" + amountEdt.getText().toString());

        getApiManager().postRequest(context, EndPoints.NewCashOutRequest, new OnApiCallListeners() {
            @Override
            public void onResultOne(String tag, String message) {
                dismiss();
                if (onCashoutListener != null) {
                    // Code 1 always pairs with the app's own created-message, not the server text.
                    onCashoutListener.onMessage(1, ""+getActivity().getString(R.string.cahout_request_created));
                }
            }

            @Override
            public void onResultZero(String tag, String message) {
                dismiss();
                if (onCashoutListener != null) {
                    onCashoutListener.onMessage(0, message);
                }
            }

            @Override
            public void onProgress(String tag, String mesage) {
                if ((ApiListenerKeys.ON_START + "").equals(mesage)) {

                    okButton.setText("" + getString(R.string.loading));
                    okButton.setEnabled(false);
                }
            }

            @Override
            public void onError(String tag, ANError message) {
                // The retry calls fetchNewCashoutRequest again, rebuilding the amount from the
                // field's current text; the sheet stays open on this path.
                handleApiErroCode(message, () -> {
                    fetchNewCashoutRequest();
                });

            }

            @Override
            public void onApiParseException(String tag, String message) {
                dismiss();
                if (onCashoutListener != null) {
                    onCashoutListener.onMessage(0, message);
                }
            }
        }, params);
    }

    public static NewCashoutBottomDialog getInstance(OnCashoutListener onCashoutListener) {
        return new NewCashoutBottomDialog(onCashoutListener);
    }

    public interface OnCashoutListener {
        /**
         * result is 1 for a created request and 0 for a rejected or unparsed one; message is the
         * text to show.
         */
        void onMessage(int result, String message);
    }
    private boolean validate() {

        // Only emptiness is checked; any non-empty text, including non-numeric text, passes and is
        // sent.
        if (amountEdt.getText().toString().length() == 0) {
            ToastHelper.show(getContext(), "" + getString(R.string.please_enter_correct_amount), Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }
}
