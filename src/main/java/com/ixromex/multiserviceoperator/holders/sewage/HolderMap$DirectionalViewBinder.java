/*
 * Binds a HolderMap to the holder_sewage_map layout inside a directional swipe view. bindViews
 * finds the MultiMapView by id and stores it in the holder's package-private field. resolveView
 * then calls setdataOnView, which reads that field, so bindViews must run first. unbind clears the
 * field, the static samplePolyline and the binder's own resolver references. Every swipe, touch,
 * click and position callback has an empty body, so gestures on this card leave HolderMap
 * unchanged.
 */
package com.ixromex.multiserviceoperator.holders.sewage;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderMap$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<HolderMap, FrameView, SwipeDirectionalOption, SwipeDecor> {

  public HolderMap$DirectionalViewBinder(HolderMap resolver) {
    super(resolver, R.layout.holder_sewage_map, false);
  }

  @Override
  public void bindViews(HolderMap resolver, FrameView view) {
    // The cast assumes the multi_map_view id belongs to a MultiMapView. If the layout has no such
    // view, the field is null and the later setdataOnView call fails on it.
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
  public void bindSwipeInDirectional(SwipeDirection swipeDirection) {

  }

  @Override
  public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

  }

  @Override
  public void bindSwipeView(FrameView view) {

  }

  @Override
  public void bindSwipingDirection(SwipeDirection swipeDirection) {

  }

  @Override
  public void bindSwipeTouch(float v, float v1, float v2, float v3) {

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
    // Clearing happens only while a resolver is attached and isNullable() is true, so a second
    // unbind after setResolver(null) does nothing. samplePolyline is static, so nulling it here
    // clears it for every HolderMap, not only this one.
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
