/*
 * Answers four dialog callbacks: a rating submit, two OK variants and a no-internet retry. Each
 * calls a static handler with the stored target. The no-argument OK casts it to
 * OrderDetailsListener, retry to AllotmentActivity.AcceptRetry, and the rating and boolean OK to
 * LeadsAllotmentActivity. An instance therefore handles only the callbacks its target's class
 * fits.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.BottomCRNInputDialoge;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.ixromex.multiserviceoperator.dialogs.OrderRatingBottomDialog;

public final class RatingDialogListener implements NoInternetbottomDialog.OnNoInternetConnectionListener, OrderRatingBottomDialog.OnRatingListener, OnOkListener, BottomCRNInputDialoge.OnBottomCRNInputDialogeListener {
    /**
     * A single field serves all four callbacks; its runtime class decides which of them can run
     * without a ClassCastException.
     */
    public final Object target;

    public RatingDialogListener(Object target) {
        this.target = target;
    }

    @Override
    public void onOkClick() {
        OrderDetailsListener.finishOnOrderResult((OrderDetailsListener) this.target);
    }

    @Override
    public void onSubmtClick(float rating) {
        // The rating float is passed through unchanged.
        LeadsAllotmentActivity.runOrderRatingSubmit((LeadsAllotmentActivity) this.target, rating);
    }

    @Override
    public void onRetry() {
        // Requires target to be an AllotmentActivity.AcceptRetry.
        AllotmentActivity.AcceptRetry.retryAcceptOrder((AllotmentActivity.AcceptRetry) this.target);
    }

    @Override
    public void onOkClick(boolean confirmed) {
        // Differs from the no-argument onOkClick only by its parameter; this overload passes the
        // flag to runShowCrnInputDialog on a LeadsAllotmentActivity.
        LeadsAllotmentActivity.runShowCrnInputDialog((LeadsAllotmentActivity) this.target, confirmed);
    }
}
