/*
 * Shows a bottom sheet with one text field, an OK button and a close icon, and hands non-empty
 * input to a listener. onViewCreated makes the sheet non-cancelable and routes both the OK button
 * and the keyboard's Enter or Done action to handleObButtonClick. The close icon dismisses without
 * notifying anyone. handleObButtonClick keeps the sheet open on empty input; otherwise it passes
 * the text to onOkClick and then dismisses.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;

public class BottomInputDialog extends BaseBottomDialouge {
    /**
     * Set only by the constructor; with the no-argument constructor it stays null, and an accepted
     * entry still closes the sheet but reaches nobody.
     */
    private OnBottomOtpInputDialogeListener onBottomOtpInputDialogeListener;

    public BottomInputDialog() {
    }

    public BottomInputDialog(OnBottomOtpInputDialogeListener onBottomOtpInputDialogeListener) {
        this.onBottomOtpInputDialogeListener = onBottomOtpInputDialogeListener;
    }

    @BindView(R.id.ok_button)
    Button okButton;

    @BindView(R.id.edit_text)
    EditText editText;


    @BindView(R.id.root_view)
    LinearLayout mRootView;

    @BindView(R.id.close)
    ImageView close;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.input_dialog, container,false);
        // Binding must come before attachRootView, because mRootView stays null until
        // ButterKnife.bind assigns it.
        ButterKnife.bind(this,view);
        attachRootView(mRootView);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Back presses and outside taps cannot close the sheet, so it leaves through the close
        // icon, an accepted entry or a direct dismiss call.
        setCancelable(false);


        okButton.setOnClickListener(v -> onOkButtonPressed(v));
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // IME actions such as Done arrive with a null event, hence the null check; an
                // Enter key event triggers the same submit.
                if

                (

                        (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)

                        ) {
                    hidekeyBoard();
                    handleObButtonClick();

                }


                // Returning false reports the action as unhandled, so the view's default handling
                // still runs after the submit attempt.
                return false;
            }
        });
        close.setOnClickListener(v -> onClosePressed(v));
    }

    private void handleObButtonClick() {

        // Zero characters shows a toast and keeps the sheet open; text of only spaces has a
        // nonzero length and is accepted.
        if(editText.getText().length()==0)
        {
            ToastHelper.show(context,""+"Please enter OTP",Toast.LENGTH_SHORT);
        }
        else
        {
            if (onBottomOtpInputDialogeListener != null) {
                onBottomOtpInputDialogeListener.onOkClick(""+editText.getText().toString());
            }
            dismiss();
        }

    }

    // Entry points used by the shared click routers.
    public static void onOkButtonClick(BottomInputDialog dialog, View view) {
        dialog.onOkButtonPressed(view);
    }

    public static void onCloseButtonClick(BottomInputDialog dialog, View view) {
        dialog.onClosePressed(view);
    }

    private void onOkButtonPressed(View view) {

        handleObButtonClick();
    }


    private void onClosePressed(View view) {
        dismiss();
    }

    public interface OnBottomOtpInputDialogeListener {
        void onOkClick(String editText);
    }


    public static BottomInputDialog newInstance(OnBottomOtpInputDialogeListener onBottomOtpInputDialogeListener) {
        return new BottomInputDialog(onBottomOtpInputDialogeListener);
    }
}
