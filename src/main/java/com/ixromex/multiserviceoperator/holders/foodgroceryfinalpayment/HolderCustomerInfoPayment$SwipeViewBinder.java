/*
 * Binds a HolderCustomerInfoPayment to holder_user_info_layout as a card in a PlaceHolderView
 * swipe stack. bindViews stores the image view and two text views on the holder, and resolveView
 * then calls setDataOnView, which needs them already set. The swipe, click and position hooks have
 * empty bodies, so swiping a card never reaches the holder. When the binder is nullable, unbind
 * clears those views along with the session manager and context, and detaches the holder.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderCustomerInfoPayment$SwipeViewBinder
  extends SwipeViewBinder<HolderCustomerInfoPayment, FrameView, SwipeOption, SwipeDecor>
{
  public HolderCustomerInfoPayment$SwipeViewBinder(HolderCustomerInfoPayment resolver)
  {
    super(resolver, R.layout.holder_user_info_layout, false);
  }
  
  public void bindClick(HolderCustomerInfoPayment resolver, FrameView view) {}
  
  public void bindLongClick(HolderCustomerInfoPayment resolver, FrameView view) {}
  
  public void bindSwipeCancelState() {}
  
  public void bindSwipeHead(HolderCustomerInfoPayment resolver) {}
  
  public void bindSwipeIn(HolderCustomerInfoPayment resolver) {}
  
  public void bindSwipeInState() {}
  
  public void bindSwipeOut(HolderCustomerInfoPayment resolver) {}
  
  public void bindSwipeOutState() {}
  
  public void bindSwipeView(FrameView view) {}
  
  public void bindViewPosition(HolderCustomerInfoPayment resolver, int viewPosition) {}
  
  public void bindViews(HolderCustomerInfoPayment resolver, FrameView view)
  {
    // The casts fix the widget types the layout must provide under these ids; a wrong type throws
    // ClassCastException.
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
    if ((resolver != null) && (mIsNullable))
    {
      resolver.userImage = null;
      resolver.userName = null;
      resolver.user_phone = null;
      resolver.sessionManager = null;
      resolver.context = null;
      // Detaching comes after the holder's fields are cleared; its name, phone and image strings
      // are left as they are.
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
