// Stand-in for the Google AdMob SDK 6 (not served by any registry): a request for an ad.
package com.google.ads;

public class AdRequest {
    /**
     * AdMob's enum also has INVALID_REQUEST, NETWORK_ERROR and INTERNAL_ERROR.
     */
    public enum ErrorCode { NO_FILL }

    boolean testing;

    public AdRequest setTesting(boolean testing) {
        this.testing = testing;
        return this;
    }
}
