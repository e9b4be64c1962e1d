/*
 * Each createContext call replaces the static context that BillingService and the tests reach
 * through Extension.context; initialize and dispose only log in debug builds.
 */
package raltedor.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's initializer, created by the AIR runtime.
 */
public class Extension implements FREExtension {
	public static ExtensionContext context;

	@Override
	public FREContext createContext(String type) {
		context = new ExtensionContext();
		return context;
	}

	@Override
	public void initialize() {
		ANEUtils.logDebug("InAppExtension", "initialize");
	}

	@Override
	public void dispose() {
		ANEUtils.logDebug("InAppExtension", "dispose");
	}
}
