package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AddVehicleActivity_ViewBinding implements Unbinder {
  private AddVehicleActivity target;
  
  /**
   * Binds against the window's decor view, so every id below must be found somewhere in the
   * activity's whole content tree.
   */
  public AddVehicleActivity_ViewBinding(AddVehicleActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  /**
   * Each lookup pairs a layout id with the field it fills; the ids must match the layout file
   * exactly as spelled there, even where they differ from the field name.
   */
  public AddVehicleActivity_ViewBinding(AddVehicleActivity target, View view) {
    this.target = target;
    target.back = ViewFinder.findViewAsType(view, R.id.back, "field 'back'", LinearLayout.class);
    target.vehicleHeaderText = ViewFinder.findViewAsType(view, R.id.vehicle_header_text, "field 'vehicleHeaderText'", TextView.class);
    target.vehicleTypeLayout = ViewFinder.findViewAsType(view, R.id.vehicle_type_layout, "field 'vehicleTypeLayout'", LinearLayout.class);
    target.vehicleMakeHeaderText = ViewFinder.findViewAsType(view, R.id.vehicle_make_header_text, "field 'vehicleMakeHeaderText'", TextView.class);
    target.vehicleMakeLayout = ViewFinder.findViewAsType(view, R.id.vehicle_make_layout, "field 'vehicleMakeLayout'", LinearLayout.class);
    target.vehicleMakeTextEnable = ViewFinder.findViewAsType(view, R.id.vehicle_make_text_enable, "field 'vehicleMakeTextEnable'", EditText.class);
    target.vehicleModelTextEnable = ViewFinder.findViewAsType(view, R.id.vehicle_model_text_enable, "field 'vehicleModelTextEnable'", EditText.class);
    target.vehicleModelHeaderText = ViewFinder.findViewAsType(view, R.id.vehicle_model_header_text, "field 'vehicleModelHeaderText'", TextView.class);
    target.vehicleModelLayout = ViewFinder.findViewAsType(view, R.id.vehicle_model_layout, "field 'vehicleModelLayout'", LinearLayout.class);
    target.rootView = ViewFinder.findViewAsType(view, R.id.root, "field 'rootView'", LinearLayout.class);
    target.proceedButton = ViewFinder.findViewAsType(view, R.id.proceed_button, "field 'proceedButton'", Button.class);
    target.butonLayout = ViewFinder.findViewAsType(view, R.id.buton_layout, "field 'butonLayout'", LinearLayout.class);
    target.loadingBarLayout = ViewFinder.findViewAsType(view, R.id.loading_bar_layout, "field 'loadingBarLayout'", LinearLayout.class);
    target.vechileTypeText = ViewFinder.findViewAsType(view, R.id.vechile_type_text, "field 'vechileTypeText'", TextView.class);
    target.vehicleMakeText = ViewFinder.findViewAsType(view, R.id.vehicle_make_text, "field 'vehicleMakeText'", TextView.class);
    target.vehicleModelText = ViewFinder.findViewAsType(view, R.id.vehicle_model_text, "field 'vehicleModelText'", TextView.class);
    target.vehicleText = ViewFinder.findViewAsType(view, R.id.vehicle_text, "field 'vehicleText'", TextView.class);
    target.vehicleNumberEdt = ViewFinder.findViewAsType(view, R.id.vehicle_number_edt, "field 'vehicleNumberEdt'", EditText.class);
    target.vehiclePhotoText = ViewFinder.findViewAsType(view, R.id.vehicle_photo_text, "field 'vehiclePhotoText'", TextView.class);
    // The id spelling here differs from the field name and must stay as it is in the layout.
    target.vehicleNumberPhotoText = ViewFinder.findViewAsType(view, R.id.vehicle_number_pgoto_text, "field 'vehicleNumberPhotoText'", TextView.class);
    target.vehicleImageView = ViewFinder.findViewAsType(view, R.id.vehicle_image_view, "field 'vehicleImageView'", RoundedImageView.class);
    target.vehicleNumberPlateImageView = ViewFinder.findViewAsType(view, R.id.vehicle_number_plate_image_view, "field 'vehicleNumberPlateImageView'", RoundedImageView.class);
    target.vehicleModelDropImage = ViewFinder.findViewAsType(view, R.id.vehicle_model_drop_image, "field 'vehicleModelDropImage'", ImageView.class);
    target.vehicleModelSpinKit = ViewFinder.findViewAsType(view, R.id.vehicle_model_spin_kit, "field 'vehicleModelSpinKit'", SpinKitView.class);
    target.dateregisterText = ViewFinder.findViewAsType(view, R.id.date_register_text, "field 'dateregisterText'", TextView.class);
    target.dateexpiryText = ViewFinder.findViewAsType(view, R.id.date_expiry_text, "field 'dateexpiryText'", TextView.class);
    target.registerDateLayout = ViewFinder.findViewAsType(view, R.id.register_date_layout, "field 'registerDateLayout'", LinearLayout.class);
    target.expiryDateLayout = ViewFinder.findViewAsType(view, R.id.expiry_date_layout, "field 'expiryDateLayout'", LinearLayout.class);
    target.expiryDateHeadText = ViewFinder.findViewAsType(view, R.id.expiry_date_head_text, "field 'expiryDateHeadText'", TextView.class);
    target.registerDateHeadText = ViewFinder.findViewAsType(view, R.id.register_date_head_text, "field 'registerDateHeadText'", TextView.class);
    target.vehicleColorEdt = ViewFinder.findViewAsType(view, R.id.vehicle_color_edt, "field 'vehicleColorEdt'", EditText.class);
    target.babySeatsSwitch = ViewFinder.findViewAsType(view, R.id.baby_seats_switch, "field 'babySeatsSwitch'", Switch.class);
    target.wheelChairSwitch = ViewFinder.findViewAsType(view, R.id.wheel_chair_switch, "field 'wheelChairSwitch'", Switch.class);
    target.acNonAcSwitch = ViewFinder.findViewAsType(view, R.id.ac_non_ac_switch, "field 'acNonAcSwitch'", Switch.class);
    target.vehcileCodeButton = ViewFinder.findViewAsType(view, R.id.vehcile_code_button, "field 'vehcileCodeButton'", TextView.class);
    target.beabySeatsLayout = ViewFinder.findViewAsType(view, R.id.beaby_seats_layout, "field 'beabySeatsLayout'", LinearLayout.class);
    target.wheelChairLayout = ViewFinder.findViewAsType(view, R.id.wheel_chair_layout, "field 'wheelChairLayout'", LinearLayout.class);
    // Same as above: the id keeps the layout's spelling, not the field's.
    target.acNonAcLayout = ViewFinder.findViewAsType(view, R.id.ac_non_ac_ayout, "field 'acNonAcLayout'", LinearLayout.class);
  }
  
  /**
   * Releases every view reference so the activity stops holding onto its views after teardown.
   */
  public void unbind() {
    AddVehicleActivity addVehicleActivity = this.target;
    if (addVehicleActivity != null) {
      // The target is cleared before the fields, so a second call finds it null and throws instead
      // of clearing twice.
      this.target = null;
      addVehicleActivity.back = null;
      addVehicleActivity.vehicleHeaderText = null;
      addVehicleActivity.vehicleTypeLayout = null;
      addVehicleActivity.vehicleMakeHeaderText = null;
      addVehicleActivity.vehicleMakeLayout = null;
      addVehicleActivity.vehicleMakeTextEnable = null;
      addVehicleActivity.vehicleModelTextEnable = null;
      addVehicleActivity.vehicleModelHeaderText = null;
      addVehicleActivity.vehicleModelLayout = null;
      addVehicleActivity.rootView = null;
      addVehicleActivity.proceedButton = null;
      addVehicleActivity.butonLayout = null;
      addVehicleActivity.loadingBarLayout = null;
      addVehicleActivity.vechileTypeText = null;
      addVehicleActivity.vehicleMakeText = null;
      addVehicleActivity.vehicleModelText = null;
      addVehicleActivity.vehicleText = null;
      addVehicleActivity.vehicleNumberEdt = null;
      addVehicleActivity.vehiclePhotoText = null;
      addVehicleActivity.vehicleNumberPhotoText = null;
      addVehicleActivity.vehicleImageView = null;
      addVehicleActivity.vehicleNumberPlateImageView = null;
      addVehicleActivity.vehicleModelDropImage = null;
      addVehicleActivity.vehicleModelSpinKit = null;
      addVehicleActivity.dateregisterText = null;
      addVehicleActivity.dateexpiryText = null;
      addVehicleActivity.registerDateLayout = null;
      addVehicleActivity.expiryDateLayout = null;
      addVehicleActivity.expiryDateHeadText = null;
      addVehicleActivity.registerDateHeadText = null;
      addVehicleActivity.vehicleColorEdt = null;
      addVehicleActivity.babySeatsSwitch = null;
      addVehicleActivity.wheelChairSwitch = null;
      addVehicleActivity.acNonAcSwitch = null;
      addVehicleActivity.vehcileCodeButton = null;
      addVehicleActivity.beabySeatsLayout = null;
      addVehicleActivity.wheelChairLayout = null;
      addVehicleActivity.acNonAcLayout = null;
      return;
    } 
    // Reached only when unbind was already called once on this binding.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
