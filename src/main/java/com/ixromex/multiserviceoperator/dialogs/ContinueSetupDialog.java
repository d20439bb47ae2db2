/*
 * Asks whether to continue segment setup now or later. It reports 1 for continue or 0 for later to
 * an optional listener, then dismisses either way. The continue button is hidden when the setup
 * activity's static inputvalues is "1".
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.segmentsetup.SegmentSetupActivity;

public class ContinueSetupDialog extends BaseBottomDialouge {

    @BindView(R.id.do_it_later_btn)
    Button doItLaterBtn;
    @BindView(R.id.continue_btn_click)
    Button continueBtnClick;


    /**
     * val is 0 for later and 1 for continue.
     */
    public interface OnContinueSetupListener {
        void onOkClick(int val);
    }

    private OnContinueSetupListener onContinueSetupListener;

    /**
     * This constructor sets no listener, so both click handlers only dismiss when none is set.
     */
    public ContinueSetupDialog() {
    }

    public ContinueSetupDialog(OnContinueSetupListener onContinueSetupListener) {
        this.onContinueSetupListener = onContinueSetupListener;
    }

    public static ContinueSetupDialog getInstance(OnContinueSetupListener onContinueSetupListener) {
        return new ContinueSetupDialog(onContinueSetupListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.continue_segment_setup_dialog, container, false);
        ButterKnife.bind(this, view);
        try {
            // Only the exact string "1" hides continue; any other value shows it.
            if (SegmentSetupActivity.inputvalues.equals("1")) {
                continueBtnClick.setVisibility(View.GONE);
            } else {
                continueBtnClick.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // keep the button as it is when the setup state is not available
        }

        doItLaterBtn.setOnClickListener(this::handleDoItLater);
        continueBtnClick.setOnClickListener(this::handleContinue);
        return view;
    }

    // Entry points used by the shared click routers.
    public static void onDoItLaterClick(ContinueSetupDialog dialog, View view) {
        dialog.handleDoItLater(view);
    }

    public static void onContinueSetupClick(ContinueSetupDialog dialog, View view) {
        dialog.handleContinue(view);
    }

    /**
     * Reports 0 before dismissing; without a listener it only dismisses.
     */
    private void handleDoItLater(View v) {
        if (onContinueSetupListener != null) {
            onContinueSetupListener.onOkClick(0);
        }
        dismiss();
    }

    /**
     * Reports 1 before dismissing; without a listener it only dismisses.
     */
    private void handleContinue(View v) {
        if (onContinueSetupListener != null) {
            onContinueSetupListener.onOkClick(1);
        }
        dismiss();
    }



}
