/*
 * Attaches the sewage screen's root LinearLayout and PlaceHolderView to the activity's fields,
 * resolving them under the window decor view or a supplied root. unbind() clears both and may run
 * only once per instance.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class SewageActivity_ViewBinding implements Unbinder {
    private SewageActivity target;

    public SewageActivity_ViewBinding(SewageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If either id is absent or of another type, ButterKnife throws an IllegalStateException
     * naming the field.
     */
    public SewageActivity_ViewBinding(SewageActivity target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    }

    @Override
    public void unbind() {
        SewageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.placeholder = null;
    }
}
