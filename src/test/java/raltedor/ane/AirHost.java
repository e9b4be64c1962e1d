package raltedor.ane;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.android.vending.billing.MarketBillingStore;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Plays the AIR runtime for the tests and the example; the main looper runs after each call.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AirHost {
	protected NativeAndroidActivity activity;
	protected FREContext context;
	protected Map<String, FREFunction> functions;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so its content view exists
		// before any test.
		activity = Robolectric.buildActivity(NativeAndroidActivity.class).setup().get();
		// Registered before any call so that bindService finds a store; a test may call
		// registerStore again to replace it.
		registerStore(new MarketBillingStore());
		Extension extension = new Extension();
		extension.initialize();
		context = extension.createContext("");
		// Must precede every call, since the functions reach the activity through getActivity.
		context.setActivity(activity);
		functions = context.getFunctions();
	}

	protected void registerStore(MarketBillingStore store) {
		// The intent must equal BillingService.bindIntent() so that Robolectric hands this store's
		// binder to onServiceConnected.
		shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
				BillingService.bindIntent(), new ComponentName("com.android.vending", "MarketBillingService"), store);
	}

	protected FREObject call(String name, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			// Integers and Booleans use their own overloads; anything else is cast to String, so
			// other types throw ClassCastException.
			objects[i] = args[i] instanceof Integer ? FREObject.newObject((Integer) args[i])
					: args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i])
					: FREObject.newObject((String) args[i]);
		}
		// An unknown name gives null from the map and a NullPointerException here.
		FREObject result = functions.get(name).call(context, objects);
		// Runs queued main-thread work, such as the connection callback that bindService
		// schedules, so billing answers are recorded before call returns.
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	protected String lastEvent() {
		// Needs at least one recorded event; creating the context normally records the first one.
		return context.events.get(context.events.size() - 1);
	}
}
