/*
 * Collects a camera photo and a typed meter reading and hands both to an OnokClick callback.
 * Tapping the image starts the camera after a permission check. onActivityResult shows the
 * thumbnail and keeps it in selectedImage as a Base64 PNG string. The OK button checks that a
 * photo exists and that the reading is not empty, then calls onSubmit and dismisses; the close
 * icon only dismisses. The static handlers let outside click routers reach the private image and
 * submit actions.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;

import java.io.ByteArrayOutputStream;

public class MeterImageBottomDialog extends BaseBottomDialouge {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.meter_value_edit_text)
    EditText meterValueEditText;
    @BindView(R.id.ok_button)
    Button okButton;
    /**
     * "NA" marks that no photo has been captured yet, and validation refuses to submit while it
     * still holds that value.
     */
    private String selectedImage = "NA";
    private OnokClick onokClick;

    public MeterImageBottomDialog() {
    }

    public MeterImageBottomDialog(OnokClick onokClick) {
        this.onokClick = onokClick;
    }

    // Entry points used by the shared click routers.
    public static void handleImageClick(MeterImageBottomDialog dialog, View view) {
        dialog.onImageClick(view);
    }

    public static void onMeterImageClick(MeterImageBottomDialog dialog, View view) {
        dialog.onSubmitClick(view);
    }

    private void onImageClick(View view) {
        if (permissionManager.isCameraPermission(true, this.getActivity())) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                // Request code 444 ties the camera result to onActivityResult, which checks for
                // the same number.
                startActivityForResult(intent, 444);
            } catch (ActivityNotFoundException e) {
                // When no app can handle the capture intent, the exception's message is shown as a
                // toast instead of crashing.
                ToastHelper.show(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT);
            }
        }
    }

    private void onSubmitClick(View view) {
        validateMeterImageAndValue();
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    public static MeterImageBottomDialog newInstance(OnokClick onokClick) {
        MeterImageBottomDialog meterImageBottomDialog = new MeterImageBottomDialog(onokClick);
        return meterImageBottomDialog;
    }

    private void validateMeterImageAndValue() {
        // A missing photo or an empty reading blocks submission; for example, a photo with no
        // reading typed shows the toast and keeps the dialog open.
        if (selectedImage.equals("NA") || meterValueEditText.getText().toString().length() == 0) {
            ToastHelper.show(context, "Please input required fileds", Toast.LENGTH_SHORT);
        } else {
            // Without a callback the values are dropped, but the dialog still dismisses.
            if (onokClick != null) {
                onokClick.onSubmit(selectedImage, meterValueEditText.getText().toString());
            }
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 444 && resultCode == Activity.RESULT_OK && data != null) {
            // With no output file requested, the camera returns only a small thumbnail bitmap in
            // the "data" extra.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            image.setImageBitmap(photo);

            //Getting image in base64 string.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect; Base64.DEFAULT then wraps
            // the encoded text with line breaks.
            photo.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            selectedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        }
        // The superclass still receives every result, including those with other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.meter_image_dialog, container, false);
        ButterKnife.bind(this, v);

        image.setOnClickListener(this::onImageClick);
        okButton.setOnClickListener(this::onSubmitClick);
        close.setOnClickListener(this::onCloseClick);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface OnokClick {
        void onSubmit(String selectedImage, String string);
    }
}
