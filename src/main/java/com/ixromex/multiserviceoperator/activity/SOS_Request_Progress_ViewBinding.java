/*
 * Binds and releases the single back-arrow view of the SOS progress screen: the constructor
 * resolves it from the window's decor view or from a given root, and unbind() nulls it, throwing
 * if called a second time.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class SOS_Request_Progress_ViewBinding implements Unbinder {
    private SOS_Request_Progress target;

    public SOS_Request_Progress_ViewBinding(SOS_Request_Progress target) {
        this(target, target.getWindow().getDecorView());
    }

    public SOS_Request_Progress_ViewBinding(SOS_Request_Progress target, View source) {
        this.target = target;

        target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", ImageView.class);
    }

    @Override
    public void unbind() {
        SOS_Request_Progress target = this.target;
        // target is nulled below, so this check detects a repeated unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_button = null;
    }
}
