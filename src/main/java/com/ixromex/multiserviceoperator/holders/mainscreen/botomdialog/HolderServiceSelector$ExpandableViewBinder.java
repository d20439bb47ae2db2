/*
 * Binds a HolderServiceSelector for use in an expandable list. As in the other binders, bindViews
 * fills the holder's checkbox from the inflated view and resolveView then calls setDataAccordingly
 * on it. bindToggle makes a tap on the given view switch between the expanded and collapsed
 * states, using the library's isExpanded, expand and collapse. unbind is an empty deprecated
 * override, so this binder never clears the holder's fields.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderServiceSelector$ExpandableViewBinder extends ExpandableViewBinder<HolderServiceSelector, View> {

    public HolderServiceSelector$ExpandableViewBinder(HolderServiceSelector resolver) {
        super(resolver, R.layout.holder_servic_selector_layout, false, false, false);
    }

    @Override
    public void resolveView(final HolderServiceSelector resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    public void bindViews(final HolderServiceSelector resolver, View view) {
        // setDataAccordingly dereferences this field straight away, so the lookup must find the
        // checkbox id in the layout.
        resolver.checkbox = view.findViewById(R.id.checkbox);
    }

    @Override
    public void recycleView() {
        HolderServiceSelector resolver = getResolver();
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void bindClick(final HolderServiceSelector resolver, View view) {
    }

    @Override
    public void bindViewPosition(final HolderServiceSelector resolver, int pos) {
    }

    @Override
    public void bindLongClick(final HolderServiceSelector resolver, View view) {
    }

    @Override
    public void bindExpand(HolderServiceSelector resolver) {
    }

    @Override
    public void bindCollapse(HolderServiceSelector resolver) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindToggle(HolderServiceSelector resolver, View view) {
	
	// isExpanded is read at tap time rather than when the listener is bound. Each tap therefore
	// goes the opposite way from the current state: a collapsed item expands and an expanded one
	// collapses.
	view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindChildPosition(int pos) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int duration, int distance, View view) {
    }
}
