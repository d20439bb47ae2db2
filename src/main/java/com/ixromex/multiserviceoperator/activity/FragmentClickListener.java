/*
 * Dispatches a view click to a static handler of one of two hosting activities, picked by the
 * action code given at construction.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {

    public final int action;
    public final androidx.fragment.app.FragmentActivity host;

    public FragmentClickListener(androidx.fragment.app.FragmentActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is matched; all other codes reach the default, which needs the host to be a
        // LanguageSelectAcivity.
        switch (this.action) {
            case 0: {
                ChargeCardActivity.onApplyClick((ChargeCardActivity) this.host, v);
                return;
            }
            default: {
                LanguageSelectAcivity.handleDoneClick((LanguageSelectAcivity) this.host, v);
                return;
            }
        }
    }
}
