// Stands in for the push SDK's missing PackageUtils (outside code that can't be had): the app's package facts and its components' enabled state, through the PackageManager.
package com.wellevik.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean enableService(Context context, String className) {
        return setEnabled(context, className, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    public static boolean disableService(Context context, String className) {
        return setEnabled(context, className, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    private static boolean setEnabled(Context context, String className, int state) {
        try {
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, className), state, PackageManager.DONT_KILL_APP);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static Intent getLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    public static ActivityInfo[] getReceivers(Context context) {
        PackageInfo info = getPackageInfo(context, PackageManager.GET_RECEIVERS);
        return info != null && info.receivers != null ? info.receivers : new ActivityInfo[0];
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context, 0);
        return info != null ? info.versionName : null;
    }

    private static PackageInfo getPackageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
