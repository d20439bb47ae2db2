package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;
import uf.h_2;

@Keep
public class HolderBasicProfile$DirectionalViewBinder extends g_2<HolderBasicProfile, h_2, f_2, d_2> {

    public HolderBasicProfile$DirectionalViewBinder(HolderBasicProfile resolver) {
        // Uses the same layout id as the @Layout annotation on HolderBasicProfile, so the two must
        // stay in step.
        super(resolver, R.layout.holder_main_screen_basic_profile, false);
    }

    public void resolveView(HolderBasicProfile holderBasicProfile) {
        holderBasicProfile.setdataAccoridngly();
    }

    /**
     * Fills the holder's view fields. If either id is missing from the layout, findViewById yields
     * null and setdataAccoridngly then fails on it.
     */
    public void bindViews(HolderBasicProfile holderBasicProfile, h_2 holderView) {
        holderBasicProfile.user_name = (TextView)holderView.findViewById(R.id.user_name);
        holderBasicProfile.image = (ImageView)holderView.findViewById(R.id.image);
    }

    public void bindViewPosition(HolderBasicProfile holderBasicProfile, int position) {
    }

    public void bindClick(HolderBasicProfile holderBasicProfile, h_2 holderView) {
    }

    public void bindLongClick(HolderBasicProfile holderBasicProfile, h_2 holderView) {
    }

    public void bindSwipeView(h_2 holderView) {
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

    public void bindSwipingDirection(e_2 swipeDirection) {
    }

    public void bindSwipeTouch(float x, float y, float dx, float dy) {
    }

    public void bindSwipeInDirectional(e_2 swipeDirection) {
    }

    public void bindSwipeOutDirectional(e_2 swipeDirection) {
    }

    public void recycleView() {
        HolderBasicProfile holderBasicProfile = this.getResolver();
    }

    /**
     * Clears only when a resolver is present and the binder is nullable; otherwise the holder
     * keeps its views. Because the resolver is then set to null, a repeated call does nothing.
     */
    public void unbind() {
        HolderBasicProfile holderBasicProfile = this.getResolver();
        boolean nullable = this.isNullable();
        if (holderBasicProfile != null && nullable) {
            holderBasicProfile.user_name = null;
            holderBasicProfile.image = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }
}
