/*
 * Binds a HolderNoDataFound to the holder_no_data_layout in a directional swipe stack, through the
 * placeholderview SwipeDirectionalViewBinder. bindViews finds the R.id.text TextView and stores it
 * in the holder's text field. resolveView then calls setdataAccordingly, which writes the holder's
 * data and color into that TextView. That call reads text, so it depends on bindViews having
 * stored the field first. For a nullable binder, unbind clears the holder's text, data and color
 * and then drops the binder's own references. The swipe and touch hooks do nothing.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderNoDataFound$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderNoDataFound, FrameView, SwipeDirectionalOption, SwipeDecor> {
  public HolderNoDataFound$DirectionalViewBinder(HolderNoDataFound resolver) {
    super(resolver, R.layout.holder_no_data_layout, false);
  }

  @Override
  public void bindViews(HolderNoDataFound resolver, FrameView view) {
    // If the inflated layout has no R.id.text child, findViewById returns null. The cast then
    // stores null, and the first setdataAccordingly call throws a NullPointerException.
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
  public void bindSwipeInDirectional(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeOutDirectional(SwipeDirection direction) {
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
  public void bindSwipingDirection(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeTouch(float x, float y, float moveX, float moveY) {
  }

  @Override
  public void resolveView(HolderNoDataFound handymanleads) {
    // Fills the row from the holder's stored strings. It runs after bindViews, because a null text
    // field would make setdataAccordingly throw.
    handymanleads.setdataAccordingly();
  }



  @Override
  public void unbind() {
    // Clears the holder's fields only when a resolver exists and isNullable() is true.
    HolderNoDataFound holderNoDataFound = getResolver();
    if (holderNoDataFound != null && isNullable()) {
      // Nulling text, data and color lets go of the view and both strings. A later
      // setdataAccordingly would throw on the null text, so the holder needs bindViews again
      // before it is reused.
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
