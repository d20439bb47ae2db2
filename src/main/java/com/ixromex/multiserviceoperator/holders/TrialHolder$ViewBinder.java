/*
 * Attaches a TrialHolder to a plain list item inflated from vehicle_document_item_holder. No views
 * are looked up, no listeners are set, and resolveView does nothing. unbind only detaches the
 * holder and animation resolver, and only when a holder is present and the binder is nullable.
 */
package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@SuppressWarnings({"PointlessBooleanExpression", "SimplifiableIfStatement", "unused"})
@Keep
public class TrialHolder$ViewBinder extends ViewBinder<TrialHolder, android.view.View> {

    public TrialHolder$ViewBinder(TrialHolder resolver) {
        super(resolver, R.layout.vehicle_document_item_holder, false);
    }

    @Override
    public void bindViews(TrialHolder resolver, android.view.View rootView) {
    }

    @Override
    public void bindClick(TrialHolder resolver, android.view.View rootView) {
    }

    @Override
    public void bindLongClick(TrialHolder resolver, android.view.View rootView) {
    }

    @Override
    public void bindViewPosition(TrialHolder resolver, int viewPosition) {
    }

    @Override
    public void resolveView(TrialHolder resolver) {
    }

    @Override
    public void recycleView() {
        TrialHolder resolver = getResolver();
    }

    @Override
    public void unbind() {
        TrialHolder resolver = getResolver();
        boolean isNullable = isNullable();
        // Returns early when there is no holder or the binder is not nullable, so nothing is
        // detached in those cases.
        if(resolver == null || !isNullable) return;

        setResolver(null);
        setAnimationResolver(null);
    }

}
