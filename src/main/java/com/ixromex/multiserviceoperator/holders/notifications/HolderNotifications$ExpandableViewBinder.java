/*
 * Binds a HolderNotifications item to an expandable list entry. bindViews fills the holder's
 * image, text and root fields from the inflated view, resolveView calls setDataOnView, and
 * bindClick sends taps on the root layout to onRootClick. bindToggle adds a separate listener on
 * the view it receives, which switches the entry between expanded and collapsed. unbind here is an
 * empty deprecated override, so this binder leaves the holder's fields set.
 */
package com.ixromex.multiserviceoperator.holders.notifications;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderNotifications$ExpandableViewBinder extends ExpandableViewBinder<HolderNotifications, View> {

    public HolderNotifications$ExpandableViewBinder(HolderNotifications resolver) {
        super(resolver, R.layout.holder_notifications, false, false, false);
    }

    @Override
    public void resolveView(final HolderNotifications resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void bindViews(final HolderNotifications resolver, View view) {
        // These assignments must come before setDataOnView, which uses each field directly.
        resolver.image = view.findViewById(R.id.image);
            resolver.title_text = view.findViewById(R.id.title_text);
            resolver.body_text = view.findViewById(R.id.body_text);
            resolver.root = view.findViewById(R.id.root);
            resolver.date_text = view.findViewById(R.id.date_text);
    }

    @Override
    public void recycleView() {
        HolderNotifications resolver = getResolver();
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void bindClick(final HolderNotifications resolver, View view) {
// An Android view keeps only one click listener. If the same view object is also passed to
// bindToggle, whichever setOnClickListener call runs later replaces the other.
view.findViewById(R.id.root)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resolver.onRootClick();
                    }
                });
    }

    @Override
    public void bindViewPosition(final HolderNotifications resolver, int pos) {
    }

    @Override
    public void bindLongClick(final HolderNotifications resolver, View view) {
    }

    @Override
    public void bindExpand(HolderNotifications resolver) {
    }

    @Override
    public void bindCollapse(HolderNotifications resolver) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindToggle(HolderNotifications resolver, View view) {
	
	// isExpanded is checked on each tap, so the toggle always moves away from the current state.
	view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindChildPosition(int pos) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int duration, int distance, View view) {
    }
}
