/*
 * Always answers with a PRODUCT_INFO_ERROR status event saying Android lacks support, and returns
 * null to the caller.
 */
package raltedor.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetProductsInfoFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		context.dispatchStatusEventAsync("PRODUCT_INFO_ERROR", "not supported by android");
		return null;
	}
}
