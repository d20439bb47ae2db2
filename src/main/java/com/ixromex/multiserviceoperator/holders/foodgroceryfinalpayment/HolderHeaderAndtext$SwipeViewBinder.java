/*
 * Binds a HolderHeaderAndtext to holder_heaader_and_text as a card in a PlaceHolderView swipe
 * stack. bindViews stores the highlighted and descriptive text views on the holder before
 * resolveView calls setdataOnView to write the header and value into them. The swipe, click and
 * position hooks are empty. unbind clears the two views and both strings and detaches the holder,
 * but only if the holder is present and the binder is nullable.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderHeaderAndtext$SwipeViewBinder
  extends SwipeViewBinder<HolderHeaderAndtext, FrameView, SwipeOption, SwipeDecor>
{
  public HolderHeaderAndtext$SwipeViewBinder(HolderHeaderAndtext resolver)
  {
    super(resolver, R.layout.holder_heaader_and_text, false);
  }
  
  public void bindClick(HolderHeaderAndtext resolver, FrameView view) {}
  
  public void bindLongClick(HolderHeaderAndtext resolver, FrameView view) {}
  
  public void bindSwipeCancelState() {}
  
  public void bindSwipeHead(HolderHeaderAndtext resolver) {}
  
  public void bindSwipeIn(HolderHeaderAndtext resolver) {}
  
  public void bindSwipeInState() {}
  
  public void bindSwipeOut(HolderHeaderAndtext resolver) {}
  
  public void bindSwipeOutState() {}
  
  public void bindSwipeView(FrameView view) {}
  
  public void bindViewPosition(HolderHeaderAndtext resolver, int viewPosition) {}
  
  public void bindViews(HolderHeaderAndtext resolver, FrameView view)
  {
    // The casts require TextViews under both ids; any other widget type throws ClassCastException.
    resolver.highlightedText = ((TextView)view.findViewById(R.id.highlighted_text));
    resolver.descriptiveText = ((TextView)view.findViewById(R.id.descriptive_text));
  }
  
  public void recycleView()
  {
    getResolver();
  }
  
  public void resolveView(HolderHeaderAndtext resolver)
  {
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
      // After this the binder holds neither the holder nor an animation resolver.
      setAnimationResolver(null);
    }
  }
}
