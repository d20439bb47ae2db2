/*
 * Holds a context and a list of address strings and, when the placeholderview library resolves it,
 * rebuilds the container with one styled TextView per address. Because the container is emptied
 * first, resolving the same object again replaces its rows instead of adding duplicates.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import androidx.core.content.ContextCompat;

import java.util.List;

@Layout(R.layout.holder_delivery_address)
public class HolderDeliveryAddress {

    /*Declaration of variables*/

    @View(R.id.container)
    LinearLayout container;

    /**
     * Used to create each TextView and to look up the text color.
     */
    Context context;
    List<String> addresses;

    public HolderDeliveryAddress(Context context,List<String> addresses) {

        /*Initialization of variables*/

        this.context = context;
        this.addresses = addresses;
    }

    @Resolve
    public void setDataAccordingly()
    {
        /*Removing all the views from the container before adding them again*/

        container.removeAllViews();

        // One row per address, in list order; addresses must be non-null, and an empty list leaves
        // the container empty.
        for(int i = 0;i<addresses.size();i++)
        {
            // context must be non-null, because it is passed to this constructor and to
            // ContextCompat.getColor.
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // setMargins takes left, top, right and bottom in pixels, so each row gets 5 px on the
            // left, 10 on top, and 20 on the right and bottom.
            params.setMargins(5, 10, 20, 20);
            textView.setLayoutParams(params);
            textView.setText(addresses.get(i));
            // The one-argument setTextSize uses scaled pixels, so 13 grows or shrinks with the
            // user's font size setting.
            textView.setTextSize(13);
            // Together with the ellipsize on the next line, a long address is cut after two lines
            // and ends in an ellipsis.
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(ContextCompat.getColor(context, R.color.pure_black));
            container.addView(textView);
        }
    }
}
