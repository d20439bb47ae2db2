/*
 * Lists completed handyman leads in a pull-to-refresh list. onCreateView binds the views, fetches
 * once and sets a swipe to fetch again. fetchCompletedOrders posts type COMPLETED to the leads
 * endpoint, clearing and hiding the list while it waits. A successful reply goes to setDataOnView,
 * which shows the list with one row per lead. Other outcomes appear as snackbars or a dialog.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.handyman;

import android.content.Context;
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
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenLeadsHandyman;
import com.ixromex.multiserviceoperator.models.ModelLeads;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

import com.androidnetworking.error.ANError;

public class CompletedLeadsFragment extends BaseFragment {
    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    View rootview;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout ;
    /**
     * Shows only a toast; it is replaced by the re-fetching listener before onCreateView returns.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            ToastHelper.show(getActivity(), "On Refresh", Toast.LENGTH_SHORT);
        }
    };

    /**
     * The constructor used by newInstance. The stored view is what gets passed to
     * attachRootView, not the inflated layout.
     */
    public CompletedLeadsFragment(View rootview) {
        this.rootview = rootview;
    }

    /**
     * Leaves rootview null, so attachRootView later receives null.
     */
    public CompletedLeadsFragment() {
    }

    public static CompletedLeadsFragment newInstance(View view) {
        return new CompletedLeadsFragment(view);
    }
    /**
     * Undoes the hiding done in onProgress. A reply with no leads gives a visible but empty list.
     */
    private void setDataOnView(String message){
        ModelLeads leads = (ModelLeads)
                ByteArrayCallbackHandler.fetchWithPrefix("", message, MainApplication.getgson(), ModelLeads.class);
        placeholder.setVisibility(View.VISIBLE);
        for (int i = 0; i < leads.getData().size(); i++) {
            // Every row gets the placeholder and a callback that does nothing.
            placeholder.addView(new HolderMainScreenLeadsHandyman(leads.getData().get(i),
                        getActivity(), placeholder,() -> noOp()));
        }
    }


    /**
     * Used as the rows' callback and does nothing.
     */
    public static void noOp() {

    }

    public void fetchCompletedOrders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("segment_id", "");
        // segment_id goes out empty, and type asks for completed leads.
        params.put("type", "COMPLETED");
        getApiManager().postRequest(getActivity(), EndPoints.Leads, new OnApiCallListeners() {
            @Override
            public void onProgress(String RequestCodes, String message) {
                placeholder.removeAllViews();
                swipeRefreshLayout.setRefreshing(true);
                // The list stays hidden unless setDataOnView runs, which happens only for a result
                // of one.
                placeholder.setVisibility(View.GONE);
            }
            @Override
            public void onResultZero(String RequestCodes, String message) {
                swipeRefreshLayout.setRefreshing(false);
                // Shows the server's message; the list is left hidden.
                showSnackbar(""+message);
            }
            @Override
            public void onResultOne(final String RequestCodes, final String message) {
                swipeRefreshLayout.setRefreshing(false);
                try {
                    setDataOnView(message);
                } catch (Exception e) {
                    // Parse or row failures show a dialog titled setDataOnView.
                    showErrorDialoge("setDataOnView",e.getMessage()+"");
                }
            }
            @Override
            public void onApiParseException(String RequestCodes, String message) {
                swipeRefreshLayout.setRefreshing(false);
                // The label and the message are joined with no separator.
                showSnackbarIndefinate("Parsing Exception" + message);
            }
            @Override
            public void onError(String RequestCodes, ANError error) {
                swipeRefreshLayout.setRefreshing(false);
                // Reports just the error code; nothing is retried.
                showSnackbarIndefinate("Api Error Code: " + error.getErrorCode());

            }
        }, params);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_completed_leads, container, false);
        ButterKnife.bind(this, rootView);
        // Hands over the constructor's view, or null after the no-argument constructor.
        attachRootView(rootview);
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        try{
            fetchCompletedOrders();
        }catch (Exception e){
            showErrorDialoge(""+e.getMessage());
        }
        // Takes over from the toast listener, so a swipe fetches again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            try{
                fetchCompletedOrders();
            }catch (Exception e){
                showErrorDialoge(""+e.getMessage());
            }
        });
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
