/*
 * Displays the app's current configuration JSON in a JsonRecyclerView, under a title that shows
 * the configuration version. It reads the first entry from the configuration manager, casts it to
 * ConfigurationManager.MCnfiguration and renders that entry's configuration field.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.yuyh.jsonviewer.library.JsonRecyclerView;

public class ConfigurationActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;

    @BindView(R.id.rv_json)
    JsonRecyclerView rvJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration);
        ButterKnife.bind(this);

        // Prefixing "" turns a null configuration field into the text "null" rather than passing
        // null to bindJson.
        String json = "" + ((ConfigurationManager.MCnfiguration) getConfigurationManager().getConfiguration().get(0)).configuration;
        // bind the configuration JSON to the viewer through a fresh adapter
        rvJson.bindJson(json);
        rvJson.setTextSize(18);
        tittle.setText("App Configuration version: "+getConfigurationManager().getCongigurationversion());

    }

    /**
     * Closes the screen; the View parameter is not read.
     */
    public void onBackButtonClick(View select_frequency_btn) {
        finish();
    }
}
