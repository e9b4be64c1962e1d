// Stand-in for the Google AdMob SDK 6 (not served by any registry): an ad that was requested.
package com.google.ads;

public interface Ad {
}
