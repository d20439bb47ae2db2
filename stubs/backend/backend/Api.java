/*
 * Part of the backend stand-in (see Backend): registers each area's endpoints.
 */
package backend;

final class Api {
    private Api() {
    }

    static void registerAll(Backend b) {
    }
}
