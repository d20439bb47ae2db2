package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-main-screen-config, read with Gson.
 */
public class ModelMainScreen {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ConfigurationBean> configuration;
        private boolean online_enable;

        public List<ConfigurationBean> getConfiguration() {
            return configuration;
        }

        public boolean isOnline_enable() {
            return online_enable;
        }

        public static class ConfigurationBean {

            private String step_name;
            private String step_description;
            private String button_text;
            private boolean button_display;
            private int step_status;
            private String step_type;

            public String getStep_name() {
                return step_name;
            }

            public String getStep_description() {
                return step_description;
            }

            public String getButton_text() {
                return button_text;
            }

            public boolean isButton_display() {
                return button_display;
            }

            public int getStep_status() {
                return step_status;
            }

            public String getStep_type() {
                return step_type;
            }
        }
    }
}
