package com.ixromex.multiserviceoperator.activity;

/**
 * An alert callback of SettingsActivity as the dialog dispatchers name it; its OK only closes the
 * alert, so there is nothing to run.
 */
class SettingsActivity$9 {

    public static void runEmptyCallback() {
    }
}
