/*
 * Checks runtime permissions against the stored Context and, when asked, requests missing ones
 * from a given Activity. Each check reports what is granted at call time, so a request never turns
 * the result true; the user's answer arrives later through the activity's permission-result
 * callback. Every request uses request code 1, so the activity cannot tell these requests apart by
 * code. The location check varies by API level and keeps its last answer in the STATUS field.
 */
package com.ixromex.multiserviceoperator.managers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ixromex.multiserviceoperator.di.ActivityContext;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionManager {

    /**
     * This value persists across calls and starts as true. isLocationPermission(boolean, Activity)
     * sets it on every check except on API 30, which returns directly.
     */
    Boolean STATUS = true;
    private static final String TAG = "PermissionManager";
    private Context context;
    private ActivityCompat.OnRequestPermissionsResultCallback onRequestPermissionsResultCallback;

    public PermissionManager(@ActivityContext Context context) {
        this.context = context;
    }

    // check permission

    public boolean isCameraPermission(boolean isRequired, Activity mActivity) {
        // Returns false whenever CAMERA is not granted, even right after requesting it; isRequired
        // only decides whether a request is made.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (isRequired) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 1);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Follows the camera check's pattern for WRITE_EXTERNAL_STORAGE, with no branch on API level.
     */
    public boolean isStoragePermission(boolean isRequired, Activity mActivity) {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (isRequired) {
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Never requests anything. It returns true if either fine or coarse location is granted,
     * whereas the two-argument overload counts fine location alone except on API 29.
     */
    public boolean isLocationPermission() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Follows the same check-then-optionally-request pattern for CALL_PHONE.
     */
    public boolean isPhoneCallPemissionManager(boolean isRequired, Activity mActivity) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            if (isRequired) {
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.CALL_PHONE},
                        1);
            }
            return false;
        } else {
            return true;
        }
    }


    /**
     * Branches on the exact API level rather than a range, so levels 29 and 30 each get their own
     * handling and every other level shares the last branch.
     */
    public boolean isLocationPermission(boolean isRequired, Activity activity) {

        // On API 29 a request is made only when both fine and background location are missing.
        // After a request STATUS is false, since the user's answer only arrives later.
        if (Build.VERSION.SDK_INT == 29) {

            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                if (isRequired == true) {
                    // All three permissions go out in one request, so their answers arrive
                    // together in a single result callback with request code 1.
                    ActivityCompat.requestPermissions(activity, new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                    Manifest.permission.FOREGROUND_SERVICE},
                            1);
                    STATUS = false;
                } else {
                    STATUS = false;
                }


            } else {
                // On API 29, a grant of either fine or background location is enough to report
                // true.
                STATUS = true;
            }

        } else if (Build.VERSION.SDK_INT == 30) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                if (isRequired) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                }
                return false;
            } else {
                return true;
            }

        } else {

            // Below 29 and above 30, only fine location is checked, so coarse location alone
            // yields false here.
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                if (isRequired) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    STATUS = false;
                } else {
                    STATUS = false;
                }
            } else {
                STATUS = true;
            }
        }

        return STATUS;


    }

}
