/*
 * Lets the user attach two photos and a description to an order, then posts them with the order's
 * coordinates as an issue update. Each image view sets FLAG and opens the image picker with
 * request code 100. onActivityResult takes the first picked path and hands it to
 * comppressImageFile, which compresses it in the background and fills the slot that FLAG named.
 * The send button posts only once the description is non-empty and both slots hold base64 text. A
 * successful reply closes the activity.
 */
package com.ixromex.multiserviceoperator.activity.workphoto;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class UpdateIssueActivity extends BaseActivity {

    /**
     * Which photo slot the picker was opened for: 1 or 2, and 0 before any tap. The compression
     * reads it when compression starts, not when its callback runs.
     */
    int FLAG = 0;

    /**
     * Path of the compressed file for the first slot, set together with selectedImage1 when
     * compression succeeds.
     */
    private String imagePro1;
    private String imagePro2;

    /**
     * "NA" marks an empty slot. Once compression succeeds the slot holds the image as base64 text,
     * and the send handler refuses to post while either slot is still "NA".
     */
    private String selectedImage1 = "NA", selectedImage2 = "NA";

    ImageView firstImage, secondImage;
    LinearLayout root;
    SpinKitView spinKit;
    EditText description;
    Button send;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_issue);
        // Restoring FLAG means a picker result delivered after the activity is recreated still
        // goes to the slot that was tapped.
        if (savedInstanceState != null) {
            FLAG = savedInstanceState.getInt("FLAG", 0);
        }

        firstImage = findViewById(R.id.iv_first_iamge);
        secondImage = findViewById(R.id.iv_second_image);
        root = findViewById(R.id.roots);
        spinKit = findViewById(R.id.spin_kit_v);
        description = findViewById(R.id.et_additional_Des);
        send = findViewById(R.id.btnSendIssue);

        // The extras are read once into final locals so the click listener can use them. Because
        // the body is built with "" +, a missing extra is sent as the text "null".
        final String ORDER_ID = getIntent().getExtras().getString("ORDER_ID");
        final String lat = getIntent().getExtras().getString("lat");
        final String lng = getIntent().getExtras().getString("lng");

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in order. An empty description is reported first, and the images
                // are checked only after it passes.
                if (description.getText().toString().equals("")) {
                    Toast.makeText(UpdateIssueActivity.this, "Add Description", Toast.LENGTH_SHORT).show();
                } else if (selectedImage2.equals("NA") || selectedImage1.equals("NA")) {
                    Toast.makeText(UpdateIssueActivity.this, "Upload Image",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Both images get the same data-URI prefix, so the server receives
                    // "data:image/png;base64,<text>" whatever format the compressor wrote.
                    HashMap<String, String> body = new HashMap<>();
                    body.put("order_id", "" + ORDER_ID);
                    body.put("latitude", "" + lat);
                    body.put("longitude", "" + lng);
                    body.put("image1", "data:image/png;base64," + selectedImage1);
                    body.put("image2", "data:image/png;base64," + selectedImage2);
                    body.put("description", "" + description.getText().toString());

                    // onProgress disables send, so the same issue cannot be posted twice while a
                    // request is in flight. Every failure callback shows the spinner as hidden and
                    // turns send back on, so the user can retry.
                    getApiManager().postRequest(UpdateIssueActivity.this, EndPoints.UPDATEISSUR, new OnApiCallListeners() {
                        @Override
                        public void onProgress(String tag, String message) {
                            spinKit.setVisibility(View.VISIBLE);
                            send.setEnabled(false);
                        }

                        @Override
                        public void onError(String tag, com.androidnetworking.error.ANError error) {
                            spinKit.setVisibility(View.GONE);
                            send.setEnabled(true);
                            Snackbar.make(root, "" + error, Snackbar.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResultZero(String tag, String message) {
                            spinKit.setVisibility(View.GONE);
                            send.setEnabled(true);
                            Snackbar.make(root, "" + message, Snackbar.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResultOne(String tag, String message) {
                            // Send is left disabled here because finish() closes the screen right
                            // after the toast.
                            spinKit.setVisibility(View.GONE);

                            // The success payload is parsed as ModelUpdateIssue only to show its
                            // message to the user.
                            ModelUpdateIssue modelUpdateIssue = MainApplication.getgson().fromJson("" + message, ModelUpdateIssue.class);
                            Toast.makeText(UpdateIssueActivity.this, "" + modelUpdateIssue.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onApiParseException(String tag, String message) {
                            spinKit.setVisibility(View.GONE);
                            send.setEnabled(true);
                            Snackbar.make(root, "" + message, Snackbar.LENGTH_SHORT).show();
                        }
                    }, body);

                }
            }
        });

        firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Marks slot 1 as the target for the coming picker result.
                FLAG = 1;

                // Later setters override earlier ones. The picker ends up with single selection, a
                // maximum of one image, no folder mode, the camera shown, an "ImagePicker" save
                // path, the done button always visible, and request code 100.
                com.nguyenhoanglam.imagepicker.model.Config config = new com.nguyenhoanglam.imagepicker.model.Config();
                Resources res = UpdateIssueActivity.this.getResources();
                config.setCameraOnly(false);
                config.setMultipleMode(true);
                config.setFolderMode(true);
                config.setShowCamera(true);
                config.setMaxSize(Integer.MAX_VALUE);
                config.setDoneTitle(res.getString(R.string.imagepicker_action_done));
                config.setFolderTitle(res.getString(R.string.imagepicker_title_folder));
                config.setImageTitle(res.getString(R.string.imagepicker_title_image));
                config.setLimitMessage(res.getString(R.string.imagepicker_msg_limit_images));
                config.setSavePath(com.nguyenhoanglam.imagepicker.model.SavePath.DEFAULT);
                config.setAlwaysShowDoneButton(false);
                config.setKeepScreenOn(false);
                config.setSelectedImages(new ArrayList<>());
                config.setToolbarColor("#212121");
                config.setStatusBarColor("#000000");
                config.setToolbarTextColor("#FFFFFF");
                config.setToolbarIconColor("#FFFFFF");
                config.setProgressBarColor("#4CAF50");
                config.setBackgroundColor("#212121");
                config.setCameraOnly(false);
                config.setMultipleMode(false);
                config.setFolderMode(false);
                config.setShowCamera(true);
                config.setFolderTitle("album");
                config.setImageTitle("album");
                config.setDoneTitle("done");
                config.setLimitMessage("You have reached selection limit");
                config.setMaxSize(1);
                config.setSavePath(new com.nguyenhoanglam.imagepicker.model.SavePath("ImagePicker", false));
                config.setAlwaysShowDoneButton(true);
                config.setRequestCode(100);
                config.setKeepScreenOn(true);

                Intent intent = new Intent(UpdateIssueActivity.this, ImagePickerActivity.class);
                // The picker reads its settings from the "ImagePickerConfig" extra, and
                // onActivityResult reads the picked images back from "ImagePickerImages".
                intent.putExtra("ImagePickerConfig", config);
                // The request code falls back to 100 when config.getRequestCode() is 0. Here it is always 100,
                // which is the case onActivityResult handles.
                int requestCode = config.getRequestCode() != 0 ? config.getRequestCode() : 100;
                // Camera-only ends up false, so the transition override is skipped and the picker
                // opens with the default animation.
                if (config.isCameraOnly())
                    overridePendingTransition(0, 0);
                startActivityForResult(intent, requestCode);
            }
        });

        secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Marks slot 2 as the target. The picker configuration that follows matches the
                // one for slot 1.
                FLAG = 2;
                com.nguyenhoanglam.imagepicker.model.Config config = new com.nguyenhoanglam.imagepicker.model.Config();
                Resources res = UpdateIssueActivity.this.getResources();
                config.setCameraOnly(false);
                config.setMultipleMode(true);
                config.setFolderMode(true);
                config.setShowCamera(true);
                config.setMaxSize(Integer.MAX_VALUE);
                config.setDoneTitle(res.getString(R.string.imagepicker_action_done));
                config.setFolderTitle(res.getString(R.string.imagepicker_title_folder));
                config.setImageTitle(res.getString(R.string.imagepicker_title_image));
                config.setLimitMessage(res.getString(R.string.imagepicker_msg_limit_images));
                config.setSavePath(com.nguyenhoanglam.imagepicker.model.SavePath.DEFAULT);
                config.setAlwaysShowDoneButton(false);
                config.setKeepScreenOn(false);
                config.setSelectedImages(new ArrayList<>());
                config.setToolbarColor("#212121");
                config.setStatusBarColor("#000000");
                config.setToolbarTextColor("#FFFFFF");
                config.setToolbarIconColor("#FFFFFF");
                config.setProgressBarColor("#4CAF50");
                config.setBackgroundColor("#212121");
                config.setCameraOnly(false);
                config.setMultipleMode(false);
                config.setFolderMode(false);
                config.setShowCamera(true);
                config.setFolderTitle("album");
                config.setImageTitle("album");
                config.setDoneTitle("done");
                config.setLimitMessage("You have reached selection limit");
                config.setMaxSize(1);
                config.setSavePath(new com.nguyenhoanglam.imagepicker.model.SavePath("ImagePicker", false));
                config.setAlwaysShowDoneButton(true);
                config.setRequestCode(100);
                config.setKeepScreenOn(true);

                Intent intent = new Intent(UpdateIssueActivity.this, ImagePickerActivity.class);
                intent.putExtra("ImagePickerConfig", config);
                int requestCode = config.getRequestCode() != 0 ? config.getRequestCode() : 100;
                if (config.isCameraOnly())
                    overridePendingTransition(0, 0);
                startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * FLAG is the only state saved here. The slot contents are not saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("FLAG", FLAG);
    }

    /**
     * Compresses the picked file and, on the main thread, shows it in the slot captured from FLAG
     * and stores its base64 text for upload.
     */
    private void comppressImageFile(final Uri uri) {
        final int slot = FLAG;
        // Compression runs on the io scheduler so the UI thread is not blocked. Results are
        // observed on the main thread because the callback updates ImageViews.
        id.zelory.compressor.Compressor.getDefault(this).compressToFileAsObservable(new File(uri.getPath())).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<File>() {
                    @Override
                    public void call(File file) {
                        try {
                            // With slot 0, meaning no image was tapped yet, neither branch runs
                            // and the compressed file is not used.
                            if (slot == 1) {
                                imagePro1 = file.getPath();
                                // The preview is a sampled, rotation-corrected bitmap, while the
                                // upload text is built from the same compressed path, so the
                                // preview and the upload match.
                                firstImage.setImageBitmap(AppUitls.handleSamplingAndRotationBitmap(UpdateIssueActivity.this, file.getPath()));
                                selectedImage1 = AppUitls.getBase64mage(UpdateIssueActivity.this, file.getPath());
                            } else if (slot == 2) {
                                imagePro2 = file.getPath();
                                secondImage.setImageBitmap(AppUitls.handleSamplingAndRotationBitmap(UpdateIssueActivity.this, file.getPath()));
                                selectedImage2 = AppUitls.getBase64mage(UpdateIssueActivity.this, file.getPath());
                            }
                        } catch (Exception e) {
                            // If decoding or encoding fails, the slot keeps its previous value;
                            // for a first pick that is still "NA", so send stays blocked.
                            Toast.makeText(UpdateIssueActivity.this, "Could not load image", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Request code 100 comes from the image picker and 203 from the cropper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case 100:
                try {
                    // Only the first image is used, since the picker allows one. A null intent or
                    // an empty list throws inside the try and leaves both slots unchanged.
                    ArrayList<com.nguyenhoanglam.imagepicker.model.Image> images = intent.getParcelableArrayListExtra("ImagePickerImages");
                    Uri uri = Uri.parse(images.get(0).getPath());
                    comppressImageFile(uri);
                } catch (Exception e) {
                }
                break;

            case 203:
                // The crop result is read but not used
                com.theartofdev.edmodo.cropper.CropImage.getActivityResult(intent);
                break;
        }
    }
}
