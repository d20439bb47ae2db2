/*
 * Binds a HolderCustomerInfoPayment to holder_user_info_layout in a plain PlaceHolderView list,
 * with no swipe or expand behaviour. bindViews looks up the image view and two text views and
 * stores them on the holder. resolveView then fills them through setDataOnView, which relies on
 * that order. When isNullable() is true, unbind drops the view references, session manager and
 * context and detaches the holder.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderCustomerInfoPayment$ViewBinder
  extends ViewBinder<HolderCustomerInfoPayment, View>
{
  public HolderCustomerInfoPayment$ViewBinder(HolderCustomerInfoPayment resolver)
  {
    super(resolver, R.layout.holder_user_info_layout, false);
  }
  
  public void bindClick(HolderCustomerInfoPayment resolver, View view) {}
  
  public void bindLongClick(HolderCustomerInfoPayment resolver, View view) {}
  
  public void bindViewPosition(HolderCustomerInfoPayment resolver, int viewPosition) {}
  
  public void bindViews(HolderCustomerInfoPayment resolver, View view)
  {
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
    // Runs with the fields from bindViews in place; without them setDataOnView throws a
    // NullPointerException.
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
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
