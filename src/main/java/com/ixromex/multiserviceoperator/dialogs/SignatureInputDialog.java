/*
 * Bottom dialog that collects a drawn signature, a CRN and a receiver phone number, then hands
 * them to an optional OnOkClick as a Base64 image plus two strings. onCreateView binds the
 * layout's views, styles them and wires the listeners. The pad's signing callbacks keep
 * isSignature in step with whether anything has been drawn. Saving checks all three inputs, calls
 * the callback if one was given and dismisses; an incomplete form only shows a toast and keeps the
 * dialog open.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.DialogClickRouter2;
import com.ixromex.multiserviceoperator.activity.segmentsetup.ClickDispatcher;
import com.ixromex.multiserviceoperator.utils.ImageUtils;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignatureInputDialog extends BaseBottomDialouge {


    @BindView(R.id.signature_pad)
    SignaturePad signaturePad;
    @BindView(R.id.root_view)
    FrameLayout rootView;
    @BindView(R.id.save_button)
    Button saveButton;
    @BindView(R.id.clear_btn)
    ImageView clearBtn;
    @BindView(R.id.crn_edt)
    EditText crnEdt;
    @BindView(R.id.receiver_phone_edt)
    EditText receiverPhoneEdt;
    @BindView(R.id.close)
    ImageView close;

    /**
     * Becomes true when a stroke starts and false again when the pad reports a clear. validate()
     * rejects a save while it is false, so an empty pad can't be submitted.
     */
    private boolean isSignature = false;

    /**
     * May be null, for instance after the no-argument constructor, in which case saving just
     * dismisses.
     */
    private OnOkClick onOkClick;

    public SignatureInputDialog() {
    }

    public SignatureInputDialog(OnOkClick onOkClick) {
        this.onOkClick = onOkClick;
    }

    public static SignatureInputDialog getInstance(OnOkClick onOkClick) {
        return new SignatureInputDialog(onOkClick);
    }

    // Entry points used by the shared click routers.
    public static void onCloseClicked(SignatureInputDialog dialog, View view) {
        dialog.closeDialog(view);
    }

    public static void onClearClicked(SignatureInputDialog dialog, View view) {
        dialog.clearSignature(view);
    }

    public static void onSaveClicked(SignatureInputDialog dialog, View view) {
        dialog.saveSignature(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.signature_input_dialog, container, false);
        ButterKnife.bind(SignatureInputDialog.this, view);
        attachRootView(rootView);
        saveButton.setBackgroundDrawable(StatusUtil.getRoundCornerBackground("24781a"));
        crnEdt.setBackground(StatusUtil.getRoundCornerBackground("FFFFFF"));
        receiverPhoneEdt.setBackground(StatusUtil.getRoundCornerBackground("FFFFFF"));

        // Kind 2 is not one of DialogClickRouter's explicit cases, so it falls to the default
        // branch, which calls onCloseClicked and dismisses this dialog.
        close.setOnClickListener(new DialogClickRouter(this, 2));

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                hidekeyBoard();
                isSignature = true;
            }

            @Override
            public void onSigned() {

            }

            @Override
            public void onClear() {
                isSignature = false;
            }
        });

        clearBtn.setOnClickListener(new DialogClickRouter2(this, 6));
        saveButton.setOnClickListener(new ClickDispatcher(this, 6));
        return view;
    }

    private void closeDialog(View view) {
        dismiss();
    }

    private void clearSignature(View view) {
        signaturePad.clear();
    }

    private void saveSignature(View view) {

        // Only a valid form reaches the callback, with the signature bitmap Base64-encoded by
        // ImageUtils. The dialog closes whether or not a callback is set.
        if (validate()) {
            if (onOkClick != null) {
                onOkClick.onClick(ImageUtils.bitmapToBase64(signaturePad.getSignatureBitmap()), crnEdt.getText().toString() + "", receiverPhoneEdt.getText().toString() + "");
            }
            dismiss();
        } else {
            ToastHelper.show(getActivity(), getString(R.string.required_field_missing) + "", Toast.LENGTH_SHORT);
        }

    }

    /**
     * All three inputs are required: a zero-length CRN or phone, or no stroke since the last
     * clear, fails. Text is not trimmed, so a field holding only spaces counts as filled.
     */
    private boolean validate() {
        if (crnEdt.getText().toString().length() == 0 ||
                receiverPhoneEdt.getText().toString().length() == 0
                || !isSignature) {
            return false;
        }
        return true;
    }

    /**
     * Receives the Base64 signature, the CRN and the receiver phone as typed, after validation has
     * passed.
     */
    public interface OnOkClick {
        void onClick(String sign, String crn, String receiverPhone);
    }
}
