// Stand-in for Google Mobile Ads' AdError (see MobileAds.java).
package com.google.android.gms.ads;

public class AdError {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Plain text here; the SDK's AdError.toString gives a JSON object.
     */
    @Override
    public String toString() {
        return domain + " " + code + ": " + message;
    }
}
