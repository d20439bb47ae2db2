/*
 * Binds a HolderMap to holder_sewage_map in a plain list. bindViews stores the found MultiMapView
 * on the holder, resolveView calls setdataOnView to build the map, and unbind drops the view, the
 * static samplePolyline and the resolver references. Click and position callbacks are empty.
 */
package com.ixromex.multiserviceoperator.holders.sewage;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderMap$ViewBinder
        extends ViewBinder<HolderMap, View> {

  public HolderMap$ViewBinder(HolderMap resolver) {
    super(resolver, R.layout.holder_sewage_map, false);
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
  public void unbind() {
    HolderMap resolver = getResolver();
    boolean isNullable = isNullable();
    // Only acts while a resolver is attached and isNullable() is true. Clearing the static
    // samplePolyline affects all HolderMap instances.
    if (resolver != null && isNullable) {
      resolver.multimapView = null;
      HolderMap.samplePolyline = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void resolveView(HolderMap resolver) {
    resolver.setdataOnView();
  }

  @Override
  public void recycleView() {
    HolderMap resolver = getResolver();
  }
}
