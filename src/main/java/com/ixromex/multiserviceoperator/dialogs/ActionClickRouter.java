/*
 * Routes a click to a static handler on one of five dialogs, chosen by the integer kind fixed at
 * construction. The kind and the dialog must match, because each branch casts the dialog to the
 * type it expects, and a mismatch throws ClassCastException.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkConfigurationDialouge;

public final class ActionClickRouter implements View.OnClickListener {
    public final int kind;
    public final DialogFragment dialog;

    public ActionClickRouter(DialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DialogFragment dialog = this.dialog;
        // Kinds 0 to 3 each pick one handler. Any other value, such as 4 or -1, falls to the
        // default branch and is treated as the work configuration dialog's save.
        switch (kind) {
            case 0:
                BottomAddVehicleFromCodeDialog.dispatchCloseClick((BottomAddVehicleFromCodeDialog) dialog, view);
                return;
            case 1:
                BottomRadiusSetter.onSaveClicked((BottomRadiusSetter) dialog, view);
                return;
            case 2:
                DeliveryPackageInfoDialog.onUploadPicsClicked((DeliveryPackageInfoDialog) dialog, view);
                return;
            case 3:
                NoEarningDataBottomDialog.handleOption2Click((NoEarningDataBottomDialog) dialog, view);
                return;
            default:
                WorkConfigurationDialouge.saveClicked((WorkConfigurationDialouge) dialog, view);
        }
    }
}
