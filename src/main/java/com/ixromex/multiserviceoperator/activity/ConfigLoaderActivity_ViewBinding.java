/*
 * Looks up ten views by id inside a root view, stores them in ConfigLoaderActivity's fields, and
 * sets them back to null on unbind. The target is kept so that unbind clears the same activity it
 * bound, and a second unbind is rejected.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class ConfigLoaderActivity_ViewBinding implements Unbinder {

    private ConfigLoaderActivity target;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity has set
     * its content view, or the required views will not be found.
     */
    public ConfigLoaderActivity_ViewBinding(ConfigLoaderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfigLoaderActivity_ViewBinding(ConfigLoaderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the root or the view is not of the given
        // class; the quoted field name goes into that error message.
        target.splashtext = Utils.findRequiredViewAsType(source, R.id.splashtext, "field 'splashtext'",
                TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'",
                CoordinatorLayout.class);
        target.demoLogin = Utils.findRequiredViewAsType(source, R.id.demo_login, "field 'demoLogin'",
                Button.class);
        target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'",
                LinearLayout.class);
        target.changeDomainButton = Utils.findRequiredViewAsType(source, R.id.change_domain_button, "field 'changeDomainButton'",
                Button.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'",
                ImageView.class);
        target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'",
                Button.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'",
                Button.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'",
                ProgressBar.class);
        target.selectLanguage = Utils.findRequiredViewAsType(source, R.id.select_language, "field 'selectLanguage'",
                Button.class);
    }

    @Override
    public void unbind() {
        ConfigLoaderActivity target = this.target;
        // target is null only after an earlier unbind, so calling unbind twice throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding no longer holds the activity once
        // unbind returns.
        this.target = null;

        target.splashtext = null;
        target.rootView = null;
        target.demoLogin = null;
        target.buttonLayout = null;
        target.changeDomainButton = null;
        target.logo = null;
        target.signInButton = null;
        target.loginButton = null;
        target.progress = null;
        target.selectLanguage = null;
    }
}
