/*
 * Shows a single screen from a layout resource whose only wired behaviour is a back arrow that
 * closes it.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class SOS_Request_Progress extends AppCompatActivity {

    @BindView(R.id.back_button)
    ImageView back_button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_request_progress);
        // Must follow setContentView, because binding resolves back_button from the inflated
        // layout; before that the lookup fails.
        ButterKnife.bind(this);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
