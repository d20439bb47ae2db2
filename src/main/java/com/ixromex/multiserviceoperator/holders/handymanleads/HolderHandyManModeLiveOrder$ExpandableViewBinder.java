/*
 * Binds a HolderHandyManModeLiveOrder to the holde_handy_man_live layout as an item of an
 * expandable list built on the placeholderview ExpandableViewBinder. Its only behaviour is the
 * toggle: bindToggle attaches a click listener that flips the item between expanded and collapsed
 * using state kept by the base class. The other hooks, unbind included, leave the holder and its
 * view untouched.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderHandyManModeLiveOrder$ExpandableViewBinder extends ExpandableViewBinder<HolderHandyManModeLiveOrder, View> {
  public HolderHandyManModeLiveOrder$ExpandableViewBinder(HolderHandyManModeLiveOrder resolver) {
    // Passes the holder and layout to the base binder along with three false option flags.
    super(resolver, R.layout.holde_handy_man_live, false, false, false);
  }

  @Override
  public void bindViews(HolderHandyManModeLiveOrder resolver, View view) {
  }

  @Override
  public void bindClick(HolderHandyManModeLiveOrder resolver, View view) {
  }

  @Override
  public void bindLongClick(HolderHandyManModeLiveOrder resolver, View view) {
  }

  @Override
  public void bindToggle(HolderHandyManModeLiveOrder resolver, View toggleView) {
    // Each click reads isExpanded() at click time, so one listener serves both directions: a
    // collapsed item expands on the first click and collapses on the second. Binding again on the
    // same view replaces this listener, because a View holds only one OnClickListener.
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
  public void bindViewPosition(HolderHandyManModeLiveOrder resolver, int pos) {
  }

  @Override
  public void bindExpand(HolderHandyManModeLiveOrder resolver) {
  }

  @Override
  public void bindCollapse(HolderHandyManModeLiveOrder resolver) {
  }

  @Override
  public void bindParentPosition(int pos) {
  }

  @Override
  public void bindChildPosition(int pos) {
  }

  @Override
  public void resolveView(HolderHandyManModeLiveOrder handymanleads) {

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
    HolderHandyManModeLiveOrder holderHandyManModeLiveOrder = getResolver();
  }
}
