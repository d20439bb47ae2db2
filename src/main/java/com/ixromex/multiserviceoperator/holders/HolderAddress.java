/*
 * Shows a list of addresses inside one container of the address_holder layout, each address as a
 * row with a coloured dot and its text. The constructor keeps the context and the list, and takes
 * a LayoutInflater from the context. A binder sets container first and then calls
 * setDataAccordingly, which clears the container and refills it.
 */
package com.ixromex.multiserviceoperator.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.models.ModelFinalTaxiReceipt;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import java.util.List;

@Layout(R.layout.address_holder)
public class HolderAddress {

    Context context;
    LayoutInflater layoutInflater;
    @View(R.id.container)
    LinearLayout container;

    List<ModelFinalTaxiReceipt.DataBean.AddressDetailsBean> address_details;

    public HolderAddress(Context context, List<ModelFinalTaxiReceipt.DataBean.AddressDetailsBean> address_details) {
        this.context = context;
        this.address_details=address_details;
        // The inflater is fetched once here and reused for every row.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Resolve
    public void setDataAccordingly() {
        // Clearing first means a repeated resolve rebuilds the rows instead of appending
        // duplicates, so two addresses always yield two rows.
        container.removeAllViews();
        for (int i = 0; i < address_details.size(); i++) {
            // The view is inflated with a null parent, so each item_image row is attached only by
            // the addView call below.
            android.view.View view = layoutInflater.inflate(R.layout.item_image, null);
            TextView dot = view.findViewById(R.id.dot);
            TextView text = view.findViewById(R.id.text);
            try {
                // A value such as 0xFF0000 becomes FF0000 before it reaches StatusUtil. Any
                // exception, including one from a null color, is swallowed and leaves the dot with
                // its layout background.
                String colorcode =address_details.get(i).getColor().replace("0x", "");
                dot.setBackground(StatusUtil.getCircleBackground("" + colorcode));
            }catch (Exception e){

            }
            // Prefixing an empty string turns a null address into the text "null" instead of
            // throwing.
            text.setText("" + address_details.get(i).getAddress());
            container.addView(view);
        }
    }
}
