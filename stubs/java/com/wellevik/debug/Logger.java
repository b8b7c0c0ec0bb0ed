// Stands in for the push SDK's missing Logger (outside code that can't be had): logs through android.util.Log under "WelleVik/<area>".
package com.wellevik.debug;

import android.util.Log;

public final class Logger {
    private static final String NAME = "WelleVik";

    private Logger() {
    }

    public static void d(Tag tag, String message) {
        Log.d(NAME + "/" + tag, message);
    }

    public static void i(Tag tag, String message) {
        Log.i(NAME + "/" + tag, message);
    }

    public static void w(Tag tag, String message) {
        Log.w(NAME + "/" + tag, message);
    }

    public static void e(Tag tag, String message) {
        Log.e(NAME + "/" + tag, message);
    }

    public static void log(Tag tag, String message, Throwable error) {
        Log.e(NAME + "/" + tag, message, error);
    }

    /** Full and network debugging follow the log level set for "WelleVik" (adb shell setprop log.tag.WelleVik DEBUG). */
    public static boolean isDebugFullAllowed() {
        return Log.isLoggable(NAME, Log.DEBUG);
    }

    public static boolean isDebugNetworkAllowed() {
        return Log.isLoggable(NAME, Log.DEBUG);
    }
}
