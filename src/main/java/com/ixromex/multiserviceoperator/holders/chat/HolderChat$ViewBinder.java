/*
 * Binds a HolderChat chat row into a plain list item built from the holder_chat layout. bindViews
 * stores the item's nine views on the HolderChat, and resolveView then calls setData to fill them.
 * unbind later clears those views and the resolver. Click and position callbacks are empty.
 */
package com.ixromex.multiserviceoperator.holders.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderChat$ViewBinder extends ViewBinder<HolderChat, View> {

    public HolderChat$ViewBinder(HolderChat resolver) {
        // Links the HolderChat to the holder_chat layout. The flag is passed as false.
        super(resolver, R.layout.holder_chat, false);
    }

    @Override
    public void bindViewPosition(HolderChat resolver, int position) {
    }

    @Override
    public void bindClick(HolderChat resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderChat resolver, View view) {
    }

    @Override
    public void bindViews(HolderChat resolver, View view) {
        // setData reads each field set here. A missing id leaves a null that throws in setData
        // when its branch uses that view.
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
        // Requires the fields from bindViews to be set, since setData writes into them.
        resolver.setData();
    }

    @Override
    public void unbind() {
        HolderChat resolver = getResolver();
        // Releasing happens only when a resolver exists and isNullable() returns true. Otherwise
        // the fields stay set.
        boolean isRecyclerView = isNullable();
        if(resolver != null && isRecyclerView) {
            // Nulls the nine fields that bindViews assigned, then detaches the resolver and
            // animation resolver.
            resolver.leftContainer = null;
            resolver.leftBlock = null;
            resolver.leftMessage = null;
            resolver.leftTimestamp = null;
            resolver.leftName = null;
            resolver.rightontainer = null;
            resolver.rightBlock = null;
            resolver.rightMessage = null;
            resolver.rightTimestamp = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        HolderChat resolver = getResolver();
    }
}
