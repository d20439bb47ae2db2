// Stand-in for PickiT (com.github.HBiSoft:PickiT, not served): com.hbisoft.pickit.PickiT.
package com.hbisoft.pickit;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a picked Uri into a file path: the content is copied into the app's cache directory. */
public class PickiT {

    private final Context context;
    private final PickiTCallbacks listener;

    public PickiT(Context context, PickiTCallbacks listener, Activity activity) {
        this.context = context;
        this.listener = listener;
    }

    /** Reports the copy's path through PickiTonCompleteListener; on failure the path is null. */
    public void getPath(Uri uri, int apiLevel) {
        listener.PickiTonStartListener();
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            listener.PickiTonCompleteListener(null, false, false, false, "" + e.getMessage());
            return;
        }
        listener.PickiTonCompleteListener(file.getAbsolutePath(), false, false, true, "");
    }
}
