/*
 * Shows one content page. onCreate reads the page key and title from the launching intent and
 * works out a country id. fetchCms then posts the key and country id to the CMS endpoint and
 * renders the returned description as HTML in a WebView. The progress bar follows the request
 * through onProgress. Parse failures and zero results show a snackbar, while errors go to
 * handleApiErroCode with a retry that calls fetchCms again with the same key.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelCMS;

import java.util.HashMap;

import com.androidnetworking.error.ANError;

public class CMSActivity extends BaseActivity {

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Set once in onCreate, before the first request. Every fetchCms call reads it, including
     * retries started from onError.
     */
    String countryID = "";

    private void fetchCms(String key) {
        HashMap<String, String> formBody = new HashMap<>();
        formBody.put("slug", "" + key);
        formBody.put("country_id", "" + countryID);
        getApiManager().postRequest(this, EndPoints.CMSPages, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String TAG, String error) {
                showSnackbarWithokButton("" + error);
            }

            @Override
            public void onError(String TAG, ANError error) {
                // The retry lambda captures the same key, so a retried request asks for the same
                // page.
                handleApiErroCode(error, () -> fetchCms(key));
            }

            @Override
            public void onProgress(String TAG, String state) {
                // The bar is visible only while the state equals ON_START; any other state hides
                // it.
                progressBar.setVisibility(("" + ApiListenerKeys.ON_START).equals(state) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onResultOne(String TAG, String output) {
                try {
                    ModelCMS modelCMS = MainApplication.getgson().fromJson("" + output, ModelCMS.class);

                    // The description is wrapped in a bare HTML page, and the base URL is null. If
                    // data or description is missing, the exception is caught and only logged, and
                    // the page stays blank.
                    webView.loadDataWithBaseURL(null, "<html><body>"+modelCMS.getData().getDescription()+"</body></html>", "text/html", "UTF-8",null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResultZero(String TAG, String message) {
                showSnackbarWithokButton("" + message);
            }
        }, formBody);
    }

    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cms);
        ButterKnife.bind(this);
        attachRootView(root);
        try {
            // Uses the session's stored country id, falling back to the one in the driver details
            // when the stored id is empty. If this lookup throws, the outer catch only logs it,
            // and the page is never requested.
            countryID = sessionManager.getCountryID().equals("") ? getSessionmanager().getDriverDetails().getData().getDriver().getCountry_id() : getSessionmanager().getCountryID();
            try {
                // If the extras bundle is missing, this throws and its message is shown in a
                // snackbar. The title is set only after fetchCms has been called.
                String cmsKey = getIntent().getExtras().getString("CMS_KEY");
                fetchCms(cmsKey);
                title.setText("" + getIntent().getExtras().getString("TITLE"));
            } catch (Exception e) {
                showSnackbarWithokButton("" + e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
