/*
 * Binds a HolderLoading to the holder_loading layout as an ordinary list row through the
 * placeholderview ViewBinder. The holder receives no views, clicks or positions. unbind detaches
 * the holder and the animation resolver when the binder is nullable.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderLoading$ViewBinder extends ViewBinder<HolderLoading, View> {
  public HolderLoading$ViewBinder(HolderLoading resolver) {
    super(resolver, R.layout.holder_loading, false);
  }

  @Override
  public void bindViews(HolderLoading resolver, View view) {
  }

  @Override
  public void bindClick(HolderLoading resolver, View view) {
  }

  @Override
  public void bindLongClick(HolderLoading resolver, View view) {
  }

  @Override
  public void bindViewPosition(HolderLoading resolver, int pos) {
  }

  @Override
  public void resolveView(HolderLoading handymanleads) {

  }



  @Override
  public void unbind() {
    // Both checks must pass: a resolver must be present and isNullable() must be true.
    HolderLoading holderLoading = getResolver();
    if (holderLoading != null && isNullable()) {
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    HolderLoading holderLoading = getResolver();
  }
}
