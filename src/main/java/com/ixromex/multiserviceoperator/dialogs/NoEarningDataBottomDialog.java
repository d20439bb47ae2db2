/*
 * Offers three choices when there is no earnings data and reports the chosen one as an index:
 * close gives 0, select_date gives 1 and select_service gives 2. Each choice notifies
 * OnNoDataListener if one was supplied and then dismisses. The static handlers let outside click
 * routers trigger options 1 and 2 through the private methods.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class NoEarningDataBottomDialog extends BaseBottomDialouge {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.select_date)
    Button selectDate;
    @BindView(R.id.select_service)
    Button selectService;
    private OnNoDataListener onNoDataListener;

    public NoEarningDataBottomDialog() {
    }

    public static NoEarningDataBottomDialog getInstance(OnNoDataListener onNoDataListener) {
        NoEarningDataBottomDialog noEarningDataBottomDialog = new NoEarningDataBottomDialog(onNoDataListener);
        return noEarningDataBottomDialog;

    }

    public NoEarningDataBottomDialog(OnNoDataListener onNoDataListener) {
        this.onNoDataListener = onNoDataListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.no_earning_data_dialog, container, false);
        ButterKnife.bind(this, view);

        // Closing also reaches the listener, reported as option 0.
        close.setOnClickListener(this::onOption0Click);
        selectDate.setOnClickListener(this::onOption1Click);
        selectService.setOnClickListener(this::onOption2Click);

        return view;
    }

    // Entry points used by the shared click routers.
    public static void handleOption1Click(NoEarningDataBottomDialog dialog, View view) {
        dialog.onOption1Click(view);
    }

    public static void handleOption2Click(NoEarningDataBottomDialog dialog, View view) {
        dialog.onOption2Click(view);
    }

    private void onOption0Click(View view) {
        // A null listener, as with the no-argument constructor, skips the callback, but the sheet
        // still closes.
        if (onNoDataListener != null)
            onNoDataListener.onOkClick(0);
        dismiss();
    }

    private void onOption2Click(View view) {
        if (onNoDataListener != null)
            onNoDataListener.onOkClick(2);
        dismiss();
    }

    private void onOption1Click(View view) {
        if (onNoDataListener != null)
            onNoDataListener.onOkClick(1);
        dismiss();
    }

    public interface OnNoDataListener {
        void onOkClick(int pos);
    }
}
