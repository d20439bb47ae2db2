/*
 * Resolves the back-arrow ImageView and the take-me CardView for SosHowitsWorkActivity, from the
 * decor view by default or from a supplied root, and nulls both on unbind().
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class SosHowitsWorkActivity_ViewBinding implements Unbinder {
    private SosHowitsWorkActivity target;

    public SosHowitsWorkActivity_ViewBinding(SosHowitsWorkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SosHowitsWorkActivity_ViewBinding(SosHowitsWorkActivity target, View source) {
        this.target = target;

        target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", ImageView.class);
        // CardView here is the androidx class, so the layout must declare that widget or a
        // subclass for the cast to succeed.
        target.take_me_button = Utils.findRequiredViewAsType(source, R.id.take_me_button, "field 'take_me_button'", CardView.class);
    }

    @Override
    public void unbind() {
        SosHowitsWorkActivity target = this.target;
        // Reached when unbind() runs twice, because the first call nulled the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_button = null;
        target.take_me_button = null;
    }
}
