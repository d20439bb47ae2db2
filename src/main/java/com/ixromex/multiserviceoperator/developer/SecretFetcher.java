package com.ixromex.multiserviceoperator.developer;

import android.view.View;
import android.widget.Button;

import com.ixromex.multiserviceoperator.common.MainApplication;

/**
 * The developer server sets are the rows of SecretTable.
 */
public class SecretFetcher {

    /** Shows the change-domain button only when at least one server set is stored. */
    public static void getSecrets(Button changeDomainButton) {
        boolean hasSecrets = MainApplication.getDaoSession().getSecretTableDao().count() > 0;
        changeDomainButton.setVisibility(hasSecrets ? View.VISIBLE : View.GONE);
    }
}
