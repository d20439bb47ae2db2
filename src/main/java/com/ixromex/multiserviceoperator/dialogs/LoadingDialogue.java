/*
 * Shows a bottom sheet with a loading message. newInstance keeps the message in a field.
 * onCreateDialog builds a transparent, undimmed BottomSheetDialog and calls setCancelable(false)
 * on it. onCreateView inflates loading_dialog and binds loadingText, and onViewCreated then writes
 * the message or closes the sheet when the message is null.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LoadingDialogue extends DialogFragment {

    @BindView(R.id.loading_text)
    TextView loadingText;

    String loadingTextdata;

    public LoadingDialogue(String loadingTextdata) {
        this.loadingTextdata = loadingTextdata;
    }

    /**
     * Used when the system re-creates the sheet. No request waits on that copy, so it closes.
     */
    public LoadingDialogue() {
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.AppThemeDialog);
        // getWindow can return null; in that case the styling and the setCancelable(false) call
        // are all skipped.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet at full brightness.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCancelable(false);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loading_dialog,container,false);
        // Binding here fills loadingText before onViewCreated writes into it.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null message means no text was ever supplied, so the sheet closes rather than showing
        // a blank label.
        if (loadingTextdata == null) {
            dismiss();
            return;
        }
        loadingText.setText(""+loadingTextdata);
    }

    public static LoadingDialogue newInstance(String loadingTextdata) {
        LoadingDialogue loadingDialogue = new LoadingDialogue(loadingTextdata);
        return loadingDialogue;
    }
}
