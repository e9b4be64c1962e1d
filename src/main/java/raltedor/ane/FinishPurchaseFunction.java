package raltedor.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Registered as finishAppPurchase(productId) and removeAppPurchase(productId): confirms the purchase
 * with the store, which takes it off the store's queue. The answer comes back as a status event;
 * always returns null.
 */
public class FinishPurchaseFunction implements FREFunction {

    // Called when IFunction needs to perform its function
    public FREObject call(FREContext context, FREObject[] args) 
    {
    	BillingService service = new BillingService();
    	try {
    		service.setContext(context.getActivity());
    		service.confirmNotifications(args[0].getAsString());
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        return null;
    }

}
