/*
 * Adapts HolderApiLogTable to the library's swipe card view, inflating holder_api_log. bindViews
 * assigns the five TextViews, resolveView fills them through setdataonBiew, and bindClick forwards
 * taps on the click view to onRootClick. The swipe in, swipe out, state and head callbacks are
 * empty, so swiping has no effect on the holder. unbind clears the holder's references unless
 * there is no resolver or the binder is not nullable.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderApiLogTable$SwipeViewBinder extends SwipeViewBinder<HolderApiLogTable, FrameView, SwipeOption, SwipeDecor> {
    public HolderApiLogTable$SwipeViewBinder(HolderApiLogTable resolver) {
        super(resolver, R.layout.holder_api_log, false);
    }

    @Override
    public void recycleView() {
        HolderApiLogTable resolver = getResolver();
    }

    @Override
    public void bindClick(HolderApiLogTable resolver, FrameView holderView) {
        // The tap listener is attached per card, and onRootClick forwards that card's log row to
        // the holder's OnApilog.
        holderView.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderApiLogTable resolver, FrameView holderView) {
    }

    @Override
    public void bindSwipeIn(HolderApiLogTable resolver) {
    }

    @Override
    public void bindSwipeOut(HolderApiLogTable resolver) {
    }

    @Override
    public void bindSwipeView(FrameView holderView) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeHead(HolderApiLogTable resolver) {
    }

    @Override
    public void bindViews(HolderApiLogTable resolver, FrameView holderView) {
        resolver.apiname = (TextView) holderView.findViewById(R.id.apiname);
        resolver.date = (TextView) holderView.findViewById(R.id.date);
        resolver.postinf_params = (TextView) holderView.findViewById(R.id.postinf_params);
        resolver.response = (TextView) holderView.findViewById(R.id.response);
        resolver.url = (TextView) holderView.findViewById(R.id.url);
    }

    @Override
    public void unbind() {
        HolderApiLogTable resolver = getResolver();
        // After a completed unbind the resolver is null, so repeated calls return here without
        // doing any work.
        if (resolver == null || !isNullable()) return;
        resolver.apiname = null;
        resolver.date = null;
        resolver.postinf_params = null;
        resolver.response = null;
        resolver.url = null;
        resolver.mData = null;
        resolver.onApilog = null;
        // Clearing the resolver and the animation resolver drops the binder's hold on the holder
        // once its fields are released.
        setResolver(null);
        setAnimationResolver(null);
    }

    @Override
    public void resolveView(HolderApiLogTable resolver) {
        resolver.setdataonBiew();
    }

    @Override
    public void bindViewPosition(HolderApiLogTable resolver, int position) {
    }
}
