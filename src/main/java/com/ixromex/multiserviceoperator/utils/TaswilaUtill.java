package com.ixromex.multiserviceoperator.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class TaswilaUtill {

    /**
     * Uses the device's default time zone; Locale.ENGLISH keeps the digits ASCII whatever the
     * device language.
     */
    public static String getCurrentDate()
    {
        Date date = new Date();
        // Format the date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String formattedDate = sdf.format(date);
        System.out.println("Formatted Date: " + formattedDate);
        return formattedDate;
    }

    public static Date getDateFromString(String dateTime)
    {
        Date date = new Date();
        try{
            // Parse the date; falls back to the current time on failure
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
            date =sdf.parse(dateTime);
            return date;
        }catch (Exception e){
            return date;
        }
    }
    /**
     * Six decimal digits, leading zeros allowed, so 1,000,000 possible values such as "004271".
     */
    public static String getRandomString()
    {
        char[] chars = "1234567890".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new SecureRandom();
        for (int i = 0; i < 6; i++)
        {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        String output = sb.toString();
        return output;
    }

    private static final String PLAY_STORE_APP_ID = "com.android.vending";
    private static final String APP_GALLERY_APP_ID = "com.huawei.appmarket";

    /**
     * Checks the installer package of the app.
     *
     * @return true if the app was installed from Play Store / App Gallery, false if not.
     */

    public static boolean verifyInstaller(Context context) {
        final String installer = context.getPackageManager()
                .getInstallerPackageName(context.getPackageName());
        // Matched with startsWith, so any installer name beginning with either id counts; null, as
        // for a sideloaded install, returns false.
        return installer != null && (installer.startsWith(PLAY_STORE_APP_ID)
                || installer.startsWith(APP_GALLERY_APP_ID));
    }

    /**
     * Checks whether the app is flagged as debuggable.
     *
     * @return true if a debugger can be attached.
     */

    public static boolean checkDebuggable(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the manifest flags, so other flags set alongside it do
        // not affect the result.
        return ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * This method is used to check if the app is running on a devices with Google Play Service or
     * not.
     *
     * @return true if Google Mobile Service running.
     */
    public static boolean isGMS(Context context) {
        // Every result other than SUCCESS, such as missing, disabled or update required, returns
        // false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                == ConnectionResult.SUCCESS;
    }
}
