/*
 * Shows one work photo in full, loading it with Glide from the URL passed in the PHOTO_LINK extra.
 */
package com.ixromex.multiserviceoperator.activity.workphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.bumptech.glide.Glide;

public class WorkPhotoViewerActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_photo_viewer);
        ButterKnife.bind(this);

        // The "" + prefix turns a missing extra into the text "null" rather than a null argument.
        String photoLink = "" + getIntent().getExtras().getString("PHOTO_LINK");

        Glide.with(this).load(photoLink).into(image);
    }

    /**
     * Closes the viewer, returning to the previous screen.
     */
    public void onBackButtonClick(View view) {
        finish();
    }
}
