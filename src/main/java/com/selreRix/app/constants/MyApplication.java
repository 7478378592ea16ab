/*
 * Keeps the current push fields in a private SharedPreferences file named "push", behind static
 * accessors so callers need no Context. onCreate opens the file once, and every accessor goes
 * through the shared static prefs, so they work only after the Application has been created.
 * Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package com.selreRix.app.constants;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The app's Application; keeps the current push, award and normal, in the app's SharedPreferences.
 * Each getter answers "" for a field never stored.
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate assigns it; shared by every accessor for the life of the process.
     */
    private static SharedPreferences prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("push", MODE_PRIVATE);
    }

    private static String get(String key) {
        return prefs.getString(key, "");
    }

    private static void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String getPushType() { return get("pushType"); }
    public static void setPushType(String value) { set("pushType", value); }
    public static String getPushWebUrl() { return get("pushWebUrl"); }
    public static void setPushWebUrl(String value) { set("pushWebUrl", value); }
    public static String getPushImageUrl() { return get("pushImageUrl"); }
    public static void setPushImageUrl(String value) { set("pushImageUrl", value); }
    public static String getPushMessage() { return get("pushMessage"); }
    public static void setPushMessage(String value) { set("pushMessage", value); }
    public static String getNormalPushWebUrl() { return get("normalPushWebUrl"); }
    public static void setNormalPushWebUrl(String value) { set("normalPushWebUrl", value); }
    public static String getNormalPushImageUrl() { return get("normalPushImageUrl"); }
    public static void setNormalPushImageUrl(String value) { set("normalPushImageUrl", value); }
    public static String getNormalPushMessage() { return get("normalPushMessage"); }
    public static void setNormalPushMessage(String value) { set("normalPushMessage", value); }

    /**
     * Written to the same "push" file as the string fields; nothing here reads it back, and the
     * test reads the flag from that file directly.
     */
    public static void setAwardClicked(boolean clicked) {
        prefs.edit().putBoolean("awardClicked", clicked).apply();
    }
}
