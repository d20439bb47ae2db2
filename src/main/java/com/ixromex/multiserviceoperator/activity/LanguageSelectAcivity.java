package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.holders.language.HolderLanguageItem;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the languages of the stored configuration. Done stores the picked locale and restarts
 * the app from the splash screen, so the strings of that language are loaded.
 */
public class LanguageSelectAcivity extends BaseActivity {

    /**
     * Row picked in the list; HolderLanguageItem reads it to highlight and writes it on a click.
     */
    public static int selectedPosition = 0;

    List<ModelConfiguration.DataBean.LanguagesBean> languages = new ArrayList<>();

    public static void handleDoneClick(LanguageSelectAcivity activity, View view) {
        // A configuration that lists no languages leaves nothing to pick, and Done only closes.
        if (activity.languages.isEmpty()) {
            activity.finish();
            return;
        }
        String locale = "" + activity.languages.get(selectedPosition).getLocale();
        activity.getSessionmanager().setLocale(locale);
        activity.getLocaleManager().updateResources(locale);
        activity.startActivity(new Intent(activity, SplashScreenActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);
        attachRootView(findViewById(R.id.root_view));
        PlaceHolderView placeHolderView = findViewById(R.id.placeholder);
        // Null until a configuration has been stored.
        if (getConfigurationManager().getLanguageLocales() != null) {
            languages = getConfigurationManager().getLanguageLocales();
        }
        selectedPosition = 0;
        for (int i = 0; i < languages.size(); i++) {
            if (getSessionmanager().getLocale().equals(languages.get(i).getLocale())) {
                selectedPosition = i;
            }
            placeHolderView.addView(new HolderLanguageItem(this, new Pair<>(languages.get(i).getName(), languages.get(i).getLocale()),
                    placeHolderView, getLocaleManager()));
        }
        findViewById(R.id.done_button).setOnClickListener(new FragmentClickListener(this, 1));
    }
}
