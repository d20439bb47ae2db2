/*
 * Connects the view fields of MainScreenActionbar to the views found by id under a source view,
 * and clears them again on unbind. Each lookup is required, so the source's layout must already
 * contain every id with the matching view type. unbind sets the same fields back to null and can
 * run only once per binding.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * Binds the views of the main screen action bar using ButterKnife.
 *
 */
public class MainScreenActionbar_ViewBinding implements Unbinder{
  /**
   * Becomes null after unbind, which is how a second call is detected.
   */
  private MainScreenActionbar target;

  /**
   * Searches the action bar itself, so its own layout must already be inflated when this runs.
   */
  public MainScreenActionbar_ViewBinding(MainScreenActionbar target){
    this(target, target);
  }

  /**
   * Each field gets the view with the given id, cast to the given class. The quoted text names the
   * field in the error that findRequiredViewAsType raises when a view is missing or has another
   * type. One bad id stops the binding at that line, and later fields stay unset.
   */
  public MainScreenActionbar_ViewBinding(MainScreenActionbar target,View source){
    this.target = target;

    // The fields are assigned directly from this class, so they cannot be private in
    // MainScreenActionbar.
    target.drawerHeaderImage  = Utils.findRequiredViewAsType(source, R.id.drawer_header,
      "field 'drawerHeaderImage'", ImageView.class);
    target.bookingCount       = Utils.findRequiredViewAsType(source, R.id.booking_count,
      "field 'bookingCount'", TextView.class);
    target.bottomSheet        = Utils.findRequiredViewAsType(source, R.id.bottom_sheet,
      "field 'bottomSheet'", LinearLayout.class);
    target.root               = Utils.findRequiredViewAsType(source, R.id.root,
      "field 'root'", LinearLayout.class);
    target.placeHolderView    = Utils.findRequiredViewAsType(source, R.id.place_holder_view,
      "field 'placeHolderView'", PlaceHolderView.class);
    target.topLayoutt         = Utils.findRequiredViewAsType(source, R.id.top_laupit,
      "field 'topLayoutt'", LinearLayout.class);
    target.bottomLayout       = Utils.findRequiredViewAsType(source, R.id.bottom_layout,
      "field 'bottomLayout'", LinearLayout.class);
    // The six containers one to six come from ids with the same names.
    target.one                = Utils.findRequiredViewAsType(source, R.id.one,
      "field 'one'", LinearLayout.class);
    target.two                = Utils.findRequiredViewAsType(source, R.id.two,
      "field 'two'", LinearLayout.class);
    target.three              = Utils.findRequiredViewAsType(source, R.id.three,
      "field 'three'", LinearLayout.class);
    target.four               = Utils.findRequiredViewAsType(source, R.id.four,
      "field 'four'", LinearLayout.class);
    target.five               = Utils.findRequiredViewAsType(source, R.id.five,
      "field 'five'", LinearLayout.class);
    target.six                = Utils.findRequiredViewAsType(source, R.id.six,
      "field 'six'", LinearLayout.class);
    target.femaleButton       = Utils.findRequiredViewAsType(source, R.id.female_button,
      "field 'femaleButton'", RelativeLayout.class);
    target.worInfoLayout      = Utils.findRequiredViewAsType(source, R.id.wor_info_layout,
      "field 'worInfoLayout'", LinearLayout.class);
    target.workSetterLayout   = Utils.findRequiredViewAsType(source, R.id.work_Setter_layout,
      "field 'workSetterLayout'", LinearLayout.class);
    target.dutyLayout         = Utils.findRequiredViewAsType(source, R.id.duty_layout,
      "field 'dutyLayout'", LinearLayout.class);
    target.tipsLayout         = Utils.findRequiredViewAsType(source, R.id.tips_layout,
      "field 'tipsLayout'", LinearLayout.class);
    target.totalEarning       = Utils.findRequiredViewAsType(source, R.id.totalEarning,
      "field 'totalEarning'", TextView.class);
    target.totalTrip          = Utils.findRequiredViewAsType(source, R.id.totalTrip,
      "field 'totalTrip'", TextView.class);
    target.workPeriod         = Utils.findRequiredViewAsType(source, R.id.workPeriod,
      "field 'workPeriod'", TextView.class);
    target.workImage          = Utils.findRequiredViewAsType(source, R.id.work_image,
      "field 'workImage'", ImageView.class);
    target.workSegmentName    = Utils.findRequiredViewAsType(source, R.id.work_segment_name,
      "field 'workSegmentName'", TextView.class);
    target.workVehicleInfo    = Utils.findRequiredViewAsType(source, R.id.work_vehicle_info,
      "field 'workVehicleInfo'", TextView.class);
    target.workServicesInfo   = Utils.findRequiredViewAsType(source, R.id.work_services_info,
      "field 'workServicesInfo'", TextView.class);
    target.onlineOfflineText  = Utils.findRequiredViewAsType(source, R.id.online_offline_text,
      "field 'onlineOfflineText'", TextView.class);
    // Bound as a ToggleButton, so the layout must use a ToggleButton or a subclass of it for this
    // id.
    target.switchButton       = Utils.findRequiredViewAsType(source, R.id.switch_button,
      "field 'switchButton'", ToggleButton.class);
    target.fragContainer      = Utils.findRequiredViewAsType(source, R.id.frag_container,
      "field 'fragContainer'", LinearLayout.class);
    target.gpsLayout          = Utils.findRequiredViewAsType(source, R.id.gps_layout,
      "field 'gpsLayout'", LinearLayout.class);
    target.notificationCount  = Utils.findRequiredViewAsType(source, R.id.notification_count,
      "field 'notificationCount'", TextView.class);
    target.gpsTurnOnButton    = Utils.findRequiredViewAsType(source, R.id.gps_turn_on_button,
      "field 'gpsTurnOnButton'", TextView.class);
  }

  /**
   * Clears all bound views; fails if they were already cleared.
   */
  @Override
  public void unbind(){
    // Kept in a local so the view fields can still be cleared after the target field is set to
    // null.
    MainScreenActionbar target = this.target;

    // A second unbind throws here because the first one already nulled the target.
    if(target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Clearing each field lets the views be released with the layout, and any code in
    // MainScreenActionbar that runs after unbind finds null in all of them. This list must match
    // the constructor: a field bound there but not cleared here keeps its view.
    target.drawerHeaderImage  = null;
    target.bookingCount       = null;
    target.bottomSheet        = null;
    target.root               = null;
    target.placeHolderView    = null;
    target.topLayoutt         = null;
    target.bottomLayout       = null;
    target.one                = null;
    target.two                = null;
    target.three              = null;
    target.four               = null;
    target.five               = null;
    target.six                = null;
    target.femaleButton       = null;
    target.worInfoLayout      = null;
    target.workSetterLayout   = null;
    target.dutyLayout         = null;
    target.tipsLayout         = null;
    target.totalEarning       = null;
    target.totalTrip          = null;
    target.workPeriod         = null;
    target.workImage          = null;
    target.workSegmentName    = null;
    target.workVehicleInfo    = null;
    target.workServicesInfo   = null;
    target.onlineOfflineText  = null;
    target.switchButton       = null;
    target.fragContainer      = null;
    target.gpsLayout          = null;
    target.notificationCount  = null;
    target.gpsTurnOnButton    = null;
  }
}
