package raltedor.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Registered as createAdBanner. Does nothing and always returns null.
 */
public class InitAdFunction implements FREFunction {

	// Called when IFunction needs to perform its function
	public FREObject call(FREContext context, FREObject[] args) 
	{
		return null;
	}
}
