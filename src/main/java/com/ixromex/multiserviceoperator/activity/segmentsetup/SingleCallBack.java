package com.ixromex.multiserviceoperator.activity.segmentsetup;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

/**
 * One action for a dialog button: it serves as the retry of the no-internet sheet and as the OK
 * of an error dialog.
 */
public abstract class SingleCallBack implements NoInternetbottomDialog.OnNoInternetConnectionListener, OnOkListener {

    public abstract void onCall();

    @Override
    public void onRetry() {
        onCall();
    }

    @Override
    public void onOkClick() {
        onCall();
    }
}
