/*
 * Binds HolderApiLogTable to a plain row inflated from holder_api_log. bindViews copies the row's
 * five TextViews into the holder, resolveView fills them through setdataonBiew, and bindClick
 * sends taps on the click view to onRootClick. unbind later releases the views, the row data and
 * the listener.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderApiLogTable$ViewBinder extends ViewBinder<HolderApiLogTable, View> {
    public HolderApiLogTable$ViewBinder(HolderApiLogTable resolver) {
        super(resolver, R.layout.holder_api_log, false);
    }

    @Override
    public void recycleView() {
        HolderApiLogTable resolver = getResolver();
    }

    @Override
    public void bindClick(HolderApiLogTable resolver, View view) {
        view.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderApiLogTable resolver, View view) {
    }

    @Override
    public void bindViews(HolderApiLogTable resolver, View view) {
        // The casts assume each of these ids is a TextView in holder_api_log; a view of any other
        // type there would throw ClassCastException at bind time.
        resolver.apiname = (TextView) view.findViewById(R.id.apiname);
        resolver.date = (TextView) view.findViewById(R.id.date);
        resolver.postinf_params = (TextView) view.findViewById(R.id.postinf_params);
        resolver.response = (TextView) view.findViewById(R.id.response);
        resolver.url = (TextView) view.findViewById(R.id.url);
    }

    @Override
    public void unbind() {
        HolderApiLogTable resolver = getResolver();
        // Does nothing without a resolver or when the binder is not nullable; after one full
        // unbind, later calls end here.
        if (resolver == null || !isNullable()) return;
        resolver.apiname = null;
        resolver.date = null;
        resolver.postinf_params = null;
        resolver.response = null;
        resolver.url = null;
        resolver.mData = null;
        resolver.onApilog = null;
        setResolver(null);
        setAnimationResolver(null);
    }

    @Override
    public void resolveView(HolderApiLogTable resolver) {
        resolver.setdataonBiew();
    }

    @Override
    public void bindViewPosition(HolderApiLogTable resolver, int position) {
    }
}
