package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Google Analytics' Tracker (the analytics SDK is not served here): it writes each
 * hit, with the screen name set before it, to the log under the tag "Tracker" instead of sending
 * it.
 */
public class Tracker {

    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i("Tracker", hit.get("&t") + ": " + screenName);
    }
}
