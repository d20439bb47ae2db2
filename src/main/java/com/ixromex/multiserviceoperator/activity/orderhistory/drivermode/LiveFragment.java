/*
 * Lists the driver's live orders in a PlaceHolderView inside a SwipeRefreshLayout. onCreateView
 * binds the views, fetches once and lets a pull repeat the fetch. fetchLiveOrders posts to the
 * live-orders endpoint. Its callbacks clear the list on progress, then fill it through
 * setDataOnView, add a no-data row or report the error. The view passed to newInstance is kept in
 * rootview and handed to attachRootView once the fragment's view exists.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.ixromex.multiserviceoperator.holders.history.HolderDriverModeLiveOrder;
import com.ixromex.multiserviceoperator.models.ModelLiveOrders;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

import com.androidnetworking.error.ANError;

public class LiveFragment extends BaseFragment {

    @BindView(R.id.placeholder) PlaceHolderView placeholder;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set only by the one-argument constructor; it stays null when the fragment is built through
     * the empty constructor.
     */
    View rootview;


    public static LiveFragment newInstance(View view){
       LiveFragment fragment = new LiveFragment(view);
        return fragment;
    }

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            ToastHelper.show(getActivity(), "On Refresh", 0);
        }
    };

    public LiveFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public LiveFragment(View rootview) {
        this.rootview = rootview;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        ButterKnife.bind(this, view);
        attachRootView(rootview);
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        // This catch only covers exceptions thrown while starting the request. Later failures
        // arrive through the listener callbacks instead.
        try{
            fetchLiveOrders();
        }catch (Exception e){
            showErrorDialoge("" + e.getMessage());
        }

        // A pull reruns the whole fetch, and onProgress clears the previous rows first, so a
        // refresh does not stack duplicates.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            try{
                fetchLiveOrders();
            }catch (Exception e){
                showErrorDialoge("" + e.getMessage());
            }
        });

        return view;
    }


    /**
     * Parses the response with the app's Gson through ByteArrayCallbackHandler.fetchWithPrefix. It
     * adds one HolderDriverModeLiveOrder per entry, or a single HolderNoDataFound when the list is
     * empty. It only appends rows, so it relies on onProgress having cleared the placeholder. A
     * null data list throws, and onResultOne turns that into an error dialog.
     */
    private void setDataOnView(String result) {
        ModelLiveOrders modelLiveOrders = (ModelLiveOrders) ByteArrayCallbackHandler.fetchWithPrefix("", result, MainApplication.getgson(), ModelLiveOrders.class);
        placeholder.setVisibility(View.VISIBLE);
        if(modelLiveOrders.getData().size() > 0){
            for(int i = 0; i < modelLiveOrders.getData().size(); i++){
                placeholder.addView(new HolderDriverModeLiveOrder(getActivity(), modelLiveOrders.getData().get(i)));
            }
        }else {
            placeholder.addView(new HolderNoDataFound(getString(R.string.no_live_rides), "000000"));
        }
    }

    /**
     * The spinner starts in onProgress, and every outcome callback stops it. Only onResultOne
     * parses the body, while onResultZero shows the empty state directly.
     */
    public void fetchLiveOrders(){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("segment_slug", "");
        getApiManager().postRequest(getActivity(), EndPoints.LiveOrders, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String jsonData) {
                // The list stays hidden from here until a result callback makes it visible again.
                placeholder.removeAllViews();
                swipeRefreshLayout.setRefreshing(true);
                placeholder.setVisibility(View.GONE);
            }

            @Override
            public void onResultOne(String tag, String jsonData) {
                swipeRefreshLayout.setRefreshing(false);
                try{
                    setDataOnView(jsonData);
                }catch (Exception e){
                    showErrorDialoge("setDataOnView", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String tag, String jsonData) {
                swipeRefreshLayout.setRefreshing(false);
                placeholder.setVisibility(View.VISIBLE);
                placeholder.addView(new HolderNoDataFound(getString(R.string.no_live_rides), "000000"));
            }

            @Override
            public void onApiParseException(String tag, String exceptionMessage) {
                try{
                    swipeRefreshLayout.setRefreshing(false);
                    showErrorDialoge("" + tag, "" + exceptionMessage);
                }catch (Exception e){}
            }

            @Override
            public void onError(String tag, ANError errorResponse) {
                swipeRefreshLayout.setRefreshing(false);
                // Only the ANError's error code reaches the user, with no retry offered.
                showSnackbarIndefinate("Api Error Code: " + errorResponse.getErrorCode());
            }
        }, hashMap);
    }
}
