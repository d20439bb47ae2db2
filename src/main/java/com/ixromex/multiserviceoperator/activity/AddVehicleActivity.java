/*
 * Runs the screen where a driver registers a vehicle, either by filling in a form or by loading an
 * existing vehicle from a code and confirming it with an OTP. On create it uses configuration
 * flags to show or hide sections, then requests the vehicle configuration for the country area
 * passed in the intent. AddVehicleConfigurationListener stores that answer, which feeds the type
 * and make pickers, and picking a make requests the model list through AddVehicleModelListener.
 * Photos from the camera or gallery are copied into app storage, compressed off the main thread
 * and kept as base64 strings. The proceed button either validates and posts the form, or, in code
 * mode, asks for an OTP and posts that request; the text of vehcileCodeButton is the flag that
 * tells the two modes apart.
 */
package com.ixromex.multiserviceoperator.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomAddVehicleFromCodeDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomInputDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.models.ModelVehicle;
import com.ixromex.multiserviceoperator.models.ModelVehicleConfiguration;
import com.ixromex.multiserviceoperator.models.ModelVehicleDetails;
import com.ixromex.multiserviceoperator.models.Modelvehiclemodel;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.androidnetworking.error.ANError;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import android.os.FileUtils;
import com.ixromex.multiserviceoperator.utils.ToastHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class AddVehicleActivity extends BaseActivity {
    /**
     * Last image written to app storage by the camera or gallery path. It is replaced on each pick
     * and then handed to the compressor.
     */
    File file;
    /**
     * Parsed configuration set by AddVehicleConfigurationListener. It stays null until that
     * request succeeds, and the type and make click handlers check for that before building their
     * lists.
     */
    ModelVehicleConfiguration modelVehicleConfiguration;
    @BindView(R.id.vechileTypeText)
    TextView vechileTypeText;
    @BindView(R.id.vehicleTypeLayout)
    LinearLayout vehicleTypeLayout;
    @BindView(R.id.vehicleMakeText)
    TextView vehicleMakeText;
    @BindView(R.id.vehicleMakeLayout)
    LinearLayout vehicleMakeLayout;
    @BindView(R.id.vehicleModelText)
    TextView vehicleModelText;
    @BindView(R.id.vehicleModelDropImage)
    ImageView vehicleModelDropImage;
    @BindView(R.id.vehicleModelLayout)
    LinearLayout vehicleModelLayout;
    @BindView(R.id.vehicleNumberEdt)
    EditText vehicleNumberEdt;
    @BindView(R.id.vehicleColorEdt)
    EditText vehicleColorEdt;
    @BindView(R.id.babySeatsSwitch)
    Switch babySeatsSwitch;
    @BindView(R.id.acNonAcSwitch)
    Switch acNonAcSwitch;
    @BindView(R.id.vehiclePhotoText)
    TextView vehiclePhotoText;
    @BindView(R.id.vehicleImageView)
    RoundedImageView vehicleImageView;
    @BindView(R.id.vehicleNumberPhotoText)
    TextView vehicleNumberPhotoText;
    @BindView(R.id.vehicleNumberPlateImageView)
    RoundedImageView vehicleNumberPlateImageView;
    @BindView(R.id.proceedButton)
    Button proceedButton;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.vehicleHeaderText)
    TextView vehicleHeaderText;
    @BindView(R.id.vehicleMakeHeaderText)
    TextView vehicleMakeHeaderText;
    @BindView(R.id.vehicleModelHeaderText)
    TextView vehicleModelHeaderText;
    @BindView(R.id.vehicleText)
    TextView vehicleText;
    @BindView(R.id.vehcileCodeButton)
    TextView vehcileCodeButton;
    @BindView(R.id.loadingBarLayout)
    LinearLayout loadingBarLayout;
    @BindView(R.id.butonLayout)
    LinearLayout butonLayout;
    @BindView(R.id.wheelChairLayout)
    LinearLayout wheelChairLayout;
    @BindView(R.id.beabySeatsLayout)
    LinearLayout beabySeatsLayout;
    @BindView(R.id.acNonAcLayout)
    LinearLayout acNonAcLayout;
    @BindView(R.id.wheelChairSwitch)
    Switch wheelChairSwitch;
    @BindView(R.id.vehicleModelSpinKit)
    SpinKitView vehicleModelSpinKit;
    @BindView(R.id.vehicleModelTextEnable)
    EditText vehicleModelTextEnable;
    @BindView(R.id.vehicleMakeTextEnable)
    EditText vehicleMakeTextEnable;
    @BindView(R.id.expiryDateLayout)
    LinearLayout expiryDateLayout;
    @BindView(R.id.registerDateLayout)
    LinearLayout registerDateLayout;
    @BindView(R.id.dateexpiryText)
    TextView dateexpiryText;
    @BindView(R.id.dateregisterText)
    TextView dateregisterText;
    @BindView(R.id.expiryDateHeadText)
    TextView expiryDateHeadText;
    @BindView(R.id.registerDateHeadText)
    TextView registerDateHeadText;
    /**
     * Registration and expiry dates as sent to the server, built as year-month-day without zero
     * padding, so 5 March 2024 becomes "2024-3-5". Each stays empty until its date is picked, and
     * validateFields reads an empty value as missing.
     */
    private String DOCUMENT_EXPIRY_DTAE = "";
    private String DOCUMENT_REGISTER_DTAE = "";
    /**
     * Request code that onActivityResult matches in order to read the camera thumbnail.
     */
    private static final int CAMERS_PICKER = 122;
    private static final int RC_CAMERA_PERM = 123;
    private LoadingDialogue loadingDialogue;
    /**
     * Callbacks shared by the add-vehicle post and the code-plus-OTP post, so both success paths
     * store the returned vehicle id in the session and close the screen through the same dialog.
     */
    private OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onResultOne(String messageKey, String response) {
            // The new driver vehicle id is saved in the session before the dialog appears. The
            // dialog cannot be cancelled, so the screen closes only through its confirm action,
            // which calls finish.
            ModelVehicle modelVehicle = MainApplication.getgson().fromJson(response, ModelVehicle.class);
            getSessionmanager().setVehicleId(String.valueOf(modelVehicle.getData().getDriver_vehicle_id()));
            DialogFragment alertBottonDialog = AlertBottonDialog.newInstance("" + getString(R.string.vehicle_added), "" + getString(R.string.new_vehicle_is_added), () -> AddVehicleActivity.this.finish());
            alertBottonDialog.setCancelable(false);
            alertBottonDialog.show(AddVehicleActivity.this.getSupportFragmentManager(), "alert");
        }

        @Override
        public void onResultZero(String messageKey, String response) {
            // Failure answers hide the loading dialog and show the server's message text in a
            // snackbar.
            hideLoadingBottomDialogue();
            EditTextLengthHelper.showSnackbar("", response, rootView, -1);
        }

        @Override
        public void onApiParseException(String messageKey, String response) {
            hideLoadingBottomDialogue();
            EditTextLengthHelper.showSnackbar("", response, rootView, -1);
        }

        @Override
        public void onProgress(String messageKey, String progress) {
            // ON_START shows the loading dialog and any other progress value hides it. Exceptions
            // from showing or hiding the dialog fragment are printed and ignored.
            try {
                if (progress.equals(ApiListenerKeys.ON_START)) {
                    showLoadingBottomDialogue("loading");
                } else
                    hideLoadingBottomDialogue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The retry passed to handleApiErroCode resends the OTP request while a vehicle loaded
        // from a code is shown, and otherwise resubmits the add-vehicle form.
        @Override
        public void onError(String messageKey, ANError error) {
            handleApiErroCode(error, () -> {
                try {
                    if (vehcileCodeButton.getText().toString().equals("" + getString(R.string.add_own_vehicle))) {
                        fetchsaveRequestedVehicleDetails(lastOtpCode, "" + VEHICLE_ID);
                    } else
                        saveVehicleDetails();
                } catch (Exception e) {
                    showSnackbar("" + e.getMessage());
                }
            });
        }
    };
    /**
     * Chosen ids are kept as strings, with "NA" meaning nothing chosen. Type and make must both be
     * set before fetchVehicleModel sends a request, and the two photo fields hold base64 text once
     * a compressed image is ready.
     */
    private String selectedvehicleType = "NA";
    private String selectedvehicleMake = "NA";
    private String selectedvehicleModel = "NA";
    private String selectedVehiclePhoto = "NA";
    private String selectedVehicleNumberPhoto = "NA";
    /**
     * Selects which image slot the next camera or gallery result fills: 1 for the vehicle photo, 2
     * for the number plate, and -1 before any pick. The click handlers set it before opening the
     * chooser, and comppressImageFile reads it again only when compression finishes.
     */
    private int TEMP_IMAGE_TYPE_SELECTION = -1;
    /**
     * Model list from the last model request, set by AddVehicleModelListener. It is null until the
     * first make has been chosen and its request has answered.
     */
    Modelvehiclemodel modelvehiclemodel = null;
    /**
     * These mirror the three switches and are kept in step by the change listeners set in
     * onCreate; saveVehicleDetails sends them as "1" or "0".
     */
    private boolean BABY_SEATS = false;
    private boolean WHEEL_CHAIR = false;
    private boolean AC_NON_AC = false;
    /**
     * Holds the driver vehicle id of a vehicle loaded from a code, which is sent with the OTP.
     * lastOtpCode keeps the code of the last OTP request so an error retry can resend it.
     */
    private String VEHICLE_ID = "";
    private String lastOtpCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle);
        ButterKnife.bind(this);
        attachRootView(rootView);
        // Layout visibility depends only on configuration flags, so it is set before the network
        // request starts.
        setViewAccordingToConfiguration();
        loadingDialogue = LoadingDialogue.newInstance("" + getString(R.string.adding_vehicle));
        try {
            // Any exception raised while building the request, such as one from missing intent
            // extras, is shown in a snackbar instead of ending the screen.
            fetchVehicleConfiguration();
        } catch (Exception e) {
            AlertDismissLogoutListener.showExceptionSnackbar(e, new StringBuilder(""), rootView, -1);
        }
        // Each switch writes its state into a flag. These listeners also fire when setChecked
        // changes a switch in code, so loading a vehicle or clearing the form updates the flags
        // too.
        babySeatsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> BABY_SEATS = isChecked);
        wheelChairSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> WHEEL_CHAIR = isChecked);
        acNonAcSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> AC_NON_AC = isChecked);
        // The button acts as a mode switch. When its text is the add-own-vehicle string, a
        // code-loaded vehicle is on screen and a click returns to the empty form. Otherwise the
        // click opens the code dialog, whose result fills the form through applyVehicleDetails.
        vehcileCodeButton.setOnClickListener(v -> {
            if (vehcileCodeButton.getText().toString().equals("" + getString(R.string.add_own_vehicle))) {
                setInititalView();
            } else
                BottomAddVehicleFromCodeDialog.newInstance("Some Code", vehicleDetails -> applyVehicleDetails(vehicleDetails)).show(getSupportFragmentManager(), "vehicle_Add_dialog");
        });
    }

    /**
     * Reads COUNTRY_AREA_ID from the intent extras; a missing extras bundle throws here, and
     * callers catch that. The answer reaches modelVehicleConfiguration through the listener, which
     * also calls this method again as its error retry.
     */
    final void fetchVehicleConfiguration() {
        HashMap<String, String> params = new HashMap<>();
        params.put("country_area_id", "" + getIntent().getExtras().get("COUNTRY_AREA_ID"));
        apiManager.postRequest(this, EndPoints.VehicleConfiguration, new AddVehicleConfigurationListener(this), params);
    }

    /**
     * Compresses on an IO thread and delivers the smaller file on the main thread. There the slot
     * chosen by TEMP_IMAGE_TYPE_SELECTION gets a sampled, rotated preview and its base64 string,
     * while any value other than 1 or 2 leaves both slots as they were. A compression failure
     * opens an error dialog, and a failure while decoding shows a snackbar.
     */
    private void comppressImageFile(URI imagePath) {
        Compressor.getDefault(this).compressToFileAsObservable(new File(imagePath.getPath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        try {
                            if (TEMP_IMAGE_TYPE_SELECTION == 1) {
                                vehicleImageView.setImageBitmap(AppUitls.handleSamplingAndRotationBitmap(AddVehicleActivity.this, file.getPath()));
                                selectedVehiclePhoto = AppUitls.getBase64mage(AddVehicleActivity.this, file.getPath());
                            }
                            if (TEMP_IMAGE_TYPE_SELECTION == 2) {
                                vehicleNumberPlateImageView.setImageBitmap(AppUitls.handleSamplingAndRotationBitmap(AddVehicleActivity.this, file.getPath()));
                                selectedVehicleNumberPhoto = AppUitls.getBase64mage(AddVehicleActivity.this, file.getPath());
                            }
                        } catch (Exception e) {
                            showSnackbar("" + e.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showErrorDialoge("comppressImageFile()", "" + throwable.getMessage());
                    }
                });
    }

    final void fetchVehicleModel() {
        // A request goes out only when both ids are set. For example, type "3" with make "NA"
        // shows the required-field snackbar and sends nothing.
        if (!selectedvehicleType.equals("NA") && !selectedvehicleMake.equals("NA")) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("vehicle_type", "" + selectedvehicleType);
            hashMap.put("vehicle_make", "" + selectedvehicleMake);
            apiManager.postRequest(AddVehicleActivity.this, EndPoints.VehicleMake, new AddVehicleModelListener(this), hashMap);
        } else
            Snackbar.make(rootView, "" + getResources().getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Posts the OTP confirmation for a code-loaded vehicle, taking the driver id from the session
     * rather than from the intent. lastOtpCode is recorded before sending so the error retry in
     * onApiCallListeners repeats the same code.
     */
    private void fetchsaveRequestedVehicleDetails(String code, String vehicleId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("driver_id", "" + getSessionmanager().getDriverDetails().getData().getDriver().getId());
        params.put("driver_vehicle_id", "" + vehicleId);
        lastOtpCode = code;
        params.put("otp", "" + code);
        getApiManager().postRequest(this, EndPoints.AddRequestVehicle, onApiCallListeners, params);
    }

    /**
     * Returns the whole days from startDate to endDate, dropping any fraction, and the result is
     * negative when the end comes first. Both strings are parsed with the given format, and 0 is
     * returned when either fails to parse. Example with dd/MM/yyyy: start 10/5/2020 and end
     * 10/5/2021 give 365.
     */
    public static long getDateDiff(SimpleDateFormat simpleDateFormat, String startDate, String endDate) {
        try {
            java.util.Date date1 = simpleDateFormat.parse(endDate);
            java.util.Date date2 = simpleDateFormat.parse(startDate);
            long difference = date1.getTime() - date2.getTime();
            return TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * In code mode the form is read-only, so proceed only asks for an OTP. Otherwise
     * validateFields runs first, and checkdatevalidate is added only when expiry dates are
     * enabled. Because && short-circuits, the date check and its messages run only after the form
     * passes.
     */
    public void onProceedbuttonClick(View view) {
        if (vehcileCodeButton.getText().equals("" + getString(R.string.add_own_vehicle))) {
            showOtpInputDialog();
        } else {
            hidekeyBoard();
            if (getConfigurationManager().isVehicleModelExpireEnable()) {
                if (validateFields() && checkdatevalidate()) {
                    try {
                        saveVehicleDetails();
                    } catch (Exception e) {
                        Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                    }
                } else
                    Snackbar.make(rootView, "" + getResources().getString(R.string.required_fied_miss_incorrect), Snackbar.LENGTH_SHORT).show();
            } else {
                if (validateFields()) {
                    try {
                        saveVehicleDetails();
                    } catch (Exception e) {
                        Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                    }
                } else
                    Snackbar.make(rootView, "" + getResources().getString(R.string.required_fied_miss_incorrect), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Wraps the form fill so that a field missing from the loaded details shows a snackbar instead
     * of throwing.
     */
    private void applyVehicleDetails(ModelVehicleDetails vehicleDetails) {
        try {
            setViewAccordingToLoadedV_Code(vehicleDetails);
        } catch (Exception e) {
            showSnackbar("" + e.getMessage());
        }
    }

    /**
     * Returns the form to manual entry. It restores the add-from-code button text, which leaves
     * code mode, clears the texts, re-enables the inputs, resets the ids and photos to "NA" and
     * shows placeholder images. Unchecking the switches also resets the three flags through their
     * listeners.
     */
    private void setInititalView() {
        vehcileCodeButton.setText(R.string.add_from_code);
        vechileTypeText.setText("");
        vechileTypeText.setClickable(true);
        vehicleMakeText.setText("");
        vehicleMakeLayout.setClickable(true);
        vehicleModelText.setText("");
        vehicleModelLayout.setClickable(true);
        vehicleNumberEdt.setText("");
        vehicleNumberEdt.setEnabled(true);
        vehicleColorEdt.setText("");
        vehicleColorEdt.setEnabled(true);
        babySeatsSwitch.setEnabled(true);
        acNonAcSwitch.setEnabled(true);
        wheelChairSwitch.setEnabled(true);
        babySeatsSwitch.setChecked(false);
        acNonAcSwitch.setChecked(false);
        wheelChairSwitch.setChecked(false);
        selectedvehicleType = "NA";
        selectedvehicleMake = "NA";
        selectedvehicleModel = "NA";
        selectedVehiclePhoto = "NA";
        selectedVehicleNumberPhoto = "NA";
        Glide.with(AddVehicleActivity.this).load(R.drawable.ic_image_stub_vector).into(vehicleImageView);
        Glide.with(AddVehicleActivity.this).load(R.drawable.ic_image_stub_vector).into(vehicleNumberPlateImageView);
    }

    /**
     * Fills and locks the form from code-loaded details and sets the button text that marks code
     * mode. VEHICLE_ID is kept for the OTP request. Numeric flags map 0 to off and any other value
     * to on, so a baby_seat of 2 checks the switch.
     */
    private void setViewAccordingToLoadedV_Code(ModelVehicleDetails vehicleDetails) {
        VEHICLE_ID = "" + vehicleDetails.getData().getDriver_vehicle_id();
        vehcileCodeButton.setText(R.string.add_own_vehicle);
        vechileTypeText.setText("" + vehicleDetails.getData().getVehicle_type_name());
        vechileTypeText.setClickable(false);
        vehicleMakeText.setText("" + vehicleDetails.getData().getVehicle_make_name());
        vehicleMakeLayout.setClickable(false);
        vehicleModelText.setText("" + vehicleDetails.getData().getVehicle_model_name());
        vehicleModelLayout.setClickable(false);
        vehicleNumberEdt.setText("" + vehicleDetails.getData().getVehicle_number());
        vehicleNumberEdt.setEnabled(false);
        vehicleColorEdt.setText("" + vehicleDetails.getData().getVehicle_color());
        vehicleColorEdt.setEnabled(false);
        babySeatsSwitch.setChecked(vehicleDetails.getData().getBaby_seat() == 0 ? false : true);
        babySeatsSwitch.setEnabled(false);
        acNonAcSwitch.setChecked(vehicleDetails.getData().getAc_nonac() == 0 ? false : true);
        acNonAcSwitch.setEnabled(false);
        wheelChairSwitch.setChecked(vehicleDetails.getData().getWheel_chair() == 0 ? false : true);
        wheelChairSwitch.setEnabled(false);
        Glide.with(AddVehicleActivity.this).load("" + vehicleDetails.getData().getVehicle_image()).into(vehicleImageView);
        Glide.with(AddVehicleActivity.this).load("" + vehicleDetails.getData().getVehicle_number_plate_image()).into(vehicleNumberPlateImageView);
    }

    public void onvehicleTypeClick(View view) {
        // A null configuration or null type list shows one snackbar, and an empty list shows a
        // different one; only a non-empty list opens the picker.
        if (modelVehicleConfiguration == null || modelVehicleConfiguration.getData().getVehicle_type() == null) {
            Snackbar.make(rootView, "Found No Area, please check configuration", Snackbar.LENGTH_INDEFINITE).show();
        } else if (modelVehicleConfiguration.getData().getVehicle_type().size() != 0) {
            try {
                // Names are copied in list order, so the clicked index maps back to the same entry
                // when its id is read.
                String[] stockArr = new String[modelVehicleConfiguration.getData().getVehicle_type().size()];
                for (int i = 0; i < modelVehicleConfiguration.getData().getVehicle_type().size(); i++) {
                    stockArr[i] = modelVehicleConfiguration.getData().getVehicle_type().get(i).getVehicleTypeName();
                }
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
                builderSingle.setTitle("" + getString(R.string.select_vehicle_type));
                builderSingle.setItems(stockArr, (dialog, which) -> {
                    // Changing the type clears make and model, since models are fetched for a type
                    // and make pair.
                    vechileTypeText.setText(modelVehicleConfiguration.getData().getVehicle_type().get(which).getVehicleTypeName());
                    selectedvehicleType = "" + modelVehicleConfiguration.getData().getVehicle_type().get(which).getId();
                    vehicleMakeText.setText("");
                    selectedvehicleMake = "NA";
                    vehicleModelText.setText("");
                    selectedvehicleModel = "NA";
                });
                AlertDialog alertDialog = builderSingle.create();
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            Snackbar.make(rootView, "Found No Vehicle Type, please check configuration", Snackbar.LENGTH_INDEFINITE).show();
    }

    public void onVehicleMakeLyoutClick(View view) {
        if (modelVehicleConfiguration == null || modelVehicleConfiguration.getData().getVehicle_make() == null) {
            Snackbar.make(rootView, "Found No Area, please check configuration", Snackbar.LENGTH_INDEFINITE).show();
        } else {
            // This picker has no separate empty-list branch, so an empty make list opens a dialog
            // with no items.
            String[] stockArr = new String[modelVehicleConfiguration.getData().getVehicle_make().size()];
            for (int i = 0; i < modelVehicleConfiguration.getData().getVehicle_make().size(); i++) {
                stockArr[i] = modelVehicleConfiguration.getData().getVehicle_make().get(i).getVehicleMakeName();
            }
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
            builderSingle.setTitle("" + getString(R.string.select_vehicle_make));
            builderSingle.setItems(stockArr, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    vehicleMakeText.setText("" + modelVehicleConfiguration.getData().getVehicle_make().get(which).getVehicleMakeName());
                    selectedvehicleMake = "" + modelVehicleConfiguration.getData().getVehicle_make().get(which).getId();
                    try {
                        // Choosing a make immediately requests the model list for the current type
                        // and make. If no type has been chosen yet, fetchVehicleModel only shows a
                        // snackbar.
                        fetchVehicleModel();
                    } catch (Exception e) {
                        AlertDismissLogoutListener.showExceptionSnackbar(e, new StringBuilder(""), rootView, 0);
                    }
                }
            });
            AlertDialog alertDialog = builderSingle.create();
            alertDialog.show();
        }
    }

    /**
     * Models come from modelvehiclemodel, so a toast is shown before any model answer has arrived,
     * and an empty list opens an alert whose action does nothing.
     */
    public void onVehicleModelClick(View view) {
        if (modelvehiclemodel != null) {
            if (modelvehiclemodel.getData().size() == 0) {
                showAlert("No Model Found", "It seems that selected categories has no model added from back end", true, () -> {

                });
            } else {
                String[] stockArr = new String[modelvehiclemodel.getData().size()];
                for (int i = 0; i < modelvehiclemodel.getData().size(); i++) {
                    // Entry names are read through getVehicleTypeName, and the chosen entry's id
                    // goes to selectedvehicleModel.
                    stockArr[i] = modelvehiclemodel.getData().get(i).getVehicleTypeName();
                }
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
                builderSingle.setTitle("" + getString(R.string.select_vehicle_model));
                builderSingle.setItems(stockArr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vehicleModelText.setText("" + modelvehiclemodel.getData().get(which).getVehicleTypeName());
                        selectedvehicleModel = "" + modelvehiclemodel.getData().get(which).getId();
                    }
                });
                AlertDialog alertDialog = builderSingle.create();
                alertDialog.show();
            }
        } else
            ToastHelper.show(this, "" + getString(R.string.problem_in_vehicle), 0);
    }

    /**
     * Marks slot 1 before opening the chooser, so the later activity result fills the vehicle
     * photo. Item 0 starts the camera, and item 1 starts a gallery pick under request code 101.
     */
    public void onVehiclePhotoClick(View view) {
        TEMP_IMAGE_TYPE_SELECTION = 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.upload_photos));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add(getString(R.string.camera));
        arrayAdapter.add(getString(R.string.gallery));
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, i) -> dialog.dismiss());
        builder.setAdapter(arrayAdapter, (dialog, which) -> {
            if (which == 0) {
                try {
                    cameraTask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (which == 1) {
                // From Android 10 on, ACTION_PICK on the external media store is used; below that,
                // ACTION_GET_CONTENT is used. Both return a content Uri that onActivityResult
                // copies through fileAccessForAndroidQ.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pickPhoto.setType("image/*");
                    startActivityForResult(pickPhoto, 101);
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, 101);
                }
            }
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Uses the same chooser as onVehiclePhotoClick but marks slot 2, so the result fills the
     * number plate image instead.
     */
    public void onNumberPatePhotoClick(View view) {
        TEMP_IMAGE_TYPE_SELECTION = 2;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.upload_photos));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add(getString(R.string.camera));
        arrayAdapter.add(getString(R.string.gallery));
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, i) -> dialog.dismiss());
        builder.setAdapter(arrayAdapter, (dialog, which) -> {
            if (which == 0) {
                try {
                    cameraTask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (which == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pickPhoto.setType("image/*");
                    startActivityForResult(pickPhoto, 101);
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, 101);
                }
            }
            dialog.dismiss();
        });
        builder.show();
    }


    public void onBackPressClicked(View view) {
        finish();
    }

    /**
     * When isVehicleMake or isVehicleModel is true, the free-text field replaces the picker.
     * validateFields and saveVehicleDetails read the same flags to decide which source to use. The
     * other flags only show or hide the switch rows, the code button and both date rows.
     */
    private void setViewAccordingToConfiguration() {
        if (getConfigurationManager().isVehicleMake()) {
            vehicleMakeTextEnable.setVisibility(View.VISIBLE);
            vehicleMakeLayout.setVisibility(View.GONE);
        } else {
            vehicleMakeTextEnable.setVisibility(View.GONE);
            vehicleMakeLayout.setVisibility(View.VISIBLE);
        }
        if (getConfigurationManager().isVehicleModel()) {
            vehicleModelTextEnable.setVisibility(View.VISIBLE);
            vehicleModelLayout.setVisibility(View.GONE);
        } else {
            vehicleModelTextEnable.setVisibility(View.GONE);
            vehicleModelLayout.setVisibility(View.VISIBLE);
        }
        if (getConfigurationManager().isWheelChairEnable()) {
            wheelChairLayout.setVisibility(View.VISIBLE);
        } else {
            wheelChairLayout.setVisibility(View.GONE);
        }
        if (getConfigurationManager().isBabySeatEnable()) {
            beabySeatsLayout.setVisibility(View.VISIBLE);
        } else {
            beabySeatsLayout.setVisibility(View.GONE);
        }
        if (getConfigurationManager().isacNonAcEnable()) {
            acNonAcLayout.setVisibility(View.VISIBLE);
        } else {
            acNonAcLayout.setVisibility(View.GONE);
        }
        if (getConfigurationManager().isAddVehicleFromCodeEnable()) {
            vehcileCodeButton.setVisibility(View.VISIBLE);
        } else {
            vehcileCodeButton.setVisibility(View.GONE);
        }
        // The expiry flag also decides in onProceedbuttonClick and validateFields whether the two
        // dates are required.
        if (getConfigurationManager().isVehicleModelExpireEnable()) {
            expiryDateLayout.setVisibility(View.VISIBLE);
            registerDateLayout.setVisibility(View.VISIBLE);
        } else {
            expiryDateLayout.setVisibility(View.GONE);
            registerDateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Make and model come from the typed text when their config flag is on, and from the picked
     * ids otherwise. The driver id comes from the DRIVER_ID intent extra, and dates go out as
     * empty strings when they were never picked.
     */
    private void saveVehicleDetails() {
        HashMap<String, String> params = new HashMap<>();
        params.put("vehicle_type_id", "" + selectedvehicleType);
        params.put("vehicle_make_id", "" + ((getConfigurationManager().isVehicleMake()) ? vehicleMakeTextEnable.getText().toString() : selectedvehicleMake));
        params.put("vehicle_model_id", "" + ((getConfigurationManager().isVehicleModel()) ? vehicleModelTextEnable.getText().toString() : selectedvehicleModel));
        params.put("driver_id", "" + getIntent().getExtras().getString("DRIVER_ID"));
        params.put("vehicle_number", "" + vehicleNumberEdt.getText().toString());
        params.put("vehicle_color", "" + getVehicleColour());
        // Each image is sent as a fixed prefix, a comma and then the base64 text produced in
        // comppressImageFile.
        params.put("vehicle_image", "datxxxxxxxxxxxxxxx," + selectedVehiclePhoto);
        params.put("vehicle_number_plate_image", "datxxxxxxxxxxxxxxx," + selectedVehicleNumberPhoto);

        params.put("vehicle_expire_date", DOCUMENT_EXPIRY_DTAE);
        params.put("vehicle_register_date", DOCUMENT_REGISTER_DTAE);

        // The flags go out as "1" or "0", and the additional data field is sent empty.
        params.put("ac_nonac", AC_NON_AC ? "1" : "0");
        params.put("baby_seat", BABY_SEATS ? "1" : "0");
        params.put("wheel_chair", WHEEL_CHAIR ? "1" : "0");
        params.put("vehicle_additional_data", "");
        apiManager.postRequest(this, EndPoints.AddVehicle, onApiCallListeners, params);
    }

    private String date1 = "";
    private String date2 = "";
    SimpleDateFormat dates = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Returns true only when the register and expiry strings differ, the expiry string compares
     * greater than the register string with String.compareTo, and the dates are at least 365 days
     * apart. Each failing case marks both date fields red and shows its own message. The ordering
     * test uses the year-month-day strings, while the day count uses date1 and date2 in
     * day/month/year form.
     */
    public boolean checkdatevalidate() {
        boolean isValid = false;
        // Two empty strings also count as equal, but onProceedbuttonClick reaches this check only
        // after validateFields has required both dates.
        if (DOCUMENT_REGISTER_DTAE.equals(DOCUMENT_EXPIRY_DTAE)) {
            registerDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            dateregisterText.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            dateregisterText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            expiryDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            dateexpiryText.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            dateexpiryText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            showSnackbar(getResources().getString(R.string.register_expiry_cant_be_equal));
        } else if (DOCUMENT_EXPIRY_DTAE.compareTo(DOCUMENT_REGISTER_DTAE) <= 0) {
            registerDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            dateregisterText.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            dateregisterText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            expiryDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            dateexpiryText.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            dateexpiryText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            ToastHelper.show(this, getString(R.string.expiry_date_greater), Toast.LENGTH_LONG);
        } else {
            SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
            // Example: register 10/5/2020 and expiry 10/5/2021 give 365 days and pass, while
            // expiry 9/5/2021 gives 364 and fails.
            int diff = (int) getDateDiff(myFormat, date1, date2);
            Log.d("difference", String.valueOf(diff));
            if (diff >= 365) {
                isValid = true;
            } else {
                registerDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                dateregisterText.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                dateregisterText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                expiryDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                dateexpiryText.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                dateexpiryText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                ToastHelper.show(this, getString(R.string.difference_one_year), Toast.LENGTH_LONG);
            }
        }
        return isValid;
    }

    /**
     * Picks the registration date. The maximum is one second before now, so future days cannot be
     * chosen. DatePicker months start at 0, hence month + 1. One pick writes three forms of the
     * same date: dashed display text, date1 for the day count and DOCUMENT_REGISTER_DTAE for the
     * request.
     */
    public void onDatePickerClick(View view) {
        hidekeyBoard();
        Calendar cal = Calendar.getInstance();
        final DatePickerDialog DatePicker = new DatePickerDialog(AddVehicleActivity.this,
                (datePicker, year, month, day) -> {
                    dateregisterText.setText("" + day + "-" + (month + 1) + "-" + year);
                    date1 = "" + day + "/" + (month + 1) + "/" + year;
                    DOCUMENT_REGISTER_DTAE = "" + year + "-" + (month + 1) + "-" + day;
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        DatePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        DatePicker.show();
    }

    /**
     * Picks the expiry date with a minimum of one second before now, so past days cannot be
     * chosen. It fills date2 and DOCUMENT_EXPIRY_DTAE in the same way as the register picker.
     */
    public void onDatePickClick(View view) {
        hidekeyBoard();
        Calendar cal = Calendar.getInstance();
        final DatePickerDialog DatePicker = new DatePickerDialog(AddVehicleActivity.this,
                (datePicker, year, month, day) -> {
                    dateexpiryText.setText("" + day + "-" + (month + 1) + "-" + year);
                    date2 = "" + day + "/" + (month + 1) + "/" + year;
                    DOCUMENT_EXPIRY_DTAE = "" + year + "-" + (month + 1) + "-" + day;
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        DatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        DatePicker.show();
    }

    /**
     * Works in two passes: the first turns every filled field grey, and the second turns every
     * missing field red and forces the result to false. The result is therefore true only when
     * every required field is present. For example, if everything is set except the number plate
     * photo, it returns false and only that label turns red.
     */
    private boolean validateFields() {
        boolean success = false;
        if (!selectedvehicleType.equals("NA")) {
            AddVehicleActivity.this.vehicleHeaderText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_grey));
            AddVehicleActivity.this.vehicleTypeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
            success = true;
        }

        // Make is checked against either the free-text field or the picked id, following the same
        // config flag that saveVehicleDetails uses; the model check below works the same way.
        if (getConfigurationManager().isVehicleMake()) {
            if (vehicleMakeTextEnable.getText().toString().length() != 0) {
                AddVehicleActivity.this.vehicleMakeHeaderText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_grey));
                AddVehicleActivity.this.vehicleMakeTextEnable.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                success = true;
            }
        } else {
            if (!selectedvehicleMake.equals("NA")) {
                AddVehicleActivity.this.vehicleMakeHeaderText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_grey));
                AddVehicleActivity.this.vehicleMakeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                success = true;
            }
        }
        if (getConfigurationManager().isVehicleModel()) {
            if (vehicleModelTextEnable.getText().toString().length() != 0) {
                AddVehicleActivity.this.vehicleModelHeaderText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_grey));
                AddVehicleActivity.this.vehicleModelTextEnable.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                success = true;
            }
        } else {
            if (!selectedvehicleModel.equals("NA")) {
                AddVehicleActivity.this.vehicleModelHeaderText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_grey));
                AddVehicleActivity.this.vehicleModelLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                success = true;
            }
        }

        if (vehicleNumberEdt.getText().toString().length() != 0) {
            AddVehicleActivity.this.vehicleText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_grey));
            AddVehicleActivity.this.vehicleNumberEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
            success = true;
        }

        // Dates are required only when the expiry option is enabled.
        if (getConfigurationManager().isVehicleModelExpireEnable()) {
            if (!DOCUMENT_REGISTER_DTAE.equals("")) {
                registerDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
                dateregisterText.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                dateregisterText.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
                success = true;
            }
            if (!DOCUMENT_EXPIRY_DTAE.equals("")) {
                expiryDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
                dateexpiryText.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                dateexpiryText.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
                success = true;
            }
        }

        // The photos have no outline view, so only their labels change colour.
        if (!selectedVehiclePhoto.equals("NA")) {
            AddVehicleActivity.this.vehiclePhotoText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_grey));
            success = true;
        }
        if (!selectedVehicleNumberPhoto.equals("NA")) {
            AddVehicleActivity.this.vehicleNumberPhotoText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_grey));
            success = true;
        }

        /**
         * ERROR VALIDATING
         */
        if (selectedvehicleType.equals("NA")) {
            AddVehicleActivity.this.vehicleHeaderText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_red));
            AddVehicleActivity.this.vehicleTypeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            success = false;
        }

        if (getConfigurationManager().isVehicleMake()) {
            if (vehicleMakeTextEnable.getText().toString().length() == 0) {
                AddVehicleActivity.this.vehicleMakeHeaderText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_red));
                AddVehicleActivity.this.vehicleMakeTextEnable.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                success = false;
            }
        } else {
            if (selectedvehicleMake.equals("NA")) {
                AddVehicleActivity.this.vehicleMakeHeaderText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_red));
                AddVehicleActivity.this.vehicleMakeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                success = false;
            }
        }
        if (getConfigurationManager().isVehicleModel()) {
            if (vehicleModelTextEnable.getText().toString().length() == 0) {
                AddVehicleActivity.this.vehicleModelHeaderText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_red));
                AddVehicleActivity.this.vehicleModelTextEnable.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                success = false;
            }
        } else {
            if (selectedvehicleModel.equals("NA")) {
                AddVehicleActivity.this.vehicleModelHeaderText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_red));
                AddVehicleActivity.this.vehicleModelLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                success = false;
            }
        }

        if (vehicleNumberEdt.getText().toString().length() == 0) {
            AddVehicleActivity.this.vehicleText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_red));
            AddVehicleActivity.this.vehicleNumberEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            success = false;
        }
        if (getConfigurationManager().isVehicleModelExpireEnable()) {
            if (DOCUMENT_REGISTER_DTAE.equals("")) {
                registerDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                dateregisterText.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                dateregisterText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                success = false;
            }
            if (DOCUMENT_EXPIRY_DTAE.equals("")) {
                expiryDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                dateexpiryText.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                dateexpiryText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                success = false;
            }
        }
        if (selectedVehiclePhoto.equals("NA")) {
            AddVehicleActivity.this.vehiclePhotoText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_red));
            success = false;
        }
        if (selectedVehicleNumberPhoto.equals("NA")) {
            AddVehicleActivity.this.vehicleNumberPhotoText.setTextColor(ContextCompat.getColor(AddVehicleActivity.this, R.color.muted_red));
            success = false;
        }
        return success;
    }

    /**
     * Asks for the OTP and sends it with VEHICLE_ID; any exception raised while sending is dropped
     * silently.
     */
    private void showOtpInputDialog() {
        BottomInputDialog.newInstance(code -> {
            try {
                fetchsaveRequestedVehicleDetails(code, "" + VEHICLE_ID);
            } catch (Exception e) {

            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * An empty colour field is sent as "Not Mentioned" rather than as an empty string.
     */
    private String getVehicleColour() {
        if (vehicleColorEdt.getText().toString().length() > 0)
            return "" + vehicleColorEdt.getText().toString();
        else
            return "Not Mentioned";
    }

    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        // With the camera permission, this starts the image capture intent under CAMERS_PICKER and
        // shows a snackbar if no app handles it. Without the permission, it requests it with the
        // camera rationale text.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Intent imageCaptureIntent;
            try {
                imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    startActivityForResult(imageCaptureIntent, CAMERS_PICKER);
                } catch (ActivityNotFoundException e) {
                    showSnackbar("" + e.getMessage());
                }
            } catch (Exception e) {

            }
        } else
            EasyPermissions.requestPermissions(this,
                    getString(R.string.rationale_camera),
                    RC_CAMERA_PERM, Manifest.permission.CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // EasyPermissions runs cameraTask again only once the camera permission is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        } catch (Exception e) {

        }
    }

    /**
     * Checks the request codes in turn and then forwards the result to the superclass. The one
     * exception is an empty gallery copy, which returns early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 carries a list of picked images, and the first one is sent to the cropper
        // with default options under request code 203.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            String path = "" + images.get(0).getPath();
            Uri uri = Uri.fromFile(new File(path));
            CropImageOptions config = new CropImageOptions();
            config.validate();
            config.validate();
            Intent intent = new Intent();
            intent.setClass(this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri);
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, config);
            intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
            startActivityForResult(intent, 203);
        }

        // Only a crop error is acted on here, shown as a snackbar; a successful crop result is not
        // read.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                AlertDismissLogoutListener.showExceptionSnackbar(result.getError(), new StringBuilder(""), rootView, -1);
            }
        }

        // The camera returns a small thumbnail in the "data" extra. It is saved as docs.jpg in app
        // storage and then compressed into the current slot. If data or its extras are missing,
        // the resulting exception is printed and ignored.
        if (requestCode == CAMERS_PICKER) {
            try {
                Bundle extras = data.getExtras();
                Bitmap imageBitmap = (Bitmap) extras.get("data");
                file = savebitmap(imageBitmap, "docs");
                if (TEMP_IMAGE_TYPE_SELECTION == 1) {
                    comppressImageFile(file.toURI());
                }
                if (TEMP_IMAGE_TYPE_SELECTION == 2) {
                    comppressImageFile(file.toURI());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Gallery results are copied into app storage by fileAccessForAndroidQ. Compression starts
        // before the length check. A null copy throws when its URI is read and is printed and
        // ignored, and a zero-length copy returns early without calling super.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            file = null;
            Uri uri = data.getData();
            try {
                file = fileAccessForAndroidQ(uri);
                if (TEMP_IMAGE_TYPE_SELECTION == 1) {
                    comppressImageFile(file.toURI());
                }
                if (TEMP_IMAGE_TYPE_SELECTION == 2) {
                    comppressImageFile(file.toURI());
                }
                System.out.println(file.length());
                if (file.length() == 0) {
                    System.out.println("Empty file");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the picked content into the app's files directory under its display name, keeping
     * only the last path part. Data moves in 8 KB chunks. On failure a toast shows the message,
     * and the method returns null if the failure comes before the target is chosen, or otherwise
     * the target file as written so far.
     */
    public File fileAccessForAndroidQ(Uri uri) {
        File file = null;
        try (ParcelFileDescriptor parcelFileDescriptor =
                     getContentResolver().openFileDescriptor(uri, "r", null);
             FileInputStream inputStream =
                     new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             Cursor returnCursor = getContentResolver().query(uri, null, null, null, null)) {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            String name = new File(returnCursor.getString(nameIndex)).getName();
            File filesDir = getFilesDir();
            File target = new File(filesDir, name);
            // Appending the separator stops a sibling directory whose name merely starts with the
            // files directory path from passing the canonical-path test.
            if (!target.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name: " + name);
            }
            file = target;
            try (OutputStream outputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            ToastHelper.show(this, "" + e.getMessage(), 0);
        }
        return file;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a fixed name in the files directory, so each
     * camera capture replaces the previous one. If writing fails, the error is logged and the file
     * is still returned.
     */
    public File savebitmap(Bitmap bmp, String text) {
        File filesDir = getFilesDir();
        File imageFile = new File(filesDir, text + ".jpg");
        try (OutputStream os = new FileOutputStream(imageFile)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
        } catch (Exception e) {
            android.util.Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
        return imageFile;
    }

    /**
     * Static form of the chooser action in onVehiclePhotoClick: item 0 runs cameraTask, item 1
     * opens the gallery under code 101, and the dialog is dismissed either way. It does not set
     * TEMP_IMAGE_TYPE_SELECTION, so the slot marked by the last click applies.
     */
    public static void handleVehiclePhotoChoice(AddVehicleActivity addVehicleActivity, DialogInterface dialog, int which) {
        if (which == 0) {
            try {
                addVehicleActivity.cameraTask();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (which == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickPhoto.setType("image/*");
                addVehicleActivity.startActivityForResult(pickPhoto, 101);
            } else {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                addVehicleActivity.startActivityForResult(intent, 101);
            }
        }
        dialog.dismiss();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Static form of the code-button click set in onCreate, using the same mode test on the button
     * text.
     */
    public static void onVehicleCodeButtonClick(AddVehicleActivity addVehicleActivity, View view) {
        if (addVehicleActivity.vehcileCodeButton.getText().toString().equals("" + addVehicleActivity.getString(R.string.add_own_vehicle))) {
            addVehicleActivity.setInititalView();
        } else
            BottomAddVehicleFromCodeDialog.newInstance("Some Code", vehicleDetails -> addVehicleActivity.applyVehicleDetails(vehicleDetails)).show(addVehicleActivity.getSupportFragmentManager(), "vehicle_Add_dialog");
    }

    /**
     * Static form of the OTP callback; as in showOtpInputDialog, exceptions are dropped.
     */
    public static void submitOtp(AddVehicleActivity addVehicleActivity, String code) {
        try {
            addVehicleActivity.fetchsaveRequestedVehicleDetails(code, "" + addVehicleActivity.VEHICLE_ID);
        } catch (Exception e) {

        }
    }

    /**
     * Fills the form through applyVehicleDetails, so a failure shows as a snackbar.
     */
    public static void showVehicleDetails(AddVehicleActivity addVehicleActivity, ModelVehicleDetails vehicleDetails) {
        addVehicleActivity.applyVehicleDetails(vehicleDetails);
    }

    /**
     * The "No Model Found" alert's action: does nothing.
     */
    public static void handleAlertOk() {
    }
}
