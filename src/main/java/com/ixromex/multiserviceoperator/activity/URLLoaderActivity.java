package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixromex.multiserviceoperator.R;

/**
 * Shows the web page of a notification, given in the "WEB_URL" extra, on the CMS page layout.
 */
public class URLLoaderActivity extends BaseActivity {

    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cms);
        attachRootView(findViewById(R.id.root));
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        WebView webView = findViewById(R.id.web_view);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("" + getIntent().getStringExtra("WEB_URL"));
    }
}
