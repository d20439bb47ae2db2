// Stand-in for Android Simple Tooltip (com.github.douglasjunior:android-simple-tooltip, not
// served): io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text hint in a popup beside its anchor view, at the end side (Gravity.END) or below it. A
 * touch outside closes it. The stand-in draws no arrow, overlay or animation.
 */
public class SimpleTooltip {

    private final PopupWindow popupWindow;
    private final View anchorView;
    private final int gravity;

    private SimpleTooltip(Builder builder) {
        TextView textView = new TextView(builder.context);
        int padding = Math.round(8 * builder.context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.WHITE);
        textView.setText(builder.text);
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        popupWindow.setOutsideTouchable(true);
        anchorView = builder.anchorView;
        gravity = builder.gravity;
    }

    /** Shows the popup once the anchor is laid out. */
    public void show() {
        anchorView.post(() -> {
            boolean end = gravity == Gravity.END;
            popupWindow.showAsDropDown(anchorView, end ? anchorView.getWidth() : 0, end ? -anchorView.getHeight() : 0);
        });
    }

    public static class Builder {

        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            return this;
        }

        public Builder animationDuration(long duration) {
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }
            return new SimpleTooltip(this);
        }
    }
}
