package raltedor.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Takes no action, reads no arguments and always returns null.
 */
public class SetAdModeFunction implements FREFunction 
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		return null;
	}

}
