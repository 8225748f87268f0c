// Stand-in for the AdMob mediation adapter class of Google Mobile Ads (see
// com/google/android/gms/ads/MobileAds.java): only its class literal keys a request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
