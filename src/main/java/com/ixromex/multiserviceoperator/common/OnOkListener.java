package com.ixromex.multiserviceoperator.common;

/**
 * OK button of the error and alert dialogs.
 */
public interface OnOkListener {
    void onOkClick();
}
