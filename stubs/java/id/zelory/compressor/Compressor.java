// Stand-in for Compressor 1.x (id.zelory:compressor 1.0.4, not served; the served 2.x and 3.x have
// another API): id.zelory.compressor.Compressor.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import rx.Observable;

/**
 * Shrinks a photo for upload: decodes it at most MAX_SIZE pixels on its longer side and writes it
 * again as a JPEG into the app's cache directory.
 */
public class Compressor {

    private static final int MAX_SIZE = 1024;
    private static final int QUALITY = 80;

    private final Context context;

    private Compressor(Context context) {
        this.context = context;
    }

    public static Compressor getDefault(Context context) {
        return new Compressor(context.getApplicationContext());
    }

    /** Emits the compressed file, or an error when the image cannot be read or written. */
    public Observable<File> compressToFileAsObservable(final File file) {
        return Observable.fromCallable(() -> compressToFile(file));
    }

    private File compressToFile(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int scale = 1;
        while (Math.max(options.outWidth, options.outHeight) / (scale * 2) >= MAX_SIZE) {
            scale *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + file);
        }
        float ratio = Math.min(1f, (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        File out = new File(dir, file.getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        }
        return out;
    }
}
