/*
 * One row of a bottom list dialog, holding its string, the listener to notify and the dialog to
 * close; binders fill text and mPosition, and setDataOnView and onItemClick then use them.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.Dialog;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_text)
class HolderText {

    TextView text;
    String data;
    BottomListDialog.OnBottonDialogListener onBottonDialogListener;
    Dialog dialog;
    /**
     * mPosition stays 0 until a binder calls bindViewPosition, so a click before that would report
     * index 0.
     */
    int mPosition;
    public HolderText(String data, BottomListDialog.OnBottonDialogListener onBottonDialogListener, Dialog dialog) {
        this.data = data;
        this.dialog = dialog;
        this.onBottonDialogListener = onBottonDialogListener;
    }

    public void onItemClick(){
        onBottonDialogListener.onItemSelect(mPosition);
        dialog.dismiss();
    }

    public void setDataOnView() {
        text.setText(""+data);
    }
}
