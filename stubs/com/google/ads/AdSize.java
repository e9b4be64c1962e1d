// Stand-in for the Google AdMob SDK 6 (not served by any registry): the size of a banner.
package com.google.ads;

public class AdSize {
    /**
     * No dimensions here; AdMob's BANNER is 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();
}
