package com.ixromex.multiserviceoperator.activity.tracking;

/**
 * Action picked in the order sheet: "NAVIGATE", "CALL_USER", "SHOE_CRN" or "SOS".
 */
public interface OnBottomSheetAction {
    void onActionPerformClick(String action);
}
