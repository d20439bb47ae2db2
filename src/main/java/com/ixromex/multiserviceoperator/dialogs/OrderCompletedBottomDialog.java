package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

/**
 * Tells the driver that the order is completed. OK runs the listener, then closes the sheet.
 */
public class OrderCompletedBottomDialog extends BaseBottomDialouge {

    @BindView(R.id.ok_button)
    Button okButton;

    private OnOrderComplteDialougeListener listener;

    public interface OnOrderComplteDialougeListener {
        void onOkClick();
    }

    public static OrderCompletedBottomDialog newInstance(OnOrderComplteDialougeListener listener) {
        OrderCompletedBottomDialog dialog = new OrderCompletedBottomDialog();
        dialog.listener = listener;
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_completed_bottom_dialog, container, false);
        ButterKnife.bind(this, view);
        okButton.setOnClickListener(v -> {
            // A sheet that the system re-created has no listener; OK then only closes it.
            if (listener != null) {
                listener.onOkClick();
            }
            dismiss();
        });
        return view;
    }
}
