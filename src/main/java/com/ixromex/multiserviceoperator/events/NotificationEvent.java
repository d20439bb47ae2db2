package com.ixromex.multiserviceoperator.events;

/**
 * Posted on EventBus when a push arrives. Identifier is the ZNotificationManager id of the shown
 * notification; NotificatioType is the push's notification_type.
 */
public class NotificationEvent {
    public int Identifier;
    public String NotificatioType;
    public String segmentType;
    public String segmentData;

    public NotificationEvent(int Identifier, String NotificatioType, String segmentType, String segmentData) {
        this.Identifier = Identifier;
        this.NotificatioType = NotificatioType;
        this.segmentType = segmentType;
        this.segmentData = segmentData;
    }
}
