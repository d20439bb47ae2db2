/*
 * Shows one work photo in a list card and, when asked, uploads it for a segment. A binder first
 * fills image and spin_kit, then calls setdataOnView. That method loads the path into the image
 * and, if tobeUpload is set, encodes the file as base64 and passes it to fetchUploadImage.
 * fetchUploadImage posts the image and segmentId to the upload endpoint and shows or hides the
 * spinner from the request callbacks. onPhotoClick opens the full viewer with a shared-element
 * transition from the image.
 */
package com.ixromex.multiserviceoperator.holders;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotoViewerActivity;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.annotations.Layout;

import java.util.HashMap;

import com.androidnetworking.error.ANError;

import androidx.core.view.ViewCompat;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import rx.Observable;

@Layout(R.layout.upload_work_phoot_layout)
public class UploadWorkPhotoHolder
{


    /**
     * A binder fills this field. It is both the Glide target and the shared element of the viewer
     * transition.
     */
    ImageView image;

    /**
     * Shown only by onProgress; every other upload callback hides it.
     */
    SpinKitView spin_kit;


    Context context;
    Activity  activity;
    String    path;
    String    segmentId;
    /**
     * Cleared before the upload is scheduled, so later setdataOnView calls on the same holder only
     * redisplay the photo.
     */
    boolean   tobeUpload;
    ApiManager apiManager;

    public UploadWorkPhotoHolder(Context context, Activity activity,String segmentId, String path,boolean tobeUpload, ApiManager apiManager)
    {
        this.context = context;
        this.path = path;
        this.activity = activity;
        this.tobeUpload = tobeUpload;
        this.segmentId = segmentId;
        this.apiManager = apiManager;
    }

    public void setdataOnView()
    {

        try
        {

            Glide
                .with(context)
                .load("" + path)
                .into(image);

            if (tobeUpload)
            {

                // Encoding happens here on the calling thread, before the Observable exists.
                // subscribeOn(io) only moves the emission of the finished string, and onNext is
                // delivered on the main thread.
                String base64mage = AppUitls.getBase64mage(context, path);
                tobeUpload = false;
                Observable.just(base64mage)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<String>()
                    {
                        @Override
                        public void onCompleted()
                        {

                        }

                        @Override
                        public void onError(Throwable e)
                        {

                        }

                        @Override
                        public void onNext(String base64)
                        {
                            Log.e("- - - - - - -- - ", "onNext: ");

                            try
                            {
                                // Exceptions from the upload call are logged here and never reach
                                // the outer toast.
                                fetchUploadImage(base64);
                            }
                            catch (Exception e)
                            {
                                Log.e("******* ", "Exceptions: " + e.getMessage());
                            }
                        }
                    });

            }
        }
        catch (Exception e)
        {
            // The toast text is the exception message, or "null" when it has none.
            ToastHelper.show(context,""+e.getMessage(),Toast.LENGTH_SHORT);
        }

    }

    public void onPhotoClick()
    {
        Intent intent = new Intent(context, WorkPhotoViewerActivity.class);
        intent.putExtra("PHOTO_LINK",""+path);

        // This needs both activity and image to be set, and the binders' unbind nulls both.
        ActivityOptions transitionActivityOptions = ActivityOptions
                .makeSceneTransitionAnimation(activity,image,ViewCompat.getTransitionName(image));

        context.startActivity(intent,transitionActivityOptions.toBundle());
    }

    private void fetchUploadImage(String base64)
    {
        HashMap<String, String> map = new HashMap<>();
        // The server gets a data URI: the base64 text behind a fixed image/png prefix. For
        // example, "abc" is sent as "data:image/png;base64,abc".
        map.put("image","data:image/png;base64,"+base64);
        map.put("segment_id",""+segmentId);

        // onProgress is the only callback that shows the spinner; result, error and parse-failure
        // callbacks all hide it.
        apiManager.postRequest(activity, EndPoints.UploadWorkPhoto, new OnApiCallListeners()
        {
            @Override
            public void onResultOne(String TAG, String data)
            {
                spin_kit.setVisibility(View.GONE);
            }

            @Override
            public void onResultZero(String TAG, String data)
            {
                spin_kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(String TAG, ANError mApiError)
            {
                spin_kit.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(String TAG, String data)
            {
                spin_kit.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiParseException(String TAG, String data)
            {
                spin_kit.setVisibility(View.GONE);
            }
        },map);
    }
}
