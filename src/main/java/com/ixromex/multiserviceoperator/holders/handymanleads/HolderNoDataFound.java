/*
 * Carries a message and a colour for the empty-state row. The constructor stores both strings, a
 * binder fills text, and setdataAccordingly draws them.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.graphics.Color;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_no_data_layout)
public class HolderNoDataFound {
    TextView text;

    String data;

    public void setdataAccordingly(){
        // Appending "" turns a null data value into the text "null".
        text.setText(data+"");
        // color is hex without the '#', e.g. "FF0000" becomes "#FF0000". A null or malformed value
        // makes parseColor throw IllegalArgumentException.
        text.setTextColor(Color.parseColor("#"+color));
    }

    public HolderNoDataFound(String data , String color){
        this.data=data;
        this.color=color;
    }

    String color;
}
