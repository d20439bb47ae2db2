// Stand-in for the maker's sliding button (com.ixromex.apporiotaxislidingbutton, not served):
// com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton.
package com.ixromex.apporiotaxislidingbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A slide-to-act button. A slide over most of its width to the end side reports onAction; when
 * the button is cancelable, the same slide to the start side reports onCancel. While loading it
 * shows the loading text and colour and takes no slide.
 */
public class ApporioTaxiSlidingButton extends TextView {

    /** Told of a completed slide. */
    public interface OnTaxiSlidingListener {

        void onAction();

        void onCancel();
    }

    /** The same listener under the name the drive-mode screen uses. */
    public interface OnSlideListener extends OnTaxiSlidingListener {
    }

    /** The same listener under the name the taxi screen's listener class uses. */
    public interface OnActionListener extends OnTaxiSlidingListener {
    }

    private static final float SLIDE_SHARE = 0.6f;

    private OnTaxiSlidingListener listener;
    private boolean cancelable;
    private boolean loading;
    private int buttonColour = Color.parseColor("#24781a");
    private int loadingColour = Color.GRAY;
    private CharSequence text = "";
    private float downX;

    public ApporioTaxiSlidingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setMinHeight(Math.round(56 * getResources().getDisplayMetrics().density));
        setBackgroundColor(buttonColour);
    }

    public void setListeners(OnTaxiSlidingListener listener) {
        this.listener = listener;
    }

    /** The server's button style; this stand-in has one style, the slide. */
    public void setButtonType(int buttonType) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setText(String text) {
        this.text = text;
        if (!loading) {
            super.setText(text);
        }
    }

    /** Hex colour without "#", e.g. "24781a". */
    public void setButtonColour(String hex) {
        buttonColour = Color.parseColor("#" + hex);
        if (!loading) {
            setBackgroundColor(buttonColour);
        }
    }

    /** Hex colour without "#", shown while loading. */
    public void setLoadingColour(String hex) {
        loadingColour = Color.parseColor("#" + hex);
        if (loading) {
            setBackgroundColor(loadingColour);
        }
    }

    public void startLoading(String message) {
        loading = true;
        super.setText(message);
        setBackgroundColor(loadingColour);
    }

    public void showLoading(String message) {
        startLoading(message);
    }

    /** Back to the slide with the last text set. */
    public void stopLoading() {
        loading = false;
        super.setText(text);
        setBackgroundColor(buttonColour);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (loading || !isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            float slide = (event.getX() - downX) * (getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1 : 1);
            if (slide > getWidth() * SLIDE_SHARE) {
                listener.onAction();
            } else if (cancelable && -slide > getWidth() * SLIDE_SHARE) {
                listener.onCancel();
            }
        }
        return true;
    }
}
