/*
 * Lets one click-listener class serve two unrelated screens. Type 0 forwards the click, the stored
 * position and the clicked view to TaxiTrackingActivity.performActionButton. Any other type sends
 * them to LocationAddressListAdapter.openMap.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import android.view.View;

import com.ixromex.multiserviceoperator.activity.wallet.location.LocationAddressListAdapter;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    /**
     * The argument order differs from the field order: position comes first, then type, then
     * target.
     */
    public ViewClickDispatcher(int i, int i2, Object obj) {
        this.type = i2;
        this.target = obj;
        this.position = i;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TaxiTrackingActivity.performActionButton((TaxiTrackingActivity) this.target, this.position, view);
                return;
            default:
                // Every type except 0 ends here, so the target must be a
                // LocationAddressListAdapter or the cast throws.
                LocationAddressListAdapter.openMap((LocationAddressListAdapter) this.target, this.position, view);
                return;
        }
    }
}
