package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.h_2;
import uf.i_2;
import uf.j_2;

/**
 * Swipe variant binding through h_2. All swipe and click hooks are empty, so only the view lookup
 * and the text setting have an effect.
 */
@Keep
public class HolderLoadingOrders$SwipeViewBinder extends j_2<HolderLoadingOrders, h_2, i_2, d_2> {

    
    public HolderLoadingOrders$SwipeViewBinder(HolderLoadingOrders resolver) {
        super(resolver, R.layout.holder_loading_orders, false);
    }

    @Override
    public void bindViewPosition(HolderLoadingOrders resolver, int position) {
    }

    /**
     * Must run before resolveView; setDataOnView dereferences all three views.
     */
    @Override
    public void bindViews(HolderLoadingOrders resolver, h_2 holder) {
        
        resolver.loadingText = holder.findViewById(R.id.loading_text);
        
        resolver.image = holder.findViewById(R.id.image);
        
        resolver.spinKit = holder.findViewById(R.id.spin_kit);
        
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
    public void bindSwipeView(h_2 swipeView) {
        
    }

    @Override
    public void bindSwipeCancelState() {
        
    }

    @Override
    public void bindSwipeHead(HolderLoadingOrders resolver) {
        
    }

    @Override
    public void bindSwipeIn(HolderLoadingOrders resolver) {
        
    }

    @Override
    public void bindSwipeInState() {
        
    }

    @Override
    public void bindSwipeOut(HolderLoadingOrders resolver) {
        
    }

    @Override
    public void bindSwipeOutState() {
        
    }

    @Override
    public void bindClick(HolderLoadingOrders resolver, h_2 swipeView) {
        
    }

    @Override
    public void bindLongClick(HolderLoadingOrders resolver, h_2 swipeView) {
        
    }

    /**
     * Clears only when isNullable() is true and a resolver remains. Clearing the resolver too
     * means a second call finds null and does nothing. The views must be bound again before the
     * next setDataOnView.
     */
    @Override
    public void unbind() {
        HolderLoadingOrders resolver = getResolver();
        boolean isNullable = isNullable();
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
