/*
 * Bottom dialog that shows one stored notification: its title as a header and its body as a JSON
 * tree. A share button sends both as plain text through the system chooser. Share and close use
 * router listeners that call back into the static on*Click methods, because the handlers they
 * reach are private.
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
import com.ixromex.multiserviceoperator.db.NotificationLogTable;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.yuyh.jsonviewer.library.JsonRecyclerView;
import com.ixromex.multiserviceoperator.utils.ToastHelper;

public class NotificationLogViererDialog extends BaseBottomDialouge {
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.rv_json)
    JsonRecyclerView rvJson;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    private NotificationLogTable mData;

    /**
     * Only dialogs built here or through getInstance have mData set. onCreateView dismisses the
     * dialog when it is unset, as after the system re-creates it.
     */
    public NotificationLogViererDialog(NotificationLogTable notificationLogTable) {
        this.mData = notificationLogTable;
    }

    /**
     * The framework re-creates fragments through this public no-argument constructor. Such an
     * instance has no data to show.
     */
    public NotificationLogViererDialog() {
    }

    public static NotificationLogViererDialog getInstance(NotificationLogTable notificationLogTable) {
        return new NotificationLogViererDialog(notificationLogTable);
    }

    private void closeDialog(View view) {
        dismiss();
    }


    /**
     * Builds "Title: <title>\nBODY: <body>"; null fields appear as the text "null". The chooser
     * gets no title.
     */
    private void shareContent(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        StringBuilder sb = new StringBuilder();
        sb.append("Title: ");
        sb.append(this.mData.getTitle());
        sb.append("\nBODY: ");
        sb.append(this.mData.getBody());
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView( LayoutInflater layoutInflater,  ViewGroup viewGroup,   Bundle bundle) {
        // attachToRoot is false because the fragment returns the view for the framework to attach.
        View inflate = layoutInflater.inflate(R.layout.notification_log_dialog, viewGroup, false);
        // Views are bound before the null check, so they are set even when the dialog dismisses
        // itself.
        ButterKnife.bind(this, inflate);
        if (this.mData == null) {
            dismiss();
            return inflate;
        }
        TextView textView = this.header;
        // The empty prefix turns a null title into the text "null" for setText.
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(this.mData.getTitle());
        textView.setText(sb.toString());
        try {
            JsonRecyclerView jsonRecyclerView = this.rvJson;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("");
            sb2.append(this.mData.getBody());
            // A null body becomes the string "null" before it reaches bindJson.
            String body = sb2.toString();
            jsonRecyclerView.bindJson(body);
        } catch (Exception unused) {
            // When binding fails, only a toast is shown. Unlike the API log dialog, there is no
            // raw-text fallback, and the tree view stays visible.
            ToastHelper.show(getActivity(), "Found no data for notification", 0);
        }
        // MixedClickRouter kind 0 calls onShareClick on this dialog.
        this.shareBtn.setOnClickListener(new MixedClickRouter(this,   0));
        this.closeBtn.setOnClickListener(new DialogClickRouter2(this,    0));
        return inflate;
    }

    /**
     * Static entry points let the router classes call this dialog's private handlers.
     */
    public static void onShareClick(NotificationLogViererDialog notificationLogViererDialog,          View view) {
        notificationLogViererDialog.shareContent(view);
    }

    public static void onCloseClick(NotificationLogViererDialog notificationLogViererDialog,          View view) {
        notificationLogViererDialog.closeDialog(view);
    }
}
