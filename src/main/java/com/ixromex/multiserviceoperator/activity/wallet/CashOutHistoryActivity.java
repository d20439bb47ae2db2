/*
 * Shows the user's cash-out history as a list that a swipe reloads. onCreate binds the views,
 * registers the root with the base activity and starts the first load. Each swipe repeats the same
 * request. Results come through one OnApiCallListeners. Its start event clears the list. A
 * successful body becomes one HolderCashoutHistoryItem per entry. Failures end in an error dialog
 * or in the base activity's error handling.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.holders.wallet.HolderCashoutHistoryItem;
import com.ixromex.multiserviceoperator.models.ModelCheckoutHistory;
import com.mindorks.placeholderview.PlaceHolderView;

import com.androidnetworking.error.ANError;

public class CashOutHistoryActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Posts the cash-out history request. The refresh spinner starts on the start progress event
     * and stops on a result, a zero result, a parse error or a network error.
     */
    private void fetchAllCashOuts() {
        getApiManager().postRequest(this, EndPoints.CashOutHistory, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String apiLabel, String errorMessage) {
                swipeRefreshLayout.setRefreshing(false);
                showErrorDialoge(ErrorMessages.concat("", apiLabel), "" + errorMessage);
            }

            @Override
            public void onError(String apiLabel, ANError apiError) {
                swipeRefreshLayout.setRefreshing(false);
                // The method reference gives handleApiErroCode a way to run this same request
                // again. Whether and when it does so is decided there.
                handleApiErroCode(apiError, CashOutHistoryActivity.this::fetchAllCashOuts);
            }

            @Override
            public void onProgress(String apiLabel, String message) {
                // Only the ON_START message acts here. Clearing the list at that point keeps a
                // reload from appending new rows after the old ones. Other progress messages are
                // ignored.
                if (("" + ApiListenerKeys.ON_START).equals(message)) {
                    placeholder.removeAllViews();
                    swipeRefreshLayout.setRefreshing(true);
                }
            }

            @Override
            public void onResultOne(String apiLabel, String response) {
                swipeRefreshLayout.setRefreshing(false);
                // The body is parsed with the application's shared Gson and an empty prefix.
                // getData() is then read without a null check, so this path needs the parsed model
                // to carry a list.
                ModelCheckoutHistory modelCheckoutHistory = (ModelCheckoutHistory) ByteArrayCallbackHandler.fetchWithPrefix("", response, MainApplication.getgson(), ModelCheckoutHistory.class);
                // With three entries, the loop adds three holder views in the list's order. With
                // zero entries nothing is added, and a snackbar reports the empty history instead.
                if (modelCheckoutHistory.getData().size() > 0) {
                    for (int i = 0; i < modelCheckoutHistory.getData().size(); i++) {
                        placeholder.addView(new HolderCashoutHistoryItem(CashOutHistoryActivity.this, modelCheckoutHistory.getData().get(i)));
                    }
                } else {
                    showSnackbarWithokButton(getString(R.string.no_cash_out_history));
                }
            }

            @Override
            public void onResultZero(String apiLabel, String errorMessage) {
                swipeRefreshLayout.setRefreshing(false);
                // A zero result is shown like a parse error: the title comes from the API label,
                // the body from the returned message.
                showErrorDialoge(ErrorMessages.concat("", apiLabel), "" + errorMessage);
            }
        }, null);
    }

    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_out_history);
        // Binding has to come before attachRootView and the refresh listener, because root and
        // swipeRefreshLayout stay null until bind assigns them.
        ButterKnife.bind(this);
        attachRootView(root);
        swipeRefreshLayout.setOnRefreshListener(() -> fetchAllCashOuts());
        fetchAllCashOuts();
    }
}
