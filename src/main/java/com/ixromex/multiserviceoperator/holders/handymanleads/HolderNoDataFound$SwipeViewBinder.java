/*
 * Binds a HolderNoDataFound to the holder_no_data_layout as a card in a plain swipe stack through
 * the placeholderview SwipeViewBinder. bindViews stores the R.id.text TextView in the holder, and
 * resolveView calls setdataAccordingly to show the holder's data in its color. The swipe callbacks
 * have empty bodies. unbind clears the holder's three fields and then the binder's references, but
 * only for a nullable binder with a resolver.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderNoDataFound$SwipeViewBinder extends SwipeViewBinder<HolderNoDataFound, FrameView, SwipeOption, SwipeDecor> {
  public HolderNoDataFound$SwipeViewBinder(HolderNoDataFound resolver) {
    super(resolver, R.layout.holder_no_data_layout, false);
  }

  @Override
  public void bindViews(HolderNoDataFound resolver, FrameView view) {
    // The holder's text field is null until this runs. setdataAccordingly dereferences it, so this
    // must come before resolveView.
    resolver.text = (TextView) view.findViewById(R.id.text);
  }

  @Override
  public void bindClick(HolderNoDataFound resolver, FrameView view) {
  }

  @Override
  public void bindLongClick(HolderNoDataFound resolver, FrameView view) {
  }

  @Override
  public void bindSwipeView(FrameView view) {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeOut(HolderNoDataFound resolver) {
  }

  @Override
  public void bindSwipeIn(HolderNoDataFound resolver) {
  }

  @Override
  public void bindSwipeHead(HolderNoDataFound resolver) {
  }

  @Override
  public void bindViewPosition(HolderNoDataFound resolver, int pos) {
  }

  @Override
  public void resolveView(HolderNoDataFound handymanleads) {
    // Writes the holder's stored message and colour into the TextView found in bindViews.
    handymanleads.setdataAccordingly();
  }



  @Override
  public void unbind() {
    // Both a present resolver and isNullable() true are needed. Otherwise the holder keeps its
    // fields and stays attached.
    HolderNoDataFound holderNoDataFound = getResolver();
    if (holderNoDataFound != null && isNullable()) {
      // Clears the holder's fields before detaching it, while getResolver() still returns it.
      // After this, setdataAccordingly would fail until bindViews runs again.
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
