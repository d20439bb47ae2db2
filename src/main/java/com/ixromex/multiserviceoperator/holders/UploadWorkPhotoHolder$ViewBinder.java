/*
 * Binds an UploadWorkPhotoHolder into an ordinary list item built from upload_work_phoot_layout.
 * The call order matters: bindViews stores the image and spinner views, resolveView then runs
 * setdataOnView on them, and bindClick wires image taps to onPhotoClick. unbind clears the
 * holder's references when nulling is allowed.
 */
package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.ViewBinder;

@com.mindorks.placeholderview.annotations.Keep
public class UploadWorkPhotoHolder$ViewBinder extends ViewBinder<UploadWorkPhotoHolder,android.view.View> {



    @Override
    public void bindViewPosition(UploadWorkPhotoHolder resolver, int position) {
        
        
    }


    /**
     * The image field stays null until this runs, and setdataOnView needs it as the load target.
     */
    @Override
    public void bindViews(UploadWorkPhotoHolder resolver, android.view.View parentView) {
        resolver.image = (android.widget.ImageView)parentView.findViewById(com.ixromex.multiserviceoperator.R.id.image);
        resolver.spin_kit = (com.github.ybq.android.spinkit.SpinKitView)parentView.findViewById(com.ixromex.multiserviceoperator.R.id.spin_kit);
    }

    @Override
    public  void unbind() {

        UploadWorkPhotoHolder resolver = getResolver();
        boolean isNullAble = isNullable();
        // Nothing is cleared unless a resolver is attached and isNullable() is true. Detaching it
        // afterwards turns a later unbind into a no-op.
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

    
    @Override
    public void resolveView(UploadWorkPhotoHolder resolver) {
        resolver.setdataOnView();
    }

    @Override
    public void bindLongClick(UploadWorkPhotoHolder resolver, android.view.View parentView) {
        
        
    }

    @Override
    public void bindClick(UploadWorkPhotoHolder resolver, android.view.View parentView) {
        // Only the image view responds, and each tap calls the holder's onPhotoClick.
        parentView.findViewById( com.ixromex.multiserviceoperator.R.id.image ).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onPhotoClick();
            }
        });
    }


    public UploadWorkPhotoHolder$ViewBinder(UploadWorkPhotoHolder resolver) {
        super(resolver, R.layout.upload_work_phoot_layout, false);
    }

}
