package raltedor.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Registered as setAdMode(realMode): true asks for live ads, false for test ads. Always returns null.
 */
public class SetAdModeFunction implements FREFunction 
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			Extension.context.setInRealMode(args[0].getAsBool());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
