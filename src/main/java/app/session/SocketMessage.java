package app.session;

/**
 * A message pushed by the server over the socket. Its only caller parses it and drops the result,
 * so it reads no field.
 */
public final class SocketMessage {
}
