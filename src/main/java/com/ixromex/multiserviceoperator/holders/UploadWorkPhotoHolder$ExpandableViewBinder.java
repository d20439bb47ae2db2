/*
 * Binds an UploadWorkPhotoHolder into an expandable list entry built from
 * upload_work_phoot_layout. bindViews fills the holder's image and spinner fields, and resolveView
 * runs setdataOnView to show the photo and possibly upload it. bindClick sends image taps to
 * onPhotoClick, and bindToggle makes a tap on the whole entry flip it between expanded and
 * collapsed. Unlike the holder's other binders, unbind here clears nothing, so the holder keeps
 * its context, activity and views.
 */
package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.ExpandableViewBinder;

@com.mindorks.placeholderview.annotations.Keep
public class UploadWorkPhotoHolder$ExpandableViewBinder extends ExpandableViewBinder<UploadWorkPhotoHolder,android.view.View> {



    @Override
    public void bindViewPosition(UploadWorkPhotoHolder resolver, int position) {
        
        
    }


    /**
     * setdataOnView loads into the image field, so this lookup must have stored it before
     * resolveView runs.
     */
    @Override
    public void bindViews(UploadWorkPhotoHolder resolver, android.view.View parentView) {
        resolver.image = (android.widget.ImageView)parentView.findViewById(com.ixromex.multiserviceoperator.R.id.image);
        resolver.spin_kit = (com.github.ybq.android.spinkit.SpinKitView)parentView.findViewById(com.ixromex.multiserviceoperator.R.id.spin_kit);
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void recycleView() {
        UploadWorkPhotoHolder resolver = getResolver();
        
        
    }

    
    @Override
    public void bindChildPosition(int pos) {
        
        
    }

    @Override
    public void bindParentPosition(int pos) {
        
        
    }

    @Override
    public void bindToggle(UploadWorkPhotoHolder resolver, android.view.View parentView) {
        // isExpanded() is read at the moment of each tap, so every tap flips the current state: a
        // collapsed entry expands and an expanded one collapses.
        parentView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if(isExpanded()){
                     collapse();
                } else{
                    expand();
                }
            }
        });
    }

    @Override
    @Deprecated
    public void bindAnimation(int startHeight, int endHeight, android.view.View parentView) {
        
        
    }

    @Override
    public void bindExpand(UploadWorkPhotoHolder resolver) {
        
        
    }

    @Override
    public void bindCollapse(UploadWorkPhotoHolder resolver) {
        
        
    }

    @Override
    public void resolveView(UploadWorkPhotoHolder resolver) {
        resolver.setdataOnView();
    }

    @Override
    public void bindLongClick(UploadWorkPhotoHolder resolver, android.view.View parentView) {
        
        
    }

    @Override
    public void bindClick(UploadWorkPhotoHolder resolver, android.view.View parentView) {
        // The image keeps its own listener, separate from the toggle on the whole entry, and a tap
        // on it opens the viewer through onPhotoClick.
        parentView.findViewById( com.ixromex.multiserviceoperator.R.id.image ).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onPhotoClick();
            }
        });
    }


    public UploadWorkPhotoHolder$ExpandableViewBinder(UploadWorkPhotoHolder resolver) {
        // Uses the same layout id that the holder's @Layout annotation names.
        super(resolver, R.layout.upload_work_phoot_layout, false, false, false);
    }

}
