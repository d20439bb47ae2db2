/*
 * Binds a HolderCustomerInfoPayment to holder_user_info_layout inside a PlaceHolderView expandable
 * list. bindViews stores the image view and two text views on the holder, then resolveView fills
 * them through setDataOnView. bindToggle makes a tap on the whole item switch it between expanded
 * and collapsed. unbind is empty, so this binder never clears the holder's fields.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderCustomerInfoPayment$ExpandableViewBinder
  extends ExpandableViewBinder<HolderCustomerInfoPayment, View>
{
  public HolderCustomerInfoPayment$ExpandableViewBinder(HolderCustomerInfoPayment resolver)
  {
    super(resolver, R.layout.holder_user_info_layout, false, false, false);
  }
  
  @Deprecated
  public void bindAnimation(int duration, int numberOfExtraViewsToShow, View view) {}
  
  public void bindChildPosition(int childPosition) {}
  
  public void bindClick(HolderCustomerInfoPayment resolver, View view) {}
  
  public void bindCollapse(HolderCustomerInfoPayment resolver) {}
  
  public void bindExpand(HolderCustomerInfoPayment resolver) {}
  
  public void bindLongClick(HolderCustomerInfoPayment resolver, View view) {}
  
  public void bindParentPosition(int parentPosition) {}
  
  public void bindToggle(HolderCustomerInfoPayment resolver, View view)
  {
    // A View keeps a single OnClickListener, so this replaces any click handler set on the item
    // earlier.
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        // The state is read at tap time, so each tap reverses the current one: an expanded item
        // collapses and a collapsed one expands.
        if (isExpanded()) {
          collapse();
        } else {
          expand();
        }
      }
    });
  }
  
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
    resolver.setDataOnView();
  }
  
  @Deprecated
  public void unbind() {}
}
