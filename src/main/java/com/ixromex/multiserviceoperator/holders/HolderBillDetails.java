/*
 * Shows bill lines as a stack of horizontal rows inside the container of the holder_bill_details
 * layout, each row holding a name followed by a value that takes the remaining width. The
 * constructor only keeps the context and the list. A binder sets container and then calls setData,
 * which creates a SessionManager, clears the container and builds every row in code. The stored
 * locale decides how the value is aligned and which bold typeface it uses.
 */
package com.ixromex.multiserviceoperator.holders;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelFinalTaxiReceipt;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

@Layout(R.layout.holder_bill_details)
public class HolderBillDetails {

    Context context;
    SessionManager sessionManager;

    @View(R.id.container)
    LinearLayout container;
    List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> mBill_details;

    public HolderBillDetails(Context context, List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> mBill_details) {
        this.context = context;
        this.mBill_details = mBill_details;
    }

    @Resolve
    public void setData() {
        // A new SessionManager is created from the stored context each time setData runs, and it
        // is read below for the locale.
        sessionManager=new SessionManager(context);
        // Clearing first keeps a repeated resolve from doubling the rows, so three bill lines
        // always give three rows.
        container.removeAllViews();
        for (int p = 0; p < mBill_details.size(); p++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Gives each row a 10 pixel top margin, since setMargins takes pixels rather than dp.
            lp.setMargins(0, 10, 0, 0);
            linearLayout.setLayoutParams(lp);
            TextView title = new TextView(context);
            // The title wraps its content, so it keeps its natural width and the weighted value
            // takes whatever space is left.
            title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            title.setText("" + mBill_details.get(p).getName());
            title.setTextSize(13);
            // A single line with an end ellipsis keeps a long name from wrapping inside the row.
            title.setMaxLines(1);
            title.setTextDirection(android.view.View.TEXT_DIRECTION_ANY_RTL);
            title.setEllipsize(TextUtils.TruncateAt.END);

            title.setTextColor(context.getResources().getColor(R.color.pure_black));
            // For bold lines, the title goes from 13sp to 15sp and switches to the default bold
            // typeface.
            if (mBill_details.get(p).isBold()) {
                title.setTextSize(15);
                title.setTypeface(Typeface.DEFAULT_BOLD);
            }


            TextView value = new TextView(context);
            // Only the locale code "ar" takes this branch. It differs from the other branch only
            // in START gravity instead of END, in the bold typeface, and in the getColor overload
            // it uses.
            if(sessionManager.getLocale().equals("ar")){
                // Width MATCH_PARENT with weight 1 lets the value fill the space the title leaves
                // in the horizontal row.
                value.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                value.setText("" + mBill_details.get(p).getValue());
                value.setTextSize(13);
                value.setMaxLines(1);
                value.setTextDirection(android.view.View.TEXT_DIRECTION_ANY_RTL);
                // START aligns the value to the start edge of its text direction, whereas the
                // other branch uses END.
                value.setGravity(Gravity.START);
                value.setEllipsize(TextUtils.TruncateAt.END);
                value.setTextColor(context.getResources().getColor(R.color.pure_black));
                if (mBill_details.get(p).isBold()) {
                    value.setTextSize(15);
                    // Bold lines here use the default bold typeface, while the other branch loads
                    // amman_font_bold.
                    value.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }else {
                value.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                value.setText("" + mBill_details.get(p).getValue());
                value.setTextSize(13);
                value.setMaxLines(1);
                value.setTextDirection(android.view.View.TEXT_DIRECTION_ANY_RTL);
                value.setGravity(Gravity.END);
                value.setEllipsize(TextUtils.TruncateAt.END);
                // The two-argument getColor takes a theme, passed here as null; the "ar" branch
                // uses the one-argument form.
                value.setTextColor(context.getResources().getColor(R.color.pure_black, null));
                if (mBill_details.get(p).isBold()) {
                    value.setTextSize(15);
                    // ResourcesCompat.getFont loads the amman_font_bold font from the app's font
                    // resources.
                    value.setTypeface(ResourcesCompat.getFont(context,R.font.amman_font_bold));
                }
            }
            // The title is added before the value, so it comes first in the row's layout
            // direction.
            linearLayout.addView(title);
            linearLayout.addView(value);
            container.addView(linearLayout);
        }
    }
}
