/*
 * Connects the settings screen's profile, identity, upgrade-switch, rating and navigation widgets
 * to the activity's fields, and disconnects them on unbind(). Construction walks a fixed list of
 * layout ids under a root view, which defaults to the activity window's decor view, and assigns
 * each view found to the matching field. unbind() first clears the stored activity and then every
 * one of those fields. The layout must already be inflated when binding starts, and a binding
 * instance can be unbound only once.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); its null state guards against a second unbind().
     */
    private SettingsActivity target;

    /**
     * Uses the decor view as the root, so every id below must exist somewhere in the window's
     * current content.
     */
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException, naming the quoted field, when the id is
     * missing under source or the view cannot be cast to the given class; assignments after the
     * failing one are never made.
     */
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.provider_id_layout = Utils.findRequiredViewAsType(source, R.id.provider_id_layout, "field 'provider_id_layout'", LinearLayout.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", RoundedImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", TextView.class);
        target.usrPhone = Utils.findRequiredViewAsType(source, R.id.usr_phone, "field 'usrPhone'", TextView.class);
        target.developerLayout = Utils.findRequiredViewAsType(source, R.id.developer_layout, "field 'developerLayout'", LinearLayout.class);
        target.workModeImage = Utils.findRequiredViewAsType(source, R.id.work_mode_image, "field 'workModeImage'", ImageView.class);
        target.employeId = Utils.findRequiredViewAsType(source, R.id.employe_id, "field 'employeId'", TextView.class);
        target.ats_id = Utils.findRequiredViewAsType(source, R.id.ats_id, "field 'ats_id'", TextView.class);
        // Field and id names differ here and on the next line (paymnetslip from paymnet_slip,
        // nifSettings from tv_nif_settings), so renaming either side means editing this line by
        // hand.
        target.paymnetslip = Utils.findRequiredViewAsType(source, R.id.paymnet_slip, "field 'paymnetslip'", TextView.class);
        target.nifSettings = Utils.findRequiredViewAsType(source, R.id.tv_nif_settings, "field 'nifSettings'", TextView.class);
        target.segment_setup_text = Utils.findRequiredViewAsType(source, R.id.segment_setup_text, "field 'segment_setup_text'", TextView.class);
        target.referal_code_text = Utils.findRequiredViewAsType(source, R.id.referal_code_text, "field 'referal_code_text'", TextView.class);
        target.bankDetails = Utils.findRequiredViewAsType(source, R.id.bank_details, "field 'bankDetails'", TextView.class);
        target.handymanSettingLayout = Utils.findRequiredViewAsType(source, R.id.handyman_setting_layout, "field 'handymanSettingLayout'", LinearLayout.class);
        target.autoUpgradLayout = Utils.findRequiredViewAsType(source, R.id.auto_upgrad_layout, "field 'autoUpgradLayout'", LinearLayout.class);
        target.manualUpgradLayout = Utils.findRequiredViewAsType(source, R.id.manual_upgrad_layout, "field 'manualUpgradLayout'", LinearLayout.class);
        target.cameraIcon = Utils.findRequiredViewAsType(source, R.id.camera_icon, "field 'cameraIcon'", ImageView.class);
        target.imageProgress = Utils.findRequiredViewAsType(source, R.id.image_progress, "field 'imageProgress'", ProgressBar.class);
        target.auto_upgrad_progress = Utils.findRequiredViewAsType(source, R.id.auto_upgrad_progress, "field 'auto_upgrad_progress'", ProgressBar.class);
        target.manual_upgrad_progress = Utils.findRequiredViewAsType(source, R.id.manual_upgrad_progress, "field 'manual_upgrad_progress'", ProgressBar.class);
        target.workAreaBtn = Utils.findRequiredViewAsType(source, R.id.work_area_btn, "field 'workAreaBtn'", TextView.class);
        target.versionDate = Utils.findRequiredViewAsType(source, R.id.version_date, "field 'versionDate'", TextView.class);
        // The field autoUpgradeSwitch is looked up under the id auot_upgrade_switch, so the layout
        // must keep that exact id spelling for this lookup to succeed.
        target.autoUpgradeSwitch = Utils.findRequiredViewAsType(source, R.id.auot_upgrade_switch, "field 'autoUpgradeSwitch'", SwitchCompat.class);
        target.manualUpgradeSwitch = Utils.findRequiredViewAsType(source, R.id.manual_upgrade_switch, "field 'manualUpgradeSwitch'", SwitchCompat.class);
        // All three switches are SwitchCompat, so the layout must use that widget class or a
        // subclass rather than the platform Switch; otherwise the typed lookup throws.
        target.addMoneySwitch = Utils.findRequiredViewAsType(source, R.id.add_money_switch, "field 'addMoneySwitch'", SwitchCompat.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", TextView.class);
        target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
        // This is the last binding; adding a view requires a matching line here and a null
        // assignment at the end of unbind().
        target.manageVehicleText = Utils.findRequiredViewAsType(source, R.id.manage_vehicle_text, "field 'manageVehicleText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Taken into a local so the stored reference can be cleared before the fields are
        // released.
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes any later unbind() fail at the check above instead of nulling
        // the fields again.
        this.target = null;

        // Removing these references stops the activity from holding on to the view hierarchy after
        // unbinding; code that still reads the fields then sees null.
        target.rootView = null;
        target.provider_id_layout = null;
        target.userImage = null;
        target.userName = null;
        target.userEmail = null;
        target.usrPhone = null;
        target.developerLayout = null;
        target.workModeImage = null;
        target.employeId = null;
        target.ats_id = null;
        target.paymnetslip = null;
        target.nifSettings = null;
        target.segment_setup_text = null;
        target.referal_code_text = null;
        target.bankDetails = null;
        target.handymanSettingLayout = null;
        target.autoUpgradLayout = null;
        target.manualUpgradLayout = null;
        target.cameraIcon = null;
        target.imageProgress = null;
        target.auto_upgrad_progress = null;
        target.manual_upgrad_progress = null;
        target.workAreaBtn = null;
        target.versionDate = null;
        target.autoUpgradeSwitch = null;
        target.manualUpgradeSwitch = null;
        target.addMoneySwitch = null;
        target.edit_phone = null;
        target.edit_email = null;
        target.back = null;
        target.rating = null;
        target.manageVehicleText = null;
    }
}
