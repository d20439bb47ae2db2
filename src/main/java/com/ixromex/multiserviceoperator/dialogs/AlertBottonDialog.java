/*
 * Shows a bottom sheet with a header, a description and an ok button, and reports the ok press to
 * an optional listener before it dismisses itself. The three-argument constructor stores the texts
 * and also copies them into the fragment arguments. onCreateView inflates the layout and binds the
 * views. onViewCreated then fills those views, reading the texts back from the arguments when the
 * header field is empty. The ok button and the static onAlertClick both end in onOkButtonClick.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class AlertBottonDialog extends BaseBottomDialouge {

    @BindView(R.id.ok_button)
    Button okButton;

    @BindView(R.id.header)
    TextView header;

    @BindView(R.id.description)
    TextView description;

    /**
     * Header text, which stays null when the framework re-creates the sheet through the
     * no-argument constructor, until onViewCreated reads it back from the arguments.
     */
    String headerData;

    String descriptionData;

    /**
     * Held only in this field and not in the arguments, so a re-created sheet has no listener and
     * onOkButtonClick just dismisses.
     */
    private OnAlertDialogDismissListener onAlertDialogDismissListener;

    /**
     * No-argument constructor the fragment framework uses to re-create the sheet; it leaves the
     * texts and the listener unset.
     */
    public AlertBottonDialog() {
    }

    public AlertBottonDialog(String headerData, String descriptionData, OnAlertDialogDismissListener onAlertDialogDismissListener) {
        this.headerData = headerData;
        this.descriptionData = descriptionData;
        this.onAlertDialogDismissListener = onAlertDialogDismissListener;
        // Kept in the arguments too, so a sheet that the system re-creates shows the same texts.
        Bundle arguments = new Bundle();
        arguments.putString("header", headerData);
        arguments.putString("description", descriptionData);
        setArguments(arguments);
    }

    /**
     * Same as calling the three-argument constructor, which is also where the arguments bundle is
     * filled.
     */
    public static AlertBottonDialog newInstance(String headerData, String descriptionData,OnAlertDialogDismissListener onAlertDialogDismissListener) {

        AlertBottonDialog alertDialog =  new AlertBottonDialog(headerData, descriptionData,onAlertDialogDismissListener);

        return alertDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alert_dialog_bottom, container, false);
        // Binding must happen here, because onViewCreated writes to header, description and
        // okButton right after.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only headerData is tested, so both texts are read from the arguments just when the
        // header field is null, for example after re-creation.
        if (headerData == null && getArguments() != null) {
            headerData = getArguments().getString("header");
            descriptionData = getArguments().getString("description");
        }
        header.setText(headerData+"");
        description.setText(descriptionData+"");
        okButton.setOnClickListener(v -> onOkButtonClick());

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // Entry point used by the shared click router: the same as the ok button.
    public static void onAlertClick(AlertBottonDialog dialog, View view) {
        dialog.onOkButtonClick();
    }

    // Tells the listener, when one was supplied, and dismisses.
    private void onOkButtonClick(){
        if (onAlertDialogDismissListener != null) {
            onAlertDialogDismissListener.onOkClick();
        }
        dismiss();
    }

    public interface OnAlertDialogDismissListener {
        void onOkClick();
    }
}
