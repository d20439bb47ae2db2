/*
 * Binds a HolderMap to holder_sewage_map as an item of an expandable list. bindViews fills the
 * holder's multimapView, and resolveView runs setdataOnView on it, so the lookup must come first.
 * bindToggle makes the whole item view flip between expanded and collapsed on each click. Unlike
 * the swipe and plain binders, unbind here clears nothing, so the map reference and the static
 * samplePolyline stay set.
 */
package com.ixromex.multiserviceoperator.holders.sewage;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderMap$ExpandableViewBinder
        extends ExpandableViewBinder<HolderMap, View> {

  public HolderMap$ExpandableViewBinder(HolderMap resolver) {
    super(resolver, R.layout.holder_sewage_map, false, false, false);
  }

  @Override
  public void bindViews(HolderMap resolver, View view) {
    resolver.multimapView = (MultiMapView) view.findViewById(R.id.multi_map_view);
  }

  @Override
  public void bindViewPosition(HolderMap resolver, int pos) {

  }

  @Override
  public void bindClick(HolderMap resolver, View view) {

  }

  @Override
  public void bindLongClick(HolderMap resolver, View view) {

  }

  @Override
  public void bindParentPosition(int parentPos) {

  }

  @Override
  public void bindChildPosition(int childPos) {

  }

  @Override
  public void bindExpand(HolderMap resolver) {

  }

  @Override
  public void bindCollapse(HolderMap resolver) {

  }

  @Override
  @Deprecated
  public void bindAnimation(int orientation, int duration, View view) {

  }

  @Override
  public void bindToggle(HolderMap resolver, View view) {
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        // isExpanded() is read at click time, so the listener follows the current state. A click
        // on a collapsed item calls expand(), and the next click calls collapse().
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
  public void resolveView(HolderMap resolver) {
    // Runs only after bindViews has stored multimapView; otherwise setdataOnView dereferences
    // null.
    resolver.setdataOnView();
  }

  @Override
  public void recycleView() {
    HolderMap resolver = getResolver();
  }
}
