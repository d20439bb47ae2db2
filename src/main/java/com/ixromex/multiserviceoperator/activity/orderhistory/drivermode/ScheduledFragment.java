/*
 * Shows scheduled orders in a pull-to-refresh list with a three-option selector above it.
 * onCreateView binds the views, clears the list and fetches once with the current request type. It
 * then fills the selector according to the segment slug from the activity's intent. Choosing a
 * selector item stores its id as RequestType, clears the list and fetches again, so RequestType is
 * the state that links the selector to fetchScheuled. Each response adds either one row per order
 * or a single no-data row.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.ixromex.multiserviceoperator.holders.history.HolderScheduled;
import com.ixromex.multiserviceoperator.models.ModelSchedule;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;

import com.androidnetworking.error.ANError;


import com.ixromex.multiserviceoperator.utils.ErrorMessages;

public class ScheduledFragment extends BaseFragment {

    /**
     * Read from the host activity's intent extras in onCreateView. It stays "NA" when the extras
     * or the key are missing.
     */
    private String SEGMENT_SLUG = "NA";
    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    View rootview;
    /**
     * Sent as request_type. "ALL" goes out on the first fetch; after a selection it holds the
     * chosen item's id as text.
     */
    private String RequestType = "ALL" ;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.horizontal_selector_view)
    HorizontalSelectorView horizontalSelectorView;
    ModelSchedule modelSchedule;
    /**
     * Installed first in onCreateView and replaced there by a re-fetching listener before the view
     * is returned.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            ToastHelper.show(getActivity(), "On Refresh", Toast.LENGTH_SHORT);

        }
    };

    public ScheduledFragment() {

    }

    public ScheduledFragment(View rootview) {
        this.rootview = rootview;
    }

    /**
     * Static so ActionDispatcher can route selector clicks here. Any exception, such as one from
     * views that are not bound yet, is swallowed, which leaves the request type changed but no
     * fetch done.
     */
    public static void onRequestTypeSelected(ScheduledFragment item, HorizontalSelectorView.ModelSelcterItem model) {
        item.RequestType = model.id+"";
        try{
            item.placeholder.removeAllViews();
            item.fetchScheuled();
        }catch (Exception e){

        }
    }
    /**
     * Same steps as onRequestTypeSelected; the lambda given to the selector calls it when the slug
     * is "NA".
     */
    public static void onRequestTypeChanged(ScheduledFragment item, HorizontalSelectorView.ModelSelcterItem model) {
        item.RequestType = model.id+"";
        try{
            item.placeholder.removeAllViews();
            item.fetchScheuled();
        }catch (Exception e){

        }
    }



    public static ScheduledFragment newInstance(View rootview) {
        ScheduledFragment fragment = new ScheduledFragment(rootview);
        return fragment;
    }

    /**
     * Each call posts request_type to the scheduled-orders endpoint. The listener below receives
     * the result and drives both the spinner and the list.
     */
    public void fetchScheuled() {

        HashMap<String, String> params = new HashMap<>();
        params.put("request_type", RequestType+"");



        getApiManager().postRequest(getActivity(), EndPoints.ScheduledOrders, new OnApiCallListeners() {
            @Override
            public void onProgress(String RequestCodes, String message) {
                // Clearing here stops rows from an earlier response from mixing with the new ones.
                placeholder.removeAllViews();
                swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onResultZero(String RequestCodes, String message) {
                swipeRefreshLayout.setRefreshing(false);
                // An empty result shows one no-data row instead of a blank list.
                placeholder.addView(new HolderNoDataFound(getString(R.string.no_scheduled_rides), "000000"));

            }

            @Override
            public void onResultOne(final String RequestCodes, final String message) {
                swipeRefreshLayout.setRefreshing(false);
                try {
                    setDataOnView(message);
                } catch (Exception e) {
                    // Parsing or view errors end up here as a dialog titled with the request code;
                    // a null data list does too.
                    showErrorDialoge(ErrorMessages.join("", RequestCodes), e.getMessage() + "");
                }
            }

            @Override
            public void onApiParseException(String RequestCodes, String message) {
                // Stops the spinner and shows the error. The list stays empty as onProgress left it.
                try{
                    swipeRefreshLayout.setRefreshing(false);
                    showErrorDialoge(ErrorMessages.join("", RequestCodes), message + "");
                }catch (Exception e){

                }
            }

            @Override
            public void onError(String RequestCodes, ANError error) {
                swipeRefreshLayout.setRefreshing(false);
                // The lambda is passed to handleApiErroCode as a retry that runs the same fetch
                // again.
                handleApiErroCode(error, () -> {
                    try {
                        fetchScheuled();
                    } catch (Exception e) {

                    }
                });


            }
        }, params);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_scheduled_rides, container, false);
        ButterKnife.bind(this, rootView);
        // Passes the view given to the constructor, which is null when the no-argument constructor
        // was used.
        attachRootView(rootview);
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        try {

            placeholder.removeAllViews();
            fetchScheuled();
        } catch (Exception e) {
            showErrorDialoge(""+e.getMessage());
        }
        // Overrides the listener set above, so a swipe fetches again with the current request
        // type.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            try {
                fetchScheuled();
            } catch (Exception e) {
                showErrorDialoge(""+e.getMessage());
            }
        });
        try {
            // A null anywhere in this chain throws and is caught, which keeps the "NA" default.
            SEGMENT_SLUG = getActivity().getIntent().getExtras().getString("SEGMENT_SLUG", "NA");
        } catch (Exception e) {
        }

        ArrayList<HorizontalSelectorView.ModelSelcterItem> segmentsList = new ArrayList<>();

        // The order sets the selector positions used below: 0 for all, 1 for scheduled and 2 for
        // upcoming.
        segmentsList.add(new HorizontalSelectorView.ModelSelcterItem("ALL", ""+getString(R.string.all), 1+"", false));
        segmentsList.add(new HorizontalSelectorView.ModelSelcterItem("SCHEDULE", ""+getString(R.string.scheduled), 2+"", false));
        segmentsList.add(new HorizontalSelectorView.ModelSelcterItem("UPCOMING", ""+getString(R.string.upcoming), 3+"", false));

        // Only "NA" and "DELIVERY" call setData. "NA" starts at position 0. "DELIVERY" starts at
        // position 2 and routes clicks through ActionDispatcher kind 0. Any other slug skips
        // setData entirely.
        if (SEGMENT_SLUG.equals("NA")) {
            horizontalSelectorView.setData(segmentsList, item -> onRequestTypeChanged(ScheduledFragment.this, item), 0, false);
        }


        else if (SEGMENT_SLUG.equals("DELIVERY")) {
            horizontalSelectorView.setData(segmentsList, new ActionDispatcher(ScheduledFragment.this, 0), 2, false);
        }

        return rootView;
    }


    public void setDataOnView(String message){
        // Parsed with an empty prefix into ModelSchedule and kept in the field.
        modelSchedule = (ModelSchedule)
                ByteArrayCallbackHandler.fetchWithPrefix("", message, MainApplication.getgson(), ModelSchedule.class);


        if (modelSchedule.getData().size() > 0) {
            // Adds one HolderScheduled per order in response order; for example, three orders give
            // three rows.
            for (int i = 0; i < modelSchedule.getData().size(); i++) {
                placeholder.addView(new HolderScheduled(getActivity(),
                        modelSchedule.getData().get(i)));
            }
        }else {
            placeholder.addView(new HolderNoDataFound(getString(R.string.no_scheduled_rides), "000000"));

        }
    }
}
