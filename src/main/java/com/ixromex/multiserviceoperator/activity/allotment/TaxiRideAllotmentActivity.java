/*
 * Inflates its layout, binds its views, and shows the launching intent's "id" extra as a toast.
 * Tapping the accept button sends a broadcast whose action is the string form of
 * BraodcastUtils.ACCEPT. fetchAcceptApi posts an empty parameter map to EndPoints.TestAllLeads
 * through the injected ApiManager and toasts the result in onResultOne; its other callbacks do
 * nothing.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.utils.BraodcastUtils;

import java.util.HashMap;

import com.ixromex.multiserviceoperator.utils.ToastHelper;
import com.androidnetworking.error.ANError;

public class TaxiRideAllotmentActivity extends BaseActivity {
    @BindView(R.id.accept_ride_btn)
    LinearLayout acceptRideBtn;
    /**
     * Filled in by TaxiRideAllotmentActivity_MembersInjector.injectApiManager; nothing in this
     * class assigns it.
     */
    ApiManager apiManager;
    private void fetchAcceptApi() {

        // Sent as is; no entries are added before the request.
        HashMap<String,String> param=new HashMap<>();



        apiManager.postRequest(this, EndPoints.TestAllLeads, new OnApiCallListeners() {
            @Override
            public void onResultOne(String tag, String result) {
                ToastHelper.show(TaxiRideAllotmentActivity.this,""+result, 0);

            }

            @Override
            public void onResultZero(String tag, String errormessage) {

            }

            @Override
            public void onProgress(String tag, String progress) {

            }

            @Override
            public void onError(String tag, ANError error) {

            }

            @Override
            public void onApiParseException(String tag, String message) {

            }
        }, param);





    }
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_ride_allotment);
        // Must follow setContentView, because binding looks up root_view and accept_ride_btn in
        // the inflated window and throws if either is absent.
        ButterKnife.bind(this);
        attachRootView(rootView);
        // Prefixing "" turns a null extra into the text "null" instead of passing null to the
        // toast.
        ToastHelper.show(this,""+getIntent().getExtras().getString("id"), 0);
        acceptRideBtn.setOnClickListener(x->
        {
            // The same concatenation converts ACCEPT to a String for the Intent action.
            sendBroadcast(new Intent(""+BraodcastUtils.ACCEPT));

        });
    }
}
