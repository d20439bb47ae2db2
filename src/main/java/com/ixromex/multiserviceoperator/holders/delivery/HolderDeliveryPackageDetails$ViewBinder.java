/*
 * Links a HolderDeliveryPackageDetails to a plain row inflated from
 * holder_delivery_package_details. bindViews writes the row's container and items text views into
 * the holder's fields. resolveView then has the holder fill the text. unbind clears the holder
 * when isNullable() is true. Click, long click and position hooks are empty.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderDeliveryPackageDetails$ViewBinder extends ViewBinder<HolderDeliveryPackageDetails,View> {
  public HolderDeliveryPackageDetails$ViewBinder(HolderDeliveryPackageDetails resolver) {
    super(resolver,R.layout.holder_delivery_package_details,false);
  }

  @Override
  public void bindViews(HolderDeliveryPackageDetails resolver, View view) {
    // Must run before resolveView, because setDataOnView writes into itemsText.
    resolver.container = (LinearLayout)view.findViewById(R.id.container);
    resolver.itemsText = (TextView)view.findViewById(R.id.items_text);
  }

  @Override
  public void resolveView(HolderDeliveryPackageDetails resolver) {
    resolver.setDataOnView();
  }

  @Override
  public void bindClick(HolderDeliveryPackageDetails resolver, View view) {
  }

  @Override
  public void bindLongClick(HolderDeliveryPackageDetails resolver, View view) {
  }

  @Override
  public void bindViewPosition(HolderDeliveryPackageDetails resolver, int position) {
  }

  @Override
  public void unbind(){
    HolderDeliveryPackageDetails resolver = getResolver();
    boolean isRecycle = isNullable();
    // With no resolver attached, or isNullable() false, the holder keeps every reference.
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

  @Override
  public void recycleView() {
    HolderDeliveryPackageDetails resolver = getResolver();
  }
}
