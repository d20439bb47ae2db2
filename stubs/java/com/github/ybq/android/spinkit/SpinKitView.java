// Stand-in for SpinKit (com.github.ybq:Android-SpinKit, not served):
// com.github.ybq.android.spinkit.SpinKitView.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A loading spinner: the platform's indeterminate ProgressBar. */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
