/*
 * Shows the wallet balance and a paged list of recent transactions, and reloads them when the
 * filter, duration, custom dates, a dialog result, a pull-to-refresh, a new intent or the reset to
 * today on resume changes what should be shown. Every load goes through fetchWalletTransactions,
 * which posts the current SELECTED_FILTER and DURATION, plus FROM and TO for custom ranges.
 * setDataOnView then sets the balance and appends one HolderTransaction per returned item. Callers
 * that start a fresh list clear placeholder first, while the scroll listener appends the next page
 * without clearing. isLoadingNextPage and modelWalletTransactions are the state shared between the
 * scroll listener and the request callbacks.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.wallet.walletTransfer.WalletTransferActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.BottomCustomDateDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.dialogs.wallet.AddMoneyBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.wallet.NewCashoutBottomDialog;
import com.ixromex.multiserviceoperator.holders.wallet.HolderTransaction;
import com.ixromex.multiserviceoperator.models.ModelWalletTransactions;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

public class WalletActivity extends BaseActivity {
    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.allet_amount_text)
    TextView walletAmountText;
    @BindView(R.id.duration_text)
    TextView durationText;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.add_money_btn)
    TextView addMoneyBtn;
    @BindView(R.id.add_money_Transfer_btn)
    TextView add_money_Transfer_btn;
    @BindView(R.id.back)
    ImageView back;
    /**
     * FROM and TO are sent only while DURATION is exactly "custom", and they keep their last
     * values after another duration is chosen.
     */
    String TO = "";
    String FROM = "";
    /**
     * These are the filter codes sent to the server: "3" for all, "2" for paid and "1" for
     * received, as set in onFilterClick.
     */
    String SELECTED_FILTER = "3";
    String DURATION = "today";

    /**
     * Holds the latest parsed response. The scroll listener reads its next page URL, so paging is
     * possible only once a response has arrived.
     */
    ModelWalletTransactions modelWalletTransactions = null;
    /**
     * Set before a scroll-triggered page request and cleared in the result, zero-result, error and
     * parse-exception callbacks, so the scroll listener does not start another page while one is
     * pending.
     */
    boolean isLoadingNextPage = false;

    private void fetchWalletTransactions(Pair<String, String> endpoint) {
        // The body is rebuilt from the current fields on each call, so a retry or next-page
        // request uses whatever filter and duration are set at that moment.
        HashMap<String, String> body = new HashMap<>();
        body.put("filter", "" + SELECTED_FILTER);
        body.put("duration", "" + DURATION);
        if (DURATION.equals("custom")) {
            body.put("from", "" + FROM);
            body.put("to", "" + TO);
        }
        getApiManager().postRequest(this, endpoint, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String endpoint, String catchMessage) {
                swipeRefreshLayout.setRefreshing(false);
                isLoadingNextPage = false;
                showErrorDialoge("" + endpoint, "" + catchMessage);
            }

            @Override
            public void onError(String apiName, com.androidnetworking.error.ANError apiError) {
                swipeRefreshLayout.setRefreshing(false);
                isLoadingNextPage = false;
                // The retry repeats the same endpoint pair, so a failed next-page request retries
                // that page rather than the first one.
                handleApiErroCode(apiError, () -> fetchWalletTransactions(endpoint));
            }

            @Override
            public void onProgress(String endpoint, String message) {
                // The spinner is cleared again in the parse-exception, error, result and
                // zero-result callbacks.
                swipeRefreshLayout.setRefreshing(true);

            }

            @Override
            public void onResultOne(String endpoint, String responce) {
                swipeRefreshLayout.setRefreshing(false);
                isLoadingNextPage = false;
                // Each response replaces the stored model, so the next scroll reads the next page
                // URL of the page just loaded.
                modelWalletTransactions = MainApplication.getgson().fromJson("" + responce, ModelWalletTransactions.class);
                try {
                    // Failures while filling the views, such as a balance string shorter than
                    // three characters, are shown in an error dialog instead of escaping the
                    // callback.
                    setDataOnView(modelWalletTransactions);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage());
                }

            }

            @Override
            public void onResultZero(String endpoint, String message) {
                showErrorDialoge("" + endpoint, "" + message);
                swipeRefreshLayout.setRefreshing(false);
                isLoadingNextPage = false;
            }
        }, body);
    }

    private void setDataOnView(ModelWalletTransactions modelWalletTransactions) {
        walletAmountText.setText("" + modelWalletTransactions.getData().getWallet_money());
        // The first three characters of the balance text are stored as the currency; for example,
        // a balance of "ABC 10.00" stores "ABC".
        String money = modelWalletTransactions.getData().getWallet_money().substring(0, 3);
        Log.e("money", money);
        getSessionmanager().setcurrency(money);

        // Rows are appended and never replaced, so callers must clear placeholder before a fresh
        // load to avoid duplicate rows.
        for (int i = 0; i < modelWalletTransactions.getData().getRecent_transactions().size(); i++) {
            placeholder.addView(new HolderTransaction(modelWalletTransactions.getData().getRecent_transactions().get(i), this));
        }
    }

    public void onAddMoneyToWalletClick(View v) {
        // After money is added, the list is cleared and reloaded from the first page.
        AddMoneyBottomDialog dialog = AddMoneyBottomDialog.getintstance(() -> {
            placeholder.removeAllViews();
            fetchWalletTransactions(EndPoints.WalletTransaction);
        });
        dialog.show(getSupportFragmentManager(), "add-money");
    }

    public void onBackButtonClick(View v) {
        finish();
    }

    public void onCashOuthistoryClick(View view) {
        startActivity(new Intent(this, CashOutHistoryActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Binding must follow setContentView, so the bound fields exist before the first fetch and
        // the listeners below use them.
        ButterKnife.bind(this);
        attachRootView(rootView);
        fetchWalletTransactions(EndPoints.WalletTransaction);
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
                // Load the next page once the bottom of the list is reached
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getBottom() -
                        (nestedScrollView.getHeight() + nestedScrollView.getScrollY())
                        == 0) {
                    // The check fires only when the last child's bottom exactly meets the visible
                    // bottom; for example, a child bottom of 2000 with height 800 and scrollY 1200
                    // gives 0. An empty next page URL means there are no more pages.
                    if (!isLoadingNextPage && modelWalletTransactions != null && !modelWalletTransactions.getData().getNext_page_url().isEmpty()) {
                        isLoadingNextPage = true;
                        // The base URL is stripped from the next page URL, so only the relative
                        // path goes into the pair's second value, while the first value of the
                        // WalletTransaction pair is kept. For example, with base B, a next URL of
                        // B followed by a path yields just that path.
                        fetchWalletTransactions(new Pair<>("" + EndPoints.WalletTransaction.first, "" + modelWalletTransactions.getData().getNext_page_url().replace("" + getSessionmanager().getBaseUrl(), "")));
                    }
                }

            }
        });
        // Pull-to-refresh clears the list and reloads the first page with the current filter and
        // duration.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            placeholder.removeAllViews();
            fetchWalletTransactions(EndPoints.WalletTransaction);
        });

        findViewById(R.id.add_money_Transfer_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this, WalletTransferActivity.class));
            }
        });

        // When the configuration disables add money, the session's availability flag decides
        // visibility, because the next call overrides the GONE set just before it.
        if (!getConfigurationManager().isaddMoney()) {
            //show or hide

            addMoneyBtn.setVisibility(View.GONE);
            addMoneyBtn.setVisibility(getSessionmanager().isAddMoneyAvailable() ? View.VISIBLE : View.GONE);
        } else {
            addMoneyBtn.setVisibility(View.VISIBLE);
        }

    }

    public void onCustomDateClick(View view) {
        // Choosing dates switches DURATION to "custom", the only value that makes the request
        // include FROM and TO.
        BottomCustomDateDialog.newInstance((from, to) -> {
            DURATION = "custom";
            this.FROM = from;
            this.TO = to;
            placeholder.removeAllViews();
            fetchWalletTransactions(EndPoints.WalletTransaction);
        }).show(getSupportFragmentManager(), "toll");
    }


    public void onDurationClick(View view) {
        String types[] = {getString(R.string.custom_date),
                getString(R.string.today),
                getString(R.string.yesterday),
                getString(R.string.one_week),
                getString(R.string.one_month),
                getString(R.string.three_month),
                getString(R.string.sxi_month),
                getString(R.string.one_year)
        };

        BottomListDialog.newInstance(types, "" + getString(R.string.select_duration), new BottomListDialog.OnBottonDialogListener() {
            @Override
            public void OnCancel() {

            }

            @Override
            public void onItemSelect(int position) {
                durationText.setText("" + types[position]);
                // Position 0 also opens the date dialog, but the request at the end of this method
                // still goes out at once with "custom_dates", which sends no from or to. The date
                // dialog's own callback fetches again with "custom".
                if (position == 0) {
                    DURATION = "custom_dates";
                    onCustomDateClick(view);
                }
                if (position == 1) {
                    DURATION = "today";
                }
                if (position == 2) {
                    DURATION = "yesterday";
                }
                if (position == 3) {
                    DURATION = "one_week";
                }
                if (position == 4) {
                    DURATION = "one_month";
                }
                if (position == 5) {
                    DURATION = "three_month";
                }
                if (position == 6) {
                    DURATION = "six_month";
                }
                if (position == 7) {
                    DURATION = "one_year";
                }
                placeholder.removeAllViews();
                fetchWalletTransactions(EndPoints.WalletTransaction);
            }
        }).show(getSupportFragmentManager(), "filter");

    }

    public void onFilterClick(View v) {
        String options[] = {"" + getString(R.string.all),
                "" + getString(R.string.paid),
                "" + getString(R.string.received)};
        BottomListDialog.newInstance(options, "" + getString(R.string.filter_transaction), new BottomListDialog.OnBottonDialogListener() {
            @Override
            public void OnCancel() {
            }

            @Override
            public void onItemSelect(int position) {
                if (position == 0) {
                    SELECTED_FILTER = "3";
                }
                if (position == 1) {
                    SELECTED_FILTER = "2";
                }
                if (position == 2) {
                    SELECTED_FILTER = "1";
                }
                placeholder.removeAllViews();
                fetchWalletTransactions(EndPoints.WalletTransaction);
            }
        }).show(getSupportFragmentManager(), "filter");
    }


    public void onNewCashOutRequestClick(View v) {
        NewCashoutBottomDialog.getInstance((responce_code, responce) -> {
            showSnackbar(responce);
            // Only a response code of 1 reloads the list; any other code just shows the message.
            if (responce_code == 1) {
                placeholder.removeAllViews();
                fetchWalletTransactions(EndPoints.WalletTransaction);
            }
        }).show(getSupportFragmentManager(), "add-money");
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent reloads the first page with the current filter and duration.
        placeholder.removeAllViews();
        fetchWalletTransactions(EndPoints.WalletTransaction);
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label is reset to today, and the list is reloaded for today if another duration was chosen.
        durationText.setText("" + getString(R.string.today));
        // On the first resume after onCreate, DURATION is already "today", so no second request is
        // made.
        if (!DURATION.equals("today")) {
            DURATION = "today";
            placeholder.removeAllViews();
            fetchWalletTransactions(EndPoints.WalletTransaction);
        }
    }
}
