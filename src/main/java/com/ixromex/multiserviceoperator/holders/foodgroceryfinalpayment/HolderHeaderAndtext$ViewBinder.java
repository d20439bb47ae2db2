/*
 * Binds a HolderHeaderAndtext to holder_heaader_and_text in a plain PlaceHolderView list without
 * swipe or expand handling. bindViews stores the two text views on the holder, and resolveView
 * then fills them through setdataOnView. When isNullable() is true, unbind nulls those views and
 * the header and value strings and detaches the holder.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderHeaderAndtext$ViewBinder
  extends ViewBinder<HolderHeaderAndtext, View>
{
  public HolderHeaderAndtext$ViewBinder(HolderHeaderAndtext resolver)
  {
    super(resolver, R.layout.holder_heaader_and_text, false);
  }
  
  public void bindClick(HolderHeaderAndtext resolver, View view) {}
  
  public void bindLongClick(HolderHeaderAndtext resolver, View view) {}
  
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
    // Relies on bindViews having run first; otherwise setdataOnView dereferences null views.
    resolver.setdataOnView();
  }
  
  public void unbind()
  {
    HolderHeaderAndtext resolver = getResolver();
    boolean mIsNullable = isNullable();
    if ((resolver != null) && (mIsNullable))
    {
      resolver.highlightedText = null;
      resolver.descriptiveText = null;
      resolver.header = null;
      resolver.value = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
