/*
 * Connects a HolderCustomerInfoPayment to its holder_user_info_layout view inside a
 * PlaceHolderView swipe-directional card stack. The library hands the holder and its frame to
 * bindViews, which stores the image view and two text views on the holder. resolveView then calls
 * setDataOnView, which reads those fields and so must come after. unbind clears the holder's
 * views, session manager and context and detaches it, but only when the binder is nullable. Every
 * click, swipe, touch and position hook has an empty body, so none of those events touches the
 * holder.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderCustomerInfoPayment$DirectionalViewBinder
  extends SwipeDirectionalViewBinder<HolderCustomerInfoPayment, FrameView, SwipeDirectionalOption, SwipeDecor>
{
  public HolderCustomerInfoPayment$DirectionalViewBinder(HolderCustomerInfoPayment resolver)
  {
    super(resolver, R.layout.holder_user_info_layout, false);
  }
  
  public void bindClick(HolderCustomerInfoPayment resolver, FrameView view) {}
  
  public void bindLongClick(HolderCustomerInfoPayment resolver, FrameView view) {}
  
  public void bindSwipeCancelState() {}
  
  public void bindSwipeHead(HolderCustomerInfoPayment resolver) {}
  
  public void bindSwipeIn(HolderCustomerInfoPayment resolver) {}
  
  public void bindSwipeInDirectional(SwipeDirection swipeDirection) {}
  
  public void bindSwipeInState() {}
  
  public void bindSwipeOut(HolderCustomerInfoPayment resolver) {}
  
  public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {}
  
  public void bindSwipeOutState() {}
  
  public void bindSwipeTouch(float relativeX, float relativeY, float frameWidth, float frameHeight) {}
  
  public void bindSwipeView(FrameView view) {}
  
  public void bindSwipingDirection(SwipeDirection swipeDirection) {}
  
  public void bindViewPosition(HolderCustomerInfoPayment resolver, int viewPosition) {}
  
  public void bindViews(HolderCustomerInfoPayment resolver, FrameView view)
  {
    // Each lookup is cast straight to its widget type, so the layout must hold user_image as a
    // RoundedImageView and the other two ids as TextViews, or a ClassCastException follows; an id
    // missing from the layout leaves its field null.
    resolver.userImage = ((RoundedImageView)view.findViewById(R.id.user_image));
    resolver.userName = ((TextView)view.findViewById(R.id.user_name));
    resolver.user_phone = ((TextView)view.findViewById(R.id.user_phone));
  }
  
  public void recycleView()
  {
    getResolver();
  }
  
  public void resolveView(HolderCustomerInfoPayment resolver)
  {
    resolver.setDataOnView();
  }
  
  public void unbind()
  {
    HolderCustomerInfoPayment resolver = getResolver();
    boolean mIsNullable = isNullable();
    // When the holder is null or isNullable() is false, nothing is cleared and the holder stays
    // attached.
    if ((resolver != null) && (mIsNullable))
    {
      resolver.userImage = null;
      resolver.userName = null;
      resolver.user_phone = null;
      resolver.sessionManager = null;
      resolver.context = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
