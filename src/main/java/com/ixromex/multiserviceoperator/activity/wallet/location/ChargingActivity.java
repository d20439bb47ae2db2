/*
 * Loads a list of locations from the LocationAddress endpoint and shows them in a RecyclerView
 * with pull-to-refresh. onCreate binds the views, wires the refresh gesture and starts the first
 * fetch. The API listener drives the refresh spinner. On a success result the response text is
 * parsed into AddressResponse, and setDataOnView builds a new adapter over it. Result-zero replies
 * are shown in a dialog, while other failures only stop the spinner.
 */
package com.ixromex.multiserviceoperator.activity.wallet.location;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;

public class ChargingActivity extends BaseActivity {
    /**
     * Receives a new adapter and layout manager on every successful load.
     */
    @BindView(R.id.placeholder)
    RecyclerView placeholder;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.back)
    ImageView back;


    /**
     * Fetches location addresses, whatever its name says. onProgress turns the spinner on and
     * every other callback turns it off, so each request ends with the spinner hidden.
     */
    private void fetchWalletTransactions(Pair<String, String> url) {
        getApiManager().getRequest(ChargingActivity.this, url, new OnApiCallListeners() {
            @Override
            public void onResultOne(String title, String result) {
                swipeRefreshLayout.setRefreshing(false);
                // The text is parsed with an empty prefix into AddressResponse using the app's
                // shared Gson. The try below catches any failure while filling the list, such as a
                // null data list, which addAll rejects with a NullPointerException. It reports
                // that failure in a dialog titled "setDataOnView".
                AddressResponse addressResponse = (AddressResponse) ByteArrayCallbackHandler.fetchWithPrefix("", result, MainApplication.getgson(), AddressResponse.class);
                try {
                    setDataOnView(addressResponse);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String title, String result) {
                // The dialog title comes from ErrorMessages keyed by the callback title, and the
                // raw result text is the message body.
                showErrorDialoge(ErrorMessages.getErrorMessage("", title), "" + result);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(String title, ANError result) {
                // Network errors and parse failures only stop the spinner, so the previous list,
                // or an empty screen, stays visible.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onApiParseException(String title, String msg) {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onProgress(String title, String msgs) {
                swipeRefreshLayout.setRefreshing(true);
            }


        });
    }

    private void setDataOnView(AddressResponse response) {
        // Copies the data into a new list that the adapter owns. Because the adapter and layout
        // manager are replaced on each call, a refresh rebuilds the whole list rather than merging
        // rows.
        ArrayList<AddressResponse.Location> servicesItemArrayList = new ArrayList<>();
        servicesItemArrayList.addAll(response.getData());

        LocationAddressListAdapter locationAddressListAdapter = new LocationAddressListAdapter(servicesItemArrayList, R.layout.custom_location, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        placeholder.setLayoutManager(layoutManager);
        placeholder.setAdapter(locationAddressListAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_charge);
        ButterKnife.bind(this);
        attachRootView(rootView);

        // removeAllViews drops the current row views before refetching. The old adapter stays
        // attached until setDataOnView replaces it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            placeholder.removeAllViews();
            fetchWalletTransactions(EndPoints.LocationAddress);
        });

        fetchWalletTransactions(EndPoints.LocationAddress);

    }

    /**
     * The public (View) signature is the form an android:onClick layout attribute needs.
     */
    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
