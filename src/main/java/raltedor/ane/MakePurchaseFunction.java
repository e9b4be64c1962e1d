/*
 * Starts a purchase of the product id in the first argument, on a new BillingService tied to the
 * context's activity.
 */
package raltedor.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Registered as beginAppPurchase(productId). The store's answer comes back as a status event;
 * always returns null.
 */
public class MakePurchaseFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		// A fresh service per call gives each purchase its own pending request and connection.
		BillingService service = new BillingService();
		try {
			service.setContext(context.getActivity());
			service.requestPurchase(args[0].getAsString());
		} catch (Exception e) {
			// A missing or non-string argument ends here, and then no status event is dispatched
			// at all.
			e.printStackTrace();
		}
		return null;
	}
}
