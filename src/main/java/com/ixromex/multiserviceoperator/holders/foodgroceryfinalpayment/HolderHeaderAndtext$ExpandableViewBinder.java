/*
 * Binds a HolderHeaderAndtext to holder_heaader_and_text in a PlaceHolderView expandable list.
 * bindViews stores the two text views on the holder, and resolveView fills them through
 * setdataOnView. bindToggle turns a tap on the item into an expand or a collapse. unbind is empty,
 * so the holder's fields are never cleared here.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderHeaderAndtext$ExpandableViewBinder
  extends ExpandableViewBinder<HolderHeaderAndtext, View>
{
  public HolderHeaderAndtext$ExpandableViewBinder(HolderHeaderAndtext resolver)
  {
    super(resolver, R.layout.holder_heaader_and_text, false, false, false);
  }
  
  @Deprecated
  public void bindAnimation(int duration, int numberOfExtraViewsToShow, View view) {}
  
  public void bindChildPosition(int childPosition) {}
  
  public void bindClick(HolderHeaderAndtext resolver, View view) {}
  
  public void bindCollapse(HolderHeaderAndtext resolver) {}
  
  public void bindExpand(HolderHeaderAndtext resolver) {}
  
  public void bindLongClick(HolderHeaderAndtext resolver, View view) {}
  
  public void bindParentPosition(int parentPosition) {}
  
  public void bindToggle(HolderHeaderAndtext resolver, View view)
  {
    // This listener takes the place of any click handler already set on the item view.
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        // Decided on each tap from the current state: an expanded item collapses and a collapsed
        // one expands.
        if (isExpanded()) {
          collapse();
        } else {
          expand();
        }
      }
    });
  }
  
  public void bindViewPosition(HolderHeaderAndtext resolver, int viewPosition) {}
  
  public void bindViews(HolderHeaderAndtext resolver, View view)
  {
    resolver.highlightedText = ((TextView)view.findViewById(R.id.highlighted_text));
    resolver.descriptiveText = ((TextView)view.findViewById(R.id.descriptive_text));
  }
  
  public void recycleView()
  {
    getResolver();
  }
  
  public void resolveView(HolderHeaderAndtext resolver)
  {
    // Runs after bindViews; both text views must already be set.
    resolver.setdataOnView();
  }
  
  @Deprecated
  public void unbind() {}
}
