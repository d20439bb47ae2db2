/*
 * Binds a HolderNoDataFound to the holder_no_data_layout as an ordinary list row via the
 * placeholderview ViewBinder. bindViews hands the R.id.text TextView to the holder. resolveView
 * then fills it through setdataAccordingly. unbind empties the holder's fields and detaches it
 * when the binder is nullable.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderNoDataFound$ViewBinder extends ViewBinder<HolderNoDataFound, View> {
  public HolderNoDataFound$ViewBinder(HolderNoDataFound resolver) {
    super(resolver, R.layout.holder_no_data_layout, false);
  }

  @Override
  public void bindViews(HolderNoDataFound resolver, View view) {
    // Must run before resolveView, since setdataAccordingly writes through this field.
    resolver.text = (TextView) view.findViewById(R.id.text);
  }

  @Override
  public void bindClick(HolderNoDataFound resolver, View view) {
  }

  @Override
  public void bindLongClick(HolderNoDataFound resolver, View view) {
  }

  @Override
  public void bindViewPosition(HolderNoDataFound resolver, int pos) {
  }

  @Override
  public void resolveView(HolderNoDataFound handymanleads) {
    // Shows data as the label, coloured by the holder's color string.
    handymanleads.setdataAccordingly();
  }



  @Override
  public void unbind() {
    HolderNoDataFound holderNoDataFound = getResolver();
    // Only a nullable binder with a resolver clears the holder's fields and its own references.
    if (holderNoDataFound != null && isNullable()) {
      holderNoDataFound.text = null;
      holderNoDataFound.data = null;
      holderNoDataFound.color = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    HolderNoDataFound holderNoDataFound = getResolver();
  }
}
