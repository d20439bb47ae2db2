/*
 * Shows one tab of handyman leads in a PlaceHolderView, fetching them from the leads endpoint with
 * the tab's type key. The key comes in through newInstance, both as mFrgName and in the arguments,
 * and onCreate reads it into name before any fetch. onCreateView binds the view and makes the
 * first fetch. onResume registers with EventBus and refetches on later resumes, onPause
 * unregisters, and a NEW_ORDER event clears and refetches. Each fetch creates a LeadsApiListener
 * that fills the list and toggles the loading holder.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderLoading;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LeadsFragment extends BaseFragment {
    View rootView;

    @BindView(R.id.placeholder_leads)
    PlaceHolderView placeholder;
    String mApiUrl = "";
    String mFrgName;
    String name;
    private HolderLoading mLoadingHolder;
    /**
     * Set when onCreateView has just fetched the leads, so the first onResume doesn't fetch them a
     * second time.
     */
    private boolean mFetchedOnCreateView;

    public LeadsFragment() {

    }

    public LeadsFragment(View rootView, String frgName) {
        this.rootView = rootView;
        this.mFrgName = frgName;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // name must be set here because fetchLeads reads it, and onCreate runs before
        // onCreateView.
        Bundle bundle = this.getArguments();
        name = bundle.getString("key");
    }

    public static LeadsFragment newInstance(View rootView,String frgName) {
        LeadsFragment myFragment = new LeadsFragment(rootView, frgName);
        Bundle args = new Bundle();
        args.putString("key", frgName);
        myFragment.setArguments(args);
        return myFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leads, container, false);
        ButterKnife.bind(this, view);
        attachRootView(rootView);
       // Every tab uses the same URL, EndPoints.Leads.second, and the tabs differ only in the type
       // field sent by fetchLeads.
       mApiUrl=""+ EndPoints.Leads.second;
        try {
            placeholder.removeAllViews();
            fetchLeads(mApiUrl);
            mFetchedOnCreateView = true;
        } catch (Exception e) {

        }
        return view;
    }
    /**
     * true appends a loading holder. false unbinds and removes that loading holder.
     */
    final void showHideLoading(boolean showHide) {
        if (showHide) {
            mLoadingHolder = new HolderLoading();
            placeholder.addView(mLoadingHolder);
        }else  {
            // Drop the loading holder wherever it sits in the list.
            if (mLoadingHolder != null) {
                placeholder.removeView(mLoadingHolder);
                mLoadingHolder = null;
            }
        }
    }


    /**
     * Posts segment_id as an empty string and type as the tab key, rewriting "THIS WEEK" to
     * "THIS_WEEK" and sending the other keys unchanged; for example, a name of "PENDING" sends
     * type "PENDING". The request name is the key plus EndPoints.Leads.first, and the listener
     * keeps leadsUrl for its error retry.
     */
    @SuppressWarnings("unchecked")
    final void fetchLeads(String leadsUrl) {
        HashMap<String, String> passData = new HashMap();
        Pair mainApiData;
        passData.put("segment_id", "");
        passData.put("type", "" + (name.equals("THIS WEEK")?"THIS_WEEK":name));
        mainApiData = new Pair(name+" "+EndPoints.Leads.first, "" + leadsUrl);
        getApiManager().postRequest(getActivity(), mainApiData, new LeadsApiListener(this, leadsUrl), passData, mFrgName);
    }

    /**
     * Delivered on the main thread, and only while registered, which is between onResume and
     * onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(NotificationEvent notificationEvent) {
        String event = notificationEvent.NotificatioType;
        if (event.equals("NEW_ORDER")) {
            placeholder.removeAllViews();
            fetchLeads(mApiUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here balances the register call in onResume, because EventBus rejects
        // registering an object that is already registered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        try {
            // Every resume clears the list and fetches again, unless onCreateView has just
            // fetched it.
            if (mFetchedOnCreateView) {
                mFetchedOnCreateView = false;
            } else {
                placeholder.removeAllViews();
                fetchLeads(mApiUrl);
            }
        } catch (Exception e) {

        }


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
