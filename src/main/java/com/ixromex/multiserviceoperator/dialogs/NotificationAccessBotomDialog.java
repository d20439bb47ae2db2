/*
 * Bottom sheet that asks the user to open the system notification listener settings and reports
 * the choice as an int. Allow launches the settings screen, reports 1 and dismisses; cancel
 * dismisses and then reports 0. The buttons are bound and given their click handlers in
 * onCreateView, right after ButterKnife.bind fills the fields.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

/**
 * getInstance passes the listener to the constructor. After a restore by the system it is null,
 * so both buttons check it before calling.
 */
public class NotificationAccessBotomDialog extends BaseBottomDialouge {
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.allow_btn)
    Button allowBtn;


    private onAccessDialogListener onAccessDialogListener;
    public NotificationAccessBotomDialog(){
    }

    public NotificationAccessBotomDialog(onAccessDialogListener onAccessDialogListener){
        this.onAccessDialogListener=onAccessDialogListener;
    }

    public static NotificationAccessBotomDialog getInstance(onAccessDialogListener onAccessDialogListener){
      return new NotificationAccessBotomDialog(onAccessDialogListener);
    }

    // Entry point used by the shared click router.
    public static void onAllowClicked(NotificationAccessBotomDialog dialog, View view) {
        dialog.allowClicked(view);
    }

    private void allowClicked(View view){
        // Opened by its action string, so the system chooses which settings screen handles it.
        Intent intent = new Intent( "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        startActivity(intent);
        if (onAccessDialogListener != null) {
            onAccessDialogListener.onListen(1);
        }
        dismiss();
    }

    /**
     * Unlike allowClicked, dismissal comes before the callback, so the listener receives 0 after
     * the sheet has begun closing.
     */
    private void cancelClicked(View view){
        dismiss();
        if (onAccessDialogListener != null) {
            onAccessDialogListener.onListen(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_access_dialog, container, false);
        ButterKnife.bind(this, view);

        // Handlers are attached only after bind, because both button fields are null until
        // ButterKnife fills them.
        allowBtn.setOnClickListener(this::allowClicked);
        cancelBtn.setOnClickListener(this::cancelClicked);
        return view;
    }



    public interface onAccessDialogListener{
        /**
         * Receives 1 from the allow button and 0 from the cancel button.
         */
        void onListen(int allow);
    }
}
