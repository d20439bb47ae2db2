/*
 * Binds and unbinds the eight view fields of BankDetailsBotomDialog in the form ButterKnife
 * expects from an Unbinder. The constructor looks up each layout ID in the inflated source and
 * assigns the view straight to the dialog's package-private field. unbind() sets them all back to
 * null, so the dialog stops holding the views.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.github.ybq.android.spinkit.SpinKitView;

public class BankDetailsBotomDialog_ViewBinding implements Unbinder {
    private BankDetailsBotomDialog target;

    @UiThread
    public BankDetailsBotomDialog_ViewBinding(BankDetailsBotomDialog target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing from the layout or resolves to another view
        // class, naming the field in the message. A layout change that drops one of these views
        // therefore fails at bind time.
        target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
        target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
        target.bankNameEdt = Utils.findRequiredViewAsType(source, R.id.bank_name_edt, "field 'bankNameEdt'", EditText.class);
        target.accountHolderNameEdt = Utils.findRequiredViewAsType(source, R.id.account_holder_name_edt, "field 'accountHolderNameEdt'", EditText.class);
        target.accountNuberEdt = Utils.findRequiredViewAsType(source, R.id.account_nuber_edt, "field 'accountNuberEdt'", EditText.class);
        target.horizontalSelectorView = Utils.findRequiredViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
        target.transactionTypeCodeText = Utils.findRequiredViewAsType(source, R.id.transaction_type_code_text, "field 'transactionTypeCodeText'", TextView.class);
        target.transactionTypeCodeEdt = Utils.findRequiredViewAsType(source, R.id.transaction_type_code_edt, "field 'transactionTypeCodeEdt'", EditText.class);
    }

    @Override
    public void unbind() {
        BankDetailsBotomDialog target = this.target;
        // Clearing target first makes the binding single-use: a second unbind() throws instead of
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okButton = null;
        target.spinKit = null;
        target.bankNameEdt = null;
        target.accountHolderNameEdt = null;
        target.accountNuberEdt = null;
        target.horizontalSelectorView = null;
        target.transactionTypeCodeText = null;
        target.transactionTypeCodeEdt = null;
    }
}
