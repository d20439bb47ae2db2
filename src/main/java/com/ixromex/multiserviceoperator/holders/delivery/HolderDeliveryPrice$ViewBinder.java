/*
 * Links a HolderDeliveryPrice to a plain row inflated from holder_delivery_price. bindViews fills
 * the holder's three text view fields. resolveView has the holder append its values to them.
 * unbind clears the holder when isNullable() is true. The click, long click and position hooks are
 * empty.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderDeliveryPrice$ViewBinder extends ViewBinder<HolderDeliveryPrice,View> {
  public HolderDeliveryPrice$ViewBinder(HolderDeliveryPrice resolver) {
    super(resolver,R.layout.holder_delivery_price,false);
  }

  @Override
  public void bindViews(HolderDeliveryPrice resolver, View view) {
    // Must happen before resolveView, because setDataAccordingly uses all three views.
    resolver.estimated_distance = (TextView)view.findViewById(R.id.estimated_distance);
    resolver.payment_price = (TextView)view.findViewById(R.id.payment_price);
    resolver.payment_details = (TextView)view.findViewById(R.id.payment_details);
  }

  @Override
  public void resolveView(HolderDeliveryPrice resolver) {
    resolver.setDataAccordingly();
  }

  @Override
  public void bindClick(HolderDeliveryPrice resolver, View view) {
  }

  @Override
  public void bindLongClick(HolderDeliveryPrice resolver, View view) {
  }

  @Override
  public void bindViewPosition(HolderDeliveryPrice resolver, int position) {
  }

  @Override
  public void unbind(){
    HolderDeliveryPrice resolver = getResolver();
    boolean isRecycle = isNullable();
    // With no resolver, or isNullable() false, the holder keeps its views and strings.
    if(resolver != null && isRecycle){
      resolver.estimated_distance = null;
      resolver.payment_price = null;
      resolver.payment_details = null;
      resolver.context = null;
      resolver.distance = null;
      resolver.price = null;
      resolver.payment_type = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    HolderDeliveryPrice resolver = getResolver();
  }
}
