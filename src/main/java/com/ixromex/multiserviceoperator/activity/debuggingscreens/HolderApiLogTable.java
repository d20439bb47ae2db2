/*
 * One row of the API log list: it keeps a single ApiLogTable entry and a click callback, and
 * binders fill its five annotated TextViews from the holder_api_log layout. setdataonBiew writes
 * the entry's name, time, request body, response and URL into those views. onRootClick hands the
 * entry back to the callback.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;

@Layout(R.layout.holder_api_log)
public class HolderApiLogTable {

    @com.mindorks.placeholderview.annotations.View(R.id.apiname)
    TextView apiname;
    @com.mindorks.placeholderview.annotations.View(R.id.date)
    TextView date;
    @com.mindorks.placeholderview.annotations.View(R.id.postinf_params)
    TextView postinf_params;
    @com.mindorks.placeholderview.annotations.View(R.id.response)
    TextView response;
    @com.mindorks.placeholderview.annotations.View(R.id.url)
    TextView url;


    ApiLogTable mData;

    OnApilog onApilog;

    public HolderApiLogTable(ApiLogTable o, OnApilog onApilog) {
        this.mData = o;
        this.onApilog = onApilog;
    }

    public interface OnApilog{
        void OnLogClick(ApiLogTable apiLogTable);
    }

    @Resolve
    public void setdataonBiew() {
        // Concatenating with "" shows a null value as the text "null"; the body and response lines
        // likewise print "null" after their labels.
        apiname.setText("" + mData.getApiname());
        // If formatting the timestamp throws, the date view is cleared.
        try {
            date.setText(""+ TimeUtils.getString(mData.getTmestamp(),"E hh:mm: a"));
        }catch (Exception e){
            date.setText("");
        }
        postinf_params.setText("BODY: "+mData.getPostingparams());
        response.setText("RESPONSE: "+mData.getResponse());
        url.setText(""+mData.getUrl());
    }


    @Click(R.id.click)
    public void onRootClick() {
        // The callback receives this row's own entry; in ApiLogsActivity it opens the viewer
        // dialog for that entry.
        onApilog.OnLogClick(mData);
    }
}
