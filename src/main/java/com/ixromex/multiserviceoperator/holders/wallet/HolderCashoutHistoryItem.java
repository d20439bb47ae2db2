/*
 * Holds one cashout history record and writes its id, status, amount and creation time into four
 * TextViews that the binder classes in this package assign.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.content.Context;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.models.ModelCheckoutHistory;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_cashout_item)
public class HolderCashoutHistoryItem {


    /**
     * Package-private so the binders can set and clear them; they stay null until a binder's
     * bindViews runs.
     */
    TextView request_id;
    TextView request_status;
    TextView time;
    TextView value;


    private ModelCheckoutHistory.DataBean mData;

    private Context context;


    public HolderCashoutHistoryItem(Context context, ModelCheckoutHistory.DataBean mData)
    {
        this.mData=mData;
        this.context=context;
    }

    public void setDataOnView()
    {
        // With an id of 42 this shows the request_id string followed by " #42".
        request_id.setText(context.getString(R.string.request_id)+" #"+mData.getId());
        // No separator is added, so the status value follows the label text directly.
        request_status.setText(context.getString(R.string.status)+mData.getCashout_status());
        // Concatenating with "" turns the amount into a String, so setText receives text whatever
        // type getAmount returns.
        value.setText(""+mData.getAmount());

        try {
            // If the time conversion throws, the time view is cleared.
            time.setText(""+ TimeUtils.getString(mData.getCreated_at()+"","E hh:mm: a"));
        }
        catch (Exception exp){ time.setText(""); }


    }
}
