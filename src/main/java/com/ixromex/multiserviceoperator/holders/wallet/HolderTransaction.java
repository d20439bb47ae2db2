/*
 * Renders one recent wallet transaction into a row. The binders in this package first assign the
 * image and text fields, then call setData. setData writes the narration, icon, tint, date, signed
 * amount and optional description from mData.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.models.ModelWalletTransactions;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_transaction)
public class HolderTransaction {

    /**
     * Package-private so the binders can assign them. Each field stays null until a binder's
     * bindViews runs, and the nullable unbind path sets it back to null.
     */
    ImageView image;
    TextView narrationText;
    TextView timeText;
    TextView amountText;
    TextView payment_detailstxt;
    private Context context;

    public HolderTransaction(ModelWalletTransactions.DataBean.RecentTransactionsBean mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    ModelWalletTransactions.DataBean.RecentTransactionsBean mData;

    public void setData() {
        // The "" + prefix turns a null getter result into the text null instead of throwing.
        narrationText.setText("" + mData.getNarration());
        Glide.with(image.getContext()).load("" + mData.getIcon()).into(image);
        // The colour value is stored without a leading #, so one is added. For example, FF0000
        // becomes #FF0000. Color.parseColor throws IllegalArgumentException on text it cannot
        // parse, and this method does not catch that.
        image.setColorFilter(Color.parseColor("#" + mData.getValue_color()));

        try {
            // Any exception while formatting the timestamp leaves the time blank instead of
            // stopping the rest of the row.
            timeText.setText("" + TimeUtils.getString("" + mData.getDate_timestamp(), "dd MMMM, E  hh:mm: a"));
        } catch (Exception e) {
            timeText.setText("");
        }

        // Only the exact, case-sensitive text Credit gets a plus sign: amount 50 shows "+ 50".
        // Every other type, including "credit", shows "- 50".
        if (mData.getTransaction_type().equals("Credit")) {
            amountText.setText("+ " + mData.getAmount());
        } else {
            amountText.setText("- " + mData.getAmount());
        }

        // An empty description hides the line with GONE so it takes no space. Any other text, even
        // spaces, is shown.
        if (!mData.getDescription().equals("")) {
            payment_detailstxt.setVisibility(android.view.View.VISIBLE);
            payment_detailstxt.setText("" + mData.getDescription());
        } else {
            payment_detailstxt.setVisibility(android.view.View.GONE);
        }

    }

}
