package com.ixromex.multiserviceoperator.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.ixromex.multiserviceoperator.utils.AppUtils;

import java.io.IOException;

/**
 * Image helpers under the name some screens use; the work is done by utils.AppUtils.
 */
public class AppUitls {

    public static Bitmap handleSamplingAndRotationBitmap(Context context, String imageLocalPath) throws IOException {
        return AppUtils.handleSamplingAndRotationBitmap(context, imageLocalPath);
    }

    public static String getBase64mage(Context context, String imageLocalPath) throws IOException {
        return AppUtils.getBase64mage(context, imageLocalPath);
    }

    /**
     * The Google API key for Places: the com.google.android.geo.API_KEY meta-data of the manifest,
     * the same key the maps read.
     */
    public static String getEncodedApiKey(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("com.google.android.geo.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
