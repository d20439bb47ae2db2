/*
 * Connects the five view fields of AddMoneyBottomDialog to its inflated layout and clears them
 * again. The constructor looks each view up by id in source and casts it, throwing if one is
 * missing or of another type. unbind nulls the fields and drops the target.
 */
package com.ixromex.multiserviceoperator.dialogs.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class AddMoneyBottomDialog_ViewBinding implements Unbinder {
    private AddMoneyBottomDialog target;

    public AddMoneyBottomDialog_ViewBinding(AddMoneyBottomDialog target, View source) {
        this.target = target;

        target.amountEdt = Utils.findRequiredViewAsType(source, R.id.amount_edt, "field 'amountEdt'", EditText.class);
        target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddMoneyBottomDialog target = this.target;
        // A second unbind throws instead of clearing twice, since the first call already released
        // the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amountEdt = null;
        target.okButton = null;
        target.close = null;
        target.root = null;
        target.container = null;
    }
}
