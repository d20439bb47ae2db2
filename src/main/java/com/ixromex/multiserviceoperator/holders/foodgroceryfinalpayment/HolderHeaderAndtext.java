/*
 * Keeps a header string and a value string, and once a binder has set its two TextViews, shows the
 * header in highlightedText and the value in descriptiveText; a null string is shown as "null".
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_heaader_and_text)
public class HolderHeaderAndtext {

    TextView highlightedText;

    TextView descriptiveText;

    String header,value;

    public HolderHeaderAndtext(String header, String value) {
        this.header=header;
        this.value=value;
    }

    public void setdataOnView()
    {
        highlightedText.setText(""+header);

        descriptiveText.setText(""+value);
    }
}
