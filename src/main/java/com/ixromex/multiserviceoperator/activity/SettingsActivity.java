/*
 * Runs the user's settings screen: it fills the profile header from the session, shows or hides
 * sections by configuration and work mode, and sends taps to other screens, dialogs and share
 * sheets. Auto-upgrade, manual-downgrade and profile-photo requests go through the API manager
 * with separate listener classes, and those listeners write back into this activity's fields and
 * switches. Logout and the vehicle list use inline listeners. A new photo passes through a
 * permission check, an image chooser, path resolution by PickiT, a crop screen under request code
 * 203, compression and a base64 upload. Manual downgrade is staged: turning its switch on fetches
 * a vehicle list, a multi-choice dialog collects positions, and saving sends the matching vehicle
 * type IDs.
 */
package com.ixromex.multiserviceoperator.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.ats_sdk.AtsIdProvider;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.ApiLogsActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.ConfigurationActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.LocationLogActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.NotificationLogsActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.CrashLogsActivity;
import com.ixromex.multiserviceoperator.activity.earnings.EarningsActivity;
import com.ixromex.multiserviceoperator.activity.earnings.ReferAndEarnActivity;
import com.ixromex.multiserviceoperator.activity.segmentsetup.SegmentSetupActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.activity.wallet.location.ChargingActivity;
import com.ixromex.multiserviceoperator.activity.workarea.WorkAreaSetterActivity;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotoViewerActivity;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotosActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.DeveloperOptionBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.dialogs.editaccount.BankDetailsBotomDialog;
import com.ixromex.multiserviceoperator.dialogs.editaccount.ChangeEmailAddress;
import com.ixromex.multiserviceoperator.dialogs.editaccount.ChangeNifNumber;
import com.ixromex.multiserviceoperator.dialogs.editaccount.ChangePasswordBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.editaccount.ChangePhoneNumberDialog;
import com.ixromex.multiserviceoperator.models.ModelDowngrade;
import com.ixromex.multiserviceoperator.models.ModelVehicleList;
import com.ixromex.multiserviceoperator.service.LocationService;
import com.ixromex.multiserviceoperator.utils.ServiceUtils;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;
import com.makeramen.roundedimageview.RoundedImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Implements PickiTCallbacks so PickiT can report the resolved file path of a chosen image back to
 * this activity. The AdapterView item click handler is implemented with an empty body.
 */
public class SettingsActivity extends BaseActivity implements AdapterView.OnItemClickListener, PickiTCallbacks {
    /**
     * Storage permissions used below API 33. verifyStoragePermissions and
     * handleStoragePermissionResult choose this set or storge_permissions_33 by SDK level.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Media permissions used from API 33 on instead of the storage pair; both entries must be
     * granted before the chooser opens.
     */
    public static String[] storge_permissions_33 = {
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * Request code for the image chooser; onActivityResult passes an OK result with this code to
     * PickiT.
     */
    static final int SELECT_PICTURE = 200;
    /**
     * Request code whose OK result makes onActivityResult look for a fixed Profile.png in the
     * app's pictures folder and send it to cropping.
     */
    static final int CAPTURE_IMAGE_REQUEST_CODE = 100;
    @BindView(R.id.userImage)
    RoundedImageView userImage;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.auto_upgrad_progress)
    ProgressBar auto_upgrad_progress;

