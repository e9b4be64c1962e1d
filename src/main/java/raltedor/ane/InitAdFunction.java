package raltedor.ane;

import android.graphics.Rect;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Registered as createAdBanner(unitId, x, y, width, height). Stores the unit id and the banner rect
 * and creates the AdView; always returns null.
 */
public class InitAdFunction implements FREFunction {

	// Called when IFunction needs to perform its function
	public FREObject call(FREContext context, FREObject[] args) 
	{
		try {
			int x = args[1].getAsInt();
			int y = args[2].getAsInt();
			Extension.context.saveUnitId(args[0].getAsString());
			Extension.context.setBannerRect(new Rect(x, y, x + args[3].getAsInt(), y + args[4].getAsInt()));
			Extension.context.createAd(context.getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
