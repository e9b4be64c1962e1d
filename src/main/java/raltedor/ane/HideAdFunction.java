package raltedor.ane;

import android.view.View;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Registered as hideAdBanner. Hides the shown banner; always returns null.
 */
public class HideAdFunction implements FREFunction {

    // Called when IFunction needs to perform its function
    public FREObject call(FREContext context, FREObject[] args) 
    {
    	RelativeLayout holder = Extension.context.getAdHolder();
    	if(holder != null){
    		holder.setVisibility(View.GONE);
    	}
    	return null;
    }
}
