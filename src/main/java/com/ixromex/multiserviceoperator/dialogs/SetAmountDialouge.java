/*
 * Bottom sheet for entering a price or a number of hours for a named service, then handing both
 * back to a listener. The constructor stores the name, starting amount, currency and mode.
 * onViewCreated looks up the views, fills them, wires the five buttons and shows either the price
 * section or the hour section. The plus and minus buttons change the amount text in steps of 1,
 * and the hour buttons step an integer count that never drops below 1. Save parses the amount and
 * reports it with the hour count before closing.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixromex.multiserviceoperator.R;

public class SetAmountDialouge extends BaseBottomDialouge {
    /**
     * Stored only by the five-argument constructor and read in onViewCreated and the handlers; the
     * no-argument constructor leaves all four null.
     */
    private String name, amount, currency, SELECTED_DIALOG_TYPE;
    /**
     * Mode values compared with SELECTED_DIALOG_TYPE in setDialogType: "2" selects the hour
     * section and "1" the price section.
     */
    public static String HOURLY_TYPE_DIALOG = "2";
    public static String PRICE_TYPE_DIALOG = "1";
    TextView service_name;
    EditText amount_edt;
    TextView hour_edt;
    TextView currencytext;
    LinearLayout hour_setter_layout;
    LinearLayout price_setter_layout;
    OnAmountDialougeListener onAmountDialougeListener;

    public SetAmountDialouge() {
    }

    public SetAmountDialouge(String name, String amount, String currency, String SELECTED_DIALOG_TYPE, OnAmountDialougeListener onAmountDialougeListener) {
        this.name = name;
        this.amount = amount;
        this.currency = currency;
        this.SELECTED_DIALOG_TYPE = SELECTED_DIALOG_TYPE;
        this.onAmountDialougeListener = onAmountDialougeListener;
    }

    // Entry points used by the shared click routers.
    public static void onPlusClicked(SetAmountDialouge dialog, View view) {
        dialog.plusClicked(view);
    }

    public static void onMinusClicked(SetAmountDialouge dialog, View view) {
        dialog.minusClicked(view);
    }

    public static void onSaveClicked(SetAmountDialouge dialog, View view) {
        dialog.saveClicked(view);
    }

    public static void onAddHourClicked(SetAmountDialouge dialog, View view) {
        dialog.addHourClicked(view);
    }

    public static void onMinusHourClicked(SetAmountDialouge dialog, View view) {
        dialog.minusHourClicked(view);
    }

    private void plusClicked(View view) {
        try {
            // Any occurrence of the currency text is removed before parsing. The sum is written
            // back in Double's string form, so "10" becomes "11.0".
            String amount = "" + amount_edt.getText().toString().replace("" + currency, "");
            amount_edt.setText((Double.parseDouble("" + amount) + 1) + "");
        } catch (Exception e) {
            // A value that does not parse shows the exception message as a toast and leaves the
            // text unchanged.
            Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void minusClicked(View view) {
        try {
            String amount = "" + amount_edt.getText().toString().replace("" + currency, "");
            // Steps down by 1, but not below 0, only while the value is above 0. For example,
            // "3.0" becomes "2.0", "0.5" becomes "0.0", and "0" is left as is.
            if (Double.parseDouble("" + amount) > 0) {
                amount_edt.setText(Math.max(0, Double.parseDouble("" + amount) - 1) + "");
            }

        } catch (Exception e) {
            Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like the step buttons, a non-numeric amount shows the exception message as a toast and the
     * dialog stays open. Amount and hours are both reported whichever mode is shown.
     */
    private void saveClicked(View view) {
        String amount = "" + amount_edt.getText().toString().replace("" + currency, "");
        // Removes spaces and then the localized hour label, so a count followed by a space and the
        // label reduces to just its digits.
        String hours = "" + hour_edt.getText().toString().replace(" ", "").replace("" + getActivity().getString(R.string.hour), "");
        double parsedAmount;
        try {
            // Only the amount is parsed; the hour text is passed on as a string without a check.
            parsedAmount = Double.parseDouble("" + amount);
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a listener the parsed value is dropped, but the sheet still closes.
        if (onAmountDialougeListener != null) {
            onAmountDialougeListener.onAmountSet(parsedAmount, "" + hours);
        }
        dismiss();
    }

    private void addHourClicked(View view) {
        String amount = "" + hour_edt.getText().toString().replace(" ", "").replace("" + getActivity().getString(R.string.hour), "");
        // Parses the count left after removing spaces and the label, adds 1 and writes it back
        // with a space and the label, so 1 becomes 2.
        hour_edt.setText((Integer.parseInt("" + amount) + 1) + " " + getActivity().getString(R.string.hour));
    }

    private void minusHourClicked(View view) {
        String amount = "" + hour_edt.getText().toString().replace(" ", "").replace("" + getActivity().getString(R.string.hour), "");
        // The lower bound is 1: 2 becomes 1, while 1 stays as it is.
        if (Integer.parseInt("" + amount) > 1) {
            hour_edt.setText((Integer.parseInt("" + amount) - 1) + " " + getActivity().getString(R.string.hour));
        }
    }

    public static SetAmountDialouge newInstance(String name, String amount, String currency, String SELECTED_DIALOG_TYPE, OnAmountDialougeListener onAmountDialougeListener) {
        return new SetAmountDialouge(name, amount, currency, SELECTED_DIALOG_TYPE, onAmountDialougeListener);
    }

    // Shows either the price setter or the hour setter
    private void setDialogType(String SELECTED_DIALOG_TYPE) {
        // Any other value, including null, changes neither section, so both keep the visibility
        // set in the layout.
        if (("" + PRICE_TYPE_DIALOG).equals(SELECTED_DIALOG_TYPE)) {
            hour_setter_layout.setVisibility(View.GONE);
            price_setter_layout.setVisibility(View.VISIBLE);
        } else if (("" + HOURLY_TYPE_DIALOG).equals(SELECTED_DIALOG_TYPE)) {
            hour_setter_layout.setVisibility(View.VISIBLE);
            price_setter_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_amount_bottom_dialog, container, false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        service_name = view.findViewById(R.id.service_name);
        amount_edt = view.findViewById(R.id.amount_edt);
        hour_edt = view.findViewById(R.id.hour_edt);
        currencytext = view.findViewById(R.id.currency);
        hour_setter_layout = view.findViewById(R.id.hour_setter_layout);
        price_setter_layout = view.findViewById(R.id.price_setter_layout);
        // Name and amount go through string concatenation, so a null shows as "null"; the currency
        // is set as is.
        service_name.setText("" + name);
        currencytext.setText(currency);
        amount_edt.setText("" + amount);
        // The hour count always starts at 1, in the same number, space and label form that the
        // hour buttons and save parse back.
        hour_edt.setText("" + 1 + " " + getActivity().getString(R.string.hour));


        String[] values = {"" + getString(R.string.set_fixed_charges), "" + getString(R.string.set_hourly_charges)};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Handlers are attached after the fields are found above, because every handler reads
        // amount_edt or hour_edt.
        view.findViewById(R.id.plus_button).setOnClickListener(this::plusClicked);
        view.findViewById(R.id.minus_btn).setOnClickListener(this::minusClicked);
        view.findViewById(R.id.save_button).setOnClickListener(this::saveClicked);
        view.findViewById(R.id.add_hour).setOnClickListener(this::addHourClicked);
        view.findViewById(R.id.minus_hour).setOnClickListener(this::minusHourClicked);

        // Runs last so the section shown matches the mode, whatever defaults were set above.
        setDialogType(SELECTED_DIALOG_TYPE);
    }



    public interface OnAmountDialougeListener {
        void onAmountSet(Double price, String hour);
    }
}
