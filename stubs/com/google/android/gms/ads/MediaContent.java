// Stand-in for Google Mobile Ads' MediaContent (see MobileAds.java): the main image of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
