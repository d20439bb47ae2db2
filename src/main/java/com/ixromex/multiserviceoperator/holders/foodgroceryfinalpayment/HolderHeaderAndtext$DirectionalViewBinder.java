package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;
import uf.h_2;

/**
 * Binds this holder to holder_heaader_and_text. Swipe, click and position hooks are all empty.
 */
@Keep
public class HolderHeaderAndtext$DirectionalViewBinder
  extends g_2<HolderHeaderAndtext, h_2, f_2, d_2>
{
  public HolderHeaderAndtext$DirectionalViewBinder(HolderHeaderAndtext resolver)
  {
    super(resolver, R.layout.holder_heaader_and_text, false);
  }
  
  public void bindClick(HolderHeaderAndtext resolver, h_2 view) {}
  
  public void bindLongClick(HolderHeaderAndtext resolver, h_2 view) {}
  
  public void bindSwipeCancelState() {}
  
  public void bindSwipeHead(HolderHeaderAndtext resolver) {}
  
  public void bindSwipeIn(HolderHeaderAndtext resolver) {}
  
  public void bindSwipeInDirectional(e_2 swipeDirection) {}
  
  public void bindSwipeInState() {}
  
  public void bindSwipeOut(HolderHeaderAndtext resolver) {}
  
  public void bindSwipeOutDirectional(e_2 swipeDirection) {}
  
  public void bindSwipeOutState() {}
  
  public void bindSwipeTouch(float relativeX, float relativeY, float frameWidth, float frameHeight) {}
  
  public void bindSwipeView(h_2 view) {}
  
  public void bindSwipingDirection(e_2 swipeDirection) {}
  
  public void bindViewPosition(HolderHeaderAndtext resolver, int viewPosition) {}
  
  /**
   * Both ids must exist in holder_heaader_and_text, because setdataOnView dereferences the two
   * fields set here.
   */
  public void bindViews(HolderHeaderAndtext resolver, h_2 view)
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
    resolver.setdataOnView();
  }
  
  /**
   * Unlike the customer holder's binders, this also clears header and value. If the views are
   * bound again, both texts show "null".
   */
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
