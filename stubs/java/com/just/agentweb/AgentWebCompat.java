/*
 * Stand-in for AgentWeb (com.just.agentweb): from API 28 a WebView data directory may be used by
 * one process only, so a process other than the app's main one gets its own directory suffix.
 */
package com.just.agentweb;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

public class AgentWebCompat {

    private AgentWebCompat() {
    }

    /** Call before the process first touches WebView (Application.attachBaseContext). */
    public static void setDataDirectorySuffix(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        String processName = currentProcessName(context);
        if (TextUtils.isEmpty(processName) || processName.equals(context.getPackageName())) return;
        try {
            WebView.setDataDirectorySuffix(processName.replace(':', '_'));
        } catch (RuntimeException e) {
            // Already set, or WebView already in use in this process.
            Log.w("AgentWebCompat", "data directory suffix not set: " + e.getMessage());
        }
    }

    /** API 28 and above only (Application.getProcessName). */
    private static String currentProcessName(Context context) {
        String name = Application.getProcessName();
        if (!TextUtils.isEmpty(name)) return name;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) return info.processName;
            }
        }
        return null;
    }
}
