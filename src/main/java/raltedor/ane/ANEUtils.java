/*
 * Writes to Android's debug log only in debug builds, as BuildConfig.DEBUG decides.
 */
package raltedor.ane;

import android.util.Log;

public class ANEUtils {

	public static void logDebug(String tag, String msg){
		if(BuildConfig.DEBUG){
			Log.d(tag, msg);
		}
	}
}
