package com.ixromex.multiserviceoperator.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelCardSave;

import java.util.HashMap;

/**
 * Tops up the wallet with a charge card: the number typed is sent to the charge-card checkout.
 * A charged card returns RESULT_OK, on which the settings screen opens the wallet.
 */
public class ChargeCardActivity extends BaseActivity {

    EditText cardNumberEdt;

    public static void onApplyClick(ChargeCardActivity activity, View view) {
        if (activity.cardNumberEdt.getText().toString().isEmpty()) {
            activity.showSnackbar("" + activity.getString(R.string.required_field_missing));
        } else {
            activity.fetchChargeCard();
        }
    }

    public static void onCancelClick(ChargeCardActivity activity, View view) {
        activity.finish();
    }

    final void fetchChargeCard() {
        HashMap<String, String> params = new HashMap<>();
        params.put("card_number", "" + cardNumberEdt.getText().toString());
        getApiManager().postRequest(this, EndPoints.ChargeCard, new OnApiCallListeners() {
            @Override
            public void onResultOne(String tag, String response) {
                ModelCardSave cardSave = MainApplication.getgson().fromJson(response, ModelCardSave.class);
                Toast.makeText(ChargeCardActivity.this, "" + cardSave.getMessage(), Toast.LENGTH_LONG).show();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onResultZero(String tag, String message) {
                showSnackbar("" + message);
            }

            @Override
            public void onError(String tag, ANError error) {
                handleApiErroCode(error, () -> fetchChargeCard());
            }

            @Override
            public void onApiParseException(String tag, String message) {
                showSnackbar("" + message);
            }

            @Override
            public void onProgress(String tag, String state) {
                if (ApiListenerKeys.ON_START.equals(state)) {
                    showLoadingBottomDialogue("loading");
                } else {
                    hideLoadingBottomDialogue();
                }
            }
        }, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_card);
        attachRootView(findViewById(R.id.root_view));
        cardNumberEdt = findViewById(R.id.card_number_edt);
        findViewById(R.id.apply_button).setOnClickListener(new FragmentClickListener(this, 0));
        findViewById(R.id.cancel_button).setOnClickListener(new QrScannerClickListener(this, 0));
    }
}
