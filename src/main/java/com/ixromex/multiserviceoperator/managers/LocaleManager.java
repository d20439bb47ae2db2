package com.ixromex.multiserviceoperator.managers;

import android.content.Context;
import android.content.res.Configuration;

import com.ixromex.multiserviceoperator.di.ActivityContext;

import java.util.Locale;

/**
 * Applies a language to the context's resources, the same way BaseActivity.attachBaseContext does.
 */
public class LocaleManager {
    private final Context context;

    public LocaleManager(@ActivityContext Context context) {
        this.context = context;
    }

    /** Makes lang (e.g. "en", "ar") the default locale and the locale of the resources. */
    public void updateResources(String lang) {
        Locale locale = new Locale("" + lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
