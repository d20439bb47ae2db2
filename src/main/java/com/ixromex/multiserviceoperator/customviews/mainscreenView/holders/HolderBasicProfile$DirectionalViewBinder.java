/*
 * Connects a HolderBasicProfile to the holder_main_screen_basic_profile layout when the card is
 * shown in a directional swipe stack. bindViews looks up the name TextView and ImageView in the
 * inflated frame and stores them on the holder. resolveView then asks the holder to fill them from
 * the session, and unbind clears those references and detaches the holder. The order matters:
 * resolveView relies on bindViews having set both fields, because setdataAccoridngly dereferences
 * them. The swipe and direction callbacks do nothing, so swiping runs no holder logic.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderBasicProfile$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderBasicProfile, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderBasicProfile$DirectionalViewBinder(HolderBasicProfile resolver) {
        // The layout id passed here is the one named in HolderBasicProfile's @Layout annotation,
        // so the ids looked up in bindViews must exist in it.
        super(resolver, R.layout.holder_main_screen_basic_profile, false);
    }

    public void resolveView(HolderBasicProfile holderBasicProfile) {
        holderBasicProfile.setdataAccoridngly();
    }

    public void bindViews(HolderBasicProfile holderBasicProfile, FrameView holderView) {
        // The casts assume the layout declares user_name as a TextView and image as an ImageView;
        // any other widget type would throw ClassCastException here.
        holderBasicProfile.user_name = (TextView)holderView.findViewById(R.id.user_name);
        holderBasicProfile.image = (ImageView)holderView.findViewById(R.id.image);
    }

    public void bindViewPosition(HolderBasicProfile holderBasicProfile, int position) {
    }

    public void bindClick(HolderBasicProfile holderBasicProfile, FrameView holderView) {
    }

    public void bindLongClick(HolderBasicProfile holderBasicProfile, FrameView holderView) {
    }

    public void bindSwipeView(FrameView holderView) {
    }

    public void bindSwipeIn(HolderBasicProfile holderBasicProfile) {
    }

    public void bindSwipeOut(HolderBasicProfile holderBasicProfile) {
    }

    public void bindSwipeHead(HolderBasicProfile holderBasicProfile) {
    }

    public void bindSwipeInState() {
    }

    public void bindSwipeOutState() {
    }

    public void bindSwipeCancelState() {
    }

    public void bindSwipingDirection(SwipeDirection swipeDirection) {
    }

    public void bindSwipeTouch(float x, float y, float dx, float dy) {
    }

    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
    }

    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
    }

    public void recycleView() {
        HolderBasicProfile holderBasicProfile = this.getResolver();
    }

    public void unbind() {
        HolderBasicProfile holderBasicProfile = this.getResolver();
        boolean nullable = this.isNullable();
        // Cleanup runs only when the base class reports the binder as nullable and a holder is
        // still attached; otherwise the holder keeps its view references.
        if (holderBasicProfile != null && nullable) {
            holderBasicProfile.user_name = null;
            holderBasicProfile.image = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }
}
