/*
 * Bottom dialog for editing the driver's bank details. It pre-fills the form from the session,
 * lets the user choose an account type from the configuration and posts the edited values to
 * EndPoints.UpdateBankDetails. After submit validates the fields, the request's callbacks drive
 * the UI. The spinner replaces the OK button when the call starts, and a success stores the
 * returned details in the session. A success, a server failure or a parse failure closes the
 * dialog and reports a status to the OnbankDetails listener if one is set. Network errors go
 * through handleApiErroCode with a retry that rebuilds the request from the current fields.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.error.ANError;
import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelSaveBankDetails;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankDetailsBotomDialog extends BaseBottomDialouge {

    @BindView(R.id.ok_button)
    Button okButton;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.bank_name_edt)
    EditText bankNameEdt;
    @BindView(R.id.account_holder_name_edt)
    EditText accountHolderNameEdt;
    @BindView(R.id.account_nuber_edt)
    EditText accountNuberEdt;
    @BindView(R.id.horizontal_selector_view)
    HorizontalSelectorView horizontalSelectorView;
    @BindView(R.id.transaction_type_code_text)
    TextView transactionTypeCodeText;
    @BindView(R.id.transaction_type_code_edt)
    EditText transactionTypeCodeEdt;
    /**
     * Id of the chosen account type as text. It starts empty, is set to the first type in
     * onCreateView, then is replaced by the selector's clicks. It stays empty when no types are
     * configured, which makes validatFields() fail.
     */
    private String SELECTED_ACCOUT_TYPE_ID = "";


    /**
     * Optional; every callback checks it for null before use.
     */
    private OnbankDetails onbankDetails;


    public BankDetailsBotomDialog() {
    }

    public BankDetailsBotomDialog(OnbankDetails onbankDetails) {
        this.onbankDetails = onbankDetails;
    }

    public static BankDetailsBotomDialog getInstance(OnbankDetails onbankDetails) {
        return new BankDetailsBotomDialog(onbankDetails);
    }

    // Entry point used by the shared click router.
    public static void submitClicked(BankDetailsBotomDialog dialog, View view) {
        dialog.onSubmitClicked(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bank_details_dialog, container, false);
        ButterKnife.bind(BankDetailsBotomDialog.this, view);
        // The label text comes from the driver details held in the session and is reused below as
        // the hint of the code field.
        transactionTypeCodeText.setText(getSessionmanager().getDriverDetails().getData().getDriver().getBank_details().getTransaction_code_text() + "");

        // Only a non-null, non-empty list fills the selector. Otherwise a toast is shown and no
        // account type can be chosen.
        if (getConfigurationManager().getbankAccountTypes() != null && getConfigurationManager().getbankAccountTypes().size() != 0) {
            List<HorizontalSelectorView.ModelSelcterItem> items = new ArrayList<>();
            List<ModelConfiguration.DataBean.AccountTypesBean> accountTypes = getConfigurationManager().getbankAccountTypes();
            // Defaults the selection to the first type. For example, types with ids 7 and 9 give
            // "7" until the user taps another item.
            SELECTED_ACCOUT_TYPE_ID = accountTypes.get(0).getId() + "";
            for (int i = 0; i < accountTypes.size(); i++) {
                items.add(new HorizontalSelectorView.ModelSelcterItem(accountTypes.get(i).getId() + "", accountTypes.get(i).getTitle() + "", accountTypes.get(i).getId() + "", false));
            }

            horizontalSelectorView.setData(items, new HorizontalSelectorView.OnItemClickListener() {
                @Override
                public void onClick(HorizontalSelectorView.ModelSelcterItem modelSelectorItem) {
                    SELECTED_ACCOUT_TYPE_ID = modelSelectorItem.id;
                }
            }, 0, false);

        } else {
            ToastHelper.show(getActivity(), "2131952461", Toast.LENGTH_SHORT);
        }

        okButton.setOnClickListener(v -> submitClicked(this, v));

        transactionTypeCodeEdt.setHint(getSessionmanager().getDriverDetails().getData().getDriver().getBank_details().getTransaction_code_text() + "");

        // Fields are pre-filled from the bank details saved in the session. Concatenating with ""
        // shows a null value as the text "null".
        accountHolderNameEdt.setText(getSessionmanager().getBankDetals().accountHolderName + "");
        bankNameEdt.setText(getSessionmanager().getBankDetals().getBankName() + "");
        accountNuberEdt.setText(getSessionmanager().getBankDetals().getAccountNumber() + "");
        transactionTypeCodeEdt.setText(getSessionmanager().getBankDetals().getOnineCode() + "");

        return view;
    }

    private void onSubmitClicked(View view) {
        if (validatFields()) {
            fetchSavebankAccountDetails();
        } else {
            ToastHelper.show(getActivity(), getString(R.string.please_enter_all_field) + "", Toast.LENGTH_SHORT);
        }
    }


    /**
     * Builds the form body from the current field values and the chosen account type. The
     * transaction code is sent even when empty, because validatFields() does not check it.
     */
    private void fetchSavebankAccountDetails() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bank_name", bankNameEdt.getText().toString() + "");
        map.put("account_holder_name", accountHolderNameEdt.getText().toString() + "");
        map.put("account_number", accountNuberEdt.getText().toString() + "");
        map.put("online_code", transactionTypeCodeEdt.getText().toString() + "");
        map.put("account_type", SELECTED_ACCOUT_TYPE_ID);

        getApiManager().postRequest(context, EndPoints.UpdateBankDetails, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String percentage) {

                // Only the start event changes the UI; later progress values are ignored.
                if (("" + ApiListenerKeys.ON_START).equals(percentage)) {
                    spinKit.setVisibility(View.VISIBLE);
                    okButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String tag, String data) {
                // Success closes the dialog and reports status 1 with a localized message before
                // the response is parsed. The bank details returned under data.driver.bank_details
                // are then written to the session.
                dismiss();
                if (onbankDetails != null) {
                    onbankDetails.onSave(1, getString(R.string.details_updated_successfully) + "");
                }
                ModelSaveBankDetails modelSaveBankDetails = (ModelSaveBankDetails) ByteArrayCallbackHandler.fetchWithPrefix("", data, MainApplication.getgson(), ModelSaveBankDetails.class);
                getSessionmanager().setBankDetails(
                        modelSaveBankDetails.getData().getDriver().getBank_details().getBank_name() + "",
                        modelSaveBankDetails.getData().getDriver().getBank_details().getAccount_holder_name() + "",
                        modelSaveBankDetails.getData().getDriver().getBank_details().getAccount_number() + "",
                        modelSaveBankDetails.getData().getDriver().getBank_details().getBank_name() + "",
                        modelSaveBankDetails.getData().getDriver().getBank_details().getAccount_type() + "",
                        modelSaveBankDetails.getData().getDriver().getBank_details().getOnline_code() + ""
                );
            }

            @Override
            public void onResultZero(String tag, String data) {
                // On a failure reported by the server, the listener gets status 0 with the
                // server's message, then the dialog closes.
                if (onbankDetails != null) {
                    onbankDetails.onSave(0, data + "");
                }
                dismiss();
            }

            @Override
            public void onApiParseException(String tag, String exception) {
                if (onbankDetails != null) {
                    onbankDetails.onSave(0, exception + "");
                }
                dismiss();
            }

            @Override
            public void onError(String tag, ANError error) {
                // The retry calls this method again, so the map is rebuilt from whatever the
                // fields hold at that moment.
                handleApiErroCode(error, () -> fetchSavebankAccountDetails());
            }
        }, map);
    }


    /**
     * Bank name, holder name, account number and an account type are required. Lengths are checked
     * without trimming, so spaces pass, and the transaction code is optional.
     */
    private boolean validatFields() {
        if (bankNameEdt.getText().length() == 0 ||
                accountHolderNameEdt.getText().length() == 0 ||
                accountNuberEdt.getText().length() == 0 ||
                SELECTED_ACCOUT_TYPE_ID.length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * status is 1 on success and 0 on failure. message is a localized confirmation, the server's
     * text or the parse exception text.
     */
    public interface OnbankDetails {
        void onSave(int status, String message);
    }

}
