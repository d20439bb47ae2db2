/*
 * Shows an error message under a heading in a bottom dialog, with a close button. The text and
 * heading are given through a constructor or newInstance and are written into the views in
 * onViewCreated. Closing dismisses the dialog and then calls the optional OnOkListener.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixromex.multiserviceoperator.utils.StringBuilders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.IndexedDialogClickListener;

public class ErrorBottomDialoge extends BaseBottomDialouge {

    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.close_button)
    TextView closeButton;
    @BindView(R.id.heading)
    TextView heading;

    String mErrorData;
    /**
     * The default heading, used when a constructor gives no heading.
     */
    String mHeading = "Error Found: ";


    /**
     * Stays null unless the three-argument constructor is used, and onCloseClick checks for that.
     */
    OnOkListener onOkListener = null;

    /**
     * Leaves mErrorData null and keeps the default heading.
     */
    public ErrorBottomDialoge() {
    }

    public ErrorBottomDialoge(String errorData) {
        mErrorData = errorData;
    }

    public ErrorBottomDialoge(String errorData, String heading) {
        mErrorData = errorData;
        mHeading = heading;
    }

    public ErrorBottomDialoge(String errorData, String heading, OnOkListener onOkListener) {
        mErrorData = errorData;
        mHeading = heading;
        this.onOkListener = onOkListener;
    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only binds the views here; the text and the click listener are set in onViewCreated,
        // after the view exists.
        View view = inflater.inflate(R.layout.error_dialog, container, false);
        ButterKnife.bind(this, view);

        return view;
    }



    @Override
    public void onDetach() {
        super.onDetach();

    }

    public static void dispatchCloseClick(ErrorBottomDialoge dialoge, View view) {
        dialoge.onCloseClick(view);
    }

    private void onCloseClick(View view) {
        // The listener is read before dismiss, and it is called only after the dialog has been
        // dismissed.
        OnOkListener listener = onOkListener;
        this.dismiss();
        if (listener != null) {
            onOkListener.onOkClick();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Message and heading are passed to StringBuilders.appendAndSetText, each with a new empty
        // builder and its TextView.
        StringBuilders.appendAndSetText(new StringBuilder(""), mErrorData, errorText);
        StringBuilders.appendAndSetText(new StringBuilder(""), mHeading, heading);

        // The close button reaches onCloseClick through the static dispatchCloseClick.
        closeButton.setOnClickListener(new IndexedDialogClickListener(this, 3));

    }

    /**
     * The factory methods match the three constructors that take arguments.
     */
    public static ErrorBottomDialoge newInstance(String errorData) {
        return new ErrorBottomDialoge(errorData);
    }

    public static ErrorBottomDialoge newInstance(String errorData, String heading) {
        return new ErrorBottomDialoge(errorData,heading);
    }

    public static ErrorBottomDialoge newInstance(String errorData, String heading, OnOkListener onOkListener) {
        return new ErrorBottomDialoge(errorData,heading,onOkListener);
    }

}
