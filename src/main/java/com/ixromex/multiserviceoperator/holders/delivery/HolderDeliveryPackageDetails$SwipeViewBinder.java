/*
 * Links a HolderDeliveryPackageDetails to a card inflated from holder_delivery_package_details,
 * for a swipe stack without direction reporting. The library calls bindViews so the holder's
 * container and items text fields point at the card's views. It then calls resolveView so the
 * holder writes out its items. unbind later clears the holder and detaches it. All click, position
 * and swipe hooks are empty, so the card's swipe state never changes what the holder shows.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderDeliveryPackageDetails$SwipeViewBinder extends SwipeViewBinder<HolderDeliveryPackageDetails,FrameView,SwipeOption,SwipeDecor> {
  public HolderDeliveryPackageDetails$SwipeViewBinder(HolderDeliveryPackageDetails resolver) {
    super(resolver,R.layout.holder_delivery_package_details,false);
  }

  @Override
  public void bindViews(HolderDeliveryPackageDetails resolver, FrameView view) {
    // Must happen before resolveView, because setDataOnView calls setText on itemsText and would
    // throw on a null field.
    resolver.container = (LinearLayout)view.findViewById(R.id.container);
    resolver.itemsText = (TextView)view.findViewById(R.id.items_text);
  }

  /**
   * Depends on bindViews having run for this holder, since the text goes straight into the bound
   * view.
   */
  @Override
  public void resolveView(HolderDeliveryPackageDetails resolver) {
    resolver.setDataOnView();
  }

  @Override
  public void bindClick(HolderDeliveryPackageDetails resolver, FrameView rootView) {
  }

  @Override
  public void bindLongClick(HolderDeliveryPackageDetails resolver, FrameView rootView) {
  }

  @Override
  public void bindViewPosition(HolderDeliveryPackageDetails resolver, int position) {
  }

  /**
   * Swipe head, in and out events reach this binder but do nothing to the holder's data or views.
   */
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
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOutState() {
  }

  /**
   * Only when a resolver is attached and isNullable() returns true are the holder's views, both
   * context fields and package data nulled. After that the binder drops the resolver and animation
   * resolver, so it no longer keeps the screen reachable.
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
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  /**
   * Leaves the holder's fields in place, unlike unbind.
   */
  @Override
  public void recycleView() {
    HolderDeliveryPackageDetails resolver = getResolver();
  }
}
