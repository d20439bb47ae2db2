/*
 * Shows a bottom sheet that cannot be cancelled. It counts down ten seconds, then tells an
 * optional OnOkListener and dismisses itself. The submit button and the static onCloseClick do the
 * same at once, after they stop the timer. The timer is created in onCreateView and cancelled in
 * onDestroyView, so no tick writes to views that are gone.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.OnOkListener;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BookingExpiredDialog extends BaseBottomDialouge {

    @BindView(R.id.submit_button)
    Button submitButton;

    /**
     * This field hides the base class's rootView; the base snackbar and keyboard helpers read
     * their own field, which attachRootView sets, not this one.
     */
    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.closing_counter_text)
    TextView closingCounterText;

    @BindView(R.id.closing_progress)
    ProgressBar closingProgress;

    /**
     * Held only in this instance; the no-argument constructor leaves it null, and both close paths
     * check for that.
     */
    private OnOkListener onOkListener;

    private CountDownTimer closingTimer;

    public BookingExpiredDialog(){

    }

    public BookingExpiredDialog(OnOkListener onOkListener){
        this.onOkListener = onOkListener;
    }

    /**
     * Unlike AlertBottonDialog, nothing is put into the arguments here, so a re-created dialog has
     * no listener.
     */
    public static BookingExpiredDialog getInstance(OnOkListener onOkListener){
        BookingExpiredDialog bookingExpiredDialog = new BookingExpiredDialog(onOkListener);
        return bookingExpiredDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.booking_expire_dialog,container,false);
        ButterKnife.bind(this,view);

        // Back press and outside touches are ignored, so only the button or the timer closes the
        // sheet.
        setCancelable(false);
        submitButton.setOnClickListener(v -> handleCloseClick(v));
        // The bar counts whole seconds elapsed, from 0 up to 10.
        closingProgress.setMax(10);
        closingProgress.setProgress(0);
        // Closes the dialog on its own after ten seconds.
        closingTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With 7400 ms left, toSeconds truncates to 7, so the text shows 7 and the bar is
                // set to 10 - 7 = 3.
                closingCounterText.setText(String.format(Locale.ENGLISH, "%s %d %s",getString(R.string.closing_in_new),TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished),getString(R.string.seconds_new)));
                closingProgress.setProgress((int) (10 - TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
            }
            @Override
            public void onFinish() {
                // With no listener the dialog still closes.
                try {
                    // Any exception from the listener or from dismiss is caught and dropped, for
                    // example the IllegalStateException dismiss throws after the host's state has
                    // been saved.
                    if (onOkListener != null) onOkListener.onOkClick();
                    dismiss();
                }catch (Exception e){}
            }
        }.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps onTick from writing to the counter text and progress bar after the
        // views are destroyed.
        if (closingTimer != null) {
            closingTimer.cancel();
        }
    }

    // Entry point used by the shared click router.
    public static void onCloseClick(BookingExpiredDialog dialog, View view) {
        dialog.handleCloseClick(view);
    }

    private void handleCloseClick(View view){
        // Cancelling first keeps onFinish from running later and calling the listener a second
        // time.
        if (closingTimer != null) {
            closingTimer.cancel();
        }
        try {
            if (onOkListener != null) onOkListener.onOkClick();
            dismiss();
        }catch (Exception e){}
    }
}
