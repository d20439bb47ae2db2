package com.ixromex.multiserviceoperator.dialogs.secretSelector;

import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.db.SecretTable;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;

import java.util.List;

/**
 * Lists the stored server credential sets by app name and base URL and hands back the one
 * picked.
 */
public class SecretSelectorDialog extends BottomListDialog {

    public interface OnSecretSelectListener {
        void onSecretSelect(SecretTable secretTable);
    }

    public SecretSelectorDialog() {
    }

    public SecretSelectorDialog(String[] names, OnBottonDialogListener listener) {
        super(names, listener);
    }

    public static SecretSelectorDialog newInstance(OnSecretSelectListener listener) {
        List<SecretTable> secrets = MainApplication.getDaoSession().getSecretTableDao().loadAll();
        String[] names = new String[secrets.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = secrets.get(i).getAppName() + "\n" + secrets.get(i).getBaseUrl();
        }
        SecretSelectorDialog[] dialog = new SecretSelectorDialog[1];
        dialog[0] = new SecretSelectorDialog(names, new OnBottonDialogListener() {
            @Override
            public void onItemSelect(int position) {
                // The sheet goes first: applying the pick recreates the screen, which would
                // otherwise restore this sheet without its list.
                dialog[0].dismiss();
                listener.onSecretSelect(secrets.get(position));
            }

            @Override
            public void OnCancel() {
            }
        });
        return dialog[0];
    }
}
