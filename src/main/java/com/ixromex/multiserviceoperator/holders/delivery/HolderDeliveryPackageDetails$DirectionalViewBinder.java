/*
 * Links a HolderDeliveryPackageDetails to a card inflated from holder_delivery_package_details,
 * for a swipe view that also reports swipe direction. The library calls bindViews first, which
 * writes the card's container and items text views into the holder's package-private fields. It
 * then calls resolveView, and the holder fills in the items text. unbind later drops those
 * references. Every click, position and swipe callback is empty, so taps and swipes never reach
 * the holder.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderDeliveryPackageDetails$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderDeliveryPackageDetails,FrameView,SwipeDirectionalOption,SwipeDecor> {
  public HolderDeliveryPackageDetails$DirectionalViewBinder(HolderDeliveryPackageDetails resolver) {
    super(resolver,R.layout.holder_delivery_package_details,false);
  }

  @Override
  public void bindViews(HolderDeliveryPackageDetails resolver, FrameView view) {
    // These assignments must run before resolveView, because setDataOnView writes into itemsText
    // and fails with a NullPointerException if the field is still null. findViewById returns null
    // when an id is missing from the layout.
    resolver.container = (LinearLayout)view.findViewById(R.id.container);
    resolver.itemsText = (TextView)view.findViewById(R.id.items_text);
  }

  /**
   * Runs after bindViews has filled the fields, so the holder can write its text straight into
   * them.
   */
  @Override
  public void resolveView(HolderDeliveryPackageDetails resolver) {
    resolver.setDataOnView();
  }

  /**
   * This hook and the swipe hooks below are empty, so direction changes, swipe-in and swipe-out
   * cause no change in the holder.
   */
  @Override
  public void bindClick(HolderDeliveryPackageDetails resolver, FrameView view) {
  }

  @Override
  public void bindLongClick(HolderDeliveryPackageDetails resolver, FrameView view) {
  }

  @Override
  public void bindViewPosition(HolderDeliveryPackageDetails resolver, int position) {
  }

  @Override
  public void bindSwipeHead(HolderDeliveryPackageDetails resolver) {
  }

  @Override
  public void bindSwipeOut(HolderDeliveryPackageDetails resolver) {
  }

  @Override
  public void bindSwipeIn(HolderDeliveryPackageDetails resolver) {
  }

  @Override
  public void bindSwipeView(FrameView swipeView) {
  }

  @Override
  public void bindSwipeTouch(float xPx, float yPx, float dxPx, float dyPx) {
  }

  @Override
  public void bindSwipingDirection(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeInDirectional(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOutDirectional(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeOutState() {
  }

  /**
   * Clears the holder only when a resolver is attached and isNullable() returns true. Otherwise
   * the holder keeps its views, context and package data.
   */
  @Override
  public void unbind(){
    HolderDeliveryPackageDetails resolver = getResolver();
    boolean isRecycle = isNullable();
    if(resolver != null && isRecycle){
      resolver.mContext = null;
      resolver.container = null;
      resolver.itemsText = null;
      resolver.context = null;
      resolver.package_details = null;
      // The fields are nulled before the resolver is detached, because getResolver() is the only
      // way back to the holder.
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  /**
   * Unlike unbind, this leaves every field of the holder in place.
   */
  @Override
  public void recycleView() {
    HolderDeliveryPackageDetails resolver = getResolver();
  }
}
