/*
 * Plain, non-swipe binder that attaches HolderLoadingOrders to holder_loading_orders. bindViews
 * looks up the text, image and spinner views into the holder, resolveView renders them with
 * setDataOnView, and unbind drops them again. The click and long-click hooks are empty, so the row
 * reacts to no taps.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderLoadingOrders$ViewBinder extends ViewBinder<HolderLoadingOrders, View> {

    
    public HolderLoadingOrders$ViewBinder(HolderLoadingOrders resolver) {
        super(resolver, R.layout.holder_loading_orders, false);
    }

    @Override
    public void bindViewPosition(HolderLoadingOrders resolver, int position) {
    }

    @Override
    public void bindViews(HolderLoadingOrders resolver, View view) {
        
        // Must run before resolveView, because the holder has no null checks of its own.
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
    public void unbind() {
        HolderLoadingOrders resolver = getResolver();
        boolean isNullable = isNullable();
        // Both the resolver check and isNullable must pass. A second unbind finds the resolver
        // already null and returns without doing anything.
        if(resolver != null && isNullable) {
                    resolver.loading_Text = null;
                    resolver.loadingText = null;
                    resolver.image = null;
                    resolver.spinKit = null;
                    setResolver(null);
                    setAnimationResolver(null);
        }
    }
}
