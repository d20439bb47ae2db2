/*
 * Installs or replaces the APK at a path by running pm install -r as root through su -c. It
 * returns quietly on exit status 0 and otherwise logs why it failed.
 */
package com.ixromex.multiserviceoperator.utils;

import java.io.File;

public class ApkInstallUtil {
    private static final String TAG = "ApkInstallUtil";
    public static void InstallAPK(String path){
        String result=null;
        File file = new File(path);
        if (!file.exists()) {
            result="InstallAPK: file does not exist.";
        }
        else{
            try {
                // the path is single-quoted so the shell treats it as one argument
                String cmd = "pm install -r '"+path.replace("'", "'\\''")+"'";
                Process proc = Runtime.getRuntime().exec(new String[]{"su","-c",cmd});
                // Blocks the calling thread until the root shell exits; a missing su binary shows
                // up as an exception, which is logged.
                int exit = proc.waitFor();
                if (exit == 0) {
                    return;
                }
                result="InstallAPK: exit status "+exit;
            }
            catch (Exception e){
                result="InstallAPK: "+e.getMessage();
            }
        }
        com.ixromex.multiserviceoperator.common.Log.e(TAG,result);
    }
}
