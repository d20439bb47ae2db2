/*
 * A bottom-sheet dialog that shows a heading and a description and offers retry and cancel
 * buttons. Retry reports to the caller through OnRetryDialogListener, and then both buttons close
 * the dialog. The caller passes the values to the constructor or to getinstance, and they are held
 * in fields until onCreateView. There the layout is bound with ButterKnife, the two text views are
 * filled, and the buttons get rounded backgrounds tinted with colours resolved from the stored
 * context.
 */
package com.ixromex.multiserviceoperator.dialogs.workConfiguration;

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
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.utils.StatusUtil;

public class BottomRetryDialog extends BaseBottomDialouge {

    @BindView(R.id.header) TextView header;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.cancel_button) Button cancelButton;
    @BindView(R.id.retry_button) Button retryButton;
    String mHeading;
    String mDescription;
    /**
     * Only read in onCreateView to resolve the two button colours, so it must be non-null by the
     * time the view is created.
     */
    Context context;
    /**
     * Called once per retry tap, before the dialog dismisses; the cancel paths never call it.
     */
    OnRetryDialogListener onRetryDialogListener;

    public BottomRetryDialog(Context context, String mHeading, String mDescription, OnRetryDialogListener onRetryDialogListener){
        this.context = context;
        this.mHeading = mHeading;
        this.mDescription = mDescription;
        this.onRetryDialogListener = onRetryDialogListener;
    }

    public static BottomRetryDialog getinstance(Context context, String mHeading, String mDescription, OnRetryDialogListener onRetryDialogListener){
        return new BottomRetryDialog(context, mHeading, mDescription, onRetryDialogListener);
    }

    // Entry point used by the shared click router: the same as the cancel button.
    public static void cancelClicked(BottomRetryDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.retry_dialog,container, false);
        // Binding must come first, because until it runs header, description and both buttons are
        // still null.
        ButterKnife.bind(this, view);
        // Concatenating with the empty string yields a String, so a null heading or description
        // shows as the literal word null.
        header.setText(""+mHeading);
        description.setText(""+mDescription);
        retryButton.setBackground(StatusUtil.getRoundCornerBackground(androidx.core.content.ContextCompat.getColor(context, R.color.muted_blue)));
        cancelButton.setBackground(StatusUtil.getRoundCornerBackground(androidx.core.content.ContextCompat.getColor(context, R.color.muted_red)));
        // The listener runs first, and the dialog is dismissed only after it returns.
        retryButton.setOnClickListener(v -> {
            onRetryDialogListener.onButtonClick();
            dismiss();
        });
        cancelButton.setOnClickListener(v -> {
            dismiss();
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    public interface OnRetryDialogListener{
        void onButtonClick();
    }
}
