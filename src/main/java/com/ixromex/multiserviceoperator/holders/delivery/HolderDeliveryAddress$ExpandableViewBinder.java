/*
 * Binds HolderDeliveryAddress to the holder_delivery_address layout for an expandable list of the
 * placeholderview library. bindViews stores the container LinearLayout on the target and
 * resolveView fills it through setDataAccordingly, so the lookup must come first. bindToggle makes
 * a click on the given view switch the item between expanded and collapsed. unbind leaves the
 * target's fields untouched.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderDeliveryAddress$ExpandableViewBinder extends ExpandableViewBinder<HolderDeliveryAddress, android.view.View> {

    public HolderDeliveryAddress$ExpandableViewBinder(HolderDeliveryAddress target) {
        // The three boolean flags go to the ExpandableViewBinder constructor unchanged; the
        // library defines what each one does.
        super(target, R.layout.holder_delivery_address, false, false, false);
    }

    @Override
    public void bindClick(HolderDeliveryAddress target, android.view.View view) {
        
    }

    @Override
    public void bindLongClick(HolderDeliveryAddress target, android.view.View view) {
        
    }

    @Override
    public void bindViewPosition(HolderDeliveryAddress target, int position) {
        
    }

    @Override
    public void bindViews(HolderDeliveryAddress target, android.view.View parentView) {
        // setDataAccordingly adds its rows to this container, so it must be non-null before
        // resolveView runs.
        target.container = (android.widget.LinearLayout) parentView.findViewById(R.id.container);
    }

    @Override
    @Deprecated
    public void unbind() {
        
    }

    @Override
    public void recycleView() {
        HolderDeliveryAddress currentTarget = getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryAddress target) {
        target.setDataAccordingly();
    }

    @Override
    public void bindParentPosition(int parentPosition) {
        
    }

    @Override
    public void bindChildPosition(int childPosition) {
        
    }

    @Override
    public void bindExpand(HolderDeliveryAddress target) {
        
    }

    @Override
    public void bindCollapse(HolderDeliveryAddress target) {
        
    }

    @Override
    public void bindToggle(HolderDeliveryAddress target, android.view.View view) {
        // This listener replaces any click listener already set on the view.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Expansion state is checked on every click, so clicks alternate between collapse
                // and expand.
                if(isExpanded())
                    collapse();
                else
                    expand();
            }
        });
    }

    @Override
    @Deprecated
    public void bindAnimation(int animationTime, int animationId, android.view.View parentView) {
        
    }
}
