/*
 * Binds a HolderLoading to the holder_loading layout as an item of an expandable list built on the
 * placeholderview ExpandableViewBinder. bindToggle installs a click listener that switches between
 * expand() and collapse() according to the current isExpanded() state. The other hooks, the
 * deprecated unbind included, leave the holder alone.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderLoading$ExpandableViewBinder extends ExpandableViewBinder<HolderLoading, View> {
  public HolderLoading$ExpandableViewBinder(HolderLoading resolver) {
    // Passes the holder and layout to the base class with three false option flags.
    super(resolver, R.layout.holder_loading, false, false, false);
  }

  @Override
  public void bindViews(HolderLoading resolver, View view) {
  }

  @Override
  public void bindClick(HolderLoading resolver, View view) {
  }

  @Override
  public void bindLongClick(HolderLoading resolver, View view) {
  }

  @Override
  public void bindToggle(HolderLoading resolver, View toggleView) {
    // The state is read on every click, not when the listener is installed. For example, an item
    // that starts collapsed expands on the first click and collapses on the second.
    toggleView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(isExpanded()) {
          collapse();
        } else {
          expand();
        }
      }
    });
  }

  @Override
  public void bindViewPosition(HolderLoading resolver, int pos) {
  }

  @Override
  public void bindExpand(HolderLoading resolver) {
  }

  @Override
  public void bindCollapse(HolderLoading resolver) {
  }

  @Override
  public void bindParentPosition(int pos) {
  }

  @Override
  public void bindChildPosition(int pos) {
  }

  @Override
  public void resolveView(HolderLoading handymanleads) {

  }



  @Override
  @Deprecated
  public void bindAnimation(int frameCount, int total, View child) {

  }

  @Override
  @Deprecated
  public void unbind() {
  }

  @Override
  public void recycleView() {
    HolderLoading holderLoading = getResolver();
  }
}
