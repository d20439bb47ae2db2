/*
 * Lets a user attach a document from the camera, the gallery or a PDF, optionally enter a number
 * and an expiry date, and post the document as a Base64 string to the upload endpoint. Each source
 * is started with startActivityForResult and comes back in onActivityResult. There the result
 * becomes a local file and fills DOCUMENT_IMAGE, directly for PDFs and through the asynchronous
 * compressor for images. The EXPIRY and NUMBER intent extras decide which input rows are shown and
 * which are validated. onUploadButtonClick validates and calls callDocumentUploadApi, and
 * DocumentUploadCallbacks handles the response, with retries going through the same method.
 */
package com.ixromex.multiserviceoperator.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import id.zelory.compressor.Compressor;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class DocumentViewerActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    private static final String TAG = "DocumentViewerActivity";
    /**
     * Local copy of the most recently captured or picked image, set by the camera and gallery
     * branches of onActivityResult before compression.
     */
    File file;
    /**
     * Expiry date as year-month-day with two-digit month and day, built in onDatePickClick; it
     * stays empty until a date is chosen, and validateExpiryView rejects that empty value.
     */
    private String DOCUMENT_EXPIRY_DTAE = "";
    /**
     * Base64 content of the chosen document, filled by getStringPdf for PDFs or by the compressor
     * callback for images; callDocumentUploadApi refuses to send while it is empty.
     */
    private String DOCUMENT_IMAGE = "";
    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.documentImage)
    ImageView documentImage;
    @BindView(R.id.backButton)
    ImageView backButton;
    @BindView(R.id.updateButton)
    Button updateButton;
    @BindView(R.id.doucmentNoHeadText)
    TextView doucmentNoHeadText;
    @BindView(R.id.documentNumberLayout)
    LinearLayout documentNumberLayout;
    @BindView(R.id.documentNumberEdt)
    EditText documentNumberEdt;
    @BindView(R.id.expiryDateLayout)
    LinearLayout expiryDateLayout;
    @BindView(R.id.expiryDateHeadText)
    TextView expiryDateHeadText;
    @BindView(R.id.llBackSignup)
    LinearLayout llBackSignup;
    @BindView(R.id.loadingLayout)
    LinearLayout loadingLayout;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.pdfview)
    PDFView pdfview;
    @BindView(R.id.documentNameText)
    TextView documentNameText;
    /**
     * Request code for the camera capture intent, matched in onActivityResult.
     */
    private static final int CAMERS_PICKER = 122;

    /**
     * Never changed in the shown code, so every PDF load opens at the first page.
     */
    private int pageNumber = 0;
    private String pdfFileName;

    /**
     * Serves both as the chunk size in copystream and as the size of its buffered streams.
     */
    private static final int BUFFER_SIZE = 2048;
    /**
     * Appended to the external storage root to form the folder that getFilePathFromURI copies
     * picked PDFs into.
     */
    private static final String IMAGE_DIRECTORY = "/demonuts_upload_gallery";

    /**
     * Built with this activity so the callbacks can toggle its layouts and finish it.
     */
    private OnApiCallListeners onApiCallListeners = new DocumentUploadCallbacks(this);
    private static final int RC_CAMERA_PERM = 123;

    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_viewer);
        ButterKnife.bind(this);
        attachRootView(rootView);
        // Reading the EXPIRY or NUMBER extra throws when the activity was started without extras
        // or without those keys; the exception is shown as a snackbar instead of ending onCreate.
        try {
            setViewAccordinTotheDocumenttype();
        } catch (Exception e) {
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }

    }

    public void onDatePickClick(View view) {
        hidekeyBoard();
        // The dialog opens on today's date.
        Calendar mcurrentDate = Calendar.getInstance();
        final int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        // Pads day and month to two digits. For example, day 5 of zero-based month 2 in year Y
        // shows 05-03-Y and stores Y-03-05, while day 15 of month 11 shows 15-12-Y and stores
        // Y-12-15.
        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                // selectedmonth is zero-based, so months 1..9 need a leading zero
                if (selectedmonth < 9) {
                    if (selectedday < 10) {
                        dateText.setText("0" + selectedday + "-0" + (selectedmonth + 1) + "-" + selectedyear);
                        DOCUMENT_EXPIRY_DTAE = "" + selectedyear + "-0" + (selectedmonth + 1) + "-0" + selectedday;
                    } else {
                        dateText.setText("" + selectedday + "-0" + (selectedmonth + 1) + "-" + selectedyear);
                        DOCUMENT_EXPIRY_DTAE = "" + selectedyear + "-0" + (selectedmonth + 1) + "-" + selectedday;
                    }
                } else {
                    if (selectedday < 10) {
                        dateText.setText("0" + selectedday + "-" + (selectedmonth + 1) + "-" + selectedyear);
                        DOCUMENT_EXPIRY_DTAE = "" + selectedyear + "-" + (selectedmonth + 1) + "-0" + selectedday;
                    } else {
                        dateText.setText("" + selectedday + "-" + (selectedmonth + 1) + "-" + selectedyear);
                        DOCUMENT_EXPIRY_DTAE = "" + selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday;
                    }
                }
            }
        }, mYear, mMonth, mDay);
        // The minimum is the current time less one second, so today stays selectable while earlier
        // days are disabled.
        mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        mDatePicker.show();


    }

    /**
     * Offers three sources at list positions 0, 1 and 2, which chooseDocumentSource dispatches on,
     * so the order of the add calls must match it.
     */
    public void onDocumentCllick(View view) {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        String pictureDialogItems = getString(R.string.upload_photos);
        pictureDialog.setTitle(pictureDialogItems);
        ArrayAdapter<String> items = new ArrayAdapter<String>(this,
                android.R.layout.select_dialog_singlechoice);
        items.add(getString(R.string.camera));
        items.add(getString(R.string.gallery));
        items.add(getString(R.string.pdf));
        pictureDialog.setNegativeButton(getString(android.R.string.cancel), (dialog, whichButton) -> dismissDialog(dialog, whichButton));
        pictureDialog.setAdapter(items, (dialog, which) -> chooseDocumentSource(dialog, which));
        pictureDialog.show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Runs cameraTask, opens an image picker under request code 101, or opens the PDF chooser
     * under request code 1. Every path dismisses the dialog afterwards, and camera failures are
     * only printed.
     */
    private void chooseDocumentSource(DialogInterface dialog, int which) {
        if (which == 0) {
            try {
                cameraTask();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (which == 1) {
            Intent galleryIntent;
            // From Android Q an ACTION_PICK on media store images is used and earlier versions use
            // ACTION_GET_CONTENT; both results arrive under 101 and are copied into app storage
            // the same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                galleryIntent.setType("image/*");
            } else {
                galleryIntent = new Intent();
                galleryIntent.setType("image/*");
                galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
            }
            startActivityForResult(galleryIntent, 101);
        } else if (which == 2) {
           getDocument();
        }

        dialog.dismiss();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picked image list under request 100 is not uploaded here; the path of its first image
        // is wrapped in a file Uri and sent to the crop activity with default options.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList images = data.getParcelableArrayListExtra("ImagePickerImages");
            Uri imageUri = Uri.fromFile(new File("" + ((com.nguyenhoanglam.imagepicker.model.Image) images.get(0)).getPath()));
            CropImageOptions options = new CropImageOptions();
            options.validate();
            options.validate();
            Intent intent = new Intent();
            intent.setClass(this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, imageUri);
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
            intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);

            startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);

        }

        // PDF branch: the document is copied to external storage so the viewer can load it from a
        // path, and getStringPdf separately reads the same Uri to fill DOCUMENT_IMAGE. The image
        // preview is hidden in favour of the PDF view.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri selectedFile = data.getData();
            File documentFile = new File(selectedFile.toString());
            String documen_path = getFilePathFromURI(this, selectedFile);
            getStringPdf(selectedFile);
            documentImage.setVisibility(View.GONE);
            pdfview.setVisibility(View.VISIBLE);
            pdfview.fromFile(new File(documen_path))
                    .defaultPage(pageNumber)
                    .onLoad(this)
                    .swipeHorizontal(true)
                    .onPageChange(this)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .spacing(10)
                    .onPageError(this)
                    .load();
            Log.d("ioooo", String.valueOf(new File(documen_path)));
        }

        // The crop result only changes the screen on error, which is shown as a snackbar.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Snackbar.make(rootView, "" + error.getMessage(), Snackbar.LENGTH_SHORT).show();
            }

        }
        // Camera branch: the capture intent carries no output Uri, so the photo returns as a
        // bitmap in the data extra, is saved as docs.jpg in app files and is then compressed. Any
        // exception, including one from a cancelled capture that returns no data, is printed and
        // leaves DOCUMENT_IMAGE as it was.
        if (requestCode == CAMERS_PICKER) {
            try {
                Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                this.file = savebitmap(imageBitmap, "docs");
                comppressImageFile(file.toURI());

                Log.e("file", DOCUMENT_IMAGE);
            } catch (Exception m) {
                m.printStackTrace();
            }
        }
        // Gallery branch: the old file reference is cleared first, so a failed copy leaves it
        // null. The toURI call then throws into the catch instead of compressing a stale file.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            this.file = null;
            Uri uri = data.getData();
            try {
                this.file = fileAccessForAndroidQ(uri);
                comppressImageFile(this.file.toURI());
            } catch (Exception m) {
                m.printStackTrace();
            }
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the content behind a Uri into the app's files directory under its display name and
     * returns that file. Wrapping the name in File and taking getName keeps only its last segment,
     * so the copy lands directly in the files directory. Any failure shows a toast and returns
     * whatever file was built so far, or null if the name was not yet read.
     */
    public File fileAccessForAndroidQ(Uri uri) {
        File file = null;
        try {

            ParcelFileDescriptor parcelFile = getContentResolver().openFileDescriptor(uri, "r", null);
            FileInputStream inputStream = new FileInputStream(parcelFile.getFileDescriptor());


            Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);

            /*
             * Get the column index of the display name in the Cursor,
             * move to the first row in the Cursor and read the name.
             * */
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            String name = new File(returnCursor.getString(nameIndex)).getName();
            returnCursor.close();
            file = new File(getFilesDir(), name);


            // copystream closes both streams itself; the descriptor is closed afterwards.
            copystream(inputStream, new FileOutputStream(file));
            parcelFile.close();

        } catch (Exception ex) {
            Toast.makeText(this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return file;
    }

    /**
     * Copies a content Uri into dstFile and returns silently when the resolver yields no stream.
     * Failures are printed instead of thrown, so the caller cannot tell whether dstFile was
     * written.
     */
    public static void copy(final Context context, final Uri srcUri, final File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            copystream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies input to output in BUFFER_SIZE chunks and returns the byte count as an int. Both
     * streams are flushed and closed in finally even when reading fails, and close failures are
     * only logged. For example, a 5000-byte input is read as 2048, 2048 and 904 bytes, and the
     * method returns 5000.
     */
    public static int copystream(InputStream input, OutputStream output) throws IOException {
        final byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
            }
            try {
                in.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
            }
        }
        return count;
    }

    private String getpath(String selectedFile) {
        return (selectedFile);
    }

    private void displayFromFile(File file) {
        pdfFileName = getFileName(Uri.fromFile(new File(file.getAbsolutePath())));
        pdfview.fromFile(file)
                .defaultPage(pageNumber)
                .onLoad(this)
                .swipeHorizontal(true)
                .onPageChange(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .load();
    }

    private void getDocument() {
        // let the user pick a PDF file
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Only PDFs are offered, and the result comes back under request code 1.
        intent.setType("application/pdf");
        startActivityForResult(intent, 1);
    }

    /**
     * Takes the text after the last slash of the Uri path, so /storage/docs/report.pdf gives
     * report.pdf. It returns null for a null Uri or for a path without a slash.
     */
    public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * Copies the content into the external folder named by IMAGE_DIRECTORY under the name from
     * getFileName and returns the copy's absolute path. A later pick with the same name overwrites
     * the earlier copy, and with no usable name nothing is copied and null is returned.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        //copy file and send new file path
        String fileName = getFileName(contentUri);
        File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(wallpaperDirectory + File.separator + fileName);
            copy(context, contentUri, copyFile);
            return copyFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * The PDF listener callbacks are registered on each load but take no action.
     */
    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }

    /**
     * Reads the whole Uri into memory, Base64-encodes it with the standard alphabet, stores the
     * result in DOCUMENT_IMAGE and also returns it. A read failure is printed, and whatever bytes
     * were read before it are still encoded and stored.
     */
    public String getStringPdf(Uri uri) {
        InputStream inputStream = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            inputStream = getContentResolver().openInputStream(uri);
            byte[] buffer = new byte[1024];
            bos = new ByteArrayOutputStream();
            for (int len; (len = inputStream.read(buffer)) != -1; ) {
                bos.write(buffer, 0, len);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        byte[] bytes = bos.toByteArray();
        String strEncoded = Base64.getEncoder().encodeToString(bytes);
        Log.e("sttrrrr", strEncoded);
        this.DOCUMENT_IMAGE = Base64.getEncoder().encodeToString(bytes);
        return Base64.getEncoder().encodeToString(bytes);

    }

    /**
     * Sends the form only once a document has been encoded; otherwise it asks the user to select
     * one. Package-private access lets DocumentUploadCallbacks and UploadRetry call it for
     * retries.
     */
    final void callDocumentUploadApi() {
        if (DOCUMENT_IMAGE.equals("")) {
            showSnackbar("" + getString(R.string.please_select_image));
        } else {
            HashMap<String, String> map = new HashMap<>();
            HashMap<String, List<String>> addArray = new HashMap<>();
            // Prefixing with an empty string turns a missing extra into the text null instead of a
            // null value; TYPE is put without that prefix.
            map.put("driver_id", "" + getIntent().getExtras().getString("DRIVER_ID"));
            map.put("document_id", "" + getIntent().getExtras().getString("DOCUMENT_ID"));
            map.put("document_for", "" + getIntent().getExtras().getString("DOCUMENT_FOR"));
            map.put("expire_date", "" + DOCUMENT_EXPIRY_DTAE);
            map.put("type", getIntent().getExtras().getString("TYPE"));
            map.put("segment_id", "" + getIntent().getExtras().getString("SEGMENT_ID"));
            map.put("driver_vehicle_id", "" + getIntent().getExtras().getString("VEHICLE_ID"));
            map.put("document_number_required", "" + getIntent().getExtras().getString("NUMBER"));
            map.put("document_number", "" + documentNumberEdt.getText().toString());
            // The map is logged before the image is added, so the log holds the form fields
            // without the Base64 payload.
            Log.e("hashmapp", "" + map.toString());
            // The encoded document travels as a data URI with a PNG prefix, and the response
            // reaches DocumentUploadCallbacks.
            map.put("document_image", "data:image/png;base64," + DOCUMENT_IMAGE);
            apiManager.postRequest(this, EndPoints.UploadDocument, onApiCallListeners, map);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to name.jpg in the app files directory, replacing
     * any earlier file of that name. It returns the path even when writing failed.
     */
    public File savebitmap(Bitmap bmp, String name) {
        File directory = getFilesDir();
        File mypath = new File(directory, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(mypath)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {

            Log.e(getClass().getSimpleName(), "Error writing bitmap" + e.getMessage());

        }
        return mypath;
    }

    /**
     * An EXPIRY or NUMBER extra equal to "2" hides the matching input row; validateUiElements
     * applies the same test so that hidden rows are not required.
     */
    private void setViewAccordinTotheDocumenttype() {

        if (getIntent().getExtras().getString("EXPIRY").equals("2")) {
            expiryDateLayout.setVisibility(View.GONE);
        }
        if (getIntent().getExtras().getString("NUMBER").equals("2")) {
            documentNumberLayout.setVisibility(View.GONE);
        }

    }

    public void onUploadButtonClick(View view) {
        hidekeyBoard();
        try {
            if (validateUiElements()) {
                callDocumentUploadApi();
            }
        } catch (Exception e) {
            showSnackbar("" + e.getMessage());
        }
    }

    /**
     * Validates only the visible rows: both hidden is valid, one hidden checks the other, and
     * neither hidden checks both.
     */
    private boolean validateUiElements() {
        boolean isValid = false;
        if (getIntent().getExtras().getString("EXPIRY").equals("2") || getIntent().getExtras().getString("NUMBER").equals("2")) {
            if (getIntent().getExtras().getString("EXPIRY").equals("2") && getIntent().getExtras().getString("NUMBER").equals("2")) {
                isValid = true;
            } else if (getIntent().getExtras().getString("EXPIRY").equals("2") && !getIntent().getExtras().getString("NUMBER").equals("2")) {
                isValid = validateNumberView();
            } else if (!getIntent().getExtras().getString("EXPIRY").equals("2") && getIntent().getExtras().getString("NUMBER").equals("2")) {
                isValid = validateExpiryView();
            }
        } else {
            // Both checks run before they are combined, so each row gets its red or grey styling
            // even when the other fails; using && on the calls would skip the second.
            boolean expiryViewValid = validateExpiryView();
            boolean numberViewValid = validateNumberView();
            isValid = expiryViewValid && numberViewValid;
        }
        return isValid;
    }

    /**
     * An empty expiry date marks the row red and returns false, while a chosen date restores the
     * grey styling.
     */
    private boolean validateExpiryView() {
        boolean isValid = false;
        if (DOCUMENT_EXPIRY_DTAE.equals("")) {
            expiryDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            dateText.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            dateText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
        } else {
            isValid = true;
            expiryDateHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
            dateText.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
            dateText.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
        }
        return isValid;
    }

    /**
     * Follows the same pattern for the number field; any non-empty text passes, including spaces.
     */
    private boolean validateNumberView() {
        boolean isValid = false;
        if (documentNumberEdt.getText().toString().equals("")) {
            doucmentNoHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            documentNumberEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            documentNumberEdt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
        } else {
            isValid = true;
            doucmentNoHeadText.setTextColor(ContextCompat.getColor(this, R.color.muted_grey));
            documentNumberEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
            documentNumberEdt.setTextColor(ContextCompat.getColor(this, R.color.muted_black));
        }
        return isValid;
    }

    /**
     * Starts the camera when permission is held and otherwise requests it; after a grant,
     * EasyPermissions calls this method again through the annotation.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        // Always check for permission
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            // Open app Camera
            try {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERS_PICKER);
            } catch (ActivityNotFoundException e) {
                // no camera app available
                showSnackbar("" + e.getMessage());
            } catch (Exception e) {
            }
        } else {
            // Request for permission if missing
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera),
                    RC_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions runs cameraTask through @AfterPermissionGranted only once CAMERA has
        // been granted for RC_CAMERA_PERM.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Exceptions from forwarding the result are discarded.
        try {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        } catch (Exception e) {
        }
    }

    /**
     * Compresses the image on the io scheduler and handles the result on the main thread, where
     * the AppUitls bitmap becomes the preview and DOCUMENT_IMAGE is set. Because this finishes
     * later, an upload tapped before then still sees the previous DOCUMENT_IMAGE. Compression
     * errors open an error dialog, and preview or encoding errors show a snackbar.
     */
    private void comppressImageFile(URI imageFilePath) {
        Compressor.getDefault(this).compressToFileAsObservable(new File(imageFilePath.getPath())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<File>() {
            @Override
            public void call(File file) {
                try {
                    documentImage.setImageBitmap(AppUitls.handleSamplingAndRotationBitmap(DocumentViewerActivity.this, file.getPath()));
                    DOCUMENT_IMAGE = AppUitls.getBase64mage(DocumentViewerActivity.this, file.getPath());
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

    /**
     * Static forwarders to chooseDocumentSource and dismissDialog, for callers that hold the
     * activity and the dialog.
     */
    public static void handleDocumentChoice(DocumentViewerActivity documentViewerActivity, DialogInterface dialog, int which) {
        documentViewerActivity.chooseDocumentSource(dialog, which);
    }

    public static void onDocumentCancel(DialogInterface dialog, int which) {
        dismissDialog(dialog, which);
    }

    /**
     * The upload listener of DocumentViewerActivity as the dialog dispatchers name it. Retry uploads
     * the document again.
     */
    static class UploadRetry {
        final DocumentViewerActivity activity;

        UploadRetry(DocumentViewerActivity activity) {
            this.activity = activity;
        }

        /**
         * Calls the upload directly, so unlike DocumentUploadCallbacks.retryUpload it lets
         * exceptions reach its caller.
         */
        public static void retryDocumentUpload(UploadRetry listener) {
            listener.activity.callDocumentUploadApi();
        }
    }
}
