/*
 * Answers the isIAPEnabled call synchronously with the value of
 * BillingService.checkBillingSupported, wrapped as an FREObject, after binding a fresh service to
 * the activity. A wrong-thread error yields null.
 */
package raltedor.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class UserCanMakeAPurchaseFunction implements FREFunction {
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		BillingService service = new BillingService();
		
		FREObject returnedValue = null;
		try {
			service.setContext(context.getActivity());
			returnedValue = FREObject.newObject(service.checkBillingSupported());
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
			returnedValue = null;
		}
		
		return returnedValue;
	}
}
