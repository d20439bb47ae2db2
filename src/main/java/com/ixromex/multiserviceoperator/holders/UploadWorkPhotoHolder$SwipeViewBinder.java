/*
 * Binds an UploadWorkPhotoHolder to a card in a plain swipe stack built from
 * upload_work_phoot_layout. bindViews stores the image and spinner views in the holder, and
 * resolveView calls setdataOnView, which displays the photo and, if flagged, starts the upload.
 * bindClick routes image taps to onPhotoClick. unbind clears the holder's references and detaches
 * it. The swipe hooks are empty, so swiping the card does not affect the holder or its upload.
 */
package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@com.mindorks.placeholderview.annotations.Keep
public class UploadWorkPhotoHolder$SwipeViewBinder extends SwipeViewBinder<UploadWorkPhotoHolder,FrameView,SwipeOption,SwipeDecor> {



    @Override
    public void bindViewPosition(UploadWorkPhotoHolder resolver, int position) {
        
        
    }


    /**
     * This lookup has to happen before resolveView, because setdataOnView uses the image field as
     * its Glide target.
     */
    @Override
    public void bindViews(UploadWorkPhotoHolder resolver, FrameView parentView) {
        resolver.image = (android.widget.ImageView)parentView.findViewById(com.ixromex.multiserviceoperator.R.id.image);
        resolver.spin_kit = (com.github.ybq.android.spinkit.SpinKitView)parentView.findViewById(com.ixromex.multiserviceoperator.R.id.spin_kit);
    }

    @Override
    public  void unbind() {

        UploadWorkPhotoHolder resolver = getResolver();
        boolean isNullAble = isNullable();
        // Fields are cleared only when a resolver is still attached and isNullable() is true.
        // After that, setResolver(null) makes repeat calls do nothing. tobeUpload is not reset.
        if (resolver != null && isNullAble) {
            resolver.image = null;
            resolver.spin_kit = null;
            resolver.context = null;
            resolver.path = null;
            resolver.segmentId = null;
            resolver.activity = null;
            resolver.apiManager = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        UploadWorkPhotoHolder resolver = getResolver();
        
        
    }

    /**
     * This hook and each swipe hook down to bindSwipeHead are empty, so swipe gestures leave the
     * holder untouched.
     */
    @Override
    public void bindSwipeView(FrameView parentView) {
        
        
    }


    @Override
    public void bindSwipeOut(UploadWorkPhotoHolder resolver) {
        
        
    }

    @Override
    public void bindSwipeOutState() {
        
        
    }

    @Override
    public void bindSwipeIn(UploadWorkPhotoHolder resolver) {
        
        
    }

    @Override
    public void bindSwipeInState() {
        
        
    }

    @Override
    public void bindSwipeCancelState() {
        
        
    }

    @Override
    public void bindSwipeHead(UploadWorkPhotoHolder resolver) {
        
        
    }

    @Override
    public void resolveView(UploadWorkPhotoHolder resolver) {
        resolver.setdataOnView();
    }

    @Override
    public void bindLongClick(UploadWorkPhotoHolder resolver, FrameView parentView) {
        
        
    }

    @Override
    public void bindClick(UploadWorkPhotoHolder resolver, FrameView parentView) {
        // The listener is placed on the image alone, not on the card frame, so only image taps
        // open the viewer.
        parentView.findViewById( com.ixromex.multiserviceoperator.R.id.image ).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onPhotoClick();
            }
        });
    }


    public UploadWorkPhotoHolder$SwipeViewBinder(UploadWorkPhotoHolder resolver) {
        super(resolver, R.layout.upload_work_phoot_layout, false);
    }

}
