package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/check-expired-document, read with Gson.
 */
public class ModelCheckDocumentStatus {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ArrExpiredDocsBean> arr_expired_docs;
        private DocumentWillExpireBean document_will_expire;

        public List<ArrExpiredDocsBean> getArr_expired_docs() {
            return arr_expired_docs;
        }

        public DocumentWillExpireBean getDocument_will_expire() {
            return document_will_expire;
        }

        public static class ArrExpiredDocsBean {

            private String id;
            private boolean expiry;
            private String vehicle_id;
            private String segment_id;
            private String type;
            private String doc_name;
            private String document_verification_status;
            private String document_file;

            public String getId() {
                return id;
            }

            public boolean isExpiry() {
                return expiry;
            }

            public String getVehicle_id() {
                return vehicle_id;
            }

            public String getSegment_id() {
                return segment_id;
            }

            public String getType() {
                return type;
            }

            public String getDoc_name() {
                return doc_name;
            }

            public String getDocument_verification_status() {
                return document_verification_status;
            }

            public String getDocument_file() {
                return document_file;
            }
        }

        public static class DocumentWillExpireBean {

            private boolean display;
            private String description;
            private ArrActionBean arr_action;

            public boolean isDisplay() {
                return display;
            }

            public String getDescription() {
                return description;
            }

            public ArrActionBean getArr_action() {
                return arr_action;
            }

            public static class ArrActionBean {

                private boolean personal;
                private boolean vehicle;
                private boolean segment;

                public boolean isPersonal() {
                    return personal;
                }

                public boolean isVehicle() {
                    return vehicle;
                }

                public boolean isSegment() {
                    return segment;
                }
            }
        }
    }
}
