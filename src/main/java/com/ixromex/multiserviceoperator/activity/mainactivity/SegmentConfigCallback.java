/*
 * Handles the main-screen configuration reply for MainActivity, reaching into its views and
 * session. The reply's online_enable flag is stored and picks the sign-up-pending or normal
 * layout, each successful reply ends in setUpTopView, and network errors retry
 * fetchSegmentConfiguration through the activity's error handler.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.view.View;

import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelMainScreen;
import com.google.android.material.snackbar.Snackbar;

import com.androidnetworking.error.ANError;

class SegmentConfigCallback implements OnApiCallListeners {
    /**
     * The activity whose views, session and fetchSegmentConfiguration these callbacks use.
     */
    final MainActivity fragment;

    public SegmentConfigCallback(MainActivity activity) {
        this.fragment = activity;
    }

    // Retry entry point used by the no-internet dialog callback.
    static void retrySegmentConfiguration(SegmentConfigCallback listener) {
        listener.fragment.fetchSegmentConfiguration();
    }

    @Override
    public void onProgress(String s, String s1) {
        // Called on start and end alike, so the loading view stays until onResultOne hides it for
        // an online-enabled driver; the floating menu hidden here is not shown again by this
        // class.
        fragment.mainSceenMenuView.showLoadingView();
        fragment.floating_menu.setVisibility(View.GONE);
    }

    @Override
    public void onApiParseException(String s, String s1) {
        // Parse errors and result-zero replies use an indefinite snackbar, which stays until
        // replaced.
        Snackbar.make(fragment.rootView, "Parsing Exception: " + s1, Snackbar.LENGTH_INDEFINITE).show();
    }

    @Override
    public void onError(String s, ANError volleyError) {
        fragment.handleApiErroCode(volleyError, () -> fragment.fetchSegmentConfiguration());
    }

    @Override
    public void onResultZero(String s, String s1) {
        Snackbar.make(fragment.rootView, "" + s1, Snackbar.LENGTH_INDEFINITE).show();
    }

    @Override
    public void onResultOne(String s, String s1) {
        final ModelMainScreen modelMainScreen = MainApplication.getgson().fromJson("" + s1, ModelMainScreen.class);
        // False keeps the sign-up-pending layout without wallet; true shows the normal top view,
        // bottom menu and wallet. setUpTopView then reads the newly stored flag.
        fragment.getSessionmanager().setDriveronlineAble(modelMainScreen.getData().isOnline_enable());
        if (modelMainScreen.getData().isOnline_enable() == false) {
            fragment.mainSceenMenuView.showSignUpStageIsPending(modelMainScreen);
            fragment.mainSceenMenuView.showBottomMenu();
            fragment.mainSceenMenuView.hideWallet();
        } else {
            fragment.mainSceenMenuView.hideLoadingView();
            fragment.mainSceenMenuView.showTopView();
            fragment.mainSceenMenuView.showBottomMenu();
            fragment.mainSceenMenuView.showWallet();
        }
        fragment.setUpTopView();
    }
}
