package com.ixromex.multiserviceoperator.events;

/**
 * A chat message received by push, shown by the open chat screen.
 */
public class ChatEvent {
    public String message;
    public String timestamp;
    public String name;
    public String type;

    public ChatEvent(String message, String timestamp, String name, String type) {
        this.message = message;
        this.timestamp = timestamp;
        this.name = name;
        this.type = type;
    }
}
