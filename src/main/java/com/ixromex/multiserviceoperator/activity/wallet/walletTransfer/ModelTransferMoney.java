package com.ixromex.multiserviceoperator.activity.wallet.walletTransfer;

/**
 * Reply of api/driver/transfer-money, read with Gson.
 */
public class ModelTransferMoney {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
