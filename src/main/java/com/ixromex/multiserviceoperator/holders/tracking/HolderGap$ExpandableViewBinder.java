/*
 * Binds a HolderGap to holder_gap_layout as an expandable list item. It binds no views and loads
 * no data. Its only behaviour is bindToggle, which turns a click anywhere on the item into expand
 * or collapse. unbind is empty, so the resolver reference is never released here.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderGap$ExpandableViewBinder
        extends ExpandableViewBinder<HolderGap, View> {

  public HolderGap$ExpandableViewBinder(HolderGap resolver) {
    super(resolver, R.layout.holder_gap_layout, false, false, false);
  }

  @Override
  public void bindViews(HolderGap resolver, View view) {

  }

  @Override
  public void bindViewPosition(HolderGap resolver, int pos) {

  }

  @Override
  public void bindClick(HolderGap resolver, View view) {

  }

  @Override
  public void bindLongClick(HolderGap resolver, View view) {

  }

  @Override
  public void bindParentPosition(int parentPos) {

  }

  @Override
  public void bindChildPosition(int childPos) {

  }

  @Override
  public void bindExpand(HolderGap resolver) {

  }

  @Override
  public void bindCollapse(HolderGap resolver) {

  }

  @Override
  @Deprecated
  public void bindAnimation(int orientation, int duration, View view) {

  }

  @Override
  public void bindToggle(HolderGap resolver, View view) {
    // The state is checked on each click, so the item alternates: a collapsed item expands, and an
    // expanded one collapses.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        if (isExpanded()) {
          collapse();
        } else {
          expand();
        }
      }
    });
  }

  @Override
  @Deprecated
  public void unbind() {

  }

  @Override
  public void resolveView(HolderGap resolver) {

  }

  @Override
  public void recycleView() {
    HolderGap resolver = getResolver();
  }
}
