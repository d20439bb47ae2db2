/*
 * Binds a HolderChat chat row into an expandable list entry that uses the holder_chat layout.
 * bindViews stores the row's nine views on the HolderChat, and resolveView then calls setData to
 * fill them, so the lookup has to run first. bindToggle makes a click on the toggle view switch
 * between expanded and collapsed. unbind is empty here, so the view fields stay set once bound.
 */
package com.ixromex.multiserviceoperator.holders.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderChat$ExpandableViewBinder extends ExpandableViewBinder<HolderChat, View> {

    public HolderChat$ExpandableViewBinder(HolderChat resolver) {
        // All three trailing flags are passed as false.
        super(resolver, R.layout.holder_chat, false, false, false);
    }

    @Override
    public void bindToggle(final HolderChat resolver, View toggleView) {
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click reads the current state before acting, so two clicks return the entry
                // to where it started.
                if(isExpanded())
                    collapse();
                else
                    expand();
            }
        });
    }

    @Override
    public void bindViewPosition(HolderChat resolver, int position) {
    }

    @Override
    public void bindExpand(HolderChat resolver) {
    }

    @Override
    public void bindCollapse(HolderChat resolver) {
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindClick(HolderChat resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderChat resolver, View view) {
    }

    @Override
    public void bindViews(HolderChat resolver, View view) {
        // These are the same nine lookups the other binders do. setData reads these fields, so an
        // id that is not found leaves a null that throws there.
        resolver.leftContainer = (LinearLayout) view.findViewById(R.id.left_container);


        resolver.leftBlock = (LinearLayout) view.findViewById(R.id.left_block);


        resolver.leftMessage = (TextView) view.findViewById(R.id.left_message);


        resolver.leftTimestamp = (TextView) view.findViewById(R.id.left_timestamp);


        resolver.leftName = (TextView) view.findViewById(R.id.left_name);


        resolver.rightontainer = (LinearLayout) view.findViewById(R.id.right_container);


        resolver.rightBlock = (LinearLayout) view.findViewById(R.id.right_block);


        resolver.rightMessage = (TextView) view.findViewById(R.id.right_message);


        resolver.rightTimestamp = (TextView) view.findViewById(R.id.right_timestamp);


    }

    @Override
    public void resolveView(HolderChat resolver) {
        // Depends on bindViews having filled the fields this call uses.
        resolver.setData();
    }

    @Override
    @Deprecated
    public void bindAnimation(int duration, int delay, View view) {
    }

    /**
     * Unlike the other binders, unbind leaves the HolderChat's view fields in place.
     */
    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void recycleView() {
        HolderChat resolver = getResolver();
    }
}
