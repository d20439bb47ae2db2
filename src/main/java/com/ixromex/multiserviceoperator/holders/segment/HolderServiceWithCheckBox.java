/*
 * Shows one service as a row with a checkbox, description, rate and edit button, and keeps
 * SegmentSetupActivity.SELECTED_SERVICES, a map shared across rows, in step with the user's picks.
 * The map is keyed by the service id as a string and holds a Triple of amount, price type or "1",
 * and a third value. setDataAccordingly rebuilds the row from the model and that map on each bind,
 * then attaches the checkbox listener that adds or removes the entry. onEditbuttonClick stores a
 * custom amount entered in a dialog. The view fields are filled by a binder before either method
 * runs.
 */
package com.ixromex.multiserviceoperator.holders.segment;


import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.segmentsetup.SegmentSetupActivity;
import com.ixromex.multiserviceoperator.dialogs.SetAmountDialouge;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelSpcificSegments;
import com.mindorks.placeholderview.annotations.Layout;

import kotlin.Triple;

@Layout(R.layout.holder_service_with_check_box)
public class HolderServiceWithCheckBox {


    /**
     * Package-private so the binders in this package can assign and clear these view fields.
     */
    CheckBox checkBox;

    TextView serviceName;

    TextView serviceDescription;

    TextView serviceRate;


    RelativeLayout editButton;




    private Context context;

    private FragmentManager supportFragmentManager;
    private SessionManager sessionManager;
    /**
     * Model for this row; "" + getId() is its key in the shared selection map.
     */
    private ModelSpcificSegments.DataBean.ArrServicesBean mData;
    private String priceType;
    private String priceOwnerType;
    private String currency;
    /**
     * Tracked per holder instance, so a new holder built for the same service applies the model's
     * preselection again.
     */
    private boolean preselectApplied;

    /**
     * Stores references only; the views are not bound yet at this point.
     */
    public HolderServiceWithCheckBox(Context context, SessionManager sessionManager, ModelSpcificSegments.DataBean.ArrServicesBean data,
                                     String currency,FragmentManager supportFragmentManager,String price_type,String priceOwnerType) {

        this.context = context;
        mData = data;
        this.sessionManager = sessionManager;
        this.supportFragmentManager=supportFragmentManager;

        this.priceType=price_type;
        this.currency = currency;
        this.priceOwnerType = priceOwnerType;

    }

    public void onEditbuttonClick() {

        // The dialog is prefilled with the model amount, not with any amount already stored in the
        // map for this service.
        SetAmountDialouge.newInstance(mData.getName(), "" + mData.getAmount(), "" + currency, SetAmountDialouge.PRICE_TYPE_DIALOG, new SetAmountDialouge.OnAmountDialougeListener() {
            @Override
            public void onAmountSet(Double amount, String note) {

                // setChecked(true) may fire the checked listener, which stores the model amount;
                // the put after it then overwrites that entry. For example, entering 75.5 with
                // note n stores ("75.5", "1", "n"), and a null note is stored as "null".
                serviceRate.setText(currency + " " + amount);
                checkBox.setChecked(true);
                SegmentSetupActivity.SELECTED_SERVICES.put(
                  "" + mData.getId(),
                  new Triple<>(
                    "" + amount, "1", "" + note
                  )
                );

            }
        }).show(supportFragmentManager,"SET-AMOUNT");


    }

    public void setDataAccordingly() {

        // With the listener detached, the setChecked calls below restore state without writing to
        // or removing from the shared map.
        checkBox.setOnCheckedChangeListener(null);
        serviceName.setText("" + mData.getName());
        serviceDescription.setText("Price card ID: " + mData.getSegment_price_card_id() + " service type ID: " + mData.getId());

        // A stored entry takes priority over the catalogue amount. For example, currency C with
        // stored first value "75.5" shows "C 75.5".
        if (SegmentSetupActivity.SELECTED_SERVICES.containsKey("" + mData.getId())) {
            serviceRate.setText(currency + " " + ((Triple<?, ?, ?>) SegmentSetupActivity.SELECTED_SERVICES.get("" + mData.getId())).getFirst());
        }

        // If the service has no stored entry, the catalogue amount is shown instead.
        if (SegmentSetupActivity.SELECTED_SERVICES.containsKey("" + mData.getId())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
            serviceRate.setText(currency + " " + mData.getAmount());
        }


        // Hides the rate in DRIVE work mode or when priceType is "2", whatever text was set above.
        if (sessionManager.getWorkMode().equals("DRIVE") || priceType.equals("2")) {
            serviceRate.setVisibility(android.view.View.GONE);
        } else {
            serviceRate.setVisibility(android.view.View.VISIBLE);
        }


        // A preselected service seeds the map from the model on its first bind only, so later
        // edits through the dialog or unchecking are kept.
        if (mData.isSelected() && !preselectApplied) {
            preselectApplied = true;
            checkBox.setChecked(true);
            // The listener is still detached, so only this explicit put records the preselection.
            // It uses the same triple shape as checking the box.
            SegmentSetupActivity.SELECTED_SERVICES.put(
              "" + mData.getId(),
              new Triple<>(
                "" + mData.getAmount(),
                "" + mData.getPrice_type(),
                "" + mData.getMin_hours_to_be_charged()
              )
            );
        }

        // Attached last, so it reacts only to later changes, such as user taps or the dialog's
        // setChecked, and not to the state restored above. Unchecking drops any custom amount, and
        // checking again stores the model amount.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (isChecked) {

                    SegmentSetupActivity.SELECTED_SERVICES.put("" + mData.getId(), new Triple<>("" + mData.getAmount(), "" + mData.getPrice_type(), "" + mData.getMin_hours_to_be_charged()));

                } else {
                    SegmentSetupActivity.SELECTED_SERVICES.remove("" + mData.getId());
                }

            }
        });


        // Outside drive mode with owner pricing, other price types keep the button as it is
        if (!sessionManager.getWorkMode().equals("DRIVE") && priceOwnerType.equals("2")) {

            // For "1" the button is made visible, and the return below keeps it so.
            if (priceType.equals("1")) {

                editButton.setVisibility(android.view.View.VISIBLE);

            }

            if (!priceType.equals("2") && !priceType.equals("")) {
                return;
            }

        }

        // Reached in DRIVE mode, when priceOwnerType is not "2", or when priceType is "2" or
        // empty.
        editButton.setVisibility(android.view.View.GONE);

    }
}
