/*
 * Connects a HolderHeaderAndtext to holder_heaader_and_text when it sits in a PlaceHolderView
 * swipe-directional stack. bindViews finds the highlighted and descriptive text views and stores
 * them on the holder. resolveView then calls setdataOnView to fill them with the header and value
 * strings, which works only in that order. The click, swipe, touch and position hooks are empty.
 * When the binder is nullable, unbind sets the two views and both strings to null and detaches the
 * holder.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderHeaderAndtext$DirectionalViewBinder
  extends SwipeDirectionalViewBinder<HolderHeaderAndtext, FrameView, SwipeDirectionalOption, SwipeDecor>
{
  public HolderHeaderAndtext$DirectionalViewBinder(HolderHeaderAndtext resolver)
  {
    super(resolver, R.layout.holder_heaader_and_text, false);
  }
  
  public void bindClick(HolderHeaderAndtext resolver, FrameView view) {}
  
  public void bindLongClick(HolderHeaderAndtext resolver, FrameView view) {}
  
  public void bindSwipeCancelState() {}
  
  public void bindSwipeHead(HolderHeaderAndtext resolver) {}
  
  public void bindSwipeIn(HolderHeaderAndtext resolver) {}
  
  public void bindSwipeInDirectional(SwipeDirection swipeDirection) {}
  
  public void bindSwipeInState() {}
  
  public void bindSwipeOut(HolderHeaderAndtext resolver) {}
  
  public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {}
  
  public void bindSwipeOutState() {}
  
  public void bindSwipeTouch(float relativeX, float relativeY, float frameWidth, float frameHeight) {}
  
  public void bindSwipeView(FrameView view) {}
  
  public void bindSwipingDirection(SwipeDirection swipeDirection) {}
  
  public void bindViewPosition(HolderHeaderAndtext resolver, int viewPosition) {}
  
  public void bindViews(HolderHeaderAndtext resolver, FrameView view)
  {
    // Both ids must resolve to TextViews in the layout; an absent id leaves the field null, and
    // setdataOnView then fails.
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
    // A null holder, or a binder that is not nullable, leaves everything untouched, the holder's
    // fields and its attachment included.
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
