/*
 * Second sign-up screen that collects a profile photo, address, city, postal code, an area and,
 * when the configuration enables them, gender, smoker and referral inputs, then posts them with
 * the driver id to the phase-two sign-up endpoint. onCreate reads the COUNTRY_CODE and DRIVER_ID
 * extras and loads the country's areas, which chooseArea offers for picking into selectedArea. The
 * photo comes from the camera (request 122) or the gallery (request 101); onActivityResult copies
 * it into the app's files dir and comppressImageFile stores it as base64 in selectedImage, where
 * "NA" means no photo yet. onSignUpButtonClick runs fetchSignupapi, which validates, posts, and
 * lets onApiCallListeners either open phase three or restore the proceed button.
 */
package com.ixromex.multiserviceoperator.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegisterActivityPhaseTwo extends BaseActivity {

    /**
     * Request code for the camera capture intent; onActivityResult matches it to read the returned
     * thumbnail.
     */
    private static final int CAMERS_PICKER = 122;
    /**
     * Permission request code shared by the AfterPermissionGranted annotation on cameraTask and by
     * onRequestPermissionsResult.
     */
    private static final int RC_CAMERA_PERM = 123;
    private static final String TAG = "RegisterActivityPhaseTwo";
    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.profileImage)
    RoundedImageView profileImage;
    @BindView(R.id.edtAddressLine)
    EditText edtAddressLine;
    @BindView(R.id.edtCity)
    EditText edtCity;
    @BindView(R.id.edtPostalCode)
    EditText edtPostalCode;
    @BindView(R.id.referalCodeEdt)
    EditText referalCodeEdt;
    @BindView(R.id.male_radio_button)
    RadioButton male_radio_button;
    @BindView(R.id.genderRadioGroup)
    RadioGroup genderRadioGroup;
    @BindView(R.id.smokerRadioGroup)
    RadioGroup smokerRadioGroup;
    @BindView(R.id.iVBack)
    LinearLayout llBackSignup;
    @BindView(R.id.s_a_proceedButton)
    Button proceedButton;
    @BindView(R.id.s_a_referalText)
    TextView referalText;
    @BindView(R.id.s_a_tv_address_line)
    TextView tv_address_line;
    @BindView(R.id.s_a_tv_city)
    TextView tv_city;
    @BindView(R.id.s_a_tv_postal)
    TextView tv_postal;
    @BindView(R.id.layput_postal)
    LinearLayout layput_postal;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    /**
     * Areas for the country code passed in the intent; stays null if loading fails in onCreate,
     * which makes chooseArea show a message instead of a dialog.
     */
    private List<ModelConfiguration.DataBean.CountriesBean.CountryAreaBean> areas;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.smoker_layout)
    LinearLayout smokerLayout;
    @BindView(R.id.genderTextHeader)
    TextView genderText;
    @BindView(R.id.smokerTextHeader)
    TextView smokerText;
    @BindView(R.id.area_headerText)
    TextView areaHeaderText;
    @BindView(R.id.areaLayout)
    LinearLayout areaLayout;
    @BindView(R.id.s_a_allowPassengerSmokeCheckBox)
    CheckBox allowPassengerSmokeCheckBox;
    @BindView(R.id.website_header_text)
    TextView website_header_text;
    @BindView(R.id.website_layout)
    LinearLayout website_layout;
    @BindView(R.id.website_text)
    EditText website_text;
    /**
     * Last image file written by onActivityResult, either the camera thumbnail saved as docs.jpg
     * or the copied gallery file.
     */
    File file;

    String imagePathCompressed = "";

    /**
     * Replaced in onCreate by the DRIVER_ID extra and sent as driver_id; keeps "NA" only if
     * reading the extras throws first.
     */
    private String driverId = "NA";


    /**
     * Null until the user picks from the chooseArea dialog; validateFields rejects null, and
     * onResultOne reads its id after a successful post.
     */
    ModelConfiguration.DataBean.CountriesBean.CountryAreaBean selectedArea = null;
    private List<ModelConfiguration.DataBean.CountriesBean.CountryAreaBean> governorates;
    private ModelConfiguration.DataBean.CountriesBean.CountryAreaBean selectedGovernorate = null;
    /**
     * Base64 of the compressed profile photo; the value "NA" marks that no photo has been picked,
     * and both validation and the error message choice test for it.
     */
    private String selectedImage = "NA";
    private OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onProgress(String key, String message) {
            // Only the progress message equal to the string form of ON_START shows the spinner and
            // hides the button, so a second submit can't start while the request runs.
            if (("" + ApiListenerKeys.ON_START).equals(message)) {
                spinKit.setVisibility(View.VISIBLE);
                proceedButton.setVisibility(View.GONE);

            }

        }

        @Override
        public void onResultOne(String key, String message) {
            // Forwards DRIVER_ID read again from this screen's intent extras, not from the
            // driverId field, plus the chosen area id. finish removes this screen from the back
            // stack, so back from phase three doesn't return here.
            startActivity(new Intent(RegisterActivityPhaseTwo.this, RegisterActivityPhaseThree.class).putExtra("DRIVER_ID", "" + getIntent().getExtras().getString("DRIVER_ID")).putExtra("COUNTRY_AREA_ID", "" + selectedArea.getId()));
            finish();
        }

        @Override
        public void onResultZero(String key, String message) {
            // A response the server marks as failed shows its message and swaps the spinner back
            // for the proceed button so the user can retry.
            Snackbar.make(rootView, "" + message, Snackbar.LENGTH_SHORT).show();
            spinKit.setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onApiParseException(String key, String jsonString) {
            Snackbar.make(rootView, "" + jsonString, Snackbar.LENGTH_SHORT).show();
            spinKit.setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);

        }

        // Restores the button before handing the error on, so the screen is usable whatever
        // handleApiErroCode decides; its retry callback reruns fetchSignupapi, which validates the
        // fields again before posting.
        @Override
        public void onError(String key, com.androidnetworking.error.ANError error) {
            spinKit.setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);

            // retry the sign up request
            handleApiErroCode(error, () -> fetchSignupapi());
        }
    };

    /**
     * Compresses the file on the io scheduler and delivers the result on the main thread, where
     * the views can be touched. On success the preview gets a sampled, rotation-corrected bitmap
     * and selectedImage gets the base64 text. A decode failure shows a snackbar, and a compression
     * failure shows an error dialog; either way selectedImage keeps its previous value.
     */
    private void comppressImageFile(URI uri) {
        id.zelory.compressor.Compressor.getDefault(this).compressToFileAsObservable(new File(uri.getPath())).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<File>() {
            @Override
            public void call(File file) {
                try {
                    profileImage.setImageBitmap(AppUitls.handleSamplingAndRotationBitmap(RegisterActivityPhaseTwo.this, file.getPath()));
                    selectedImage = AppUitls.getBase64mage(RegisterActivityPhaseTwo.this, file.getPath());
                } catch (Exception e) {
                    Snackbar.make(root, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                showErrorDialoge("comppressImageFile()", "" + throwable.getMessage());
            }
        });
    }


    /**
     * Builds the form only when validateFields passes; otherwise it shows one message for the
     * first failing field it checks.
     */
    final void fetchSignupapi() {
        if (validateFields()) {

            HashMap<String, String> hashMap = new HashMap<>();
            // Only the "yes" smoker button gives "1", so an unchecked or hidden smoker group is
            // sent as "0".
            hashMap.put("smoker_type", smokerRadioGroup.getCheckedRadioButtonId() == R.id.yes_smoker_radio_button ? "1" : "0");
            hashMap.put("country_area_id", "" + selectedArea.getId());
            hashMap.put("driver_address", "" + edtAddressLine.getText().toString());
            hashMap.put("city", "" + edtCity.getText().toString());
            hashMap.put("postal_code", "" + edtPostalCode.getText().toString());
            // Sends whether the gender feature is enabled in the configuration; the driver's own
            // gender goes separately as driver_gender.
            hashMap.put("gender", configurationManager.isGender() ? "1" : "0");
            hashMap.put("allow_other_smoker", allowPassengerSmokeCheckBox.isChecked() ? "1" : "0");
            // Only the male button gives "1"; any other checked button, or none at all, gives "2".
            // For example, a hidden gender group with nothing checked is sent as "2".
            hashMap.put("driver_gender", (genderRadioGroup.getCheckedRadioButtonId() != R.id.male_radio_button ? "2" : "1"));
            hashMap.put("driver_id", driverId);
            hashMap.put("referral_code", "" + referalCodeEdt.getText().toString());

            // Logged before the image is added, so the long base64 text stays out of the log.
            Log.e("hashmapp", hashMap.toString());
            // The base64 photo is sent as a data URI with a PNG media-type prefix.
            hashMap.put("profile_image", "data:image/png;base64," + selectedImage);

            apiManager.postRequest(this, EndPoints.SignUpPhaseTwo, onApiCallListeners, hashMap);
        } else {
            // Messages follow the order image, address, city, postal code; any other failure, such
            // as a missing area, an unchecked gender or an empty mandatory referral code, falls
            // through to the generic message.
            String image = selectedImage;
            if (image.equals("NA")) {

                Snackbar.make(root, "" + getResources().getString(R.string.please_select_image), Snackbar.LENGTH_SHORT).show();

            } else if (edtAddressLine.getText().toString().equals("")) {

                Snackbar.make(root, "" + getResources().getString(R.string.please_enter_proper_address), Snackbar.LENGTH_SHORT).show();

            } else if (edtCity.getText().toString().equals("")) {

                Snackbar.make(root, "" + getResources().getString(R.string.please_enter_city), Snackbar.LENGTH_SHORT).show();

            } else if (edtPostalCode.getText().toString().equals("")) {

                Snackbar.make(root, "" + getResources().getString(R.string.please_enter_postal_code), Snackbar.LENGTH_SHORT).show();

            } else {

                Snackbar.make(root, "" + getResources().getString(R.string.mandatory_fied_miss_incorrect), Snackbar.LENGTH_SHORT).show();

            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phasetwo);
        ButterKnife.bind(this);
        attachRootView(root);

        // Only shows optional inputs the configuration enables; it doesn't depend on the intent
        // extras read below.
        setViewAccordingToConfiguration();

        // Any exception here is caught and shown, for example when getExtras() returns null; areas
        // then stays null and chooseArea reports that no area was found.
        try {
            this.areas = configurationManager.getAreaAccordingToCountryCode("" + getIntent().getExtras().getString("COUNTRY_CODE"));
            this.driverId = getIntent().getExtras().getString("DRIVER_ID");
        } catch (Exception e) {
            Snackbar.make(root, "Exception : " + e.getMessage(), Snackbar.LENGTH_LONG).show();
        }
        try {
            // Loads the same country list a second time into governorates and sets driverId again
            // from the same extra.
            this.governorates = configurationManager.getAreaAccordingToCountryCode("" + getIntent().getExtras().getString("COUNTRY_CODE"));
            this.driverId = getIntent().getExtras().getString("DRIVER_ID");
        } catch (Exception e) {
            Snackbar.make(root, "Exception : " + e.getMessage(), Snackbar.LENGTH_LONG).show();
        }

    }


    /**
     * Only ever makes views visible, so a view whose feature is disabled keeps whatever visibility
     * the layout gives it. The male button and the postal code layout are shown in every
     * configuration.
     */
    private void setViewAccordingToConfiguration() {
        if (configurationManager.isGender()) {
            genderText.setVisibility(View.VISIBLE);
            genderRadioGroup.setVisibility(View.VISIBLE);
        }
        if (configurationManager.isSmoker()) {
            smokerText.setVisibility(View.VISIBLE);
            smokerLayout.setVisibility(View.VISIBLE);
        }
        male_radio_button.setVisibility(View.VISIBLE);
        layput_postal.setVisibility(View.VISIBLE);
        if (configurationManager.isReferenceAvaialble()) {
            referalCodeEdt.setVisibility(View.VISIBLE);
            referalText.setVisibility(View.VISIBLE);
        }


    }


    private void showAlert() {
        AlertBottonDialog.newInstance("" + getString(R.string.sign_up_successsfull), "" + getString(R.string.your_account_is_created), new AlertBottonDialog.OnAlertDialogDismissListener() {
            @Override
            public void onOkClick() {
                startActivity(new Intent(RegisterActivityPhaseTwo.this, LoginActivity.class));
                finish();
            }
        }).show(getSupportFragmentManager(), "alert");
    }


    /**
     * Closes this step without submitting anything.
     */
    public void onBackClick(View view) {
        finish();
    }

    /**
     * Runs in two passes. The first pass restores neutral styling on fields that pass, but each
     * check overwrites the running flag, so only the last check (postal code) decides its value.
     * The second pass paints every failing field red and forces false. The result is therefore
     * true only when all checks pass. Example: with no area and everything else filled in, the
     * flag is false, then true again after the image check, still true after postal code, and then
     * false in the second-pass area check.
     */
    private boolean validateFields() {
        boolean validateFields = true;

        if (selectedArea != null) {
            areaHeaderText.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
            areaText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            areaLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));

        } else {

            validateFields = false;
        }


        if (!selectedImage.equals("NA")) {
            validateFields = true;
        } else {

            validateFields = false;
        }


        if (configurationManager.isReferCodeMandatoryAtSignup()) {


            if (referalCodeEdt.getText().toString().length() == 0) {

                validateFields = false;

            } else {

                referalText.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
                referalCodeEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                validateFields = true;
            }
        }

        if (!edtAddressLine.getText().toString().equals("")) {
            validateFields = true;

            tv_address_line.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
            edtAddressLine.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
        } else {

            validateFields = false;
        }


        if (!edtCity.getText().toString().equals("")) {
            validateFields = true;

            tv_city.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
            edtCity.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
        } else {

            validateFields = false;
        }


        if (configurationManager.isGender()) {
            if (genderRadioGroup.getCheckedRadioButtonId() != -1) {
                validateFields = true;

                genderRadioGroup.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
            } else {

                validateFields = false;
            }
        }


        if (!edtPostalCode.getText().toString().equals("")) {
            validateFields = true;

            tv_postal.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
            edtPostalCode.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
        } else {

            validateFields = false;
        }
        // Second pass: from here on any failing check sets the result to false, whatever the first
        // pass left in the flag.
        if (selectedArea == null) {
            areaHeaderText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            areaText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            areaLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));

            validateFields = false;
        }


        // Gives the round image a red border and background so a missing photo is visible next to
        // the text fields.
        if (selectedImage.equals("NA")) {
            profileImage.mutateBackground(true);

            profileImage.setBorderColor(ContextCompat.getColor(this, R.color.muted_red));
            profileImage.setBorderWidth(getResources().getDimension(R.dimen.corner_radius));

            profileImage.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));

            validateFields = false;
        }


        if (edtAddressLine.getText().toString().equals("")) {
            tv_address_line.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            edtAddressLine.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            validateFields = false;


        }

        if (edtCity.getText().toString().equals("")) {
            tv_city.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            edtCity.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            validateFields = false;


        }
        if (edtPostalCode.getText().toString().equals("")) {
            tv_postal.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            edtPostalCode.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            validateFields = false;


        }
        // Gender is checked only when the configuration enables it, matching when
        // setViewAccordingToConfiguration shows the group.
        if (configurationManager.isGender()) {
            if (genderRadioGroup.getCheckedRadioButtonId() == -1) {
                genderRadioGroup.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                validateFields = false;
            }
        }

        // The referral code is required only when the configuration makes it mandatory at sign-up;
        // otherwise an empty code is sent as an empty string.
        if (configurationManager.isReferCodeMandatoryAtSignup()) {


            if (referalCodeEdt.getText().toString().length() == 0) {


                referalText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                referalCodeEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                validateFields = false;

            }
        }
        return validateFields;

    }

    /**
     * Hides the keyboard first so the snackbar or spinner is not covered.
     */
    public void onSignUpButtonClick(View view) {
        hidekeyBoard();
        fetchSignupapi();
    }


    /**
     * The annotation makes EasyPermissions call this again once the camera permission is granted.
     * The capture intent carries no output URI, so the camera returns only a small bitmap in the
     * "data" extra, which onActivityResult reads. Without the permission it asks for it, showing
     * the camera rationale text.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        String perm = Manifest.permission.CAMERA;
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, perm)) {

            // A missing camera app is reported in a snackbar; any other launch failure is
            // swallowed.
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    startActivityForResult(intent, CAMERS_PICKER);

                } catch (ActivityNotFoundException e) {
                    showSnackbar("" + e.getMessage());
                }
            } catch (Exception e) {
            }
        } else {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera), RC_CAMERA_PERM, perm);
        }
    }

    /**
     * Builds the names in the same order as areas, so the dialog index i picks areas.get(i). An
     * empty list gives a dialog with no items, and selectedArea stays unchanged if the dialog is
     * dismissed.
     */
    public void chooseArea(View view) {

        if (areas == null) {
            Snackbar.make(root, "Found No Area, please check configuration", Snackbar.LENGTH_SHORT).show();
            return;
        }
        String[] areaList = new String[areas.size()];
        for (int i = 0; i < areas.size(); i++) {
            areaList[i] = areas.get(i).getAreaName();
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(RegisterActivityPhaseTwo.this);
        builder.setTitle("" + getString(R.string.select_your_Area));
        builder.setItems(areaList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                selectedArea = areas.get(i);
                // Shows the chosen name in the primary colour; validateFields restores the header
                // and outline colours on the next submit.
                areaText.setText("" + selectedArea.getAreaName());
                areaText.setTextColor(getResources().getColor(R.color.colorPrimary));

            }
        });
        builder.create().show();
    }

    public void onPhotoButtonClick(View view) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(RegisterActivityPhaseTwo.this);
        builder.setTitle("" + getString(R.string.upload_photos));

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);

        arrayAdapter.add("" + getString(R.string.camera));
        arrayAdapter.add("" + getString(R.string.gallery));

        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
        // Index 0 is the camera entry and index 1 the gallery entry, in the order they were added
        // to the adapter.
        builder.setAdapter(arrayAdapter, (dialog, which) -> {

            if (which == 0) {


                try {
                    cameraTask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (which == 1) {
                Intent photoPickerIntent;
                // From Android Q on, the picker targets the external images collection; older
                // versions ask for any image content with GET_CONTENT. Both results come back
                // under request code 101.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    photoPickerIntent = new Intent(
                            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    photoPickerIntent.setType("image/*");
                } else {
                    photoPickerIntent = new Intent(Intent.ACTION_PICK);
                    photoPickerIntent.setType("image/*");
                    photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                }
                startActivityForResult(photoPickerIntent, 101);
            }
            dialog.dismiss();
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Runs the capture directly when the first requested permission is granted; exceptions
            // from launching it are swallowed.
            if (requestCode == RC_CAMERA_PERM && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraTask();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles four request codes: 100 sends the first image from an image-picker result to the
     * cropper, 203 reports crop errors, 122 is the camera, and 101 is the gallery. A result code
     * of -1 is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Takes only the first picked image, validates default crop options, and starts the crop
        // activity with the source URI and options in a bundle, using request code 203.
        if (requestCode ==100 && resultCode == -1 && data != null) {
            ArrayList<com.nguyenhoanglam.imagepicker.model.Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            Uri uri = Uri.fromFile(new File("" + images.get(0).getPath()));
            com.theartofdev.edmodo.cropper.CropImageOptions options = new com.theartofdev.edmodo.cropper.CropImageOptions();

            options.validate();

            options.validate();

            Intent intent = new Intent();
            intent.setClass(this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(intent, 203);
        }

        // Only the cropper's error code is acted on here; the error message is shown in a
        // snackbar.
        if (requestCode == 203) {

            CropImageView.CropResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);

            // 204 is the cropper's error result code
            if (resultCode == 204) {
                Throwable error = result.getError();
                Snackbar.make(rootView, "" + error.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }

        // The result code isn't checked, so a cancelled capture with a null data intent throws
        // inside the try and is only printed, leaving selectedImage unchanged.
        if (requestCode == CAMERS_PICKER) {

            Bitmap bitmap;
            try {

                bitmap = (Bitmap) data.getExtras().get("data");
                // Every capture overwrites the same docs.jpg in the app's files dir before
                // compression.
                file = savebitmap(bitmap, "docs");
                data.getData();
                comppressImageFile(file.toURI());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // A gallery pick is first copied into the app's files dir, so the compressor can read it
        // by plain file path whatever kind of content URI the picker returned. If the copy fails
        // and returns null, the toURI call throws and the exception is printed.
        if (requestCode == 101 && resultCode == -1) {

            file = null;
            Uri uri = data.getData();

            try {
                file = fileAccessForAndroidQ(uri);
                comppressImageFile(file.toURI());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes a JPEG at quality 100 into the app's files dir under the given name. A write failure
     * is only logged, and the File is still returned, so the caller may get an empty or partial
     * file.
     */
    public File savebitmap(Bitmap bitmap, String testImage) {
        String extStorageDirectory = getFilesDir().toString();
        File file = new File(extStorageDirectory, testImage + ".jpg");

        try (OutputStream outStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();

        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName(), "Error writing bitmap" + e.getMessage());
        }
        return file;
    }


    /**
     * Opens the URI for reading and queries it for its display name, then copies the bytes into
     * the app's files dir under that name. Any failure shows a toast and returns null, or a partly
     * written file if the copy itself failed.
     */
    public File fileAccessForAndroidQ(Uri uri) {
        File file = null;
        try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r", null);
             FileInputStream inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             Cursor returnCursor = getContentResolver().query(uri, null, null, null, null)) {
            /*
             * Get the column indexes of the data in the Cursor,
             *     * move to the first row in the Cursor, get the data,
             *     * and display it.
             * */
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            // Only the first row is read; a content URI is expected to describe one item.
            returnCursor.moveToFirst();
            // File.getName drops any path parts, so a display name "a/b.jpg" becomes "b.jpg" and
            // the copy stays inside the files dir. A null name becomes the text "null" through
            // string concatenation.
            String fileName = new File("" + returnCursor.getString(nameIndex)).getName();
            // These names would not give a usable file inside the files dir, so they are replaced
            // by a fixed name.
            if (fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")) {
                fileName = "picked_image";
            }

            file = new File(getFilesDir(), fileName);
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // copies the picked content into the app's files dir
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at end of stream; each write copies only the bytes actually
                // read, so the last partial buffer isn't padded.
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            }

        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return file;
    }
}
