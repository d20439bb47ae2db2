package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;

/**
 * Help centre: shows the support mail of the configuration; a tap writes to it.
 */
public class SupportActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        attachRootView(findViewById(R.id.root_view));
        String mail = "" + getConfigurationManager().getCustomerSupportMail();
        TextView mailText = findViewById(R.id.support_mail_text);
        mailText.setText(mail);
        mailText.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail)));
            } catch (Exception e) {
                showSnackbar("" + e.getMessage());
            }
        });
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
