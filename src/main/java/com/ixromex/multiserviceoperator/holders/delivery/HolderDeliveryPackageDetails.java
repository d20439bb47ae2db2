/*
 * Holds one package's data and shows its items as text in the holder_delivery_package_details
 * layout. The constructor stores the screen and the package. A binder then fills container and
 * itemsText from the inflated layout, and the @Resolve method writes the item list into itemsText.
 * The fields are package-private so the binders in this package can assign and clear them.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.models.ModelDeliveryAllotment;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

@Layout(R.layout.holder_delivery_package_details)
public class HolderDeliveryPackageDetails {

    @View(R.id.container)
    LinearLayout container;
    @View(R.id.items_text)
    TextView itemsText;
    /**
     * Both are cleared by the binders' unbind. The constructor sets only context.
     */
    Context context,mContext;
    ModelDeliveryAllotment.PackageDetailsBean package_details;

    public HolderDeliveryPackageDetails(DeliveryAllotmentScreen context, ModelDeliveryAllotment.PackageDetailsBean package_details) {
        this.context = context;
        this.package_details = package_details;
    }


    @Resolve
    public void setDataOnView() {
        // Builds one line per item from quantity, "x ", weight unit, a space and product name,
        // with a newline after every item except the last. Items (2, kg, Rice) and (1, L, Milk)
        // give "2x kg Rice\n1x L Milk". package_details and its item list must be non-null. With
        // no items the loop never runs, and itemsText keeps whatever text it already had.
        String itemss = "";

        for (int i = 0; i < package_details.getItems().size(); i++) {
            // The last index gets no trailing newline, which leaves no blank line under the list.
            if(i == package_details.getItems().size()-1){
                itemss = itemss + "" + package_details.getItems().get(i).getQuantity() + "x "
                        + package_details.getItems().get(i).getWeight_unit() + " " + package_details.getItems().get(i).getProduct_name();
            }
            else{
                itemss = itemss  + "" + package_details.getItems().get(i).getQuantity() + "x "
                        + package_details.getItems().get(i).getWeight_unit() + " " + package_details.getItems().get(i).getProduct_name() + "\n";
            }

            // Runs on every pass with the text built so far, so only the final pass shows the full
            // list.
            this.itemsText.setText(""+ itemss);
        }
    }


}
