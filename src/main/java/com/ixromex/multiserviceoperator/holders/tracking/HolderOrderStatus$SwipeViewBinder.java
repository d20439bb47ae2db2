/*
 * Connects a HolderOrderStatus to the holder_order_status layout for a swipe card view whose
 * callbacks carry no direction. bindViews stores eight child views in the holder's fields,
 * bindClick routes navigate-button taps to navigationClick, and resolveView calls setDataOnView.
 * All swipe callbacks are empty. unbind clears the holder's references only when a resolver exists
 * and isNullable is true.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderOrderStatus$SwipeViewBinder
  extends SwipeViewBinder<HolderOrderStatus, FrameView, SwipeOption, SwipeDecor>
{
  public HolderOrderStatus$SwipeViewBinder(HolderOrderStatus status)
  {
    super(status, R.layout.holder_order_status, false);
  }
  
  @Override
  public void bindClick(final HolderOrderStatus resolver, FrameView holderView)
  {
    // The holder is captured here, and its onBottomSheetAction is read when the tap happens, not
    // when the listener is set.
    holderView.findViewById(R.id.navigate_button).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        resolver.navigationClick();
      }
    });
  }
  
  @Override
  public void bindLongClick(HolderOrderStatus status, FrameView holderView) {}
  
  /**
   * This and the swipe callbacks that follow, through bindSwipeView, are empty, so swiping or
   * cancelling a swipe leaves the holder unchanged.
   */
  @Override
  public void bindSwipeCancelState() {}
  
  @Override
  public void bindSwipeHead(HolderOrderStatus status) {}
  
  @Override
  public void bindSwipeIn(HolderOrderStatus status) {}
  
  @Override
  public void bindSwipeInState() {}
  
  @Override
  public void bindSwipeOut(HolderOrderStatus status) {}
  
  @Override
  public void bindSwipeOutState() {}
  
  @Override
  public void bindSwipeView(FrameView holderView) {}
  
  @Override
  public void bindViewPosition(HolderOrderStatus status, int position) {}
  
  @Override
  public void bindViews(HolderOrderStatus status, FrameView holderView)
  {
    // Lookups are cast to the types setDataOnView expects; a missing id leaves a null field that
    // setDataOnView would dereference.
    status.time = ((TextView)holderView.findViewById(R.id.time));
    status.tickImage = ((ImageView)holderView.findViewById(R.id.tick_image));
    status.statusText = ((TextView)holderView.findViewById(R.id.status_text));
    status.highlightedText = ((TextView)holderView.findViewById(R.id.highlighted_text));
    status.navigateButton = ((ImageView)holderView.findViewById(R.id.navigate_button));
    status.descriptiveText = ((TextView)holderView.findViewById(R.id.descriptive_text));
    status.descriptiveLayout = ((LinearLayout)holderView.findViewById(R.id.descriptive_layout));
    status.line = ((RelativeLayout)holderView.findViewById(R.id.line));
  }
  
  @Override
  public void recycleView()
  {
    getResolver();
  }
  
  @Override
  public void resolveView(HolderOrderStatus status)
  {
    // Requires bindViews to have run first, since every view field is used here.
    status.setDataOnView();
  }
  
  @Override
  public void unbind()
  {
    HolderOrderStatus resolver = getResolver();
    boolean nullable = isNullable();
    // Nothing is cleared unless a resolver is set and isNullable is true.
    if ((resolver == null) || (!nullable)) {
      return;
    }
    // After these twelve assignments the holder keeps no views, data or callback, and
    // setDataOnView would fail on the null lineVisibility.
    resolver.time = null;
    resolver.tickImage = null;
    resolver.statusText = null;
    resolver.highlightedText = null;
    resolver.navigateButton = null;
    resolver.descriptiveText = null;
    resolver.descriptiveLayout = null;
    resolver.line = null;
    resolver.mData = null;
    resolver.onBottomSheetAction = null;
    resolver.placeHolderView = null;
    resolver.lineVisibility = null;
    // Clearing the resolver last means a repeated unbind returns at the early check.
    setResolver(null);
    setAnimationResolver(null);
  }
}
