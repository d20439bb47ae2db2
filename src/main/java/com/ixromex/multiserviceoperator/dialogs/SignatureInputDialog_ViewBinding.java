/*
 * Fills and clears the view fields that SignatureInputDialog declares with @BindView, following
 * ButterKnife's Unbinder contract. The constructor resolves each ID in the inflated source view
 * and writes the result straight into the dialog's package-private fields, so it must run before
 * those fields are used. unbind() sets them back to null.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignatureInputDialog_ViewBinding implements Unbinder {
    private SignatureInputDialog target;

    @UiThread
    public SignatureInputDialog_ViewBinding(SignatureInputDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an ID is absent from the layout or the view is not of
        // the stated class, using the quoted field name in the message.
        target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
        target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn, "field 'clearBtn'", ImageView.class);
        target.crnEdt = Utils.findRequiredViewAsType(source, R.id.crn_edt, "field 'crnEdt'", EditText.class);
        target.receiverPhoneEdt = Utils.findRequiredViewAsType(source, R.id.receiver_phone_edt, "field 'receiverPhoneEdt'", EditText.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    }

    @Override
    public void unbind() {
        SignatureInputDialog target = this.target;
        // target is cleared before the fields, so a second unbind() fails here instead of
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signaturePad = null;
        target.rootView = null;
        target.saveButton = null;
        target.clearBtn = null;
        target.crnEdt = null;
        target.receiverPhoneEdt = null;
        target.close = null;
    }
}
