/*
 * Connects a HolderOrderStatus to the holder_order_status layout for an expandable list item.
 * bindViews fills the holder's eight view fields, and bindClick sends navigate-button taps to
 * navigationClick. bindToggle lets a tap on the item switch it between expanded and collapsed, and
 * resolveView calls setDataOnView. Its unbind is empty, so this binder never clears the holder's
 * fields.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderOrderStatus$ExpandableViewBinder
  extends ExpandableViewBinder<HolderOrderStatus, View>
{
  public HolderOrderStatus$ExpandableViewBinder(HolderOrderStatus status)
  {
    super(status, R.layout.holder_order_status, false, false, false);
  }
  
  @Override
  @Deprecated
  public void bindAnimation(int deckCount, int position, View view) {}
  
  @Override
  public void bindChildPosition(int position) {}
  
  @Override
  public void bindClick(final HolderOrderStatus resolver, View view)
  {
    // navigationClick reads onBottomSheetAction at tap time, and the layout must contain
    // navigate_button or this line throws.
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
  public void bindCollapse(HolderOrderStatus status) {}
  
  @Override
  public void bindExpand(HolderOrderStatus status) {}
  
  @Override
  public void bindLongClick(HolderOrderStatus status, View view) {}
  
  @Override
  public void bindParentPosition(int position) {}
  
  @Override
  public void bindToggle(HolderOrderStatus status, View view)
  {
    // The item's root view gets this listener. Each tap checks the binder's own isExpanded state,
    // so one tap collapses an expanded item and the next expands it. A tap on navigate_button goes
    // to that button's own listener instead.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        if (HolderOrderStatus$ExpandableViewBinder.this.isExpanded())
        {
          HolderOrderStatus$ExpandableViewBinder.this.collapse();
          // Returning here stops a collapse from being followed at once by expand in the same tap.
          return;
        }
        HolderOrderStatus$ExpandableViewBinder.this.expand();
      }
    });
  }
  
  @Override
  public void bindViewPosition(HolderOrderStatus status, int position) {}
  
  @Override
  public void bindViews(HolderOrderStatus status, View view)
  {
    // The casts must match the widget types in the layout, or ClassCastException is thrown.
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
    // Needs the fields from bindViews, because setDataOnView dereferences them.
    status.setDataOnView();
  }
  
  @Override
  @Deprecated
  public void unbind() {}
}
