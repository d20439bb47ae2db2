package app.session;

/**
 * The tracking session handed to AtsLocationManager; no caller reads a member of it.
 */
public final class SessionData {
}
