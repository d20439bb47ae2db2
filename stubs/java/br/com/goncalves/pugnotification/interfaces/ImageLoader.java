// Stand-in for PugNotification (com.github.halysongoncalves:pugnotification, not served):
// br.com.goncalves.pugnotification.interfaces.ImageLoader.
package br.com.goncalves.pugnotification.interfaces;

/** Loads the images of custom notifications; the app brings its own. */
public interface ImageLoader {

    void load(String uri, OnImageLoadingCompleted onCompleted);
}
