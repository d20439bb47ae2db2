/*
 * Shows a label with the current ride area radius and, when tapped, opens the BottomRadiusSetter
 * sheet so the user can pick a new radius. The constructors inflate the layout, and
 * onFinishInflate finds the label and attaches the tap handler. setListeners supplies the
 * FragmentManager and SessionManager that the sheet needs. setListeners uses the label, so it must
 * run after inflation, and it must run before the first tap, since both managers are only set
 * there.
 */
package com.ixromex.multiserviceoperator.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.dialogs.BottomRadiusSetter;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import java.util.Locale;

public class WorkAreaSetterButton extends LinearLayout {
    public WorkAreaSetterButton(Context context) {

        super(context);

        initializeViews(context);
    }

    public WorkAreaSetterButton(Context context,
                                AttributeSet attrs) {
        super(context, attrs);

        initializeViews(context);
    }

    public WorkAreaSetterButton(Context context,
                                AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);

    }

    public WorkAreaSetterButton(Context context,
                                AttributeSet attrs,
                                int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initializeViews(context);

    }

    // Click entry point used by ClickDispatcher
    public static void onSetterClick(WorkAreaSetterButton button, View view) {
        button.showRadiusSetter(view);
    }


    private Context mContext;
    private FragmentManager supportFragmentManager;

    private SessionManager sessionManager;

    /**
     * Inflates the views in the layout.
     *
     * @param context the current context for the view.
     */
    private void initializeViews(Context context) {

        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.work_area_setter_button_lauout,
                this);
    }


    /**
     * Opens the sheet seeded with the stored default radius and the session's minimum and maximum,
     * shown under the tag "radius". The callback always toasts msg, but only type 1 saves position
     * as the new default and updates the label. For position 5 the label becomes the ride_area
     * string followed by "5 Km"; any other type leaves both unchanged.
     */
    private void showRadiusSetter(View view) {

        BottomRadiusSetter.newInstance(

                new BottomRadiusSetter.OnRadiusListener() {
                    @Override
                    public void onRadiusSet(int position, int type, String msg) {

                        Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();

                        if (type == 1) {


                            sessionManager.setDefaultRadius(position);


                            textView.setText("" + getContext().getString(R.string.ride_area) + " " + position + " Km");


                        }

                    }
                },
                sessionManager.getDefaultRadius(),sessionManager.getMinimunRadius(),sessionManager.getMaximumRadius()

        ).show(supportFragmentManager, "radius");

    }

    TextView textView;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //Assign views from the XML layout to respective objects in the JCA Code

        textView = findViewById(R.id.text);


        textView.setOnClickListener(view -> showRadiusSetter(view));

    }

    public void setListeners(FragmentManager supportFragmentManager, SessionManager mSessionManager) {

        this.sessionManager = mSessionManager;

        this.supportFragmentManager = supportFragmentManager;


        // Locale.ENGLISH keeps the radius in ASCII digits whatever the device locale; a default of
        // 10 shows the ride_area string followed by "10 Km".
        textView.setText(String.format(Locale.ENGLISH,"%s %d Km", getContext().getString(R.string.ride_area), sessionManager.getDefaultRadius()));
    }

}
