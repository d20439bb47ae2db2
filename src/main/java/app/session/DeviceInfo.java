package app.session;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.ixromex.ats_sdk.Ats;

import java.util.ArrayList;
import java.util.List;

public final class DeviceInfo {

    /**
     * Builds the device record as 10 pipe-separated fields, indices 0 to 9, in a fixed order;
     * field 9 has no trailing pipe.
     */
    public static String buildInfo() throws PackageManager.NameNotFoundException {
        String s = "";
        //0 Device ID
        String id = Settings.Secure.getString(Ats.config.application.getBaseContext()
                .getContentResolver(), Settings.Secure.ANDROID_ID);
        s = s + id + "|";//0
        //1 Device Brand
        s = s + Build.BRAND + "|";//1
        //2 Modelname
        s = s + Build.MODEL + "|";//2
        //3 OS Version
        s = s + Build.VERSION.SDK_INT + "|";//3
        //4 Fixed value "A"
        s = s + ("A") + "|";//4
        //5 App-Name
        final PackageManager pm = Ats.config.application.getBaseContext()
                .getPackageManager();
        // Throws NameNotFoundException only if this app's own package cannot be resolved.
        ApplicationInfo ai = pm.getApplicationInfo(Ats.config.application.getApplicationContext()
                .getPackageName(), PackageManager.GET_META_DATA);
        final String App_Name = (String) pm.getApplicationLabel(ai);
        s = s + App_Name + "|";//5
        //6 Package Name
        s = s + Ats.config.application.getApplicationContext()
                .getPackageName() + "|";//6
        //7 Empty field
        s = s + "|";//7
        //8 Running Services
        List<String> s1 = new ArrayList<String>();
        ActivityManager manager = (ActivityManager) Ats.config.application.getSystemService(Context.ACTIVITY_SERVICE);
        // From Android 8 on this lists only this app's own services.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < services.size(); i++) {
            // Keeps only the simple class name, e.g. "com.x.TrackService" becomes "TrackService".
            String[] mContent = services.get(i).service.getClassName().split("[.]");
            s1.add("" + mContent[mContent.length - 1]);
        }
        // The list prints as "[A, B]"; with no services the field is "[]".
        s = s + s1 + "|";//8
        //9 Fine location permission granted
        int permissionCheck = Ats.config.application.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        // Appends "true" or "false".
        s = s + (permissionCheck == PackageManager.PERMISSION_GRANTED) + "";//9
        return s;
    }
}
