/*
 * Wires the widgets of the second registration screen into the activity's fields and later clears
 * them. The two-argument constructor looks up each view by its layout id under a given root and
 * stores it in the matching field of the activity, and the one-argument form uses the activity
 * window's decor view as that root. unbind() reverses this work once by nulling every field that
 * was set. Binding must happen after the activity's layout has been inflated, and unbind() may be
 * called only once per instance.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

public class RegisterActivityPhaseTwo_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind(); it is null afterwards, which is how a repeated
     * unbind() is detected.
     */
    private RegisterActivityPhaseTwo target;

    /**
     * Searches the whole window, so setContentView must already have run; otherwise the first
     * lookup throws.
     */
    public RegisterActivityPhaseTwo_ViewBinding(RegisterActivityPhaseTwo target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is absent under source, or the view is not of the
     * requested class, ButterKnife throws an IllegalStateException whose message includes the
     * quoted field description, and the fields after that one are left unset.
     */
    public RegisterActivityPhaseTwo_ViewBinding(RegisterActivityPhaseTwo target, View source) {
        this.target = target;

        // Each field must be declared in the activity with a type that the class passed here can
        // be assigned to, because the result is stored directly in it.
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", RoundedImageView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.genderText = Utils.findRequiredViewAsType(source, R.id.gender_text, "field 'genderText'", TextView.class);
        target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.gender_radio_group, "field 'genderRadioGroup'", RadioGroup.class);
        target.smokerText = Utils.findRequiredViewAsType(source, R.id.smoker_text, "field 'smokerText'", TextView.class);
        target.smokerLayout = Utils.findRequiredViewAsType(source, R.id.smoker_layout, "field 'smokerLayout'", LinearLayout.class);
        target.website_text = Utils.findRequiredViewAsType(source, R.id.website_text, "field 'website_text'", EditText.class);
        target.layput_postal = Utils.findRequiredViewAsType(source, R.id.layput_postal, "field 'layput_postal'", LinearLayout.class);
        target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
        target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
        target.referalCodeEdt = Utils.findRequiredViewAsType(source, R.id.referal_code_edt, "field 'referalCodeEdt'", EditText.class);
        target.referalText = Utils.findRequiredViewAsType(source, R.id.referal_text, "field 'referalText'", TextView.class);
        target.areaHeaderText = Utils.findRequiredViewAsType(source, R.id.area_header_text, "field 'areaHeaderText'", TextView.class);
        target.website_header_text = Utils.findRequiredViewAsType(source, R.id.website_header_text, "field 'website_header_text'", TextView.class);
        target.llBackSignup = Utils.findRequiredViewAsType(source, R.id.ll_back_signup, "field 'llBackSignup'", LinearLayout.class);
        target.website_layout = Utils.findRequiredViewAsType(source, R.id.website_layout, "field 'website_layout'", LinearLayout.class);
        target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
        target.male_radio_button = Utils.findRequiredViewAsType(source, R.id.male_radio_button, "field 'male_radio_button'", RadioButton.class);
        target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceed_button, "field 'proceedButton'", Button.class);
        target.smokerRadioGroup = Utils.findRequiredViewAsType(source, R.id.smoker_radio_group, "field 'smokerRadioGroup'", RadioGroup.class);
        target.edtAddressLine = Utils.findRequiredViewAsType(source, R.id.edt_address_line, "field 'edtAddressLine'", EditText.class);
        target.tv_address_line = Utils.findRequiredViewAsType(source, R.id.tv_address_line, "field 'tv_address_line'", TextView.class);
        target.edtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edtCity'", EditText.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.tv_postal = Utils.findRequiredViewAsType(source, R.id.tv_postal, "field 'tv_postal'", TextView.class);
        target.edtPostalCode = Utils.findRequiredViewAsType(source, R.id.edt_postal_code, "field 'edtPostalCode'", EditText.class);
        // This is the last assignment; binding a new view needs both a line here and a matching
        // null assignment in unbind().
        target.allowPassengerSmokeCheckBox = Utils.findRequiredViewAsType(source, R.id.allow_passenger_smoke_check_box, "field 'allowPassengerSmokeCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Copies the reference into a local so the field can be cleared before the views are
        // released.
        RegisterActivityPhaseTwo target = this.target;
        // A second unbind() lands here because the first call nulled the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the view tree be reclaimed even if the activity object
        // outlives it; any code in the activity that reads these fields afterwards gets null.
        target.profileImage = null;
        target.root = null;
        target.genderText = null;
        target.genderRadioGroup = null;
        target.smokerText = null;
        target.smokerLayout = null;
        target.website_text = null;
        target.layput_postal = null;
        target.areaLayout = null;
        target.areaText = null;
        target.referalCodeEdt = null;
        target.referalText = null;
        target.areaHeaderText = null;
        target.website_header_text = null;
        target.llBackSignup = null;
        target.website_layout = null;
        target.spinKit = null;
        target.male_radio_button = null;
        target.proceedButton = null;
        target.smokerRadioGroup = null;
        target.edtAddressLine = null;
        target.tv_address_line = null;
        target.edtCity = null;
        target.tv_city = null;
        target.tv_postal = null;
        target.edtPostalCode = null;
        target.allowPassengerSmokeCheckBox = null;
    }
}
