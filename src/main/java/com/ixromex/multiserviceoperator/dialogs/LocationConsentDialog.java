/*
 * Asks for location consent through a single button. The check flag decides whether the dialog may
 * show. When check is true, the flag is reset to false and the button is wired to onAllowClick,
 * which calls the OnOkClickListener and dismisses. When check is false, the dialog dismisses
 * itself as soon as its view is made. handleAllowClick lets outside code trigger the same path.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class LocationConsentDialog extends BaseDialoge {
    @BindView(R.id.root_view)
    LinearLayout rootView;
    private OnOkClickListener onOkClickListener;
    boolean check;

    public LocationConsentDialog() {
    }

    @BindView(R.id.allow_location_Access_btn)
    Button allowLocationAccessBtn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public LocationConsentDialog(OnOkClickListener onOkClickListener,boolean check) {
        this.onOkClickListener = onOkClickListener;
        this.check = check;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_location_consent, container,false);
        ButterKnife.bind(this,view);
        // check is cleared after use, so if onCreateView runs again on this instance the dialog
        // dismisses itself instead of wiring the button again.
        if (check) {
            check = false;
            allowLocationAccessBtn.setOnClickListener(this::onAllowClick);
        }else {
            dismiss();
        }
        // This runs on both branches, so back presses and outside taps cannot close the dialog.
        setCancelable(false);
      return view;
    }

    public static  LocationConsentDialog getInstance(OnOkClickListener onOkClickListener,boolean check) {
        LocationConsentDialog locationConsentDialog = new LocationConsentDialog(onOkClickListener,check);
        return locationConsentDialog;
    }

    // Entry point used by the shared click router.
    public static void handleAllowClick(LocationConsentDialog dialog, View view) {
        dialog.onAllowClick(view);
    }

    private void onAllowClick(View view) {
        onOkClickListener.onClick();
        dismiss();
    }

    public interface OnOkClickListener {
        void onClick();
    }
}
