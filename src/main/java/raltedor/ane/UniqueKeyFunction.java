/*
 * Returns a per-install id string to the AIR side; it is created on the first call and then read
 * back from the activity's private preferences.
 */
package raltedor.ane;

import android.app.Activity;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import java.util.Date;

public class UniqueKeyFunction implements FREFunction {

	// Called when IFunction needs to perform its function
	public FREObject call(FREContext context, FREObject[] args) 
	{
		ANEUtils.logDebug("InAppUniqueKeyFunction","1 : "+context);
		ANEUtils.logDebug("InAppUniqueKeyFunction","2 : "+context.getClass());
		FREObject returnedValue = null;
		try {
			// Any failure, including the wrong-thread case, leaves null as the result.
			returnedValue = FREObject.newObject(this.getid(context.getActivity()));
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
			returnedValue = null;
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return returnedValue;
	}
	
	public String getid(Activity activity){
		
		  SharedPreferences pref = activity.getPreferences(Activity.MODE_PRIVATE);
		  
		  String id = pref.getString("device_id", "");
		  // An empty stored value means no id was saved yet. The new id joins ANDROID_ID with the
		  // current time in seconds, so it differs per install but stays fixed once committed.
		  if(id.length() < 1)
		  {
		    String android_id = Settings.Secure.getString(activity.getContentResolver(),
               Settings.Secure.ANDROID_ID); 
		    long timestamp = new Date().getTime() / 1000;
		    id = MD5.hexdigit(android_id+"_"+timestamp); 
		    pref.edit().putString("device_id", id).commit();
		  }
		  
		  return id;
		
	}
}
