/*
 * Each instance carries one pending request in _request and _productId from send until the service
 * connects, so a second send before the connection arrives replaces the first. When binding is
 * refused, send answers RESULT_ERROR at once. Otherwise onServiceConnected builds the request
 * Bundle, calls the store, reports the response code through answer and unbinds. Binding with
 * nothing pending, as checkBillingSupported does when called alone, connects and unbinds without
 * sending anything.
 */
package raltedor.ane;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IMarketBillingService;

/**
 * Binds the store's billing service, sends one request once connected, dispatches the store's
 * answer through Extension.context and unbinds.
 */
public class BillingService implements ServiceConnection {
	static final int RESULT_OK = 0;
	static final int RESULT_ERROR = 6;

	private Activity _activity;
	private String _request;
	private String _productId;

	/**
	 * Action plus explicit package; the tests register their fake store against this same intent,
	 * so both sides must get it from here.
	 */
	static Intent bindIntent(){
		return new Intent("com.android.vending.billing.MarketBillingService.BIND").setPackage("com.android.vending");
	}

	public void setContext(Activity activity){
		_activity = activity;
	}

	/**
	 * True when the store's billing service can be bound on this device.
	 */
	public boolean checkBillingSupported(){
		// Binding is asynchronous: true only means the bind was accepted, and onServiceConnected
		// runs later.
		return _activity.bindService(bindIntent(), this, Context.BIND_AUTO_CREATE);
	}

	public void requestPurchase(String productId){
		send("REQUEST_PURCHASE", productId);
	}

	/** Takes the purchase off the store's queue. */
	public void confirmNotifications(String productId){
		send("CONFIRM_NOTIFICATIONS", productId);
	}

	private void send(String request, String productId){
		_request = request;
		_productId = productId;
		if(!checkBillingSupported()){
			answer(RESULT_ERROR);
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		if(_request != null){
			Bundle request = new Bundle();
			request.putString("BILLING_REQUEST", _request);
			request.putInt("API_VERSION", 1);
			request.putString("PACKAGE_NAME", _activity.getPackageName());
			// Any request other than REQUEST_PURCHASE is sent as a confirmation, with the id as a
			// one-element NOTIFY_IDS array.
			if(_request.equals("REQUEST_PURCHASE")){
				request.putString("ITEM_ID", _productId);
			}else{
				request.putStringArray("NOTIFY_IDS", new String[]{_productId});
			}
			// Stays RESULT_ERROR when the remote call throws, so the caller still receives an
			// ERROR event.
			int code = RESULT_ERROR;
			try {
				code = IMarketBillingService.Stub.asInterface(service).sendBillingRequest(request).getInt("RESPONSE_CODE");
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			answer(code);
		}
		// Unbinds after every connection, including a bind-only check with no pending request.
		_activity.unbindService(this);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}

	private void answer(int code){
		// For example, REQUEST_PURCHASE with code 0 dispatches PURCHASE_SUCCESSFUL with the
		// product id as level, and codes 1 or 6 give PURCHASE_ERROR. A confirmation gives
		// FINISH_PURCHASE_SUCCESSFUL or FINISH_PURCHASE_ERROR.
		String event = _request.equals("REQUEST_PURCHASE") ? "PURCHASE_" : "FINISH_PURCHASE_";
		Extension.context.dispatchStatusEventAsync(event + (code == RESULT_OK ? "SUCCESSFUL" : "ERROR"), _productId);
	}
}
