/*
 * Shows a bottom sheet, inflated from consent_user_dialog_bottom, whose OK button notifies an
 * OnAlertDialogDismissListener and then dismisses the sheet. The listener comes only from the
 * one-argument constructor or newInstance and is kept in a field. The no-argument constructor
 * leaves it null. onCreateView looks up the views, and onViewCreated runs after it and wires the
 * button, so okButton is already set when its click handler is attached.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixromex.multiserviceoperator.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ConsentUserBottomDialog extends BottomSheetDialogFragment {


    TextView header;
    TextView description;
    Button okButton;

    /**
     * Called on an OK tap, before the sheet is dismissed.
     */
    public interface OnAlertDialogDismissListener {
        public void onOkClick();
    }

    private OnAlertDialogDismissListener onAlertDialogDismissListener;


    String headerData;
    String descriptionData;


    public ConsentUserBottomDialog()
    {

    }

    public ConsentUserBottomDialog(OnAlertDialogDismissListener onLogoutListener) {
        this.onAlertDialogDismissListener = onLogoutListener;
    }

    /**
     * Builds the sheet with the listener constructor and sets no arguments Bundle, so the listener
     * is held only in this instance's field.
     */
    public static ConsentUserBottomDialog newInstance( OnAlertDialogDismissListener onLogoutListener) {
         return new ConsentUserBottomDialog(onLogoutListener);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.consent_user_dialog_bottom, container, false);
        header = view.findViewById(R.id.header);
        description = view.findViewById(R.id.description);
        okButton=view.findViewById(R.id.okButton);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        okButton.setOnClickListener(view1 -> {
            // With a null listener the tap notifies no one but still dismisses the sheet.
            if (onAlertDialogDismissListener != null) {
                onAlertDialogDismissListener.onOkClick();
            }
            dismiss();
        });
    }

}
