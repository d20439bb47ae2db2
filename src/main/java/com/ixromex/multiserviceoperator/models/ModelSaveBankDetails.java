package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/bank-details/update, read with Gson.
 */
public class ModelSaveBankDetails {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DriverBean driver;

        public DriverBean getDriver() {
            return driver;
        }

        public static class DriverBean {

            private BankDetailsBean bank_details;

            public BankDetailsBean getBank_details() {
                return bank_details;
            }

            public static class BankDetailsBean {

                private String bank_name;
                private String account_holder_name;
                private String account_number;
                private String account_type;
                private String online_code;

                public String getBank_name() {
                    return bank_name;
                }

                public String getAccount_holder_name() {
                    return account_holder_name;
                }

                public String getAccount_number() {
                    return account_number;
                }

                public String getAccount_type() {
                    return account_type;
                }

                public String getOnline_code() {
                    return online_code;
                }
            }
        }
    }
}
