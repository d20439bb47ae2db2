/*
 * Binds HolderLoadingOrders to the holder_loading_orders layout for an expandable list, filling
 * the holder's view fields in bindViews and then calling setDataOnView from resolveView. Beyond
 * that, the only active behaviour is bindToggle, which makes the whole row switch between expanded
 * and collapsed on each tap.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderLoadingOrders$ExpandableViewBinder extends ExpandableViewBinder<HolderLoadingOrders, View> {

    
    public HolderLoadingOrders$ExpandableViewBinder(HolderLoadingOrders resolver) {
        super(resolver, R.layout.holder_loading_orders, false, false, false);
    }

    @Override
    public void bindViewPosition(HolderLoadingOrders resolver, int position) {
    }

    @Override
    public void bindViews(HolderLoadingOrders resolver, View view) {
        
        // setDataOnView reads these three fields, so resolveView must run only after this lookup.
        resolver.loadingText = view.findViewById(R.id.loading_text);
        
        resolver.image = view.findViewById(R.id.image);
        
        resolver.spinKit = view.findViewById(R.id.spin_kit);
        
    }

    @Override
    public void recycleView() {
        HolderLoadingOrders resolver = getResolver();
        
    }

    @Override
    public void resolveView(HolderLoadingOrders resolver) {
        resolver.setDataOnView();
    }

      
      
      @Override
      public void bindClick(HolderLoadingOrders resolver, View view) {
        
      }  
      
      @Override
      public void bindLongClick(HolderLoadingOrders resolver, View view) {
        
      }  

    @Override
    public void bindExpand(HolderLoadingOrders resolver) {
        
    }

    @Override
    public void bindCollapse(HolderLoadingOrders resolver) {
        
    }

    @Override
    public void bindChildPosition(int position) {
        
    }

    @Override
    public void bindParentPosition(int position) {
        
    }

    @Override
    public void bindToggle(HolderLoadingOrders resolver, View view) {
        // The listener asks the base class for the current state at tap time rather than caching
        // it, so two taps return the row to where it started.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isExpanded()) {
                    collapse(); 
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    @Deprecated
    public void bindAnimation(int position, int expanded, View view) {
        
    }

    @Override
    @Deprecated
    public void unbind() {
        
    }
}
