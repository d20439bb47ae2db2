/*
 * Shows a bottom sheet that asks for a CRN, checks it against the number passed in at creation and
 * reports the result to the caller as a boolean. The check runs from two places. The ok button's
 * DialogClickListener reaches onOkButtonClick through dispatchOkButtonClick. The keyboard's done
 * or enter action on the text field also calls it, after hiding the keyboard. validateCRNNumber
 * compares the text, calls onOkClick with true or false, and dismisses the sheet.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.earnings.DialogClickListener;

public class BottomCRNInputDialoge extends BaseBottomDialouge {

    @BindView(value = R.id.edit_text)
    EditText editText;

    @BindView(value = R.id.ok_button)
    Button okButton;

    @BindView(value = R.id.root_view)
    LinearLayout mRootView;

    /**
     * The expected value, compared as text after "" is concatenated in front of it.
     */
    private String CRN_NUMBER;
    private OnBottomCRNInputDialogeListener onBottomCRNInputDialogeListener;

    public BottomCRNInputDialoge() {
    }

    /**
     * The listener is called on every check. It is not kept when the sheet is re-created.
     */
    public BottomCRNInputDialoge(OnBottomCRNInputDialogeListener onBottomCRNInputDialogeListener,String CRN_NUMBER) {
        this.onBottomCRNInputDialogeListener=onBottomCRNInputDialogeListener;
        this.CRN_NUMBER=CRN_NUMBER;
    }

    // Entry point used by the click listener set on the ok button
    public static void dispatchOkButtonClick(BottomCRNInputDialoge dialoge, View view) {
        dialoge.onOkButtonClick(view);
    }

    private void onOkButtonClick(View view){
       validateCRNNumber();
       dismiss();
    }

    public static BottomCRNInputDialoge newInstance(String crnNumber,OnBottomCRNInputDialogeListener onBottomCRNInputDialogeListener) {

        BottomCRNInputDialoge fragment = new BottomCRNInputDialoge(onBottomCRNInputDialogeListener,crnNumber);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.crn_input_dialog, container, false);
        ButterKnife.bind(this, v);
        // Hands the bound root layout to the base class right after binding.
        attachRootView(mRootView);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set here, after onCreateView has bound the fields, so the button and the
        // text field are not null.
        okButton.setOnClickListener(new DialogClickListener(this,2));
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either an enter key event or the done IME action starts the check.
                if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    hidekeyBoard();
                    validateCRNNumber();
                }
                // Returning false lets the framework go on with its default handling of the
                // action.
                return false;
            }
        });
    }

    private void validateCRNNumber() {
        String crnNumberEnter=editText.getText().toString();
        // The comparison is exact and case-sensitive with no trimming. If the expected value is
        // "AB12", entries of "ab12" or "AB12 " both report false.
        if(("" + CRN_NUMBER).equals(crnNumberEnter)){
            if (onBottomCRNInputDialogeListener != null) {
                onBottomCRNInputDialogeListener.onOkClick(true);
            }
        }else {
            if (onBottomCRNInputDialogeListener != null) {
                onBottomCRNInputDialogeListener.onOkClick(false);
            }
        }
        dismiss();
    }

    /**
     * Receives true only when the typed text equals the expected number.
     */
    public interface OnBottomCRNInputDialogeListener {
        void onOkClick(boolean isVerified);

    }
}
