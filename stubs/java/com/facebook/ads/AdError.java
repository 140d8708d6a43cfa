// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): a load error.
package com.facebook.ads;

public final class AdError {
    public static final AdError NETWORK_ERROR = new AdError(1000, "Network Error");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
