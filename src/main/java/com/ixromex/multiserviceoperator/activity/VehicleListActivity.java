/*
 * Lists the driver's vehicles and opens the add-vehicle screen. onCreate inflates the layout,
 * binds views with ButterKnife and shows the add button only when the configuration allows more
 * vehicles. onResume posts GetVehiclesList each time the screen comes back to the front. A single
 * listener object drives the screen: progress clears the list and shows the loader, success parses
 * the JSON into one holder per vehicle, and every failure hides both the loader and the list.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.holders.vehiclelist.HolderVehicleListItem;
import com.ixromex.multiserviceoperator.models.ModelVehicleLlist;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.mindorks.placeholderview.PlaceHolderView;

import com.androidnetworking.error.ANError;

public class VehicleListActivity extends BaseActivity {

    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    @BindView(R.id.root_view)
    FrameLayout rootView;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.floating_action_button)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.back_arrow)
    ImageView back_arrow;

    //Listeners
    private OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {


        @Override
        public void onApiParseException(String reciverType, String errorMsg) {
            loadingLayout.setVisibility(View.GONE);
            placeholder.setVisibility(View.GONE);
            Snackbar.make(rootView, "Parsing Exception" + errorMsg, Snackbar.LENGTH_INDEFINITE).show();
        }

        @Override
        public void onError(String reciverType, ANError error) {
            loadingLayout.setVisibility(View.GONE);
            placeholder.setVisibility(View.GONE);
            // Network errors open a dialog that shows the error code and the raw error body.
            showErrorDialoge("Network Error code:" + error.getErrorCode(), "" + error.getErrorBody());
        }

        // The message is ignored, so every progress callback clears the list and shows the loader;
        // the clear keeps the refetch on each resume from adding a second copy of the vehicles.
        @Override
        public void onProgress(String reciverType, String msg) {
            placeholder.removeAllViews();
            loadingLayout.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
        }

        @Override
        public void onResultOne(String reciverType, String message) {
            loadingLayout.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
            // The list is already visible when the parse runs, so a bad body leaves it empty and
            // shows a snackbar instead of crashing.
            try {
                setContentView(message + "");
            } catch (Exception e) {
                Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onResultZero(String reciverType, String message) {
            loadingLayout.setVisibility(View.GONE);
            placeholder.setVisibility(View.GONE);

            Snackbar.make(rootView, "" + message, Snackbar.LENGTH_INDEFINITE).show();
        }
    };

    //API managers
    private void fetchVehiclesList() {
        apiManager.postRequest(VehicleListActivity.this, EndPoints.GetVehiclesList, onApiCallListeners, null);
    }


    @Override
    public void onResume() {
        super.onResume();
        fetchVehiclesList();
    }

    /**
     * This String overload is separate from the layout setContentView. It adds one
     * HolderVehicleListItem per entry in data, each sharing the session manager; a null data list
     * throws, and onResultOne catches it.
     */
    private void setContentView(String message) {
        ModelVehicleLlist modelVehicleLlist = MainApplication.getgson().fromJson("" + message, ModelVehicleLlist.class);
        for (int i = 0; i < modelVehicleLlist.getData().size(); i++) {
            placeholder.addView(new HolderVehicleListItem(VehicleListActivity.this, modelVehicleLlist.getData().get(i), sessionManager));
        }
    }


    /**
     * Starts AddVehicleActivity with the driver's country area id and driver id as string extras,
     * read from the stored driver details, which must therefore be present.
     */
    public void onAddVehicleClick(View view) {
        startActivity(
                (new Intent(VehicleListActivity.this, AddVehicleActivity.class))
                        .putExtra(
                                "COUNTRY_AREA_ID",
                                "" + sessionManager.getDriverDetails().getData().getDriver().getCountry_area_id())
                        .putExtra(
                                "DRIVER_ID",
                                "" + sessionManager.getDriverDetails().getData().getDriver().getId()
                        )
        );

    }

    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_list);
        // bind must follow setContentView, because the bindings look up views in the inflated
        // layout.
        ButterKnife.bind(this);
        attachRootView(rootView);
        // Otherwise the add button keeps its visibility from the layout.
        if (configurationManager.isAddMoreVehicleEnable()) {
            floatingActionButton.setVisibility(View.VISIBLE);
        }

    }
}
