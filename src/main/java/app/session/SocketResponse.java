package app.session;

/**
 * The server's reply to a socket event. Every caller parses it and drops the result, so it reads
 * no field.
 */
public final class SocketResponse {
}
