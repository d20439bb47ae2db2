/*
 * Binds a HolderBasicProfile to the basic profile layout for a plain, non-swiping list item.
 * bindViews copies the user_name and image views onto the holder, resolveView populates them from
 * the session, and unbind clears the references when the binder is nullable.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderBasicProfile$ViewBinder extends ViewBinder<HolderBasicProfile, View> {

    public HolderBasicProfile$ViewBinder(HolderBasicProfile resolver) {
        super(resolver, R.layout.holder_main_screen_basic_profile, false);
    }

    public void resolveView(HolderBasicProfile holderBasicProfile) {
        holderBasicProfile.setdataAccoridngly();
    }

    public void bindViews(HolderBasicProfile holderBasicProfile, View view) {
        holderBasicProfile.user_name = (TextView) view.findViewById(R.id.user_name);
        holderBasicProfile.image = (ImageView) view.findViewById(R.id.image);
    }

    public void bindViewPosition(HolderBasicProfile holderBasicProfile, int position) {
    }

    public void bindClick(HolderBasicProfile holderBasicProfile, View view) {
    }

    public void bindLongClick(HolderBasicProfile holderBasicProfile, View view) {
    }

    public void recycleView() {
        HolderBasicProfile holderBasicProfile = this.getResolver();
    }

    public void unbind() {
        HolderBasicProfile holderBasicProfile = this.getResolver();
        boolean nullable = this.isNullable();
        // Both conditions are needed: a binder that has already been unbound has a null resolver,
        // and a binder that is not nullable keeps its holder and views attached.
        if (holderBasicProfile != null && nullable) {
            holderBasicProfile.user_name = null;
            holderBasicProfile.image = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }
}
