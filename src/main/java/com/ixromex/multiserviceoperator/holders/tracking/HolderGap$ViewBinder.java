/*
 * Binds a HolderGap to holder_gap_layout in a plain list. bindViews and resolveView are empty, so
 * the item shows only its layout. unbind releases the binder's references.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderGap$ViewBinder
        extends ViewBinder<HolderGap, View> {

  public HolderGap$ViewBinder(HolderGap resolver) {
    super(resolver, R.layout.holder_gap_layout, false);
  }

  @Override
  public void bindViews(HolderGap resolver, View view) {

  }

  @Override
  public void bindViewPosition(HolderGap resolver, int pos) {

  }

  @Override
  public void bindClick(HolderGap resolver, View view) {

  }

  @Override
  public void bindLongClick(HolderGap resolver, View view) {

  }

  @Override
  public void unbind() {
    // Acts only when a resolver is attached and isNullable() is true; otherwise the references
    // stay.
    HolderGap resolver = getResolver();
    boolean isNullable = isNullable();
    if (resolver != null && isNullable) {
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void resolveView(HolderGap resolver) {

  }

  @Override
  public void recycleView() {
    HolderGap resolver = getResolver();
  }
}
