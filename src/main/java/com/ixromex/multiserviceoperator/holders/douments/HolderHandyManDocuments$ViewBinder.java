package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.ViewBinder;
import com.mindorks.placeholderview.annotations.Keep;

/**
 * Connects HolderHandyManDocuments to holder_handy_man_documents for a plain list view.
 */
@Keep
public class HolderHandyManDocuments$ViewBinder extends ViewBinder<HolderHandyManDocuments, View> {

    public HolderHandyManDocuments$ViewBinder(HolderHandyManDocuments resolver) {
        super(resolver, R.layout.holder_handy_man_documents, false);
    }

    @Override
    public void bindViews(HolderHandyManDocuments resolver, View view) {
        resolver.segmentCheck = (CheckBox) view.findViewById(R.id.segment_check);
        resolver.segmentImage = (ImageView) view.findViewById(R.id.segment_image);
        resolver.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
    }

    @Override
    public void resolveView(HolderHandyManDocuments resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    public void bindViewPosition(HolderHandyManDocuments resolver, int position) {
    }

    @Override
    public void bindClick(HolderHandyManDocuments resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderHandyManDocuments resolver, View view) {
    }

    @Override
    public void recycleView() {
    }

    @Override
    public void unbind() {
        HolderHandyManDocuments resolver = getResolver();
        if (resolver != null && isNullable()) {
            resolver.segmentCheck = null;
            resolver.segmentImage = null;
            resolver.listingLayout = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
