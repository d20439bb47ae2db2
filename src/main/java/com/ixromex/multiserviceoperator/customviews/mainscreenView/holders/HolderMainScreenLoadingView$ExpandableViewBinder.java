/*
 * Binds the loading holder for an expandable list. It ties HolderMainScreenLoadingView to
 * holder_loading_layout and makes the item view a tap target that toggles between expanded and
 * collapsed. All other callbacks, including the deprecated unbind, are empty, so this binder never
 * clears its resolver reference itself.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;

import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderMainScreenLoadingView$ExpandableViewBinder extends ExpandableViewBinder<HolderMainScreenLoadingView, View> {

    public HolderMainScreenLoadingView$ExpandableViewBinder(HolderMainScreenLoadingView resolver) {
        // The three false flags go to the base constructor unchanged, and the layout is the same
        // one the other loading binders use.
        super(resolver, com.ixromex.multiserviceoperator.R.layout.holder_loading_layout, false, false, false);

    }

    @Override
    public void bindClick(HolderMainScreenLoadingView resolver, View itemView) {

    }


    @Override
    public void bindLongClick(HolderMainScreenLoadingView resolver, View itemView) {
    }



    @Override
    public void bindCollapse(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindExpand(HolderMainScreenLoadingView resolver) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int max, int min, View itemView) {
    }


    @Override
    public void bindViewPosition(HolderMainScreenLoadingView resolver, int pos) {

    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindToggle(HolderMainScreenLoadingView resolver, View itemView) {
        // Each tap reads the state at click time, not at bind time: expanded gives collapse(),
        // collapsed gives expand(). Binding again replaces the earlier listener, since a View
        // holds only one click listener.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindViews(HolderMainScreenLoadingView resolver, View itemView) {
    }

    @Override
    public void recycleView() {
        HolderMainScreenLoadingView resolver = getResolver();
    }

    @Override
    public void resolveView(HolderMainScreenLoadingView resolver) {

    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
