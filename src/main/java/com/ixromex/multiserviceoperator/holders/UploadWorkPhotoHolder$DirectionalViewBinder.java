/*
 * Binds an UploadWorkPhotoHolder to a card in a directional swipe stack built from
 * upload_work_phoot_layout. bindViews stores the image and spinner views in the holder.
 * resolveView then calls the holder's setdataOnView to show the photo and possibly start its
 * upload, and bindClick sends image taps to onPhotoClick. The holder is the shared state: this
 * binder fills its view fields and clears them in unbind. Every swipe and touch hook is empty, so
 * swiping never reaches the holder.
 */
package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@com.mindorks.placeholderview.annotations.Keep
public class UploadWorkPhotoHolder$DirectionalViewBinder extends SwipeDirectionalViewBinder<UploadWorkPhotoHolder,FrameView,SwipeDirectionalOption,SwipeDecor> {



    @Override
    public void bindViewPosition(UploadWorkPhotoHolder resolver, int position) {
        
        
    }


    /**
     * This has to run before resolveView, because setdataOnView loads the picture into the image
     * field, which stays null until this lookup stores it.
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
        // The holder is cleared only while a resolver is attached and isNullable() returns true;
        // otherwise every reference stays. tobeUpload is a primitive and keeps its last value.
        if (resolver != null && isNullAble) {
            resolver.image = null;
            resolver.spin_kit = null;
            resolver.context = null;
            resolver.path = null;
            resolver.segmentId = null;
            resolver.activity = null;
            resolver.apiManager = null;
            // Detaching the resolver after clearing it makes a second unbind find null and do
            // nothing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        UploadWorkPhotoHolder resolver = getResolver();
        
        
    }

    /**
     * This hook and every hook down to bindSwipeHead have empty bodies, so dragging, swiping out
     * or swiping in changes nothing in the holder.
     */
    @Override
    public void bindSwipeTouch(float transitionX, float transitionY, float absTransitionX, float absTransitionY) {
        
        
    }

    @Override
    public void bindSwipingDirection(SwipeDirection swipeDirection) {
        
        
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
        
        
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
        
        
    }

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
        // Only the image view gets this listener, so a tap elsewhere on the card does not open the
        // photo viewer.
        parentView.findViewById( com.ixromex.multiserviceoperator.R.id.image ).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onPhotoClick();
            }
        });
    }


    public UploadWorkPhotoHolder$DirectionalViewBinder(UploadWorkPhotoHolder resolver) {
        super(resolver, R.layout.upload_work_phoot_layout, false);
    }

}
