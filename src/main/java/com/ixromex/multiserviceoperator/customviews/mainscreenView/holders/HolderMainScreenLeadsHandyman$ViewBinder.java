/*
 * Binds a HolderMainScreenLeadsHandyman to main_screen_lead_holder as a plain, non-swiping list
 * item. bindViews stores eight child views in the holder's package-private fields and
 * bindViewPosition stores the position. resolveView has the holder populate those views. A tap on
 * the root view opens the lead screen, and unbind clears the references when the base reports them
 * nullable.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderMainScreenLeadsHandyman$ViewBinder extends ViewBinder<HolderMainScreenLeadsHandyman, View> {
    public HolderMainScreenLeadsHandyman$ViewBinder(HolderMainScreenLeadsHandyman handyman) {
        // The layout id matches the holder's @Layout, so the view ids below must exist in that
        // layout.
        super(handyman, R.layout.main_screen_lead_holder, false);
    }

    @Override
    public void bindClick(final HolderMainScreenLeadsHandyman resolver, View view) {
        // Holds on to the resolver argument itself, so the click works independently of this
        // binder's current resolver.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.goToLeadAcceptRejectActivity();
            }
        });
    }

    @Override
    public void bindLongClick(HolderMainScreenLeadsHandyman handyman, View view) {}

    @Override
    public void bindViewPosition(HolderMainScreenLeadsHandyman handyman, int mPosition) {
        handyman.mPosition = mPosition;
    }

    @Override
    public void bindViews(HolderMainScreenLeadsHandyman handyman, View view) {
        // An id absent from the layout leaves its field null, and setDataOnView would then fail on
        // it.
        handyman.statusText = (TextView) view.findViewById(R.id.status_text);
        handyman.userName = (TextView) view.findViewById(R.id.user_name);
        handyman.userAddress = (TextView) view.findViewById(R.id.user_Address);
        handyman.xpiringText = (TextView) view.findViewById(R.id.xpiring_text);
        handyman.dateText = (TextView) view.findViewById(R.id.date_text);
        handyman.timeText = (TextView) view.findViewById(R.id.time_text);
        handyman.segmentImage = (ImageView) view.findViewById(R.id.segment_image);
        handyman.segmentName = (TextView) view.findViewById(R.id.segment_name);
    }

    @Override
    public void recycleView() {
        HolderMainScreenLeadsHandyman resolver = getResolver();
    }

    @Override
    public void resolveView(HolderMainScreenLeadsHandyman handyman) {
        // Must follow bindViews, which supplies the views this call writes to.
        handyman.setDataOnView();
    }

    @Override
    public void unbind() {
        HolderMainScreenLeadsHandyman resolver = getResolver();
        boolean nullable = isNullable();
        // Clears only with a resolver still attached and isNullable() true, then detaches the
        // resolver so a later call finds nothing to clear.
        if (resolver != null && nullable) {
            resolver.statusText = null;
            resolver.userName = null;
            resolver.userAddress = null;
            resolver.xpiringText = null;
            resolver.dateText = null;
            resolver.timeText = null;
            resolver.segmentImage = null;
            resolver.segmentName = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
