/*
 * Binds a HolderSignUpStep into an expandable list of the placeholderview library. The view
 * lookup, position and data steps match the other binders for this holder and end in
 * setdataAccordingly. In addition, bindToggle makes a tap on the whole row switch it between
 * expanded and collapsed. The collapse, expand, parent-position and child-position callbacks have
 * empty bodies, so none of them touch the holder.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderSignUpStep$ExpandableViewBinder
        extends ExpandableViewBinder<HolderSignUpStep, android.view.View> {
    public HolderSignUpStep$ExpandableViewBinder(HolderSignUpStep obj) {
        super(obj, R.layout.holder_signup_step, false, false, false);
    }

    @Override
    public void recycleView() {
        HolderSignUpStep $this = getResolver();
    }

    @Override
    public void resolveView(HolderSignUpStep obj) {
        // This must follow bindViews and bindViewPosition, because setdataAccordingly uses the
        // bound view fields and mPosition.
        obj.setdataAccordingly();
    }

    @Override
    public void bindViewPosition(HolderSignUpStep obj, int pos) {
        obj.mPosition = pos;
    }

    @Override
    public void bindViews(HolderSignUpStep obj, android.view.View view) {
        obj.line = (RelativeLayout)view.findViewById(R.id.line);
        obj.number = (TextView)view.findViewById(R.id.number);
        obj.stage_text = (TextView)view.findViewById(R.id.stage_text);
        obj.stage_description = (TextView)view.findViewById(R.id.stage_description);
        obj.text_button = (TextView)view.findViewById(R.id.text_button);
        obj.green_tick = (ImageView)view.findViewById(R.id.green_tick);
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    @Deprecated
    public void bindAnimation(int animId, int duration, android.view.View newView) {
    }

    @Override
    public void bindCollapse(HolderSignUpStep obj) {
    }

    @Override
    public void bindExpand(HolderSignUpStep obj) {
    }

    @Override
    public void bindParentPosition(int pos) {
    }

    @Override
    public void bindChildPosition(int pos) {
    }

    @Override
    public void bindClick(HolderSignUpStep resolver, android.view.View view) {
        // Taps on text_button open the holder's step activity. Because this child has its own
        // listener, Android delivers such a tap to it rather than to the row toggle set in
        // bindToggle.
        view.findViewById(R.id.text_button).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View $v) {
                resolver.goToActivity();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSignUpStep obj, android.view.View view) {
    }

    @Override
    public void bindToggle(HolderSignUpStep obj, android.view.View view) {
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View $v) {
                // The current state is read on each tap, so consecutive taps alternate: a
                // collapsed row expands and an expanded row collapses.
                if(HolderSignUpStep$ExpandableViewBinder.this.isExpanded()) {
                    HolderSignUpStep$ExpandableViewBinder.this.collapse();
                } else {
                    HolderSignUpStep$ExpandableViewBinder.this.expand();
                }
            }
        });
    }
}
