/*
 * Handles the responses to one leads request made by LeadsFragment.fetchLeads and updates that
 * fragment's placeholder list. Each instance is tied to one fragment and to the URL it fetched.
 * onProgress with ON_START shows the loading holder. A result parses the ModelLeads payload and
 * adds either one holder per lead or a no-data holder, and every outcome except
 * onApiParseException hides the loading holder. Errors go to the fragment's handleApiErroCode,
 * with a retry that fetches the same URL again.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenLeadsHandyman;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.ixromex.multiserviceoperator.models.ModelLeads;

import com.androidnetworking.error.ANError;

class LeadsApiListener implements OnApiCallListeners{

    @Override
    public void onResultOne(String apiName, String resultData) {
        ModelLeads schedule=(ModelLeads) ByteArrayCallbackHandler.fetchWithPrefix("", resultData, MainApplication.getgson(), ModelLeads.class);
        if (schedule.getData().size() == 0) {
            // The no-data holder is added only when the list has exactly one child. After the
            // clear and the ON_START of a fresh fetch, that child is the loading holder, which
            // showHideLoading(false) below then removes.
            if (fragment.placeholder.getChildCount() == 1) {
                fragment.placeholder.addView(new HolderNoDataFound(""+fragment.getString(R.string.no_data_found),"FFFFFF"));
            }
        } else {
            for (int i = 0; i < schedule.getData().size(); i++) {
                // Each lead holder gets a LeadsHolderCallback that wraps this listener, so the
                // holder's onLastElementLoaded reaches retryFetch.
                fragment.placeholder.addView(new HolderMainScreenLeadsHandyman((ModelLeads.DataBean) schedule.getData().get(i), fragment.getActivity(), fragment.placeholder, new LeadsHolderCallback(this)));
            }
        }

        fragment.showHideLoading(false);
    }

    @Override
    public void onResultZero(String apiName, String resultData) {
        fragment.showHideLoading(false);
    }

    @Override
    public void onError(String apiName, ANError errorResponse) {
        fragment.showHideLoading(false);
        // When errorResponse.getErrorCode() is 0 the list is cleared and the error goes to handleApiErroCode,
        // whose retry refetches the same URL.
        if (errorResponse.getErrorCode() == 0) {
            fragment.placeholder.removeAllViews();
            fragment.handleApiErroCode(errorResponse, () -> handleErrorRetry(apiUrl));
        } else {
            fragment.handleApiErroCode(errorResponse, () -> {
                handleErrorRetry(apiUrl);

            });
        }
    }

    @Override
    public void onProgress(String apiName, String apiUrls) {
        if (apiUrls.equals(ApiListenerKeys.ON_START)) {
            fragment.showHideLoading(true);
        }
    }

    @Override
    public void onApiParseException(String leadsUrl, String eventName) {
    }

    public static void retryFetch(LeadsApiListener listener){
        listener.refetchLeads();
    }

    /**
     * Fetches fragment.mApiUrl again without clearing the list, so the new holders are added after
     * the existing ones.
     */
    private final void refetchLeads() {
        fragment.fetchLeads(fragment.mApiUrl);
    }


    private final void handleErrorRetry(String leadsUrl) {
            fragment.fetchLeads(leadsUrl);
    }


    public LeadsApiListener(LeadsFragment fragment, String url) {
        this.fragment = fragment;
        this.apiUrl=url;
    }


    final String apiUrl;


    final LeadsFragment fragment;

}
