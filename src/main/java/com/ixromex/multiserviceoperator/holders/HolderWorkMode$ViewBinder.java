/*
 * Binds a HolderWorkMode to a plain list item inflated from holder_work_mode, with no swipe or
 * expand behaviour. bindViews fills the holder's list, modeText and tickImage fields, and
 * setDataOnView reads them when resolveView runs. A tap on driver_mode_layout calls performClick,
 * which notifies the holder's listener and refreshes the whole PlaceHolderView. unbind nulls the
 * holder's fields and detaches it, but only when a holder is present and the binder is nullable.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@SuppressWarnings({"PointlessBooleanExpression", "SimplifiableIfStatement", "unused"})
@Keep
public class HolderWorkMode$ViewBinder extends ViewBinder<HolderWorkMode, android.view.View> {

    public HolderWorkMode$ViewBinder(HolderWorkMode resolver) {
        super(resolver, R.layout.holder_work_mode, false);
    }

    @Override
    public void bindViews(HolderWorkMode resolver, android.view.View rootView) {
        // These ids must exist in holder_work_mode with matching widget types, or setDataOnView
        // fails later.
        resolver.list = (LinearLayout) rootView.findViewById(R.id.drive_list);
        resolver.modeText = (TextView) rootView.findViewById(R.id.mode_text);
        resolver.tickImage = (ImageView) rootView.findViewById(R.id.tick_image);
    }

    @Override
    public void bindClick(HolderWorkMode resolver, android.view.View rootView) {
        rootView.findViewById(R.id.driver_mode_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View arg0) {
                // The click is forwarded to the holder, which decides what the tap means.
                resolver.performClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderWorkMode resolver, android.view.View rootView) {
    }

    @Override
    public void bindViewPosition(HolderWorkMode resolver, int viewPosition) {
    }

    @Override
    public void resolveView(HolderWorkMode resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderWorkMode resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderWorkMode resolver = getResolver();
        boolean isNullable = isNullable();
        // Returns without change unless a holder is attached and isNullable is true.
        if(resolver == null || !isNullable) return;

        resolver.mData = null;
        resolver.context = null;
        resolver.layoutInflater = null;
        resolver.onClick = null;
        resolver.list = null;
        resolver.modeText = null;
        resolver.tickImage = null;
        resolver.placeHolderView = null;

        setResolver(null);
        setAnimationResolver(null);
    }

}
