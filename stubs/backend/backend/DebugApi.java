/*
 * Part of the backend stand-in (see Backend): the developer-options unlock behind the debug
 * screens (development/verification).
 */
package backend;

/** Checks the developer password; the app keeps no model of the answer, only its result. */
public class DebugApi {
    /** The developer password this server accepts. */
    public String password = "dev-pass";

    DebugApi(Backend b) {
        b.on("development/verification", req -> password.equals(req.get("password"))
                ? Backend.ok("Developer options verified", null)
                : Backend.zero("Wrong developer password"));
    }
}
