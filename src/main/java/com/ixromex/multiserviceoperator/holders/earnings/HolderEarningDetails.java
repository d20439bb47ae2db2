/*
 * A list row that shows a name and a value, optionally in a bold font. The binders fill nameText
 * and valueText from the inflated layout and then call setData, which writes both strings and
 * picks the typeface. The first bold row saves the views' starting typefaces in static fields
 * shared by every instance. Later non-bold rows restore those, so a reused view that was once bold
 * returns to its normal look.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;

import androidx.core.content.res.ResourcesCompat;

@Layout(R.layout.holder_earning_details)
public class HolderEarningDetails {

    Context context;

    String itemName;
    String value;
    boolean bold;

    public HolderEarningDetails(Context context, String itemName, String value, boolean bold) {
        this.itemName = itemName;
        this.value = value;
        this.bold = bold;
        this.context = context;
    }

    TextView nameText;
    TextView valueText;

    private static boolean defaultsCaptured;
    private static Typeface nameDefaultTypeface;
    private static Typeface valueDefaultTypeface;

    public void setData(){
        // Concatenating with "" turns a null name or value into the text "null" instead of
        // throwing.
        nameText.setText("" + itemName);
        valueText.setText("" + value);
        if(bold){
            // Capture happens before the bold font is applied below, so the saved typefaces are
            // those the layout gave the first bold row.
            if(!defaultsCaptured){
                nameDefaultTypeface = nameText.getTypeface();
                valueDefaultTypeface = valueText.getTypeface();
                defaultsCaptured = true;
            }
            Typeface typeface = ResourcesCompat.getFont(context,R.font.amman_font_bold);
            nameText.setTypeface(typeface);
            valueText.setTypeface(typeface);
        } else if(defaultsCaptured){
            nameText.setTypeface(nameDefaultTypeface);
            valueText.setTypeface(valueDefaultTypeface);
        }
    }
}
