/*
 * Bottom dialog that shows one recorded API call: its name, endpoint, posted parameters and a
 * response rendered as a JSON tree. When the response cannot be bound as JSON, it falls back to
 * raw text. Close and the two share buttons use router listener objects that call back into the
 * static on*Click methods, because the handlers they reach are private. Sharing sends plain text
 * through the system chooser.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ClickDispatcher;
import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.yuyh.jsonviewer.library.JsonRecyclerView;


public class ApiLogViewerDialog extends BaseBottomDialouge {
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.posting_param)
    TextView postingParam;
    @BindView(R.id.rv_json)
    JsonRecyclerView rvJson;
    @BindView(R.id.share_btn)
    TextView shareBtn;
    @BindView(R.id.share_with_response_btn)
    TextView shareWithResponseBtn;
    @BindView(R.id.url)
    TextView url;
    /**
     * Set only through the one-argument constructor, and read by onCreateView and both share
     * methods.
     */
    private ApiLogTable mData;


    /**
     * Only dialogs built here or through getInstance have mData set. onCreateView dismisses the
     * dialog when it is unset; both share methods read it without a null check.
     */
    public ApiLogViewerDialog(ApiLogTable apiLogTable) {
        this.mData = apiLogTable;
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor; an instance
     * made this way reaches onCreateView with mData null.
     */
    public ApiLogViewerDialog() {
    }

    public static ApiLogViewerDialog getInstance(ApiLogTable apiLogTable) {
        return new ApiLogViewerDialog(apiLogTable);
    }

    private void closeDialog(View view) {
        dismiss();
    }

    /**
     * Builds the text "API: <url>\nBODY: <params>"; a null field is appended as the text "null".
     * The chooser gets no title.
     */
    private void shareRequest(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        StringBuilder sb = new StringBuilder();
        sb.append("API: ");
        sb.append(this.mData.getUrl());
        sb.append("\nBODY: ");
        sb.append(this.mData.getPostingparams());
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Same text as shareRequest, plus a third line "RESPONSE: <response>". This can be long,
     * because the full stored response is included.
     */
    private void shareWithResponse(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        StringBuilder sb = new StringBuilder();
        sb.append("API: ");
        sb.append(this.mData.getUrl());
        sb.append("\nBODY: ");
        sb.append(this.mData.getPostingparams());
        sb.append("\nRESPONSE: ");
        sb.append(this.mData.getResponse());
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment returns the view for the framework to attach.
        View inflate = layoutInflater.inflate(
                R.layout.api_log_dialog,
                viewGroup,
                false);
        // Binding runs before the null check, so the view fields are set even for a dialog that
        // dismisses itself at once.
        ButterKnife.bind(this, inflate);
        if (this.mData == null) {
            dismiss();
            return inflate;
        }
        TextView textView = this.header;

        // Appending to an empty builder turns a null api name into the text "null" instead of
        // passing null to setText.
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(this.mData.getApiname());
        textView.setText(sb.toString());
        TextView textView2 = this.url;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Endpoint: ");
        sb2.append(this.mData.getUrl());
        textView2.setText(sb2.toString());
        TextView textView3 = this.postingParam;
        StringBuilder sb3 = new StringBuilder();
        sb3.append("");
        sb3.append(this.mData.getPostingparams());
        textView3.setText(sb3.toString());
        TextView textView4 = this.shareWithResponseBtn;
        String str = "ffffff";
        // Both share buttons get the same round-corner background, built from the one string
        // above.
        textView4.setBackgroundDrawable(StatusUtil.getRoundCornerBackground(str));
        this.shareBtn.setBackgroundDrawable(StatusUtil.getRoundCornerBackground(str));
        try {
            JsonRecyclerView jsonRecyclerView = this.rvJson;
            String response = this.mData.getResponse();
            // bindJson throws for a response it cannot parse; the catch then swaps the tree view
            // for plain text.
            jsonRecyclerView.bindJson(response);
            this.rvJson.setTextSize(16.0f);
            this.rvJson.setScaleEnable(true);
        } catch (Exception unused) {
            // On failure the tree view is hidden and the raw response is shown in errorText.
            this.errorText.setVisibility(View.VISIBLE);
            this.rvJson.setVisibility(View.GONE);
            TextView textView5 = this.errorText;
            StringBuilder sb4 = new StringBuilder();
            sb4.append("");
            sb4.append(this.mData.getResponse());
            textView5.setText(sb4.toString());
        }
        // DialogClickRouter kind 0 calls onCloseClick, and SecondaryDialogClickRouter kind 0 calls
        // onShareWithResponseClick.
        this.closeBtn.setOnClickListener(new DialogClickRouter(this,    0));
        this.shareBtn.setOnClickListener(new ClickDispatcher(this,          1));
        this.shareWithResponseBtn.setOnClickListener(new SecondaryDialogClickRouter(        this,       0));

        return inflate;
    }

    /**
     * Static entry points let the router classes reach this dialog's private handlers.
     */
    public static void onShareWithResponseClick(ApiLogViewerDialog apiLogViewerDialog,          View view) {
        apiLogViewerDialog.shareWithResponse(view);
    }

    public static void onShareClick(ApiLogViewerDialog apiLogViewerDialog,          View view) {
        apiLogViewerDialog.shareRequest(view);
    }

    public static void onCloseClick(ApiLogViewerDialog apiLogViewerDialog,          View view) {
        apiLogViewerDialog.closeDialog(view);
    }
}
