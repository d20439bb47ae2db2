/*
 * Bottom sheet where the user enters an amount and sends it to the add-money-in-wallet endpoint.
 * onCreateView inflates and binds the layout, wires the ok and close buttons and builds one
 * quick-add chip per configured wallet package; each chip adds its amount to the field. Submitting
 * checks that the field is not empty, then posts the amount. The progress callback locks the ok
 * button and hides close, and unlockSubmit undoes that on each failure path. On success the
 * optional OnOkListener is told and the sheet dismisses.
 */
package com.ixromex.multiserviceoperator.dialogs.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import com.androidnetworking.error.ANError;

public class AddMoneyBottomDialog extends BaseBottomDialouge {

    @BindView(R.id.amount_edt)
    EditText amountEdt;
    @BindView(R.id.ok_button)
    Button okButton;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.container)
    LinearLayout container;

    int i;

    /**
     * Label of the ok button, saved when a request starts so unlockSubmit can put it back; it
     * stays null until the first start event arrives.
     */
    private CharSequence okButtonText;

    /**
     * Notified after a successful top-up; it is null when the no-argument constructor was used,
     * and success then only dismisses the sheet.
     */
    private OnOkListener onOkListener;
    ApiManager apiManager;

    String SLUG_NEW = "";

    String Keyurl = "";

    String refrence_id = "";
    public static String key;


    /**
     * Fragments are recreated through this constructor, so a restored dialog has no listener.
     */
    public AddMoneyBottomDialog() {
    }

    public AddMoneyBottomDialog(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    private void createButtons() {
        // Chips come from the driver wallet packages in the configuration. With none, the method
        // returns before clearing the container, so whatever the layout put there stays.
        List<ModelConfiguration.DataBean.GeneralConfigBean.DriverWalletPackageBean> packageList = getConfigurationManager().getDriverWalletPackages();
        if (packageList == null || packageList.size() == 0) {
            return;
        }
        container.removeAllViews();

        for (int i = 0; i < packageList.size(); i++) {
            TextView textView = new TextView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 10, 0);
            textView.setLayoutParams(params);
            textView.setPadding(20, 20, 20, 20);
            textView.setText("+" + packageList.get(i).getAmount());
            textView.setBackground(StatusUtil.getRoundCornerBackground("24781a"));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            int position = i;
            // The amount passes through its string form to an int; for example, a package amount
            // of 100 shows as "+100" and adds 100 to the field.
            textView.setOnClickListener(view -> setAmountViaButton(Integer.parseInt("" + packageList.get(position).getAmount())));
            container.addView(textView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_money_bottom_dialog, container, false);
        ButterKnife.bind(this, view);
        // Back presses and outside touches don't dismiss the sheet, so it closes only through the
        // close icon or a successful request, and the icon is hidden while a request runs.
        setCancelable(false);
        amountEdt.setBackgroundDrawable(StatusUtil.getRoundCornerOutline("24781a"));

        try {
            // UUID with its hyphens stripped and upper-cased: 36 characters become 32 hex digits.
            refrence_id = createTransactionID();
        } catch (Exception e) {
            e.printStackTrace();
        }
        okButton.setOnClickListener(route -> submitAddMoney((View) route));
        close.setOnClickListener(route -> closeDialog((View) route));
        createButtons();
        return view;
    }

    // Entry points used by the shared click routers.
    public static void handleCloseClick(AddMoneyBottomDialog dialog, View view) {
        dialog.closeDialog(view);
    }

    public static void handleOkClick(AddMoneyBottomDialog dialog, View view) {
        dialog.submitAddMoney(view);
    }

    private void closeDialog(View view) {
        dismiss();
    }

    /**
     * Adds a package amount to what the field holds: an empty field plus 100 gives "100", and "50"
     * plus 100 gives "150". Text that isn't a plain integer makes parseInt throw
     * NumberFormatException.
     */
    private void setAmountViaButton(int integer) {
        if (amountEdt.getText().length() == 0) {
            amountEdt.setText("" + integer);
        } else {
            int oldAmount = Integer.parseInt("" + amountEdt.getText().toString());
            amountEdt.setText("" + (oldAmount + integer));
        }

    }

    /**
     * Appends rather than adds: commas are stripped and the text parsed, then the string is
     * concatenated, so "1,000" with "0" gives "10000".
     */
    private void setAmountViaStringButton(String string) {
        if (amountEdt.getText().length() == 0) {
            amountEdt.setText("" + string);
        } else {
            int oldAmount = Integer.parseInt("" + amountEdt.getText().toString().replace(",", ""));
            amountEdt.setText(oldAmount + string);
        }

    }

    /**
     * Only an empty field is rejected, with a toast; any other text is sent as typed.
     */
    private void submitAddMoney(View view) {
        if (validate()) {
            fetchAddMoney();
        } else {
            ToastHelper.show(getActivity(), "" + getString(R.string.amount_misging), Toast.LENGTH_SHORT);
        }
    }

    private void fetchAddMoney() {

        HashMap<String, String> params = new HashMap<>();
        // The amount is sent exactly as typed; the other three fields are fixed values.
        params.put("amount", "" + amountEdt.getText().toString());
        params.put("payment_method", "1");
        params.put("receipt_number", "Test");
        params.put("description", "Test");


        getApiManager().postRequest(context, EndPoints.AddMoneyinWallet, new OnApiCallListeners() {
            @Override
            public void onResultOne(String tag, String message) {
                // The listener is called before the sheet dismisses.
                if (onOkListener != null) {
                    onOkListener.onOkClick();
                }
                dismiss();
            }

            @Override
            public void onResultZero(String tag, String message) {
                unlockSubmit();
                Snackbar.make(root, "" + message, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(String tag, String mesage) {

                // Only the start event locks the form; ON_START is turned into a string to match
                // the message text.
                if ((ApiListenerKeys.ON_START + "").equals(mesage)) {
                    okButtonText = okButton.getText();
                    okButton.setText("" + getString(R.string.adding_money));
                    okButton.setEnabled(false);
                    close.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String tag, ANError message) {
                unlockSubmit();
                // The retry calls fetchAddMoney again, which rebuilds the params from the field's
                // current text rather than from the text of the failed request.
                handleApiErroCode(message, () -> {

                    fetchAddMoney();
                });

            }

            @Override
            public void onApiParseException(String tag, String message) {
                unlockSubmit();
                Snackbar.make(root, "" + message, Snackbar.LENGTH_SHORT).show();
            }
        }, params);

    }

    private boolean validate() {
        return amountEdt.getText().toString().length() != 0;
    }

    private void unlockSubmit() {
        if (okButtonText != null) {
            okButton.setText(okButtonText);
        }
        okButton.setEnabled(true);
        close.setVisibility(View.VISIBLE);
    }

    public static AddMoneyBottomDialog getintstance(OnOkListener onOkListener) {
        return new AddMoneyBottomDialog(onOkListener);
    }

    public String createTransactionID() {
        return UUID.randomUUID().toString().replaceAll("-", "").toUpperCase();
    }

}
