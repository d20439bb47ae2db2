/*
 * Shows a bottom sheet for choosing a from date and a to date, and returns both to the caller on
 * apply. Each date row opens a platform DatePickerDialog preset to today. The picker's callback
 * writes a day-month-year label to the row and keeps a year-month-day string in a field. Apply
 * runs validatefields, which colours each row red while its date is empty and grey once it is set.
 * Only when both strings are set does apply pass them to the listener and close; otherwise a
 * required-field toast is shown and the sheet stays open. Cancel simply dismisses.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ClickDispatcher;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.DialogClickRouter;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.SecondaryDialogClickRouter;
import com.ixromex.multiserviceoperator.activity.earnings.BackClickListener;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

public class BottomCustomDateDialog extends BaseBottomDialouge {


    OnBottomDialogListener onBottomDialogListener;
    @BindView(value = R.id.cancel)
    ImageView cancel;
    @BindView(value = R.id.date_from_text)
    TextView datefromText;
    @BindView(value = R.id.date_to_text)
    TextView datetoText;
    @BindView(value = R.id.to_date_layout)
    LinearLayout to_date_layout;
    @BindView(value = R.id.from_date_layout)
    LinearLayout from_date_layout;
    @BindView(value = R.id.from_date_head_text)
    TextView from_date_head_text;
    @BindView(value = R.id.to_date_head_text)
    TextView to_date_head_text;
    @BindView(R.id.save_date_button)
    Button save_date_button;
    private OnBottomDateListener onBottomDateListener;
    /**
     * Both stay empty until a date is picked; validatefields treats empty as unset.
     */
    private String DOCUMENT_FROM_DTAE = "", DOCUMENT_TO_DTAE = "";

    public BottomCustomDateDialog() {
    }

    public BottomCustomDateDialog(OnBottomDateListener onBottomDateListener) {
        this.onBottomDateListener = onBottomDateListener;

    }

    // Entry points used by the click listeners set in onViewCreated
    public static void dispatchApplyClick(BottomCustomDateDialog dialog, View view) {
        dialog.onApplyClick(view);
    }

    public static void dispatchToDateClick(BottomCustomDateDialog dialog, View view) {
        dialog.onToDateClick(view);
    }

    public static void dispatchFromDateClick(BottomCustomDateDialog dialog, View view) {
        dialog.onFromDateClick(view);
    }

    public static void dispatchCancelClick(BottomCustomDateDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onFromDateClick(View view) {
        // The picker opens on the current date each time, not on a date already chosen.
        Calendar mcurrentDate = Calendar.getInstance();
        DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                // The display text is assembled through ErrorMessages.newBuilder, starting from
                // the day and then adding month and year separated by hyphens.
                datefromText.setText(ErrorMessages.newBuilder("", selectedday, "-").append(selectedmonth + 1).append("-").append(selectedyear).toString());
                // DatePicker months are zero-based, hence the +1. Values are not zero-padded, so
                // day 5 of month index 2 in year Y is stored as "Y-3-5".
                DOCUMENT_FROM_DTAE = "" + selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday;

            }
        }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
        mDatePicker.show();
    }

    private void onToDateClick(View view) {
        Calendar mcurrentDate = Calendar.getInstance();
        DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                datetoText.setText(ErrorMessages.newBuilder("", selectedday, "-").append(selectedmonth + 1).append("-").append(selectedyear).toString());
                // Uses the same stored format as the from date, filled from the second picker.
                DOCUMENT_TO_DTAE = "" + selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday;
            }
        }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
        mDatePicker.show();
    }
    /**
     * Returns true only when both dates are set, because the two later empty checks override any
     * true set by the first two. For example, with only the from date picked, the first block sets
     * true and the fourth sets false. The result is false, and the to row is shown in red.
     */
    private boolean validatefields() {
        boolean validate = false;

        if (!DOCUMENT_FROM_DTAE.equals("")) {
            // Colours and drawables are resolved through getActivity(), so this must run while the
            // fragment is attached.
            from_date_head_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.muted_grey));
            datefromText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.grey_round_corner_outline));
            datefromText.setTextColor(ContextCompat.getColor(getActivity(), R.color.muted_grey));
            validate = true;
        }
        if (!DOCUMENT_TO_DTAE.equals("")) {
            to_date_head_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.muted_grey));
            datetoText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.grey_round_corner_outline));
            datetoText.setTextColor(ContextCompat.getColor(getActivity(), R.color.muted_grey));
            validate = true;
        }
        if (DOCUMENT_FROM_DTAE.equals("")) {
            from_date_head_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.muted_red));
            datefromText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.red_rounded_corner_outline));
            datefromText.setTextColor(ContextCompat.getColor(getActivity(), R.color.muted_red));
            validate = false;
        }
        if (DOCUMENT_TO_DTAE.equals("")) {
            to_date_head_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.muted_red));
            datetoText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.red_rounded_corner_outline));
            datetoText.setTextColor(ContextCompat.getColor(getActivity(), R.color.muted_red));
            validate = false;
        }

        return validate;
    }
    private void onApplyClick(View view) {
        if(validatefields()){
            // The listener is not kept when the sheet is re-created; apply then only closes it.
            if (onBottomDateListener != null) {
                // The start date goes first and the end date second, both in the stored
                // year-month-day form.
                onBottomDateListener.onOkClick(""+DOCUMENT_FROM_DTAE, DOCUMENT_TO_DTAE);
            }
            dismiss();
        }else{
            // The sheet stays open here so the row highlighted in red can be filled.
            ToastHelper.showToast(getActivity(),""+getString(R.string.required_field_missing),Toast.LENGTH_SHORT);
        }
    }
    /**
     * The listener goes only into the instance field; nothing is put into fragment arguments.
     */
    public static BottomCustomDateDialog newInstance(OnBottomDateListener onBottomDateListener) {

        BottomCustomDateDialog fragment = new BottomCustomDateDialog(onBottomDateListener);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_custom_date_list_dialog, container, false);
        // Click listeners are not set here but in onViewCreated.
        ButterKnife.bind(this, v);


        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already bound these fields, so they are not null when their listeners
        // are set.
        cancel.setOnClickListener(new BackClickListener(this, 2));
        from_date_layout.setOnClickListener(new DialogClickRouter(this, 2));
        to_date_layout.setOnClickListener(new ClickDispatcher(this, 4));
        save_date_button.setOnClickListener(new SecondaryDialogClickRouter(this, 2));
    }

    /**
     * Receives the from and to dates in year-month-day form, with month and day not zero-padded.
     */
    public interface OnBottomDateListener {
        void onOkClick(String start_date, String to_date);

    }

    public interface OnBottomDialogListener{
        void onItemSelect(int position);
    }
}
