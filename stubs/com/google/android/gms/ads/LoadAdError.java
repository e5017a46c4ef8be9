package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError (the ads SDK is not served here): the type that
 * AdListener.onAdFailedToLoad takes.
 */
public class LoadAdError {
}
