/*
 * Shows a non-cancelable bottom sheet with the photos stored for one booking and lets the user add
 * one with the camera. onViewCreated calls fetchExistingPhotos, which posts booking_id to
 * UploadedLeadsImage and fills imageContainerSecond with one Glide-loaded image per returned
 * entry. The upload button starts a camera capture with request code 444; onActivityResult
 * PNG-encodes the returned thumbnail, Base64-encodes it and hands it to fetchUploadImage. A
 * successful upload runs fetchExistingPhotos again, so the container is rebuilt from the server's
 * list. BOOKING_ID is shared by both requests.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelUploadedLeadsImage;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.androidnetworking.error.ANError;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class BottomLeadsPhotoDialog extends BaseBottomDialouge {
    @BindView(R.id.upload_pics)
    TextView uploadPics;

    @BindView(R.id.loading_text)
    TextView loadingText;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.image_container_second)
    LinearLayout imageContainerSecond;

    @BindView(R.id.close)
    ImageView close;
    /**
     * Set by the one-argument constructor or newInstance; the no-argument constructor leaves it
     * null.
     */
    String BOOKING_ID;
    private void fetchExistingPhotos() {
      HashMap<String, String> params = new HashMap<>();
      params.put("booking_id",""+BOOKING_ID);

      getApiManager().postRequest(context, EndPoints.UploadedLeadsImage, new OnApiCallListeners() {
        @Override
        public void onProgress(String tag, String s) {
          // On ON_START the spinner and loading text show and the container hides; any other
          // progress tag hides the spinner and shows the container again.
          if(ApiListenerKeys.ON_START.equals(""+s))
          {
            progress.setVisibility(View.VISIBLE);
            imageContainerSecond.setVisibility(View.GONE);
            loadingText.setVisibility(View.VISIBLE);
            loadingText.setText(""+getString(R.string.loading));
          }
          else
          {
            imageContainerSecond.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
          }
        }

        @Override
        public void onResultOne(String s, String s1) {
          // A sheet closed before the list came back has nothing left to fill.
          if (!isAdded()) return;
          // The response string is turned into ModelUploadedLeadsImage through fetchWithPrefix
          // with an empty prefix and the app's shared Gson.
          ModelUploadedLeadsImage modelUploadedLeadsImage =
              (ModelUploadedLeadsImage)
                  ByteArrayCallbackHandler.fetchWithPrefix(
                      "", s1, MainApplication.getgson(), ModelUploadedLeadsImage.class);

          if (modelUploadedLeadsImage.getData().size() > 0) {
            // Old views are removed first, so a reload after an upload replaces the list: three
            // photos plus one upload gives four image views, not seven.
            imageContainerSecond.removeAllViews();
            LayoutInflater inflater =
                (LayoutInflater)
                    getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (int i = 0; i < modelUploadedLeadsImage.getData().size(); i++) {
              View view = inflater.inflate(R.layout.image, null);
              ImageView imageView = view.findViewById(R.id.image);
              RequestManager glideRequest = Glide.with(getActivity());
              glideRequest.load(""+modelUploadedLeadsImage.getData().get(i)).into(imageView);
              imageContainerSecond.addView(view);
            }
            // The loading text hides only when at least one photo arrived; an empty list keeps it
            // visible with the no-photos message.
            loadingText.setVisibility(View.GONE);

          }
          else
          {
            loadingText.setText(""+getString(R.string.no_photos_uploaded));
          }
        }

        @Override
        public void onError(String s, ANError apiError) {

        }

        @Override
        public void onApiParseException(String s, String s1) {
          // Parse problems and a zero result both surface the server-supplied text s1 as a toast.
          ToastHelper.show(context,""+s1,Toast.LENGTH_SHORT
                                  );
        }

        @Override
        public void onResultZero(String s, String s1) {
          ToastHelper.show(context,""+s1,Toast.LENGTH_SHORT
                  );
        }
      },params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_leads_photo, container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uploadPics.setBackground(StatusUtil.getRoundCornerBackground("FFFFFF"));
        uploadPics.setOnClickListener(v -> onUploadPressed(v));
        close.setOnClickListener(v -> onClosePressed(v));
        setCancelable(false);
        // Runs once per view creation, after the views are bound and the listeners set.
        fetchExistingPhotos();
    }


    // Entry points used by the shared click routers.
    public static void onUploadButtonClick(BottomLeadsPhotoDialog dialog, View view) {
        dialog.onUploadPressed(view);
    }

    public static void onCloseButtonClick(BottomLeadsPhotoDialog dialog, View view) {
        dialog.onClosePressed(view);
    }

    private void onUploadPressed(View view) {

        openDocumentUploader();

    }

    private void onClosePressed(View view) {
    dismiss();
    }

    public static BottomLeadsPhotoDialog newInstance(String booking_id) {
        return new BottomLeadsPhotoDialog(booking_id);
    }

    public BottomLeadsPhotoDialog() {
    }

    public BottomLeadsPhotoDialog(String book_id) {
        this.BOOKING_ID = book_id;
    }

    private void openDocumentUploader() {

        // The capture starts only when permissionManager reports camera permission; otherwise the
        // tap does nothing here.
        if(permissionManager.isCameraPermission(true,getActivity())) {
          Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          try {
            // Request code 444 must match the check in onActivityResult; a device without a camera
            // app gets a toast instead of a crash.
            startActivityForResult(intent, 444);
          } catch (ActivityNotFoundException exception) {
            ToastHelper.show(getActivity(),""+exception.getMessage(),Toast.LENGTH_SHORT
                                    );
          }
        }
    }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Other request codes, cancelled captures and null data skip straight to the super call.
      if(requestCode==444)
      {
        if(resultCode==Activity.RESULT_OK)
        {
          if (data != null) {

            // Without an output file in the intent, the camera returns only a small thumbnail
            // bitmap under the "data" extra.
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            byte[] img_bytes = outStream.toByteArray();

            try {
              // Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded text.
              String img_str = Base64.encodeToString(img_bytes, 0);
              fetchUploadImage(""+img_str);
            }
            catch (Exception e)
            {
              ToastHelper.show(getActivity(),""+e.getMessage(),Toast.LENGTH_SHORT
              );
            }
          }
        }
      }
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void fetchUploadImage(String imageBytes)
  {
    HashMap<String, String> params = new HashMap<>();
    // The Base64 text is sent with a data URI header, e.g. "data:image/png;base64,iVBOR...", next
    // to the booking id.
    params.put("image","data:image/png;base64,"+imageBytes);
    params.put("booking_id",""+BOOKING_ID);

    getApiManager().postRequest(context, EndPoints.UploadLeadsImage, new OnApiCallListeners() {
      @Override
      public void onProgress(String tag, String s) {
        // The container stays hidden after the upload ends; it reappears when the follow-up
        // fetch's progress ends.
        if(ApiListenerKeys.ON_START.equals(""+s))
        {
          imageContainerSecond.setVisibility(View.GONE);
          progress.setVisibility(View.VISIBLE);
          loadingText.setText(""+getString(R.string.uploading_photos));
        }
        else
        {
          progress.setVisibility(View.GONE);
        }
      }

      @Override
      public void onResultOne(String s, String s1) {

        // Reloads the whole list rather than adding the new photo locally.
        fetchExistingPhotos();
      }

      @Override
      public void onError(String s, ANError apiError) {
        ToastHelper.show(getActivity(),""+"Error occurred, Please check your internet connection.",Toast.LENGTH_SHORT
        );
      }

      @Override
      public void onApiParseException(String s, String s1) {
        ToastHelper.show(getActivity(),""+s1,Toast.LENGTH_SHORT
                                  );
      }

      @Override
      public void onResultZero(String s, String s1) {
        ToastHelper.show(getActivity(),""+s1,Toast.LENGTH_SHORT
                                  );
      }
    },params);

  }

  @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }



    @Override
    public void onDetach() {
        super.onDetach();
    }

}
