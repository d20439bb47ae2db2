/*
 * Holds the names used for intent extras. As interface fields they are implicitly public static
 * final, and each value is the same text as its constant name.
 */
package com.ixromex.multiserviceoperator.common;

public interface IntentKeys {
    /**
     * ORDER_ID, SEGMENT_SLUG and SEGMENT_SUB_GROUP are the keys CustomBraodcastReceiver writes
     * when starting tracking screens. Their values equal the literal names it reads from incoming
     * broadcasts, so extras keep the same key end to end.
     */
    String ORDER_ID = "ORDER_ID";
    String WEB_URL = "WEB_URL";
    String TITLE = "TITLE";
    String FROM_CHECKOUT = "FROM_CHECKOUT";
    String PAYMENT_ID = "PAYMENT_ID";
    String CURRENCY = "CURRENCY";
    String SCRIPT = "SCRIPT";
    String SEGMENT_SLUG = "SEGMENT_SLUG";
    String ORDER_STATUS_TEXT = "ORDER_STATUS_TEXT";
    String CMS_KEY = "CMS_KEY";
    String ENDFROMDASHBOARD = "ENDFROMDASHBOARD";
    String MANAGE_CARD = "MANAGE_CARD";
    String DRIVER_ID = "DRIVER_ID";
    String TOP_UP_AMOUNT = "TOP_UP_AMOUNT";
    String FROM_WALLET = "FROM_WALLET";

    String NAVIGATION = "NAVIGATION";
    String FILE_DOWNLOAD_STATUS = "FILE_DOWNLOAD_STATUS";
    String LAST_SCREEN_NAME = "LAST_SCREEN_NAME";
    String NOTIFICATION_ONLINE_OFFLINE = "NOTIFICATION_ONLINE_OFFLINE";
    String APK_LINK="APK_LINK";
    String WIDGET_IMAGE="WIDGET_IMAGE";
    String LINK="LINK";
    String SEGMENT_NAME="SEGMENT_NAME";
    String PHOTO_LINK="PHOTO_LINK";
    String ORDER_NUMBER="ORDER_NUMBER";

    String ORDER_NAME = "ORDER_NAME";
    /**
     * ORDER_NUM and ORDER_NUMBER are distinct keys, so an extra put under one is not found under
     * the other.
     */
    String ORDER_NUM = "ORDER_NUM";
    String SEGMENT_SUB_GROUP = "SEGMENT_SUB_GROUP";

}
