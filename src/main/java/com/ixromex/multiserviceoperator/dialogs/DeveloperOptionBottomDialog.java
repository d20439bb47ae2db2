/*
 * Asks for a developer password in a dialog and posts it to the DevelopmentVerification endpoint.
 * The allow button checks only that the field is not empty before sending. When the request
 * starts, the buttons are swapped for a loading layout and the field is locked. Each outcome shows
 * a toast and dismisses the dialog, and only a successful result calls the OnOkListener passed at
 * construction.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.androidnetworking.error.ANError;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.SecondaryDialogClickRouter;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.IndexedClickListener;

import java.util.HashMap;

/**
 * Click listeners reach the private handlers through the static dispatch methods.
 */
public class DeveloperOptionBottomDialog extends BaseDialoge {

    @BindView(R.id.developer_password_edt)
    EditText developerPasswordEdt;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.allow_btn)
    Button allowBtn;
    @BindView(R.id.button_layout)
    LinearLayout buttonLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;


    /**
     * Set only through the one-argument constructor or getInstance, so it can be null.
     */
    OnOkListener onOkListener;

    /**
     * Used when the system re-creates the dialog. onOkListener then stays null and onResultOne
     * skips it.
     */
    public DeveloperOptionBottomDialog() {
    }

    public DeveloperOptionBottomDialog(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    public static DeveloperOptionBottomDialog getInstance(OnOkListener onOkListener) {
        return new DeveloperOptionBottomDialog(onOkListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.developer_password_dialog, container, false);
        ButterKnife.bind(this, view);
        // Both buttons get listener objects bound to this dialog; the numbers passed to them are
        // handed on as given.
        cancelBtn.setOnClickListener(new SecondaryDialogClickRouter(this, 4));
        allowBtn.setOnClickListener(new IndexedClickListener(this, 3));
        return view;
    }

    public static void dispatchCancelClick(DeveloperOptionBottomDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    public static void dispatchAllowClick(DeveloperOptionBottomDialog dialog, View view) {
        dialog.onAllowClick(view);
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    private void onAllowClick(View view) {
        // An empty field never reaches the server; the toast is shown and the dialog stays open.
        if (validatePasswordFIeld()) {
            fetchValidatePassword();
        } else {
            ToastHelper.show(context, "Please enter correct password.", Toast.LENGTH_SHORT);
        }

    }

    /**
     * Fails only when the password field is empty.
     */
    private boolean validatePasswordFIeld() {
        if (developerPasswordEdt.getText().toString().length() == 0) {
            return false;
        }
        return true;
    }

    private void fetchValidatePassword() {
        HashMap<String, String> map = new HashMap<>();
        // The empty-string prefix keeps the value a String; the password is sent exactly as typed.
        map.put("password", "" + developerPasswordEdt.getText().toString());
        getApiManager().postRequest(context, EndPoints.DevelopmentVerification, new OnApiCallListeners() {
            @Override
            public void onResultOne(String tag, String json) {
                ToastHelper.show(context, "Developer options unlock successfully.", Toast.LENGTH_SHORT);
                // The listener check covers dialogs built through the no-argument constructor.
                if (onOkListener != null) {
                    onOkListener.onOkClick();
                }
                // Each callback that ends the request dismisses the dialog, so there is no retry
                // inside it; the user has to open it again.
                dismiss();
            }

            @Override
            public void onResultZero(String tag, String message) {
                ToastHelper.show(context, "" + message, Toast.LENGTH_SHORT);
                dismiss();
            }

            @Override
            public void onApiParseException(String tag, String exceptionMessage) {
                ToastHelper.show(context, "" + exceptionMessage, Toast.LENGTH_SHORT);
                dismiss();
            }

            @Override
            public void onError(String tag, ANError apiError) {
                // The transport error's details are not shown, only a fixed message.
                ToastHelper.show(context, "Unable to verify password. Please try again.", Toast.LENGTH_SHORT);
                dismiss();
            }

            @Override
            public void onProgress(String tag, String progress) {
                // Putting the key first means a null progress value just gives false. The loading
                // state is never reversed here, because every outcome dismisses the dialog.
                if (("" + ApiListenerKeys.ON_START).equals(progress)) {
                    buttonLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.VISIBLE);
                    developerPasswordEdt.setEnabled(false);
                }

            }
        }, map);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
