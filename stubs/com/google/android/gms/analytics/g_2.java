package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' screen-view hit builder (the analytics SDK is not served here):
 * a() builds the parameters of one screen-view hit for Tracker.send.
 */
public class g_2 {

    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        return hit;
    }
}
