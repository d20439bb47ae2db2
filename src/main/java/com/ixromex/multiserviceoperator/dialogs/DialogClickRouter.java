/*
 * Routes a click to a static handler on one of three dialogs, picked by the kind given at
 * construction. The dialog passed in must be the type that kind expects, or the cast throws
 * ClassCastException.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogClickRouter implements View.OnClickListener {
    public final int kind;
    public final DialogFragment dialog;

    public DialogClickRouter(DialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DialogFragment dialog = this.dialog;
        // Kinds 0 and 1 are explicit, and every other value reaches the signature dialog's close.
        switch (kind) {
            case 0:
                BottomLeadsPhotoDialog.onUploadButtonClick((BottomLeadsPhotoDialog) dialog, view);
                return;
            case 1:
                LocationConsentDialog.handleAllowClick((LocationConsentDialog) dialog, view);
                return;
            default:
                SignatureInputDialog.onCloseClicked((SignatureInputDialog) dialog, view);
        }
    }
}
