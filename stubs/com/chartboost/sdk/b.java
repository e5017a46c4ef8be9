package com.chartboost.sdk;

/**
 * Stand-in for the Chartboost SDK's back-press check (the SDK is not served here): c() reports
 * whether an ad on screen consumed the back press. This stand-in never shows one, so it is false.
 */
public class b {

    public static boolean c() {
        return false;
    }
}
