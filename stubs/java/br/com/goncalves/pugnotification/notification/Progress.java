// Stand-in for PugNotification (com.github.halysongoncalves:pugnotification, not served):
// br.com.goncalves.pugnotification.notification.Progress.
package br.com.goncalves.pugnotification.notification;

/** A notification with a progress bar. */
public class Progress {

    private final Load load;

    Progress(Load load) {
        this.load = load;
    }

    public Progress value(int progress, int max, boolean indeterminate) {
        load.builder.setProgress(max, progress, indeterminate);
        return this;
    }

    public void build() {
        load.post();
    }
}
