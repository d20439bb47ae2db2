/*
 * Binds a HolderCashoutHistoryItem to the holder_cashout_item layout for a swipeable card stack.
 * bindViews copies four TextViews from the frame into the holder, resolveView has the holder write
 * its record into them, and unbind may release the views and the resolver. Click, swipe and
 * position callbacks are all empty, so swiping never touches the holder.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderCashoutHistoryItem$SwipeViewBinder extends SwipeViewBinder<HolderCashoutHistoryItem, FrameView, SwipeOption, SwipeDecor> {
  public HolderCashoutHistoryItem$SwipeViewBinder(HolderCashoutHistoryItem resolver) {
    // The resolver stored here is the one recycleView and unbind later read back through
    // getResolver.
    super(resolver, R.layout.holder_cashout_item, false);
  }

  @Override
  public void bindClick(HolderCashoutHistoryItem holder, FrameView view) {
  }

  @Override
  public void bindLongClick(HolderCashoutHistoryItem holder, FrameView view) {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeHead(HolderCashoutHistoryItem headResolver) {
  }

  @Override
  public void bindSwipeIn(HolderCashoutHistoryItem inResolver) {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOut(HolderCashoutHistoryItem outResolver) {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeView(FrameView swipeView) {
  }

  @Override
  public void bindViewPosition(HolderCashoutHistoryItem resolver, int viewPosition) {
  }

  @Override
  public void bindViews(HolderCashoutHistoryItem resolver, FrameView view) {
    // A missing id yields a null field, and setDataOnView would then throw on it, so the layout
    // must contain all four ids.
    resolver.request_id=(TextView) view.findViewById(R.id.request_id);
    resolver.request_status=(TextView) view.findViewById(R.id.request_status);
    resolver.time=(TextView) view.findViewById(R.id.time);
    resolver.value=(TextView) view.findViewById(R.id.value);
  }

  @Override
  public void recycleView() {
    HolderCashoutHistoryItem resolver = getResolver();
  }

  @Override
  public void resolveView(HolderCashoutHistoryItem resolver) {
    // Depends on bindViews having run first, since setDataOnView dereferences all four fields.
    resolver.setDataOnView();
  }

  @Override
  public void unbind() {
    HolderCashoutHistoryItem resolver = getResolver();
    boolean isNullable = isNullable();
    // Does nothing unless a resolver is attached and isNullable() returns true; only then are the
    // four views, the resolver and the animation resolver released.
    if (resolver != null && isNullable) {
      resolver.request_id=null;
      resolver.request_status=null;
      resolver.time=null;
      resolver.value=null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
