/*
 * Shows a bottom sheet with a single continue button that notifies the opener through onContinue
 * and then closes. onCreateView inflates the layout, binds the button and gives it a rounded muted
 * blue background. It then sets a ClickDispatcher on the button, whose click reaches
 * handleContinueClick through dispatchContinueClick. handleContinueClick notifies the listener
 * when one is present and dismisses in every case.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.ClickDispatcher;
import com.ixromex.multiserviceoperator.utils.StatusUtil;

import androidx.core.content.ContextCompat;

public class BottomAdditionalChargesDialog extends BaseBottomDialouge {

    @BindView(R.id.continue_btn)
    Button continueBtn;

    private BottomAdditionalChargesDialog.OnAdditionalChargesListener onAdditionalChargesListener;

    public BottomAdditionalChargesDialog() {
    }

    /**
     * The listener is not kept when the sheet is re-created; continue then only closes it.
     */
    public BottomAdditionalChargesDialog(OnAdditionalChargesListener onAdditionalChargesListener) {
        this.onAdditionalChargesListener=onAdditionalChargesListener;
    }

    // Entry point used by the click listener set on the continue button
    public static void dispatchContinueClick(BottomAdditionalChargesDialog dialog, View view) {
        dialog.handleContinueClick(view);
    }

    /**
     * Same as calling the one-argument constructor, so the listener is held only in the field and
     * not in fragment arguments.
     */
    public static BottomAdditionalChargesDialog getinstance(OnAdditionalChargesListener onAdditionalChargesListener){
        return new BottomAdditionalChargesDialog(onAdditionalChargesListener);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.additional_charges_dialog_bottom, container, false);
        ButterKnife.bind(this, v);
        // The colour is resolved against the fragment's context each time the view is created.
        continueBtn.setBackground(StatusUtil.getRoundCornerBackground(ContextCompat.getColor(context,R.color.muted_blue)));
        continueBtn.setOnClickListener(new ClickDispatcher(this, 1));
        return v;
    }
    private void handleContinueClick(View view) {
        if (onAdditionalChargesListener != null) {
            onAdditionalChargesListener.onContinue();
        }
        // Dismissal happens whether or not a listener was set, so the button always closes the
        // sheet.
        dismiss();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Has one callback, fired just before the sheet closes.
     */
    public interface OnAdditionalChargesListener{
        void onContinue();
    }
}
