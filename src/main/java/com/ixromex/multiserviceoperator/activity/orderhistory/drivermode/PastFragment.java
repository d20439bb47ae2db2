/*
 * Shows the driver's past orders for one service segment at a time. onCreateView starts
 * fetchSegments, whose success path, setSegmentsData, picks the first segment, builds a
 * HorizontalSelectorView when there are several, and calls fetchPastOrders. Selector taps go
 * through onSegmentSelected and selectSegment, which update the shared SELECTED_SEGMENT_ID and
 * SELECTED_SEGMENT_SLUG before fetching again. A pull to refresh refetches with the current pair.
 * fetchPastOrders will not send a request until both fields hold values other than NA, and its
 * callbacks clear, refill or empty the placeholder list.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.MapBuilder;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.ixromex.multiserviceoperator.holders.history.HolderDrivermodePastOrder;
import com.ixromex.multiserviceoperator.models.ModelPastOrders;
import com.ixromex.multiserviceoperator.models.ModelSegmentList;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;

import com.androidnetworking.error.ANError;

public class PastFragment extends BaseFragment {

    @BindView(R.id.placeholder) PlaceHolderView placeholder;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.horizontal_selector_view) HorizontalSelectorView horizontalSelectorView;


    View rootView;
    /**
     * The most recently parsed segment list, written by setSegmentsData.
     */
    ModelSegmentList modelSegments;


    /**
     * NA means no segment chosen yet. fetchPastOrders checks for it, so a refresh before segments
     * load only shows a snackbar.
     */
    String SELECTED_SEGMENT_ID = "NA",
    SELECTED_SEGMENT_SLUG = "NA";

    /**
     * Sets the key argument that onCreate reads, so this fragment is meant to be created through
     * here.
     */
    public static PastFragment newInstance(View view){
        PastFragment fragment = new PastFragment(view);
        Bundle args = new Bundle();
        args.putString("key", "myString");
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ValidFragment")
    public PastFragment(View rootView) {
        this.rootView = rootView;
    }

    public PastFragment() {}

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
        // Reads the argument set by newInstance and discards it. getArguments() must not be null
        // at this point.
        getArguments().getString("key");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past, container, false);
        ButterKnife.bind(this, view);
        attachRootView(rootView);
        // Past orders are not fetched here directly: they load once fetchSegments succeeds and
        // setSegmentsData has chosen a segment.
        fetchSegments();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            fetchPastOrders(EndPoints.PastOrders.second);
        });
        return view;
    }


    /**
     * Branches on segment count. With zero it hides the selector, asks to complete registration
     * and returns without fetching orders. With one it hides the selector and selects that
     * segment. With more it shows the selector with one item per segment. Example: three segments
     * give three items, both fields set from segment 0, and one order fetch for segment 0. A null
     * data list throws, and the caller's catch shows it.
     */
    public void setSegmentsData(String result) {
        modelSegments = (ModelSegmentList) ByteArrayCallbackHandler.fetchWithPrefix("", result, MainApplication.getgson(), ModelSegmentList.class);
        if(modelSegments.getData().size() == 0){
            horizontalSelectorView.setVisibility(View.GONE);
            showSnackbarIndefinate(getString(R.string.complete_Registration));
            return;
        }
        if(modelSegments.getData().size() == 1) {
            horizontalSelectorView.setVisibility(View.GONE);
            SELECTED_SEGMENT_ID = "" + modelSegments.getData().get(0).getId();
            SELECTED_SEGMENT_SLUG = "" + modelSegments.getData().get(0).getSegment_slug();
        }else {
            horizontalSelectorView.setVisibility(View.VISIBLE);
            SELECTED_SEGMENT_ID = "" + modelSegments.getData().get(0).getId();
            SELECTED_SEGMENT_SLUG = "" + modelSegments.getData().get(0).getSegment_slug();
            ArrayList<HorizontalSelectorView.ModelSelcterItem> tabs = new ArrayList<>();
            for (int i = 0; i < modelSegments.getData().size(); i++) {
                HorizontalSelectorView.ModelSelcterItem modelBookingStatusTabs = new HorizontalSelectorView.ModelSelcterItem(""
                        + modelSegments.getData().get(i).getId(),
                        "" + modelSegments.getData().get(i).getSegment_name(),
                        "" + modelSegments.getData().get(i).getSegment_slug(),
                        false);
                tabs.add(modelBookingStatusTabs);
            }
            // Taps are routed through the static onSegmentSelected with this fragment as its first
            // argument.
            horizontalSelectorView.setData(tabs, selectedModel -> PastFragment.onSegmentSelected( PastFragment.this , selectedModel), 0, false);

        }
        fetchPastOrders(EndPoints.PastOrders.second);
    }

    public static void onSegmentSelected(PastFragment pastFragment, HorizontalSelectorView.ModelSelcterItem modelSelcterItem) {
        pastFragment.selectSegment(modelSelcterItem);
    }

    /**
     * Takes the ID from the tapped item's id and the slug from its xVal, then refetches orders for
     * that segment.
     */
    private void selectSegment(HorizontalSelectorView.ModelSelcterItem modelSelcterItem) {
        SELECTED_SEGMENT_ID = "" + modelSelcterItem.id;
        SELECTED_SEGMENT_SLUG = "" + modelSelcterItem.xVal;
        fetchPastOrders(EndPoints.PastOrders.second);
    }

    /**
     * Appends one HolderDrivermodePastOrder per entry in data.response_data, or HolderNoDataFound
     * when that list is empty. It relies on onProgress having cleared the list first.
     */
    private void setPastorderonView(String result) {
        ModelPastOrders modelPastOrders = (ModelPastOrders) ByteArrayCallbackHandler.fetchWithPrefix("", result, MainApplication.getgson(), ModelPastOrders.class);
        if(modelPastOrders.getData().getResponse_data().size() > 0){
            for (int i = 0; i < modelPastOrders.getData().getResponse_data().size(); i++){
                placeholder.addView(new HolderDrivermodePastOrder(getActivity(), modelPastOrders.getData().getResponse_data().get(i)));
            }
        }else {
            placeholder.addView(new HolderNoDataFound(getString(R.string.no_past_rides), "000000"));
        }
    }

    public void fetchPastOrders(String URL){
        // Blocks requests until setSegmentsData or selectSegment has replaced both NA markers.
        if(SELECTED_SEGMENT_ID.equals("NA") || SELECTED_SEGMENT_SLUG.equals("NA")) {
            showSnackbar("Found No Segment ID");
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // MapBuilder.appendAndPut receives the slug, the map and the segment_slug key. The segment
        // ID is appended to the builder it returns, and the resulting string is stored under
        // segment_id.
        hashMap.put("segment_id", MapBuilder.appendAndPut(new StringBuilder(""), SELECTED_SEGMENT_SLUG, hashMap, "segment_slug", "").append(SELECTED_SEGMENT_ID).toString());
        // Only the second half of the endpoint pair is replaced by URL. Every caller in this class
        // passes EndPoints.PastOrders.second, so the request uses the stored pair unchanged.
        getApiManager().postRequest(getActivity(), new Pair<>(EndPoints.PastOrders.first, URL), new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String jsonData) {
                placeholder.removeAllViews();
                swipeRefreshLayout.setRefreshing(true);
                placeholder.setVisibility(View.GONE);
            }

            @Override
            public void onResultOne(String tag, String jsonData) {
                swipeRefreshLayout.setRefreshing(false);
                placeholder.setVisibility(View.VISIBLE);
                try {
                    setPastorderonView(jsonData);
                } catch (Exception e) {
                    showErrorDialoge("setPastorderonView", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String tag, String jsonData) {
                swipeRefreshLayout.setRefreshing(false);
                placeholder.setVisibility(View.VISIBLE);
                placeholder.addView(new HolderNoDataFound(getString(R.string.no_past_rides), "000000"));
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
                // handleApiErroCode receives a Runnable that repeats the fetch with whatever
                // segment is selected when it runs.
                handleApiErroCode(errorResponse, new Runnable() {
                    @Override
                    public void run() {
                        fetchPastOrders(EndPoints.PastOrders.second);
                    }
                });
            }
        }, hashMap);
    }


    public void fetchSegments() {
        // Sends no parameters. onProgress here only starts the spinner and does not clear the
        // order list.
        getApiManager().postRequest(getActivity(), EndPoints.SegmentList, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String jsonData) {
                swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onResultOne(String tag, String jsonData) {
                // An exception from setSegmentsData is shown in an error dialog. The selection can
                // then stay "NA" with no orders requested.
                try {
                    swipeRefreshLayout.setRefreshing(false);
                    setSegmentsData(jsonData + "");
                } catch (Exception e) {
                    showErrorDialoge("setSegmentsData", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String tag, String jsonData) {
                swipeRefreshLayout.setRefreshing(false);
                // Shows the raw response body as the message, and no order fetch follows.
                showSnackbar(jsonData + "");
            }

            @Override
            public void onApiParseException(String tag, String exceptionMessage) {
                // A parse failure only stops the spinner, leaving the segment fields as they were.
                try{
                    swipeRefreshLayout.setRefreshing(false);
                }catch (Exception e){}
            }

            @Override
            public void onError(String tag, ANError errorResponse) {
                swipeRefreshLayout.setRefreshing(false);
                showSnackbarIndefinate("Api Error Code: " + errorResponse.getErrorCode());
            }
        }, null);
    }
}
