/*
 * Binds a HolderLanguageItem as an expandable entry from the holder_language_item layout. The data
 * path matches the other binders: the text view and position are stored on the item, setdata
 * renders the label, and taps on the text view call onitemClick. The only addition is a toggle
 * listener on the root view that switches between the expanded and collapsed states. The expand,
 * collapse, parent-position and child-position callbacks take no action.
 */
package com.ixromex.multiserviceoperator.holders.language;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderLanguageItem$ExpandableViewBinder extends ExpandableViewBinder<HolderLanguageItem, android.view.View> {

    public HolderLanguageItem$ExpandableViewBinder(HolderLanguageItem resolver) {
        super(resolver, R.layout.holder_language_item, false, false, false);
    }

    @Override
    @Deprecated
    public void bindAnimation(int xVelocity, int xPos, android.view.View view) {

    }

    @Override
    public void bindToggle(HolderLanguageItem resolver, android.view.View view) {
        // The toggle listener sits on the whole root view, while bindClick puts its own listener
        // on the text view. A tap that lands on the text view is handled by that inner listener
        // instead of toggling.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // isExpanded reports the current state, so each tap on the root switches to the
                // opposite state.
                if (isExpanded()){
                    collapse();
                }else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindExpand(HolderLanguageItem resolver) {

    }

    @Override
    public void bindCollapse(HolderLanguageItem resolver) {

    }

    @Override
    public void bindViews(HolderLanguageItem resolver, android.view.View view) {
        // The cast requires R.id.text to be a TextView. setdata later writes through this field,
        // so it must be bound before resolveView.
        resolver.text = (TextView) view.findViewById( R.id.text);
    }

    @Override
    public void resolveView(HolderLanguageItem resolver) {
        resolver.setdata();
    }

    @Override
    public void bindViewPosition(HolderLanguageItem resolver, int position) {
        resolver.mPosition = position;
    }

    @Override
    public void bindParentPosition(int position) {

    }

    @Override
    public void bindChildPosition(int position) {

    }

    @Override
    public void bindClick(final HolderLanguageItem resolver, android.view.View view) {
        view.findViewById(R.id.text).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onitemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderLanguageItem resolver, android.view.View view) {

    }

    /**
     * Unlike the other binders, unbinding here leaves every field of the item set and keeps the
     * binder attached to it.
     */
    @Override
    @Deprecated
    public void unbind() {

    }

    @Override
    public void recycleView() {
        final HolderLanguageItem _resolver = getResolver();
    }

}
