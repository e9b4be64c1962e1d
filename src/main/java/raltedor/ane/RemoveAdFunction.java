package raltedor.ane;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Registered as removeAdBanner. Takes the banner off the activity and drops the AdView; always
 * returns null.
 */
public class RemoveAdFunction implements FREFunction {

    // Called when IFunction needs to perform its function
    public FREObject call(FREContext context, FREObject[] args) 
    {
    	RelativeLayout holder = Extension.context.getAdHolder();
    	if(holder != null){
    		((ViewGroup) holder.getParent()).removeView(holder);
    	}
    	Extension.context.dismissAd();
    	return null;
    }
}
