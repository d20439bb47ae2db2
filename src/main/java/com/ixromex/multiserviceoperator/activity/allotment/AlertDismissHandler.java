package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.ats_sdk.LocationHolder;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

import java.util.HashMap;

public final class AlertDismissHandler implements AlertBottonDialog.OnAlertDialogDismissListener {
    // Appends the current latitude, stores the text under the key and starts a new builder with the next prefix.
    public static StringBuilder appendLatitude(StringBuilder builder, HashMap map, String key, String nextPrefix) {
        // A last location must be available, because getLatitude is called on it directly.
        builder.append(LocationHolder.getLastLocation().getLatitude());
        map.put(key, builder.toString());
        // The passed builder is left complete in the map. Callers must continue with the returned
        // builder.
        return new StringBuilder(nextPrefix);
    }

    @Override
    public void onOkClick() {
        // No target is kept. The callback only calls the static handler.
        CancelOrderListener.noOpResult();
    }
}
