/*
 * Shows a non-cancelable bottom sheet for one delivery package: its items as text, the package's
 * own photos in one row, and the photos already loaded for the booking in a second row. Tapping
 * any thumbnail opens WorkPhotoViewerActivity with a shared-element transition and passes the link
 * under "PHOTO_LINK". The upload button checks camera permission and starts a capture with request
 * code 444. onActivityResult turns the returned bitmap into base64 PNG, and fetchUploadImage
 * previews it and posts it with the booking id. A successful upload replaces the second row and
 * product_loaded_images with the server's image, and that list goes to onDismissListener when the
 * sheet closes.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotoViewerActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelLoadedImages;
import com.ixromex.multiserviceoperator.models.ModelTaxiRideInfo;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import com.ixromex.multiserviceoperator.utils.ToastHelper;
import com.androidnetworking.error.ANError;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

public class DeliveryPackageInfoDialog extends BaseBottomDialouge {

    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.ok_button)
    Button okButton;
    @BindView(R.id.image_container)
    LinearLayout imageContainer;
    @BindView(R.id.image_container_second)
    LinearLayout imageContainerSecond;
    @BindView(R.id.uploading_layout)
    LinearLayout uploadingLayout;
    @BindView(R.id.package_info_text)
    TextView packageInfoText;
    @BindView(R.id.upload_pics)
    TextView uploadPics;
    @BindView(R.id.uploaded_by_you_text)
    TextView uploadedByYouText;
    @BindView(R.id.uploader_image)
    ImageView uploaderImage;

    /**
     * The package being shown. It is null when the sheet is built through the no-argument
     * constructor, and onCreateView then dismisses at once.
     */
    ModelTaxiRideInfo.DataBean.PackagesBean mData;
    /**
     * This is the caller's own list object. The upload callback clears it and adds to it in place,
     * and onDismiss hands the same reference back.
     */
    List<String> product_loaded_images;

    String bookingId;

    private onDismissListener onDismissListener;

    /**
     * Needed so the system can re-create the fragment. It leaves every field null, which
     * onCreateView and onDismiss check for.
     */
    public DeliveryPackageInfoDialog() {
    }

    public DeliveryPackageInfoDialog(ModelTaxiRideInfo.DataBean.PackagesBean mData, List<String> loaded_images, String bookingId, onDismissListener onDismissListener) {
        this.mData = mData;
        this.bookingId = bookingId;
        this.product_loaded_images = loaded_images;
        this.onDismissListener = onDismissListener;
    }

    /**
     * Rebuilds both thumbnail rows from scratch. Each row is cleared first, so calling this again
     * does not duplicate images. Each thumbnail is 300x300 pixels, and its click listener opens
     * the photo viewer with the link at its own index.
     */
    private void addImages() {
        imageContainer.removeAllViews();
        for (int tempFor = 0; tempFor < mData.getImages().size(); tempFor++) {
            RoundedImageView image = new RoundedImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, 300);
            params.setMargins(5, 10, 20, 20);
            image.setLayoutParams(params);
            image.setCornerRadius(10);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setTransitionName("photo_transition");
            Glide.with(getActivity())
                    .load("" + mData.getImages().get(tempFor))
                    .into(image);
            // The lambda can capture only an effectively final local, so the loop index is copied
            // here.
            final int NUM = tempFor;
            image.setOnClickListener(view -> {
                Intent mIntent = new Intent(context, WorkPhotoViewerActivity.class);
                mIntent.putExtra("PHOTO_LINK", "" + mData.getImages().get(NUM));
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, view.getTransitionName());
                context.startActivity(mIntent, options.toBundle());
            });

            imageContainer.addView(image);
        }


        Log.e("**********", "" + MainApplication.getgson().toJson(product_loaded_images));

        // The "uploaded by you" heading is only ever made visible here, never hidden, so with an
        // empty list it keeps its layout visibility.
        if (product_loaded_images.size() > 0) {
            uploadedByYouText.setVisibility(View.VISIBLE);
        }

        imageContainerSecond.removeAllViews();
        for (int tempFor = 0; tempFor < product_loaded_images.size(); tempFor++) {
            RoundedImageView image = new RoundedImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, 300);
            params.setMargins(5, 10, 20, 20);
            image.setLayoutParams(params);
            image.setCornerRadius(10);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setTransitionName("photo_transition");
            Glide.with(getActivity())
                    .load("" + product_loaded_images.get(tempFor))
                    .into(image);
            final int NUM = tempFor;
            image.setOnClickListener(view -> {
                Intent mIntent = new Intent(context, WorkPhotoViewerActivity.class);
                mIntent.putExtra("PHOTO_LINK", "" + product_loaded_images.get(NUM));
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, view.getTransitionName());
                context.startActivity(mIntent, options.toBundle());
            });
            imageContainerSecond.addView(image);
        }

    }

    /**
     * Same as the four-argument constructor. Note that this path does not survive re-creation,
     * because the arguments are not kept in a Bundle.
     */
    public static DeliveryPackageInfoDialog getInstance(ModelTaxiRideInfo.DataBean.PackagesBean mData, List<String> loaded_images, String bookingId, onDismissListener onDismissListener) {
        return new DeliveryPackageInfoDialog(mData, loaded_images, bookingId, onDismissListener);
    }

    /**
     * If permissionManager reports no camera permission, nothing is started. Request code 444 must
     * match the check in onActivityResult. When no app handles the capture intent, the exception
     * message is shown as a toast instead.
     */
    private void openDocumentUploader() {
        if (permissionManager.isCameraPermission(true, getActivity())) {
            Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
            try {
                startActivityForResult(intent2, 444);
            } catch (ActivityNotFoundException e) {
                ToastHelper.show(getActivity(), "" + e.getMessage(), 0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera thumbnail is sent to the server as a base64 PNG
        if (requestCode == 444 && resultCode == Activity.RESULT_OK && data != null) {
            // Without an output URI, ACTION_IMAGE_CAPTURE returns only a small Bitmap in the
            // "data" extra. PNG is lossless, so the quality value 100 has no effect.
            // Base64.DEFAULT adds line breaks to the encoded text.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            try {
                fetchUploadImage("" + android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT));
            } catch (Exception e) {
                ToastHelper.show(getActivity(), "" + e.getMessage(), 0);
            }

        }
        // Passed on to super for every request code, including 444.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Entry points used by the shared click routers: the same as the ok and upload buttons.
    public static void onOkClicked(DeliveryPackageInfoDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onUploadPicsClicked(DeliveryPackageInfoDialog dialog, View view) {
        dialog.openDocumentUploader();
    }

    // Opens the package photo at position, as the thumbnails' own click listeners do.
    public static void onProductImageClicked(DeliveryPackageInfoDialog dialog, int position, RoundedImageView image, View view) {
        // position must be a valid index into mData.getImages(). The shared element is the image
        // argument, not view.
        Intent mIntent = new Intent(dialog.context, WorkPhotoViewerActivity.class);
        mIntent.putExtra("PHOTO_LINK", "" + dialog.mData.getImages().get(position));
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(dialog.getActivity(), image, image.getTransitionName());
        dialog.context.startActivity(mIntent, options.toBundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.package_info_dialog, container, false);
        ButterKnife.bind(this, mView);
        attachRootView(rootView);
        // Re-created by the system without its package: nothing to show.
        if (mData == null) {
            dismiss();
            return mView;
        }
        // The upload button background is set in code with a white rounded shape.
        uploadPics.setBackground(StatusUtil.getRoundCornerBackground("FFFFFF"));
        addImages();
        okButton.setOnClickListener(view -> {
            dismiss();
        });
        // One line per item: "<quantity>x <unit> <product>"
        String address = "";
        // The last item gets no trailing newline. Example: items (2, kg, Rice) and (1, pcs, Box)
        // give "2x kg Rice\n1x pcs Box". An empty item list leaves the text empty.
        for (int tempFor = 0; tempFor < mData.getItems().size(); tempFor++) {
            if (tempFor == mData.getItems().size() - 1)
                address += "" + mData.getItems().get(tempFor).getQuantity() + "x " + mData.getItems().get(tempFor).getWeight_unit() + " " + mData.getItems().get(tempFor).getProduct_name();
            else
                address += "" + mData.getItems().get(tempFor).getQuantity() + "x " + mData.getItems().get(tempFor).getWeight_unit() + " " + mData.getItems().get(tempFor).getProduct_name() + "\n";
        }
        packageInfoText.setText("" + address);

        uploadPics.setOnClickListener(view -> {
            openDocumentUploader();
        });


        // Back press and outside touches no longer close the sheet, so it closes only through
        // dismiss(). The early-return path above never reaches this line.
        setCancelable(false);
        return mView;
    }


    /**
     * imageUrl holds base64 text, not a URL. It is decoded back to bytes so the capture shows in
     * uploaderImage before the request runs. The server receives it with a
     * "data:image/png;base64," prefix, together with booking_id.
     */
    private void fetchUploadImage(String imageUrl) {
        Glide.with(getActivity())
                .load(Base64.decode(imageUrl, Base64.DEFAULT))
                .into(uploaderImage);

        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("image", "data:image/png;base64," + imageUrl);
        queryParams.put("booking_id", "" + bookingId);
        getApiManager().postRequest(context, EndPoints.UploadLoadedItemImage, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String api, String errorMsg) {
                ToastHelper.show(getActivity(), "" + errorMsg, 0);
            }

            @Override
            public void onError(String api, ANError apiError) {
                ToastHelper.show(getActivity(), "Error occurred, Please check your internet connection.", 0);
            }

            @Override
            public void onProgress(String api, String pType) {
                // ON_START shows the heading and the uploading indicator. Any other progress type
                // hides the indicator but leaves the heading visible.
                if (pType.equals(ApiListenerKeys.ON_START)) {
                    uploadedByYouText.setVisibility(View.VISIBLE);
                    uploadingLayout.setVisibility(View.VISIBLE);
                } else {
                    uploadingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String api, String json) {
                // Only the server's latest uploaded image is kept. The second row is emptied and
                // gets a single thumbnail, and the shared list is reduced to that one link, so the
                // dismiss listener sees only this upload.
                ModelLoadedImages model = (ModelLoadedImages) ByteArrayCallbackHandler.fetchWithPrefix("", json, MainApplication.getgson(), ModelLoadedImages.class);
                imageContainerSecond.removeAllViews();
                RoundedImageView image = new RoundedImageView(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, 300);
                params.setMargins(5, 10, 20, 20);
                image.setLayoutParams(params);
                image.setCornerRadius(10);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setTransitionName("photo_transition");
                Glide.with(getActivity())
                        .load("" + model.getData().getUploaded_image())
                        .into(image);
                image.setOnClickListener(view -> {
                    Intent mIntent = new Intent(context, WorkPhotoViewerActivity.class);
                    mIntent.putExtra("PHOTO_LINK", "" + model.getData().getUploaded_image());
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, view.getTransitionName());
                    context.startActivity(mIntent, options.toBundle());
                });
                imageContainerSecond.addView(image);
                product_loaded_images.clear();
                product_loaded_images.add("" + model.getData().getUploaded_image());
            }

            @Override
            public void onResultZero(String api, String errorMessage) {
                ToastHelper.show(getActivity(), "" + errorMessage, 0);
            }
        }, queryParams);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first. Then the current list, which may have been changed by an upload, is
        // reported.
        super.onDismiss(dialog);
        // A sheet re-created by the system has no listener, and then nothing is reported.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(product_loaded_images);
        }
    }

    /**
     * Receives product_loaded_images as it stands when the sheet is dismissed.
     */
    public interface onDismissListener {
        void onDismiss(List<String> newImageList);
    }
}
