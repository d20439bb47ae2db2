/*
 * Binds a HolderWorkMode to a swipeable card inflated from holder_work_mode. bindViews stores the
 * drive list, mode text and tick image in the holder, and bindClick sends taps on
 * driver_mode_layout to performClick. resolveView fills the views through setDataOnView, which
 * depends on bindViews having set those fields. The swipe-in, swipe-out, cancel and head callbacks
 * are empty, so swiping a card leaves the holder and its data unchanged. unbind releases the
 * holder's references only when a holder is attached and isNullable reports true.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@SuppressWarnings({"PointlessBooleanExpression", "SimplifiableIfStatement", "unused"})
@Keep
public class HolderWorkMode$SwipeViewBinder extends SwipeViewBinder<HolderWorkMode, FrameView, SwipeOption, SwipeDecor> {

    public HolderWorkMode$SwipeViewBinder(HolderWorkMode resolver) {
        super(resolver, R.layout.holder_work_mode, false);
    }

    @Override
    public void bindViews(HolderWorkMode resolver, FrameView rootView) {
        // A missing id gives a null field and a wrong widget type throws ClassCastException;
        // either breaks setDataOnView.
        resolver.list = (LinearLayout) rootView.findViewById(R.id.drive_list);
        resolver.modeText = (TextView) rootView.findViewById(R.id.mode_text);
        resolver.tickImage = (ImageView) rootView.findViewById(R.id.tick_image);
    }

    @Override
    public void bindClick(HolderWorkMode resolver, FrameView rootView) {
        rootView.findViewById(R.id.driver_mode_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View arg0) {
                // The listener captures the resolver parameter, so it still points at this holder
                // after unbind clears the binder's own resolver.
                resolver.performClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderWorkMode resolver, FrameView rootView) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeIn(HolderWorkMode resolver) {
    }

    @Override
    public void bindSwipeOut(HolderWorkMode resolver) {
    }

    @Override
    public void bindSwipeHead(HolderWorkMode resolver) {
    }

    @Override
    public void bindViewPosition(HolderWorkMode resolver, int viewPosition) {
    }

    @Override
    public void bindSwipeView(FrameView rootView) {
    }

    @Override
    public void resolveView(HolderWorkMode resolver) {
        // Fills the views stored by bindViews, setting the name, tick tint and segment rows.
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
        // Nothing is cleared without a holder or when the binder is not nullable.
        if(resolver == null || !isNullable) return;

        // Every holder field is nulled, including the listener and parent list that performClick
        // uses. A click after this point would find them null.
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