    @BindView(R.id.autoSwitch)
    SwitchCompat autoUpgradeSwitch;
    @BindView(R.id.autoUpgradLayout)
    LinearLayout autoUpgradLayout;
    @BindView(R.id.manual_upgrad_progress)
    ProgressBar manual_upgrad_progress;
    @BindView(R.id.manualSwitch)
    SwitchCompat manualUpgradeSwitch;
    @BindView(R.id.manualUpgradLayout)
    LinearLayout manualUpgradLayout;
    @BindView(R.id.manage_vehicle_text)
    TextView manageVehicleText;
    @BindView(R.id.segment_setup_text)
    TextView segment_setup_text;
    @BindView(R.id.addMoneySwitch)
    SwitchCompat addMoneySwitch;
    /**
     * Last reply from fetchVehiclelist. SELECTED_SERVICES_TYPES holds positions into its data, so
     * those positions always refer to the most recently fetched list.
     */
    ModelVehicleList modelVehicleList;
    @BindView(R.id.referal_code_text)
    TextView referal_code_text;
    @BindView(R.id.cameraicon)
    ImageView cameraIcon;
    @BindView(R.id.bankDetails)
    TextView bankDetails;
    /**
     * Created in onCreate with the logging-out text. hideLoadingBottomDialogue checks it for null,
     * but showLoadingBottomDialogue needs it to be set.
     */
    LoadingDialogue loadingBottomDialogue;
    @BindView(R.id.image_progress)
    ProgressBar imageProgress;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.worMode_image)
    ImageView workModeImage;
    @BindView(R.id.employeId)
    TextView employeId;
    @BindView(R.id.versionDate)
    TextView versionDate;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.user_email)
    TextView userEmail;
    @BindView(R.id.usr_phone)
    TextView usrPhone;
    @BindView(R.id.provider_id_layout)
    LinearLayout provider_id_layout;
    @BindView(R.id.developer_options)
    LinearLayout developerLayout;
    @BindView(R.id.edit_phone)
    TextView edit_phone;
    @BindView(R.id.edit_email)
    TextView edit_email;
    @BindView(R.id.nif_settings)
    TextView nifSettings;
    @BindView(R.id.paymnetslip)
    TextView paymnetslip;
    @BindView(R.id.manage_work_area_btn)
    TextView workAreaBtn;
    @BindView(R.id.handymanSettingLayout)
    LinearLayout handymanSettingLayout;
    @BindView(R.id.ats_id)
    TextView ats_id;
    /**
     * Data-URI form of the compressed photo. comppressImageFile writes it just before
     * fetchUpdateProfilePic reads it, and a retry from SettingsProfilePicListener sends whatever
     * value it holds at that moment.
     */
    private String PROFILE_IMAGE = "";
    /**
     * Recreated for each chooser result; it reports back through PickiTonCompleteListener.
     */
    PickiT pickiT;
    /**
     * Set by SettingsManualUpgradeListener from each successful reply and null until the first
     * one. The manual switch listener reads it to decide whether to fetch the vehicle list.
     */
    ModelDowngrade modelDowngrade;
    com.google.gson.JsonArray array = new com.google.gson.JsonArray();
    /**
     * "1" or "2" from the last manual switch change; the save button of the vehicle dialog sends
     * it as the status.
     */
    private String ISCHECKED;
    /**
     * Checked positions in the vehicle dialog, kept for the activity's lifetime, so reopening the
     * dialog pre-checks the earlier choice.
     */
    private ArrayList<Integer> SELECTED_SERVICES_TYPES = new ArrayList<>();
    /**
     * Rebuilt on each save from SELECTED_SERVICES_TYPES; holds vehicle type IDs as strings.
     */
    private ArrayList<String> SELECTED_SERVICES_TYPES_ID = new ArrayList<>();

    /**
     * Returns true only when the manufacturer matches and the system build.prop defines at least
     * one of three vendor UI keys. Any other manufacturer returns false without reading the file,
     * and any exception while reading or parsing also gives false.
     */
    public static boolean isMIUI() {
        boolean isMIUI;
        try {
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                Properties prop = new Properties();
                // try-with-resources closes the stream even when load throws.
                try (InputStream in = Files.newInputStream(
                        new File(Environment.getRootDirectory(), "build.prop").toPath())) {
                    prop.load(in);
                }
                // Any one of the three keys is enough; getProperty returns the null default for a
                // key that is absent.
                isMIUI = prop.getProperty("ro.miui.ui.version.code", null) != null
                        || prop.getProperty("ro.miui.ui.version.name", null) != null
                        || prop.getProperty("ro.miui.internal.storage", null) != null;
            } else {
                isMIUI = false;
            }
        } catch (Exception e) {
            isMIUI = false;
        }
        return isMIUI;
    }

    /**
     * Makes the dialog's decor transparent and stretches its window to full width, with a height
     * that fits its content. copyFrom starts from the window's current attributes, so only width
     * and height change.
     */
    public static void DialogSettings(AlertDialog dialog) {
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Compresses the cropped image on the io scheduler and handles the result on the main thread,
     * because the result updates userImage. On success it previews the file, stores it as a base64
     * data URI in PROFILE_IMAGE and starts the upload. A failure inside that success step shows a
     * snackbar, while a compression failure shows an error dialog tagged with this method's name.
     */
    private void comppressImageFile(Uri imageFile) {
        // Only the URI's path is used to build the File, so the crop result must be a file URI.
        id.zelory.compressor.Compressor.getDefault(SettingsActivity.this).
                compressToFileAsObservable(new File(imageFile.getPath())).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new rx.functions.Action1<File>() {
                    @Override
                    public void call(File file) {
                        try {
                            // The preview is set before the upload, so the new photo shows at
                            // once; if the upload fails, SettingsProfilePicListener reloads the
                            // header from the session.
                            userImage.setImageBitmap(AppUitls.handleSamplingAndRotationBitmap(SettingsActivity.this, file.getPath()));
                            // PROFILE_IMAGE must be written before fetchUpdateProfilePic, because
                            // that method reads the field instead of taking a parameter.
                            PROFILE_IMAGE = "data:image/png;base64," + AppUitls.getBase64mage(SettingsActivity.this, file.getPath());
                            fetchUpdateProfilePic();
                        } catch (Exception e) {
                            showSnackbar("" + e.getMessage());
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        showErrorDialoge("comppressImageFile()", "" + e.getMessage());
                    }
                });
    }

    /**
     * Sends action GET to read the server's auto-upgrade state or STORE to save it, with status
     * "1" for on and "2" for off. The listener keeps both values so an API error can replay the
     * same request.
     */
    final void fetchAutoUpgrade(String action, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "" + action);
        map.put("status", "" + status);
        getApiManager().postRequest(this, EndPoints.AutoUpgrade, new SettingsAutoUpgradeListener(this, action, status), map);
    }

    /**
     * Posts the logout request with no parameters. Parse failures and network errors are ignored,
     * and onProgress drives the loading dialog, which needs loadingBottomDialogue from onCreate.
     */
    private void fetchLogout() {
        getApiManager().postRequest(this, EndPoints.Logout, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String TAG, String errorCause) {
            }

            @Override
            public void onError(String TAG, com.androidnetworking.error.ANError apiError) {
            }

            @Override
            public void onProgress(String TAG, String status) {
                try {
                    // ON_START shows the dialog; any other progress key is treated as the end of
                    // the call and hides it.
                    if (status.equals("" + ApiListenerKeys.ON_START)) {
                        showLoadingBottomDialogue("loading");
                    } else {
                        hideLoadingBottomDialogue();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResultOne(String TAG, String result) {
                try {
                    // The session is cleared and marked offline before the location service stops
                    // and the task restarts, so the next screen starts with no signed-in user.
                    getSessionmanager().clearSession();
                    getSessionmanager().setOnline(false);
                    getSessionmanager().setDriverId("");
                    try {
                        // Stopping is tried only when the service is running; a failure here is
                        // logged and the logout still continues.
                        if (ServiceUtils.isMyServiceRunning(SettingsActivity.this, LocationService.class)) {
                            Intent stopIntent = new Intent(SettingsActivity.this, LocationService.class);
                            stopService(stopIntent);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent i = new Intent(SettingsActivity.this, ConfigLoaderActivity.class);
                    // CLEAR_TASK together with NEW_TASK removes this activity and the rest of the
                    // back stack, so Back cannot return to the signed-in screens.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("EXIT", true);
                    startActivity(i);
                } catch (Exception e) {
                    showErrorDialoge("" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String TAG, String result) {
                // The server's reason is shown with an empty callback and the session is left as
                // it was.
                showAlert("" + getString(R.string.alert), "" + result, true, () -> {
                });
            }
        }, null);
    }

    /**
     * vehicle_types carries the string form of an ID list: with IDs "3" and "7" the value is [3,
     * 7]. GET and turn-off requests pass an empty string.
     */
    final void fetchManualUpgrade(String action, String status, String list) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "" + action);
        map.put("status", "" + status);
        map.put("vehicle_types", "" + list);
        getApiManager().postRequest(this, EndPoints.ManualUpgrade, new SettingsManualUpgradeListener(this, action, status, list), map);
    }

    /**
     * Uploads PROFILE_IMAGE as profile_image; the caller must set that field first, as
     * comppressImageFile does.
     */
    final void fetchUpdateProfilePic() {
        HashMap<String, String> params = new HashMap<>();
        params.put("profile_image", "" + PROFILE_IMAGE);
        getApiManager().postRequest(this, EndPoints.EditProfile, new SettingsProfilePicListener(this), params);
    }

    /**
     * Requests the vehicles available for manual downgrade with an empty parameter map. A
     * non-empty list opens the selection dialog; an empty one turns the switch back off, which
     * fires its listener and sends an off STORE. onError has an empty body, so on a network error
     * the switch stays on.
     */
    private void fetchVehiclelist() {
        HashMap<String, String> map = new HashMap<>();
        getApiManager().postRequest(this, EndPoints.ManualUpgradeVehiclList, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String TAG, String errorCause) {
                Snackbar.make(rootView, "" + errorCause, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onError(String TAG, com.androidnetworking.error.ANError apiError) {
            }

            @Override
            public void onProgress(String TAG, String status) {
            }

            @Override
            public void onResultOne(String TAG, String result) {
                // modelVehicleList is replaced before the dialog reads it, so the dialog shows
                // this reply.
                modelVehicleList = MainApplication.getgson().fromJson("" + result, ModelVehicleList.class);
                if (modelVehicleList.getData().size() > 0) {
                    openSelectServiceDialog();
                } else {
                    manualUpgradeSwitch.setChecked(false);
                }
            }

            @Override
            public void onResultZero(String TAG, String result) {
                Snackbar.make(rootView, "" + result, Snackbar.LENGTH_LONG).show();
            }
        }, map);
    }

    // Masks all but the first and last four characters of each key.
    private String getControlledSecret() {
        // Each key needs at least four characters or charAt throws. With a ten-character key the
        // text keeps positions 0 to 3 and 6 to 9 around the fixed run of asterisks, and with fewer
        // than eight characters the kept ends overlap. The base URL is added without masking.
        int publiclen = getSessionmanager().getPublicKey().length();
        int secretlen = getSessionmanager().getSecretKey().length();
        return "" +
                "Public Key: " + "" +
                getSessionmanager().getPublicKey().charAt(0) +
                getSessionmanager().getPublicKey().charAt(1) +
                getSessionmanager().getPublicKey().charAt(2) +
                getSessionmanager().getPublicKey().charAt(3) +
                "**********************"
                + getSessionmanager().getPublicKey().charAt(publiclen - 4) +
                getSessionmanager().getPublicKey().charAt(publiclen - 3) +
                getSessionmanager().getPublicKey().charAt(publiclen - 2) +
                getSessionmanager().getPublicKey().charAt(publiclen - 1) +
                "\nSecret key: " +
                "" +
                getSessionmanager().getSecretKey().charAt(0) +
                getSessionmanager().getSecretKey().charAt(1) +
                getSessionmanager().getSecretKey().charAt(2) +
                getSessionmanager().getSecretKey().charAt(3) +
                "**********************"
                + getSessionmanager().getSecretKey().charAt(secretlen - 4) +
                getSessionmanager().getSecretKey().charAt(secretlen - 3) +
                getSessionmanager().getSecretKey().charAt(secretlen - 2) +
                getSessionmanager().getSecretKey().charAt(secretlen - 1) +
                "\n\nBase Url: " + sessionManager.getBaseUrl();
    }

    /**
     * Ignores the result map and re-checks the permission set for the running SDK level. The
     * chooser opens only if every entry is granted; a denial does nothing.
     */
    private void handleStoragePermissionResult(Map<String, Boolean> result) {
        if (Build.VERSION.SDK_INT >= 33 && hasPermissions(storge_permissions_33)) {
            showImageChooserDialog();
        } else if (Build.VERSION.SDK_INT < 33 && hasPermissions(PERMISSIONS_STORAGE)) {
            showImageChooserDialog();
        }
    }

    /**
     * The dialogs opened in onChangeEmailEdit, onChangeNifEdit, onChangePasswordClick and
     * onEditPhoneClick call these handlers. Each shows a toast naming what changed and then runs
     * the same logout request.
     */
    private void logoutForEmailChange() {
        Toast.makeText(this, getString(R.string.email_update_login), Toast.LENGTH_LONG).show();
        fetchLogout();
    }

    private void logoutForNifChange() {
        Toast.makeText(this, getString(R.string.nif_update_login), Toast.LENGTH_LONG).show();
        fetchLogout();
    }

    private void logoutForPasswordChange() {
        Toast.makeText(this, getString(R.string.password_change_login), Toast.LENGTH_LONG).show();
        fetchLogout();
    }

    /**
     * The flag is saved in the session first because setDeveloperOptionVisibility reads it, so the
     * debugging section appears at once and stays visible on later visits.
     */
    private void enableDeveloperOptions() {
        getSessionmanager().setDeveloperOptions(true);
        setDeveloperOptionVisibility();
    }

    private void logoutForPhoneChange() {
        Toast.makeText(this, getString(R.string.phone_change_login), Toast.LENGTH_LONG).show();
        fetchLogout();
    }

    private void runLogout() {
        fetchLogout();
    }

    /**
     * Puts the bearer access token as plain text into a share chooser; the null title leaves the
     * chooser without a title.
     */
    private void shareAuthKey() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Bearer " + sessionManager.getDriverDetails().getData().getAccess_token());
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, null));
    }

    /**
     * Shares the masked text from getControlledSecret, including the base URL.
     */
    private void shareSecretCredentials() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + getControlledSecret());
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, null));
    }

    /**
     * Shares the text built in onplayerIdClick.
     */
    private void sharePlayerId(String playeId) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + playeId);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, null));
    }

    /**
     * DOCUMENT_FOR and SELECTOR_TYPE both get the selection type, which onmanageDocumentClick sets
     * to PERSONAL, VEHICLE or SEGMENT; DRIVER_VEHICLE_ID is left empty.
     */
    private void openDocumentListActivity(String SelectionType) {
        startActivity(new Intent(SettingsActivity.this, DocumentListActivity.class)
                .putExtra("DRIVER_ID", "" + sessionManager.getDriverDetails().getData().getDriver().getId())
                .putExtra("DRIVER_VEHICLE_ID", "")
                .putExtra("DOCUMENT_FOR", "" + SelectionType)
                .putExtra("SELECTOR_TYPE", "" + SelectionType));
    }

    /**
     * Shows the fetched vehicle types as a multi-choice list and tracks checks as list positions
     * in SELECTED_SERVICES_TYPES. Saving turns those positions into vehicle type IDs and sends a
     * STORE with ISCHECKED. Cancel turns the switch off, which in turn sends an off STORE through
     * its listener.
     */
    private void openSelectServiceDialog() {
        // Pre-checks positions remembered from earlier dialogs: with saved positions [0, 2] and
        // three vehicles the array is true, false, true.
        boolean[] is_checked_array = new boolean[modelVehicleList.getData().size()];
        for (int i = 0; i < modelVehicleList.getData().size(); i++) {
            if (SELECTED_SERVICES_TYPES.contains(i)) {
                is_checked_array[i] = true;
            } else {
                is_checked_array[i] = false;
            }
        }
        ArrayList<String> selectServices = new ArrayList<>();
        for (int j = 0; j < modelVehicleList.getData().size(); j++) {
            selectServices.add("" + modelVehicleList.getData().get(j).getVehicleTypeName());
        }
        String[] strArray = selectServices.toArray(new String[0]);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SettingsActivity.this);
        builder.setMultiChoiceItems(strArray, is_checked_array, (dialog, which, isChecked) -> {
            if (isChecked) {
                SELECTED_SERVICES_TYPES.add(which);
            } else if (SELECTED_SERVICES_TYPES.contains(which)) {
                // Integer.valueOf selects remove(Object); remove(int) would drop whatever element
                // sits at that position instead of this value.
                SELECTED_SERVICES_TYPES.remove(Integer.valueOf(which));
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.save), (dialog, which) -> {
            SELECTED_SERVICES_TYPES_ID.clear();
            for (int k = 0; k < SELECTED_SERVICES_TYPES.size(); k++) {
                // Positions saved against a longer earlier list are skipped: with saved [0, 5] and
                // three vehicles, only position 0 is sent.
                if (SELECTED_SERVICES_TYPES.get(k) >= modelVehicleList.getData().size()) {
                    continue;
                }
                String checklast = String.valueOf(modelVehicleList.getData().get(SELECTED_SERVICES_TYPES.get(k)).getVehicle_type_id());
                SELECTED_SERVICES_TYPES_ID.add(checklast);
                Log.e("swerv", String.valueOf(SELECTED_SERVICES_TYPES_ID));
            }
            try {
                // With nothing selected no request is sent, and unchecking the switch triggers its
                // listener.
                if (SELECTED_SERVICES_TYPES_ID.size() == 0) {
                    Toast.makeText(this, "Please select vehicles", Toast.LENGTH_SHORT).show();
                    manualUpgradeSwitch.setChecked(false);
                } else {
                    // ISCHECKED is "1" here, since fetchVehiclelist, the only path to this dialog,
                    // runs only after the switch turns on.
                    fetchManualUpgrade("STORE", ISCHECKED, String.valueOf(SELECTED_SERVICES_TYPES_ID));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
            manualUpgradeSwitch.setChecked(false);
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Fills the header from session data: images through Glide, provider ID, a greeting with the
     * full name, email, phone and the ATS ID. It throws if the session holds no driver details, so
     * callers wrap it in try/catch.
     */
    final void setDataAccordingly() {
        Glide.with(this).load("" + sessionManager.getDriverImage()).into(userImage);
        Glide.with(this).load("" + sessionManager.getWorkConfig().getImage()).into(workModeImage);
        employeId.setText(getString(R.string.provider_id) + " " + sessionManager.getDriverDetails().getData().getDriver().getId());
        userName.setText(getString(R.string.hello) + " " + sessionManager.getDriverDetails().getData().getDriver().getFirst_name() + " " + sessionManager.getDriverDetails().getData().getDriver().getLast_name());
        // A null email hides the field instead of printing the text null.
        if (getSessionmanager().getDriverDetails().getData().getDriver().getEmail() == null) {
            userEmail.setVisibility(View.GONE);
        } else {
            userEmail.setText("" + sessionManager.getDriverDetails().getData().getDriver().getEmail());
        }
        // For the ar locale the plus sign moves to the end: +12345 becomes 12345+.
        if (sessionManager.getLocale().equals("ar")) {
            String rnum = sessionManager.getDriverDetails().getData().getDriver().getPhone_number().replace("+", "");
            usrPhone.setText("" + rnum + "+");
        } else {
            usrPhone.setText("" + sessionManager.getDriverDetails().getData().getDriver().getPhone_number());
        }
        // Tapping the photo opens the viewer with a shared-element transition keyed by userImage's
        // transition name.
        userImage.setOnClickListener(v -> {
            Intent i = new Intent(SettingsActivity.this, WorkPhotoViewerActivity.class);
            i.putExtra("PHOTO_LINK", "" + sessionManager.getDriverDetails().getData().getDriver().getProfile_image());
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, userImage, ViewCompat.getTransitionName(userImage));
            startActivity(i, options.toBundle());
        });
        ats_id.setText("ATS ID: " + AtsIdProvider.getAtsId());
    }

    /**
     * Reads the session flag that enableDeveloperOptions sets.
     */
    private void setDeveloperOptionVisibility() {
        developerLayout.setVisibility(sessionManager.isDeveloperOption() ? View.VISIBLE : View.GONE);
    }

    /**
     * The auto section follows the configuration alone; the manual section needs both the
     * configuration flag and the session's manual flag.
     */
    private void setVisibilityOdUpgradLayout() {
        if (getConfigurationManager().isAutoUpgrade()) {
            autoUpgradLayout.setVisibility(View.VISIBLE);
        } else {
            autoUpgradLayout.setVisibility(View.GONE);
        }
        if (getConfigurationManager().isManualDowngrade() && getSessionmanager().isManualEnable()) {
            manualUpgradLayout.setVisibility(View.VISIBLE);
        } else {
            manualUpgradLayout.setVisibility(View.GONE);
        }
    }

    private void setVisibilityOfReferralCode() {
        referal_code_text.setVisibility(getConfigurationManager().isReferenceAvaialble() ? View.VISIBLE : View.GONE);
    }

    /**
     * DRIVE mode relabels the work area button as a home address button and hides the handyman and
     * segment setup sections. Every other mode keeps those sections, labels the button as a work
     * area and hides vehicle management.
     */
    private void setVisibilityOfhandyManSettings() {
        if (getSessionmanager().getWorkMode().equals("DRIVE")) {

            workAreaBtn.setText("" + getString(R.string.set_your_home_address));
            handymanSettingLayout.setVisibility(View.GONE);
            segment_setup_text.setVisibility(View.GONE);
            // In DRIVE mode the button is shown only when the driver record enables a home
            // address.
            if (getSessionmanager().getDriverDetails().getData().getDriver().isHome_address_enable()) {
                workAreaBtn.setVisibility(View.VISIBLE);
            } else {
                workAreaBtn.setVisibility(View.GONE);
            }
        } else {
            workAreaBtn.setText("" + getString(R.string.set_your_work_area));
            manageVehicleText.setVisibility(View.GONE);
        }
    }

    private void setvisibilityOfBankingButton() {
        bankDetails.setVisibility(getConfigurationManager().isBankDetailEnable() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void PickiTonUriReturned() {

    }

    @Override
    public void PickiTonStartListener() {

    }

    @Override
    public void PickiTonProgressUpdate(int progress) {

    }

    /**
     * Receives the path PickiT resolved for the chosen image and opens the crop screen with
     * default options under request code 203, which onActivityResult checks. The success flag and
     * reason are not read, so the path is used as given; any exception while building the intent
     * is only logged.
     */
    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {
        try {
            String imagePath = path;
            Uri output = Uri.fromFile(new File(imagePath));
            CropImageOptions options = new CropImageOptions();

            options.validate();

            options.validate();

            Intent intent = new Intent();
            intent.setClass(this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // CropImageActivity reads its source URI and options from this bundle under these
            // keys.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", output);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(intent, 203);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void PickiTonMultipleCompleteListener(ArrayList<String> paths, boolean wasSuccessful, String Reason) {
    }

    @Override
    public LoadingDialogue getLoadingBottomDialogue() {
        return loadingBottomDialogue;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    /**
     * Returns false at the first permission not granted and true only when all are granted; a null
     * array gives false and an empty array gives true.
     */
    public boolean hasPermissions(String[] requestPermissions) {
        if (requestPermissions != null) {
            for (String request : requestPermissions) {
                if (ContextCompat.checkSelfPermission(this, request) != PackageManager.PERMISSION_GRANTED) {
                    Log.d("PERMISSIONS", "Permission is not granted: " + request);
                    return false;
                }
                Log.d("PERMISSIONS", "Permission already granted: " + request);
            }
            return true;
        }
        return false;
    }

    /**
     * Dismisses only when the dialog exists and is visible, so calling it before any show, or
     * twice, does nothing.
     */
    @Override
    public void hideLoadingBottomDialogue() {
        if (getLoadingBottomDialogue() != null) {
            if (getLoadingBottomDialogue().isVisible()) {
                getLoadingBottomDialogue().dismiss();
            }
        }
    }

    public void onAboutUsClick(View view) {
        startActivity(new Intent(SettingsActivity.this, SupportActivity.class));
    }

    /**
     * Routes three results. A capture result reads a fixed file and opens cropping, a chooser
     * result goes to PickiT, and the crop result under 203 is compressed and uploaded, or its
     * error is shown. The capture branch returns before super.onActivityResult; the other cases
     * reach it at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri imageFile = null;
            try {
                // The folder is created if missing. A failed mkdirs is only logged, and the exists
                // check that follows then finds no file.
                File file = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyCustomApp");
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        Log.d("MyCustomApp", "failed to create directory");
                    }
                }
                File mediaFile = new File(file.getPath() + File.separator + "Profile.png");
                if (mediaFile.exists()) {
                    imageFile = Uri.fromFile(mediaFile);
                    try {
                        Uri output = Uri.fromFile(mediaFile);
                        CropImageOptions options = new CropImageOptions();
                        options.validate();

                        options.validate();

                        Intent intent = new Intent();
                        intent.setClass(this, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", output);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        startActivityForResult(intent, 203);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("IMAGE_URI", "File not found");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else if (requestCode == SELECT_PICTURE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    pickiT = new PickiT(this, SettingsActivity.this, SettingsActivity.this);
                    // PickiT turns the returned content URI into a file path and reports through
                    // PickiTonCompleteListener; exceptions here are swallowed, so the flow just
                    // stops.
                    pickiT.getPath(data.getData(), Build.VERSION.SDK_INT);
                } catch (Exception e) {
                }
            }
        } else if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            // RESULT_OK carries the cropped image URI; 204 is the crop library's error result, and
            // its exception is shown as text.
            if (resultCode == RESULT_OK) {
                comppressImageFile(result.getUri());
            } else if (resultCode == 204) {
                Exception error = result.getError();
                Snackbar.make(rootView, "" + error, Snackbar.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onApiLogsClick(View view) {
        startActivity(new Intent(SettingsActivity.this, ApiLogsActivity.class));
    }

    public void onAppConfigurationClick(View view) {
        startActivity(new Intent(SettingsActivity.this, ConfigurationActivity.class));
    }

    /**
     * Offers the overlay permission screen, the app details screen and, on the matching
     * manufacturer, its permission editor. The items are handled by index, so the third one exists
     * only when the manufacturer check adds it. The overlay screen is launched through
     * someActivityResultLauncher, whose OK result opens WalletActivity.
     */
    public void onAppPermissionsClick(View view) {
        try {
            ArrayList<String> appList = new ArrayList<>();
            appList.add(getString(R.string.overlay_settings));
            appList.add(getString(R.string.full_settings));
            // Locale.ROOT keeps locale-specific case rules from changing the comparison.
            if ("xiaomi".equals(Build.MANUFACTURER.toLowerCase(Locale.ROOT))) {
                appList.add(getString(R.string.xiaomi_settings));
            }
            String[] packageNames = new String[appList.size()];
            appList.toArray(packageNames);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(R.string.choose_permissions);
            builder.setItems(packageNames, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int index) {
                    try {
                        if (index == 0) {
                            Intent intent = new Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + SettingsActivity.this.getPackageName()));
                            someActivityResultLauncher.launch(intent);
                        } else if (index == 1) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", SettingsActivity.this.getPackageName(), null);
                            intent.setData(uri);
                            SettingsActivity.this.startActivity(intent);
                        } else if (index == 2) {
                            // The manufacturer already matched, but isMIUI also reads build.prop.
                            // When it returns false, or the editor activity is missing, the app
                            // details screen opens instead.
                            if (isMIUI()) {
                                try {
                                    Intent i2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                                    i2.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                                    i2.putExtra("extra_pkgname", SettingsActivity.this.getPackageName());
                                    startActivity(i2);
                                } catch (ActivityNotFoundException e) {
                                    Intent intent = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", SettingsActivity.this.getPackageName(), null);
                                    intent.setData(uri);
                                    SettingsActivity.this.startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", SettingsActivity.this.getPackageName(), null);
                                intent.setData(uri);
                                SettingsActivity.this.startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            builder.show();

        } catch (Exception e) {

        }
    }

    /**
     * Availability, like work photos, opens only once the session says the user may go online;
     * otherwise an error dialog asks them to complete registration.
     */
    public void onAvailibilityClick(View view) {
        if (!getSessionmanager().isDriverOnlineAble()) {
            showErrorDialoge(getString(R.string.please_Complete_your_registration));
        } else {
            startActivity(new Intent(SettingsActivity.this, AvailabilityActivity.class));
        }
    }

    public void onBackButtonClick(View view) {
        finish();
    }

    /**
     * The dialog's status is ignored and only its message is shown in a snackbar.
     */
    public void onBankDetailsClick(View view) {
        BankDetailsBotomDialog.getInstance((status, message) -> showSnackbar("" + message)).show(getSupportFragmentManager(), "bank-details");
    }

    public void onChangeEmailEdit(View view) {
        ChangeEmailAddress.getInstance(() -> logoutForEmailChange()).show(getSupportFragmentManager(), "change-email");
    }

    public void onChangeNifEdit(View view) {
        ChangeNifNumber.getInstance(() -> logoutForNifChange()).show(getSupportFragmentManager(), "change-nif");
    }

    public void onChangePasswordClick(View view) {
        ChangePasswordBottomDialog.getInstance(() -> logoutForPasswordChange()).show(getSupportFragmentManager(), "change-password");
    }

    /**
     * Starts the photo flow; verifyStoragePermissions decides whether permissions must be
     * requested before the chooser.
     */
    public void onChangePhotoClick(View view) {
        verifyStoragePermissions(SettingsActivity.this);
    }

    /**
     * Launched through someActivityResultLauncher, so an OK result from the charge card screen
     * opens WalletActivity; overridePendingTransition(0, 0) removes the opening animation.
     */
    public void onCharging(View view) {
        Intent i = new Intent(this, ChargeCardActivity.class);
        someActivityResultLauncher.launch(i);
        overridePendingTransition(0, 0);
    }

    public void onChargingLocations(View view) {
        startActivity(new Intent(SettingsActivity.this, ChargingActivity.class));
    }

    /**
     * Binds views before anything touches them and creates the loading dialog that logout needs.
     * It then fills the header and section visibility, wires the switch listeners, and last
     * requests the server state for the auto and manual switches.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        attachRootView(rootView);
        // Not cancelable, so the user cannot dismiss it while logout is running.
        loadingBottomDialogue = LoadingDialogue.newInstance(getString(R.string.logging_out) + "");
        loadingBottomDialogue.setCancelable(false);
        setDeveloperOptionVisibility();
        paymnetslip.setVisibility(View.GONE);
        // A rating that fails to parse, or a null inside the details, lands in the catch and sets
        // the bar to 0; null details leave the bar untouched.
        try {
            if (sessionManager.getMoreDriverDetails() != null) {
                rating.setRating(Float.parseFloat(sessionManager.getMoreDriverDetails().getData().getRating()));
            }
        } catch (Exception e) {
            rating.setRating(0);
        }
        try {
            // Missing driver details would throw here; the message is shown and the rest of setup
            // continues.
            setDataAccordingly();
        } catch (Exception e) {
            showSnackbar("" + e.getMessage());
        }
        setVisibilityOfhandyManSettings();
        setVisibilityOfReferralCode();
        setvisibilityOfBankingButton();
        setVisibilityOdUpgradLayout();
        cameraIcon.setBackgroundDrawable(StatusUtil.getCircleBackground("24781a"));
        // Long-pressing the provider ID offers to enable developer options unless they are already
        // on; returning false leaves the event unconsumed.
        provider_id_layout.setOnLongClickListener(v -> {
            if (!getSessionmanager().isDeveloperOption()) {
                DeveloperOptionBottomDialog.getInstance(() -> enableDeveloperOptions()).show(getSupportFragmentManager(), "developer-options");
            }
            return false;
        });
        // This listener is attached before the GET below, so when the reply flips the switch it
        // fires and sends a STORE with the state the server just reported.
        autoUpgradeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                fetchAutoUpgrade("STORE", isChecked ? "1" : "2");
            }
        });
        manualUpgradeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Saved for the save button of the vehicle dialog.
                ISCHECKED = isChecked ? "1" : "2";
                if (ISCHECKED.equals("1")) {
                    // If the server already reports manual downgrade as on, no vehicle list is
                    // requested. If no GET reply has loaded modelDowngrade yet, the list is
                    // requested.
                    if (modelDowngrade == null || !modelDowngrade.getData().isManual_downgradation_status()) {
                        fetchVehiclelist();
                    }
                } else {
                    // Turning off sends status 2 with an empty vehicle list.
                    fetchManualUpgrade("STORE", "2", "");
                }
            }
        });
        // Each GET runs when its configuration flag is on; the manual section's visibility also
        // needs the session flag, but this request does not check it.
        if (getConfigurationManager().isAutoUpgrade()) {
            fetchAutoUpgrade("GET", "1");
        }
        if (getConfigurationManager().isManualDowngrade()) {
            fetchManualUpgrade("GET", "1", "");
        }
        // The initial state is set before the listener is attached, so this setChecked does not
        // write back to the session.
        if (getSessionmanager().isAddMoneyAvailable()) {
            addMoneySwitch.setChecked(true);
        } else {
            addMoneySwitch.setChecked(false);
        }
        addMoneySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                getSessionmanager().setAddMoneyOption(isChecked);
            }
        });
        versionDate.setText("Version Date 09-Feb-Tuesday");
    }

    public void onEditPhoneClick(View view) {
        ChangePhoneNumberDialog.getInstance(() -> logoutForPhoneChange()).show(getSupportFragmentManager(), "change-phone");
    }

    public void onHelpCenterClick(View view) {
        startActivity(new Intent(SettingsActivity.this, SupportActivity.class));
    }

    public void onImageClick(View view) {
    }

    public void onInviteFriendClick(View view) {
        startActivity(new Intent(SettingsActivity.this, ReferAndEarnActivity.class));
    }

    public void onLanguageSettingsClick(View view) {
        startActivity(new Intent(SettingsActivity.this, LanguageSelectAcivity.class));
    }

    public void onLocationClick(View view) {
        startActivity(new Intent(SettingsActivity.this, LocationLogActivity.class));
    }

    /**
     * Logout runs only from the confirm action of the alert, and the alert can be cancelled.
     */
    public void onLogoutButtonClick(View view) {
        DialogFragment dialog = AlertBottonDialog.newInstance(getString(R.string.logout) + "", getString(R.string.are_you_sure_to_logout) + "", () -> runLogout());
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), "alert");
    }

    public void onManageVehicle_click(View view) {
        startActivity(new Intent(SettingsActivity.this, VehicleListActivity.class));
    }

    public void onNotificationClick(View view) {
        startActivity(new Intent(SettingsActivity.this, NotificationActivity.class));
    }

    public void onNotificationLogsClick(View view) {
        startActivity(new Intent(SettingsActivity.this, NotificationLogsActivity.class));
    }

    public void onPaymentSlipClick(View view) {
    }

    public void onPhotoOfWorkClick(View view) {
        if (!getSessionmanager().isDriverOnlineAble()) {
            showErrorDialoge(getString(R.string.please_Complete_your_registration));
        } else {
            startActivity(new Intent(SettingsActivity.this, WorkPhotosActivity.class));
        }
    }

    public void onProvacyPolicyPlease(View view) {
        startActivity(new Intent(SettingsActivity.this, CMSActivity.class).putExtra("CMS_KEY", "privacy_policy").putExtra("TITLE", "" + getString(R.string.privacy_policy)));
    }

    /**
     * Addresses the configured support mail and limits the send intent to one mail app package, so
     * no chooser is shown.
     */
    public void onReportIssueClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"" + getConfigurationManager().getCustomerSupportMail()});
        intent.setType("message/rfc822");
        intent.setPackage("com.google.android.gm");
        startActivity(intent);
    }

    /**
     * Passes the session's vehicle ID to segment setup.
     */
    public void onServiceSegmentSetupClick(View view) {
        startActivity(new Intent(SettingsActivity.this, SegmentSetupActivity.class).putExtra("DRIVER_VEHICLE_ID", "" + sessionManager.getVehicleId()));
    }

    /**
     * Shows the full bearer token; the alert's action shares it.
     */
    public void onShareAuthKeyClick(final View view) {
        showAlert("Authorization token: ", "Bearer " + sessionManager.getDriverDetails().getData().getAccess_token(), true, () -> shareAuthKey());
    }

    /**
     * Shows only the masked keys; the alert's action shares the same text.
     */
    public void onShowSecretUsedClick(final View view) {
        showAlert("Credentials: ", getControlledSecret(), true, () -> shareSecretCredentials());
    }

    public void onStatAndEarningClick(View view) {
        startActivity(new Intent(SettingsActivity.this, EarningsActivity.class));
    }

    public void onTermsAndConditionClick(View view) {
        startActivity(new Intent(SettingsActivity.this, CMSActivity.class).putExtra("CMS_KEY", "terms_and_Conditions").putExtra("TITLE", "" + getString(R.string.terms_and_condition)));
    }

    public void onWalletBalanceClick(View view) {
        startActivity(new Intent(SettingsActivity.this, WalletActivity.class));
    }

    /**
     * The second choice depends on work mode: DRIVE offers vehicle documents and other modes offer
     * segment documents, while the first choice is personal documents in both.
     */
    public void onmanageDocumentClick(View view) {
        if (getSessionmanager().getWorkMode().equals("DRIVE")) {
            String[] selectionType = new String[]{getString(R.string.personal) + "", getString(R.string.vehicle) + ""};
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SettingsActivity.this);
            builder.setTitle(R.string.select_document_type);
            builder.setItems(selectionType, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int index) {
                    openDocumentListActivity((index == 0) ? "PERSONAL" : "VEHICLE");
                }
            });
            builder.show();
        } else {
            String[] selectionType = new String[]{getString(R.string.personal) + "", getString(R.string.segment_docs) + ""};
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SettingsActivity.this);
            builder.setTitle(R.string.select_document_type);
            builder.setItems(selectionType, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int index) {
                    openDocumentListActivity((index == 0) ? "PERSONAL" : "SEGMENT");
                }
            });
            builder.show();
        }
    }

    /**
     * Reads the push subscription ID from OneSignal's current user and joins it with the ATS ID;
     * the same text is shown and, on confirm, shared.
     */
    public void onplayerIdClick(View view) {
        final String[] playerId = {"NA"};
        playerId[0] = com.onesignal.OneSignal.getUser().getPushSubscription().getId();
        String ats_id = "Player ID:" + playerId[0] + "\n" + "\n" +
                "ATS ID: " + AtsIdProvider.getAtsId();
        showAlert("Player ID:", "" + ats_id, true, () -> sharePlayerId(ats_id));
    }

    public void onsSetWorkAreaClick(View view) {
        startActivity(new Intent(SettingsActivity.this, WorkAreaSetterActivity.class));
    }

    public void onviewCrashLogsClick(View view) {
        startActivity(new Intent(SettingsActivity.this, CrashLogsActivity.class));
    }

    /**
     * Opens a chooser for picking an image; the result comes back to onActivityResult under
     * SELECT_PICTURE.
     */
    public void showImageChooserDialog() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Choose Image"), SELECT_PICTURE);

    }

    /**
     * Shows the dialog only if its fragment is not already added, so repeated ON_START events do
     * not add it twice; s becomes the fragment tag.
     */
    @Override
    public void showLoadingBottomDialogue(String s) {
        if (!getLoadingBottomDialogue().isAdded()) {
            if (!getLoadingBottomDialogue().isVisible()) {
                getLoadingBottomDialogue().show(getSupportFragmentManager(), s);
            }
        }
    }

    /**
     * Below API 33 it checks the two storage permissions, and from 33 the two media ones. If
     * either of the pair is missing the whole pair is requested and handleStoragePermissionResult
     * continues; otherwise the chooser opens at once.
     */
    public void verifyStoragePermissions(Activity activity) {
        if (Build.VERSION.SDK_INT < 33 && ((ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED))) {
            requestPermissionLauncher.launch(PERMISSIONS_STORAGE);
        } else if (Build.VERSION.SDK_INT >= 33 && (((ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") != PackageManager.PERMISSION_GRANTED)))) {
            requestPermissionLauncher.launch(storge_permissions_33);
        } else {
            showImageChooserDialog();
        }
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts, which
     * registerForActivityResult requires. Both onCharging and the overlay permission item use it,
     * and any RESULT_OK from either opens WalletActivity.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        startActivity(new Intent(SettingsActivity.this, WalletActivity.class));
                    }
                }
            }
    );
    /**
     * Passes the permission result to handleStoragePermissionResult, which re-checks the
     * permissions instead of reading the map.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> handleStoragePermissionResult(result));

    /**
     * Static forwarders take the activity as an argument and call its handler; this one ignores
     * status and shows only the message.
     */
    public static void showBankDetailsMessage(SettingsActivity settingsActivity, int status, String message) {
        settingsActivity.showSnackbar("" + message);
    }

    /**
     * Each forwarder below calls the private instance method of the same name on the given
     * activity.
     */
    public static void logoutForEmailChange(SettingsActivity settingsActivity) {
        settingsActivity.logoutForEmailChange();
    }

    public static void logoutForNifChange(SettingsActivity settingsActivity) {
        settingsActivity.logoutForNifChange();
    }

    public static void logoutForPasswordChange(SettingsActivity settingsActivity) {
        settingsActivity.logoutForPasswordChange();
    }

    public static void enableDeveloperOptions(SettingsActivity settingsActivity) {
        settingsActivity.enableDeveloperOptions();
    }

    public static void logoutForPhoneChange(SettingsActivity settingsActivity) {
        settingsActivity.logoutForPhoneChange();
    }

    public static void runLogout(SettingsActivity settingsActivity) {
        settingsActivity.runLogout();
    }

    public static void shareAuthKey(SettingsActivity settingsActivity) {
        settingsActivity.shareAuthKey();
    }

    public static void shareSecretCredentials(SettingsActivity settingsActivity) {
        settingsActivity.shareSecretCredentials();
    }

    public static void sharePlayerId(SettingsActivity settingsActivity, String playerId) {
        settingsActivity.sharePlayerId(playerId);
    }
}
