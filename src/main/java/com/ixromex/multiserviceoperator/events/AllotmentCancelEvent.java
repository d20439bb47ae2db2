package com.ixromex.multiserviceoperator.events;

/**
 * Posted when an offered booking is taken by another driver or expires.
 */
public class AllotmentCancelEvent {
    public String id;

    public AllotmentCancelEvent(String id) {
        this.id = id;
    }
}
