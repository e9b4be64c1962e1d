/*
 * Answers the getMacAddress call with a device identifier rather than a hardware address. The
 * identifier is built from the ANDROID_ID setting of the context's activity, hashed by
 * MD5.hexdigit and wrapped in an FREObject string.
 */
package raltedor.ane;

import android.app.Activity;
import android.provider.Settings;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetMacAddressFunction implements FREFunction {

	// Called when IFunction needs to perform its function
	public FREObject call(FREContext context, FREObject[] args) 
	{
		// Stays null if either conversion fails. Every exception is only printed.
		FREObject returnedValue = null;
		try {
			// A missing activity fails here with an exception that lands in the general catch, so
			// the caller gets null.
			returnedValue = FREObject.newObject(this.getid(context.getActivity()));
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
			returnedValue = null;
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return returnedValue;
	}
	
	/**
	 * Returns MD5.hexdigit of ANDROID_ID with "_android" appended. Nothing is stored, so the value
	 * is recomputed on each call. A null ANDROID_ID becomes "null_android".
	 */
	public String getid(Activity activity){
		// For example, ANDROID_ID "abc123" is hashed as "abc123_android".
		String android_id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		return MD5.hexdigit(android_id+"_android");
	}
}
