/*
 * Checks the context's function table and creation event, the native dialog, getUIID,
 * getMacAddress, getProductsInfo and the activity's greeting.
 */
package raltedor.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.TreeSet;

public class ExtensionContextTest extends AirHost {

	/**
	 * Presses a button on the newest dialog, then drains the main looper so that the click's event
	 * is recorded before it is read.
	 */
	private String click(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return lastEvent();
	}

	@Test
	public void contextGivesTheFunctionTableAndDisposeClearsIt() {
		// Set equality, so the order of the keys does not matter.
		assertEquals(new TreeSet<String>(Arrays.asList("beginAppPurchase", "createAdBanner", "finishAppPurchase",
				"getMacAddress", "getProductsInfo", "getUIID", "hideAdBanner", "isIAPEnabled", "removeAdBanner",
				"removeAppPurchase", "setAdMode", "showAdBanner", "showNativeDialog")), functions.keySet());
		// Recorded when AirHost.start created the context.
		assertEquals("callExtensionContext/callsuccess", context.events.get(0));
		context.dispose();
		assertNull(Extension.context);
	}

	@Test
	public void dialogWithTwoButtonsReportsThePositiveClick() throws Exception {
		call("showNativeDialog", "Hello", "Pick one", "Yes", "No");
		// Showing the dialog dispatches the title with a fixed level before any button is pressed.
		assertEquals("AirDialog call : Hello/UNKO", lastEvent());
		assertEquals("Hello", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals("Pick one", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The positive button reports index 0.
		assertEquals("ndb_buttonClicked/0", click(AlertDialog.BUTTON_POSITIVE));
	}

	@Test
	public void dialogWithOneButtonReportsItAsNegative() throws Exception {
		call("showNativeDialog", "Hello", "Pick one", "OK");
		// With a single label the button is placed as negative and reports index 1.
		assertEquals("ndb_buttonClicked/1", click(AlertDialog.BUTTON_NEGATIVE));
	}

	@Test
	public void uiidIsMadeOnceAndKept() throws Exception {
		String id = call("getUIID").getAsString();
		// 32 lowercase hex characters, the shape MD5.hexdigit produces.
		assertTrue(id.matches("[0-9a-f]{32}"));
		// A second call returns the same value, so the id is kept after the first call.
		assertEquals(id, call("getUIID").getAsString());
	}

	@Test
	public void macAddressIsTheMd5OfTheAndroidId() throws Exception {
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "abc123");
		// The function hashes "abc123_android", not the bare setting.
		assertEquals("9f5f389570302b16765c7f0d1b1dcffb", call("getMacAddress").getAsString());
	}

	@Test
	public void activityShowsHello() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The greeting is the first child of the activity's content view.
		assertEquals("Hello World, NativeAndroidActivity!", ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void productsInfoIsNotSupported() throws Exception {
		call("getProductsInfo");
		// No product lookup is made; the call only dispatches this error.
		assertEquals("PRODUCT_INFO_ERROR/not supported by android", lastEvent());
	}
}
