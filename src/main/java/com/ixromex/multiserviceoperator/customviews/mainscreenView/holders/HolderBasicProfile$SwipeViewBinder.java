/*
 * Binds a HolderBasicProfile to the basic profile layout when it is shown as a card in a swipe
 * stack. bindViews fills the holder's user_name and image fields from the card frame, resolveView
 * then populates them, and unbind releases them. The swipe in, swipe out, head and state callbacks
 * are left empty, so swiping a profile card triggers no holder logic.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderBasicProfile$SwipeViewBinder extends SwipeViewBinder<HolderBasicProfile, FrameView, SwipeOption, SwipeDecor> {

    public HolderBasicProfile$SwipeViewBinder(HolderBasicProfile resolver) {
        super(resolver, R.layout.holder_main_screen_basic_profile, false);
    }

    public void resolveView(HolderBasicProfile holderBasicProfile) {
        holderBasicProfile.setdataAccoridngly();
    }

    /**
     * This must run before resolveView, because setdataAccoridngly calls methods on both fields
     * and would throw NullPointerException if either had not been looked up or the lookup returned
     * null.
     */
    public void bindViews(HolderBasicProfile holderBasicProfile, FrameView holderView) {
        holderBasicProfile.user_name = (TextView) holderView.findViewById(R.id.user_name);
        holderBasicProfile.image = (ImageView) holderView.findViewById(R.id.image);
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

    public void recycleView() {
        HolderBasicProfile holderBasicProfile = this.getResolver();
    }

    public void unbind() {
        HolderBasicProfile holderBasicProfile = this.getResolver();
        boolean nullable = this.isNullable();
        // Nulling the view fields and both resolvers lets the holder and its views be released.
        // Skipping when the holder is already null makes a second unbind call harmless.
        if (holderBasicProfile != null && nullable) {
            holderBasicProfile.user_name = null;
            holderBasicProfile.image = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }
}
