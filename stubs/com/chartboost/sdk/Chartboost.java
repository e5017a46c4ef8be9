package com.chartboost.sdk;

/**
 * Stand-in for the Chartboost SDK's back-press check (the SDK is not served here): onBackPressed()
 * reports whether an ad on screen consumed the back press. This stand-in never shows one, so it is
 * false.
 */
public class Chartboost {

    public static boolean onBackPressed() {
        return false;
    }
}
