// Stand-in for PugNotification (com.github.halysongoncalves:pugnotification, not served):
// br.com.goncalves.pugnotification.notification.Simple.
package br.com.goncalves.pugnotification.notification;

/** A notification shown as loaded. */
public class Simple {

    private final Load load;

    Simple(Load load) {
        this.load = load;
    }

    public void build() {
        load.post();
    }
}
