/*
 * Fetches the segment gallery from the server and shows the segments in a horizontal selector. The
 * photos of the selected segment appear in a four-column grid of upload holders.
 * modelSegmentGallery and SELECTED_SEGMENT are shared state: the fetch fills both, selecting a
 * segment redraws the grid, and the add-photo button stays visible only while the segment is under
 * the server's maximum_limit. Photos picked with the image picker are added as new holders for the
 * selected segment. The add and result handlers read modelSegmentGallery, so they need the fetch
 * to have succeeded first.
 */
package com.ixromex.multiserviceoperator.activity.workphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.holders.UploadWorkPhotoHolder;
import com.ixromex.multiserviceoperator.models.ModelSegmentGallery;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;
import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkPhotosActivity extends BaseActivity {

    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.horizontal_selector_view)
    HorizontalSelectorView horizontalSelectorView;

    @BindView(R.id.spin_kit)
    SpinKitView spinKit;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    List<String> BASE_64_IMAGES = new ArrayList<>();

    ModelSegmentGallery modelSegmentGallery = null;

    /**
     * Id of the segment whose photos the grid shows. It stays "NA" until a gallery with at least
     * one segment arrives.
     */
    String SELECTED_SEGMENT = "NA";


    public void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the image picker for the selected segment, limited to its remaining slots.
     */
    public void onAddPhotoClick(View view) {
        Config config = new Config();
        // The picker's limit is the remaining room. With maximum_limit 10 and 3 photos in the
        // grid, up to 7 can be picked.
        config.setMaxSize(modelSegmentGallery.getData().getMaximum_limit() - placeholder.getViewCount());
        startActivityForResult(new Intent(this, ImagePickerActivity.class).putExtra("ImagePickerConfig", config), 100);
    }

    /**
     * Each picked photo joins the grid as a holder that uploads it to the selected segment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            for (Image image : data.<Image>getParcelableArrayListExtra("ImagePickerImages")) {
                // New picks get true where images from the server response get false, so each
                // holder knows which kind it holds.
                placeholder.addView(new UploadWorkPhotoHolder(this, this, "" + SELECTED_SEGMENT, image.getPath(), true, getApiManager()));
            }
            // The grid count now includes the new picks. With a limit of 10, 7 shown and 3 picked,
            // 10 < 10 is false and the button is hidden.
            findViewById(R.id.add_photo).setVisibility(placeholder.getViewCount() < modelSegmentGallery.getData().getMaximum_limit() ? View.VISIBLE : View.GONE);
        }
    }


    /**-----------Api-----------**/

    private void fetchPhotos() {
        // The body is null, so the gallery request sends no parameters.
        getApiManager().postRequest(this, EndPoints.GetSegmentGallery, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                setProgress(true);
            }

            @Override
            public void onError(String tag, com.androidnetworking.error.ANError error) {
                // The error is passed to handleApiErroCode along with a lambda that re-runs this
                // fetch, so a retry starts the whole request again.
                handleApiErroCode(error, () -> fetchPhotos());
            }

            @Override
            public void onResultZero(String tag, String message) {
                setProgress(false);
                showErrorDialoge("" + tag, "" + message);
            }

            @Override
            public void onResultOne(String tag, String message) {
                setProgress(false);
                modelSegmentGallery = MainApplication.getgson().fromJson("" + message, ModelSegmentGallery.class);

                try {
                    // Problems in the response shape surface as an error dialog tagged
                    // setDataOnView instead of escaping the callback.
                    setDataOnView(modelSegmentGallery);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage());
                }
            }

            @Override
            public void onApiParseException(String tag, String message) {
                setProgress(false);
                showErrorDialoge("" + tag, "" + message);
            }
        }, null);

    }


    /**-----------Selecterbased Code----------**/


    private void onSegmentSelected(HorizontalSelectorView.ModelSelcterItem modelSelcterItem) {
        SELECTED_SEGMENT = "" + modelSelcterItem.id;
        setPhotoAccordingToSelectedSegment(SELECTED_SEGMENT);
    }

    /**
     * Returns maximum_limit minus the segment's server-side image count. With a limit of 5 and 2
     * images it returns 3. An id matching no segment gives 0, which hides the add button.
     */
    private int getMaxCountForSelection(String segment_id) {
        int maxcount = 0;
        for (int a = 0; a < modelSegmentGallery.getData().getSegment_gallery().size(); a++) {
            if (segment_id.equals("" + modelSegmentGallery.getData().getSegment_gallery().get(a).getId())) {
                maxcount = modelSegmentGallery.getData().getMaximum_limit() - modelSegmentGallery.getData().getSegment_gallery().get(a).getSegment_images().size();
            }
        }
        return maxcount;
    }


    /**
     * Builds one selector item per segment and shows the first segment. With an empty gallery the
     * selector is empty and the grid and button are left unchanged.
     */
    private void setDataOnView(ModelSegmentGallery m) {

        ArrayList<HorizontalSelectorView.ModelSelcterItem> data = new ArrayList<>();

        for (int a = 0; a < m.getData().getSegment_gallery().size(); a++) {
            data.add(new HorizontalSelectorView.ModelSelcterItem("" + m.getData().getSegment_gallery().get(a).getId(), "" + m.getData().getSegment_gallery().get(a).getSegment_name(), "frfr", false));
        }

        horizontalSelectorView.setData(data, modelSelcterItem -> onSegmentSelected(modelSelcterItem), 0, false);

        if (m.getData().getSegment_gallery().size() > 0) {
            placeholder.removeAllViews();
            SELECTED_SEGMENT = "" + m.getData().getSegment_gallery().get(0).getId();
            setPhotoAccordingToSelectedSegment(SELECTED_SEGMENT);
        }

    }

    //once onsigment view will be set called and also when someone change segment below method will call.
    private void setPhotoAccordingToSelectedSegment(String segmentId) {
        placeholder.removeAllViews();
        for (int a = 0; a < modelSegmentGallery.getData().getSegment_gallery().size(); a++) {

            if (("" + modelSegmentGallery.getData().getSegment_gallery().get(a).getId()).equals("" + segmentId)) {
                for (int b = 0; b < modelSegmentGallery.getData().getSegment_gallery().get(a).getSegment_images().size(); b++) {
                    placeholder.addView(new UploadWorkPhotoHolder(this, this, "" + SELECTED_SEGMENT, modelSegmentGallery.getData().getSegment_gallery().get(a).getSegment_images().get(b).getImage(), false,getApiManager()));
                }
            }
        }
        findViewById(R.id.add_photo).setVisibility(getMaxCountForSelection(segmentId) > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * true shows the spinner and hides the content; false does the opposite.
     */
    private void setProgress(boolean a) {
        if (a) {
            spinKit.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            spinKit.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_photos);
        ButterKnife.bind(this);
        this.attachRootView(rootView);

        // A four-column grid must be in place before fetchPhotos adds any holders.
        placeholder.setLayoutManager(new GridLayoutManager(this, 4));

        fetchPhotos();

    }

    /**
     * A static entry point that lets other classes route a selector pick to the private
     * onSegmentSelected of a given activity.
     */
    public static void onItemSelected(WorkPhotosActivity workPhotosActivity, HorizontalSelectorView.ModelSelcterItem modelSelcterItem) {
        workPhotosActivity.onSegmentSelected(modelSelcterItem);
    }
}
