/*
 * Binds a HolderHandyManModeLiveOrder to the holde_handy_man_live layout as an ordinary list row,
 * using the placeholderview ViewBinder. No views, clicks or position data are passed to the
 * holder. unbind drops the holder and the animation resolver once the binder is nullable.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderHandyManModeLiveOrder$ViewBinder extends ViewBinder<HolderHandyManModeLiveOrder, View> {
  public HolderHandyManModeLiveOrder$ViewBinder(HolderHandyManModeLiveOrder resolver) {
    super(resolver, R.layout.holde_handy_man_live, false);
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
  public void bindViewPosition(HolderHandyManModeLiveOrder resolver, int pos) {
  }

  @Override
  public void resolveView(HolderHandyManModeLiveOrder handymanleads) {

  }



  @Override
  public void unbind() {
    // The null check avoids clearing references twice. The isNullable() check keeps the holder
    // attached for a binder that is not nullable.
    HolderHandyManModeLiveOrder holderHandyManModeLiveOrder = getResolver();
    if (holderHandyManModeLiveOrder != null && isNullable()) {
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    HolderHandyManModeLiveOrder holderHandyManModeLiveOrder = getResolver();
  }
}
