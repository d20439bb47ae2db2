package com.ixromex.multiserviceoperator.activity.mainactivity;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenLeadsHandyman;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

/**
 * One class serves two listener interfaces. Each method casts listeners to a different type.
 * onLastElementLoaded needs a LeadsApiListener and onRetry a SegmentConfigCallback; any other
 * type throws ClassCastException.
 */
public final class LeadsHolderCallback implements HolderMainScreenLeadsHandyman.OnLeadsHolderListener, NoInternetbottomDialog.OnNoInternetConnectionListener {
    public final OnApiCallListeners listeners;

    @Override
    public final void onLastElementLoaded() {
        // Refetches through the fragment's mApiUrl and appends results without clearing the list.
        LeadsApiListener.retryFetch((LeadsApiListener) this.listeners);
    }

    @Override
    public final void onRetry() {
        SegmentConfigCallback.retrySegmentConfiguration((SegmentConfigCallback) this.listeners);
    }

    public LeadsHolderCallback(final OnApiCallListeners listeners) {
        this.listeners = listeners;
    }


}
