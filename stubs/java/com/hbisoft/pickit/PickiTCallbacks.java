// Stand-in for PickiT (com.github.HBiSoft:PickiT, not served): com.hbisoft.pickit.PickiTCallbacks.
package com.hbisoft.pickit;

/** Progress and outcome of PickiT.getPath. */
public interface PickiTCallbacks {

    void PickiTonUriReturned();

    void PickiTonStartListener();

    void PickiTonProgressUpdate(int progress);

    void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider,
            boolean wasSuccessful, String reason);
}
