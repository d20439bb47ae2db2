/*
 * Connects a HolderOrderStatus to the holder_order_status layout for a plain list row. bindViews
 * copies eight child views into the holder, bindClick forwards navigate-button taps to
 * navigationClick, and resolveView calls setDataOnView. unbind clears the holder's references only
 * when a resolver exists and isNullable is true.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderOrderStatus$ViewBinder
  extends ViewBinder<HolderOrderStatus, View>
{
  public HolderOrderStatus$ViewBinder(HolderOrderStatus status)
  {
    super(status, R.layout.holder_order_status, false);
  }
  
  @Override
  public void bindClick(final HolderOrderStatus resolver, View view)
  {
    // The captured holder's onBottomSheetAction must still be set when the button is tapped.
    view.findViewById(R.id.navigate_button).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        resolver.navigationClick();
      }
    });
  }
  
  @Override
  public void bindLongClick(HolderOrderStatus status, View view) {}
  
  @Override
  public void bindViewPosition(HolderOrderStatus status, int position) {}
  
  @Override
  public void bindViews(HolderOrderStatus status, View view)
  {
    // Each cast must match the widget type in the layout; a missing id stores null, which
    // setDataOnView later dereferences.
    status.time = ((TextView)view.findViewById(R.id.time));
    status.tickImage = ((ImageView)view.findViewById(R.id.tick_image));
    status.statusText = ((TextView)view.findViewById(R.id.status_text));
    status.highlightedText = ((TextView)view.findViewById(R.id.highlighted_text));
    status.navigateButton = ((ImageView)view.findViewById(R.id.navigate_button));
    status.descriptiveText = ((TextView)view.findViewById(R.id.descriptive_text));
    status.descriptiveLayout = ((LinearLayout)view.findViewById(R.id.descriptive_layout));
    status.line = ((RelativeLayout)view.findViewById(R.id.line));
  }
  
  @Override
  public void recycleView()
  {
    getResolver();
  }
  
  @Override
  public void resolveView(HolderOrderStatus status)
  {
    // Depends on bindViews having filled every view field.
    status.setDataOnView();
  }
  
  @Override
  public void unbind()
  {
    HolderOrderStatus resolver = getResolver();
    boolean nullable = isNullable();
    // Returns without clearing anything when there is no resolver or isNullable is false.
    if ((resolver == null) || (!nullable)) {
      return;
    }
    // With the views, data, callback and flag all nulled, this holder cannot be shown again
    // without new values.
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
    // Once the resolver is null, a second unbind stops at the early check.
    setResolver(null);
    setAnimationResolver(null);
  }
}
