/*
 * Binds a HolderMap to holder_sewage_map inside a plain, non-directional swipe view. bindViews
 * stores the found MultiMapView on the holder, and resolveView then builds the map through
 * setdataOnView. unbind releases that view, the static samplePolyline and the binder's resolver
 * references. Swipe, click and position callbacks have empty bodies, so swiping the card changes
 * no holder state.
 */
package com.ixromex.multiserviceoperator.holders.sewage;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderMap$SwipeViewBinder
        extends SwipeViewBinder<HolderMap, FrameView, SwipeOption, SwipeDecor> {

  public HolderMap$SwipeViewBinder(HolderMap resolver) {
    super(resolver, R.layout.holder_sewage_map, false);
  }

  @Override
  public void bindViews(HolderMap resolver, FrameView view) {
    // The view with id multi_map_view is cast to MultiMapView. A missing view leaves the field
    // null, and resolveView would then fail inside setdataOnView.
    resolver.multimapView = (MultiMapView) view.findViewById(R.id.multi_map_view);
  }

  @Override
  public void bindViewPosition(HolderMap resolver, int pos) {

  }

  @Override
  public void bindClick(HolderMap resolver, FrameView view) {

  }

  @Override
  public void bindLongClick(HolderMap resolver, FrameView view) {

  }

  @Override
  public void bindSwipeIn(HolderMap resolver) {

  }

  @Override
  public void bindSwipeOut(HolderMap resolver) {

  }

  @Override
  public void bindSwipeHead(HolderMap resolver) {

  }

  @Override
  public void bindSwipeView(FrameView view) {

  }

  @Override
  public void bindSwipeCancelState() {

  }

  @Override
  public void bindSwipeInState() {

  }

  @Override
  public void bindSwipeOutState() {

  }

  @Override
  public void unbind() {
    HolderMap resolver = getResolver();
    boolean isNullable = isNullable();
    // Nothing is released unless a resolver is still attached and isNullable() is true, so
    // repeated calls are harmless. Because samplePolyline is static, this also clears it for every
    // other HolderMap.
    if (resolver != null && isNullable) {
      resolver.multimapView = null;
      HolderMap.samplePolyline = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void resolveView(HolderMap resolver) {
    // setdataOnView uses multimapView, so it relies on bindViews having run for this view first.
    resolver.setdataOnView();
  }

  @Override
  public void recycleView() {
    HolderMap resolver = getResolver();
  }
}
