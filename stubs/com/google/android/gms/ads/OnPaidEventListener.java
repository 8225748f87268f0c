// Stand-in for Google Mobile Ads' OnPaidEventListener (see MobileAds.java).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
