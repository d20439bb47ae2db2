/*
 * Connects AddVehicleActivity's view fields to the views in its layout, and later disconnects
 * them. The constructor looks up each view by id, checks its type and stores it in the matching
 * activity field. unbind sets every one of those fields back to null and may run only once.
 * Between the two calls the activity can use its fields directly; after unbind, any access to them
 * sees null.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AddVehicleActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. Non-null from construction until unbind, and unbind
   * uses it to detect a second call.
   */
  private AddVehicleActivity target;
  
  /**
   * Searches the activity's window decor view, so it only finds the views once the activity has
   * set its content view. Called earlier, the first required lookup fails and nothing is bound.
   */
  public AddVehicleActivity_ViewBinding(AddVehicleActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  /**
   * Each lookup finds the view by id under the given root and checks it against the stated class.
   * A missing view or one of another type stops construction with an exception whose message
   * carries the quoted field description, and the fields assigned before that point remain set.
   */
  public AddVehicleActivity_ViewBinding(AddVehicleActivity target, View view) {
    this.target = target;
    // The quoted text only labels error messages; the lookup itself uses the R.id value alone.
    target.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", LinearLayout.class);
    target.vehicleHeaderText = Utils.findRequiredViewAsType(view, R.id.vehicle_header_text, "field 'vehicleHeaderText'", TextView.class);
    target.vehicleTypeLayout = Utils.findRequiredViewAsType(view, R.id.vehicle_type_layout, "field 'vehicleTypeLayout'", LinearLayout.class);
    target.vehicleMakeHeaderText = Utils.findRequiredViewAsType(view, R.id.vehicle_make_header_text, "field 'vehicleMakeHeaderText'", TextView.class);
    target.vehicleMakeLayout = Utils.findRequiredViewAsType(view, R.id.vehicle_make_layout, "field 'vehicleMakeLayout'", LinearLayout.class);
    target.vehicleMakeTextEnable = Utils.findRequiredViewAsType(view, R.id.vehicle_make_text_enable, "field 'vehicleMakeTextEnable'", EditText.class);
    target.vehicleModelTextEnable = Utils.findRequiredViewAsType(view, R.id.vehicle_model_text_enable, "field 'vehicleModelTextEnable'", EditText.class);
    target.vehicleModelHeaderText = Utils.findRequiredViewAsType(view, R.id.vehicle_model_header_text, "field 'vehicleModelHeaderText'", TextView.class);
    target.vehicleModelLayout = Utils.findRequiredViewAsType(view, R.id.vehicle_model_layout, "field 'vehicleModelLayout'", LinearLayout.class);
    // Field names and ids need not match. rootView comes from R.id.root, and further down
    // vehicleNumberPhotoText comes from vehicle_number_pgoto_text and acNonAcLayout from
    // ac_non_ac_ayout. Renaming a layout id therefore means changing the R.id reference here, not
    // the field name.
    target.rootView = Utils.findRequiredViewAsType(view, R.id.root, "field 'rootView'", LinearLayout.class);
    target.proceedButton = Utils.findRequiredViewAsType(view, R.id.proceed_button, "field 'proceedButton'", Button.class);
    target.butonLayout = Utils.findRequiredViewAsType(view, R.id.buton_layout, "field 'butonLayout'", LinearLayout.class);
    target.loadingBarLayout = Utils.findRequiredViewAsType(view, R.id.loading_bar_layout, "field 'loadingBarLayout'", LinearLayout.class);
    target.vechileTypeText = Utils.findRequiredViewAsType(view, R.id.vechile_type_text, "field 'vechileTypeText'", TextView.class);
    target.vehicleMakeText = Utils.findRequiredViewAsType(view, R.id.vehicle_make_text, "field 'vehicleMakeText'", TextView.class);
    target.vehicleModelText = Utils.findRequiredViewAsType(view, R.id.vehicle_model_text, "field 'vehicleModelText'", TextView.class);
    target.vehicleText = Utils.findRequiredViewAsType(view, R.id.vehicle_text, "field 'vehicleText'", TextView.class);
    target.vehicleNumberEdt = Utils.findRequiredViewAsType(view, R.id.vehicle_number_edt, "field 'vehicleNumberEdt'", EditText.class);
    target.vehiclePhotoText = Utils.findRequiredViewAsType(view, R.id.vehicle_photo_text, "field 'vehiclePhotoText'", TextView.class);
    target.vehicleNumberPhotoText = Utils.findRequiredViewAsType(view, R.id.vehicle_number_pgoto_text, "field 'vehicleNumberPhotoText'", TextView.class);
    // Both photo views must be RoundedImageView in the layout. A plain ImageView with the same id
    // would fail the type check.
    target.vehicleImageView = Utils.findRequiredViewAsType(view, R.id.vehicle_image_view, "field 'vehicleImageView'", RoundedImageView.class);
    target.vehicleNumberPlateImageView = Utils.findRequiredViewAsType(view, R.id.vehicle_number_plate_image_view, "field 'vehicleNumberPlateImageView'", RoundedImageView.class);
    target.vehicleModelDropImage = Utils.findRequiredViewAsType(view, R.id.vehicle_model_drop_image, "field 'vehicleModelDropImage'", ImageView.class);
    // Checked as the spin-kit view class, so the layout must declare that widget under this id.
    target.vehicleModelSpinKit = Utils.findRequiredViewAsType(view, R.id.vehicle_model_spin_kit, "field 'vehicleModelSpinKit'", SpinKitView.class);
    target.dateregisterText = Utils.findRequiredViewAsType(view, R.id.date_register_text, "field 'dateregisterText'", TextView.class);
    target.dateexpiryText = Utils.findRequiredViewAsType(view, R.id.date_expiry_text, "field 'dateexpiryText'", TextView.class);
    target.registerDateLayout = Utils.findRequiredViewAsType(view, R.id.register_date_layout, "field 'registerDateLayout'", LinearLayout.class);
    target.expiryDateLayout = Utils.findRequiredViewAsType(view, R.id.expiry_date_layout, "field 'expiryDateLayout'", LinearLayout.class);
    target.expiryDateHeadText = Utils.findRequiredViewAsType(view, R.id.expiry_date_head_text, "field 'expiryDateHeadText'", TextView.class);
    target.registerDateHeadText = Utils.findRequiredViewAsType(view, R.id.register_date_head_text, "field 'registerDateHeadText'", TextView.class);
    target.vehicleColorEdt = Utils.findRequiredViewAsType(view, R.id.vehicle_color_edt, "field 'vehicleColorEdt'", EditText.class);
    target.babySeatsSwitch = Utils.findRequiredViewAsType(view, R.id.baby_seats_switch, "field 'babySeatsSwitch'", Switch.class);
    target.wheelChairSwitch = Utils.findRequiredViewAsType(view, R.id.wheel_chair_switch, "field 'wheelChairSwitch'", Switch.class);
    target.acNonAcSwitch = Utils.findRequiredViewAsType(view, R.id.ac_non_ac_switch, "field 'acNonAcSwitch'", Switch.class);
    // Despite the field name, the view is checked only as a TextView. Any TextView subclass in the
    // layout passes, and the field must be declared as TextView or a supertype of it.
    target.vehcileCodeButton = Utils.findRequiredViewAsType(view, R.id.vehcile_code_button, "field 'vehcileCodeButton'", TextView.class);
    target.beabySeatsLayout = Utils.findRequiredViewAsType(view, R.id.beaby_seats_layout, "field 'beabySeatsLayout'", LinearLayout.class);
    target.wheelChairLayout = Utils.findRequiredViewAsType(view, R.id.wheel_chair_layout, "field 'wheelChairLayout'", LinearLayout.class);
    target.acNonAcLayout = Utils.findRequiredViewAsType(view, R.id.ac_non_ac_ayout, "field 'acNonAcLayout'", LinearLayout.class);
  }
  
  /**
   * Releases the view references so the activity no longer holds them. A second call throws
   * IllegalStateException instead of running twice.
   */
  public void unbind() {
    AddVehicleActivity addVehicleActivity = this.target;
    if (addVehicleActivity != null) {
      // target is cleared before the fields, so a second call sees null and throws, whether or not
      // the activity's fields were reassigned in between.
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
    // Reached only when target is already null, which happens after a previous unbind.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
