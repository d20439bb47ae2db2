/*
 * Shows error text in a bottom sheet, with a close button and a share button. Share sends the same
 * text as plain text through the system chooser. The text is bound in onViewCreated, after
 * onCreateView has bound the views.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.OnOkListener;

import com.ixromex.multiserviceoperator.utils.StringBuilders;

public class CrashBottomDialog extends BaseBottomDialouge
{

    @BindView(R.id.share_btn) ImageView shareBtn;
    @BindView(R.id.close_btn) ImageView closeBtn;
    @BindView(R.id.error_text) TextView errorText;

    /**
     * Defaults to "", so the no-arg constructor shows and shares an empty report.
     */
    String mErrorData = "";
    OnOkListener onOkListener = null;

    public CrashBottomDialog() { }

    public CrashBottomDialog(String errorData, OnOkListener onOkListener)
    {
        this.mErrorData = errorData;
        this.onOkListener = onOkListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.crash_dialog,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        StringBuilders.appendTo(new StringBuilder(),mErrorData,errorText);
        // Listeners are attached here because onCreateView only inflates and binds.
        closeBtn.setOnClickListener(this::dismissDialog);
        shareBtn.setOnClickListener(this::shareErrorData);
    }

    private void dismissDialog(View view) {dismiss();}

    private void shareErrorData(View view)
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The "" prefix turns a null error text into "null" instead of a null extra.
        sendIntent.putExtra(Intent.EXTRA_TEXT,""+mErrorData);
        sendIntent.setType("text/plain");
        // The chooser lets the user pick any app that accepts ACTION_SEND with text/plain; the
        // null title leaves the system default.
        startActivity(Intent.createChooser(sendIntent,null));
    }

    public static CrashBottomDialog newInstance(String errorData,OnOkListener onOkListener)
    {
        return new CrashBottomDialog(errorData,onOkListener);
    }

}
