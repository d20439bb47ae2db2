/*
 * Opens a screen whose list container is seeded with one HolderMap item built from the activity's
 * support fragment manager.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.holders.sewage.HolderMap;
import com.mindorks.placeholderview.PlaceHolderView;

public class SewageActivity extends BaseActivity {

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sewage);
        ButterKnife.bind(this);
        // Hands the bound root layout to BaseActivity; this must come after ButterKnife.bind, or
        // rootLayout is still null.
        attachRootView(rootLayout);
        placeholder.addView(new HolderMap(getSupportFragmentManager()));
    }
}
