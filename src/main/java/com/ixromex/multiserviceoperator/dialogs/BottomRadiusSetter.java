/*
 * Shows a bottom sheet that cannot be cancelled, with a seek bar for choosing a work-area radius
 * in kilometres, and saves the chosen value to the drive-mode radius endpoint. The range and the
 * starting value come from the constructor and are applied to the seek bar in onCreateView. Moving
 * the seek bar rewrites the label, for example as "12 Km". The OK button posts the current
 * progress, and on start the controls are swapped for a progress bar and loading text. Every
 * outcome is reported through OnRadiusListener before the sheet closes.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

import java.util.HashMap;
import java.util.Locale;

public class BottomRadiusSetter extends BaseBottomDialouge {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.discrete_seek_bar)
    SeekBar discreteSeekBar;
    @BindView(R.id.radius_text)
    TextView radiusText;

    @BindView(R.id.loading_text)
    TextView loading_text;

    @BindView(R.id.ok_button)
    Button ok;

    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * This stays null when the sheet is built through the no-arg constructor, which also leaves
     * all three limits at 0. Every API callback checks it before reporting, then dismisses.
     */
    private OnRadiusListener onRadiusListener;

    /**
     * The initial seek bar position, applied between setMax and setMin in onCreateView.
     */
    private int defaultRadius;

    private int minRadius;
    private int maxRadius;

    public BottomRadiusSetter() {
    }

    public BottomRadiusSetter(OnRadiusListener onRadiusListener, int defaultRadius, int minRadius, int maxRadius) {
        this.onRadiusListener = onRadiusListener;
        this.defaultRadius = defaultRadius;
        this.minRadius = minRadius;
        this.maxRadius = maxRadius;
    }

    // Entry points used by the shared click routers.
    public static void onCloseClicked(BottomRadiusSetter dialog, View view) {
        dialog.onCloseClicked(view);
    }

    public static void onSaveClicked(BottomRadiusSetter dialog, View view) {
        dialog.onSaveClicked(view);
    }

    /**
     * This private overload takes only the view, so this::onCloseClicked in onCreateView resolves
     * to it. The static two-parameter version does not fit OnClickListener.
     */
    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onSaveClicked(View view) {
        fetchRadiusSetter();
    }

    public static BottomRadiusSetter newInstance(OnRadiusListener onRadiusListener, int defaultRadius, int minRadius, int maxRadius) {
        return new BottomRadiusSetter(onRadiusListener, defaultRadius, minRadius, maxRadius);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A back press or a tap outside cannot close the sheet; only the close icon or a finished
        // request does.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.radius_setter_dialog, container, false);
        ButterKnife.bind(this, view);
        close.setOnClickListener(this::onCloseClicked);
        discreteSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Locale.ENGLISH keeps the digits Western whatever the device locale. The label
                // also updates from the setProgress call below when that call changes the value.
                radiusText.setText("" + String.format(Locale.ENGLISH, "%d Km", i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The maximum is set before the progress so the default is not clamped to the seek bar's
        // earlier maximum. For example, with a default of 120 and a maximum of 150, setting
        // progress first against the standard maximum of 100 would leave 100.
        discreteSeekBar.setMax(maxRadius);
        discreteSeekBar.setProgress(defaultRadius);
        discreteSeekBar.setMin(minRadius);
        ok.setOnClickListener(this::onSaveClicked);
        return view;
    }

    public interface OnRadiusListener {
        /**
         * radius is the saved kilometres and status is 1 on success. On any failure both are 0 and
         * msg carries the reason.
         */
        void onRadiusSet(int radius, int status, String msg);
    }

    private void fetchRadiusSetter() {
        HashMap<String, String> params = new HashMap<>();
        // The value is read from the seek bar at click time, so a progress of 25 is sent as "25".
        params.put("radius", "" + discreteSeekBar.getProgress());

        getApiManager().postRequest(context, EndPoints.SaveWorkAreaRadiusDriveMode, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String key, String exception) {
                // Exceptions from the listener or from dismiss are printed and swallowed, which
                // can leave the sheet open in its progress state.
                try {
                    if (onRadiusListener != null) {
                        onRadiusListener.onRadiusSet(0, 0, "Exception " + exception);
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String key, ANError apiError) {
                try {
                    if (onRadiusListener != null) {
                        onRadiusListener.onRadiusSet(0, 0, "Error Code" + apiError);
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(String key, String ApiStatus) {
                // checks whether the request has just started
                if (("" + ApiListenerKeys.ON_START).equals(ApiStatus)) {
                    // Hiding OK and close blocks a second request or closing the sheet mid-save.
                    // The seek bar is hidden as well, so the value being sent cannot change.
                    ok.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    loading_text.setText(R.string.setting_radius);
                    close.setVisibility(View.GONE);
                    discreteSeekBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String key, String response) {
                try {
                    if (onRadiusListener != null) {
                        // The reported radius is the seek bar progress, round-tripped through a
                        // string, and the message is the success text from resources.
                        onRadiusListener.onRadiusSet(Integer.parseInt(discreteSeekBar.getProgress() + ""), 1, getString(R.string.radius_update_successfuly));
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResultZero(String key, String response) {
                try {
                    if (onRadiusListener != null) {
                        // Result zero passes the server's response text as the message, with
                        // radius and status both 0.
                        onRadiusListener.onRadiusSet(0, 0, response + "");
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, params);
    }
}
