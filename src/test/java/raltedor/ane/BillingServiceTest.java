/*
 * Checks the in-app purchase functions against three stores: one that cannot be bound, the default
 * fake that answers with failure codes, and one overridden to answer RESULT_OK.
 */
package raltedor.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.vending.billing.MarketBillingStore;

import org.junit.Test;

public class BillingServiceTest extends AirHost {

	@Test
	public void iapIsEnabledWhenTheStoreCanBeBound() throws Exception {
		assertTrue(call("isIAPEnabled").getAsBool());
	}

	@Test
	public void withoutAStoreIapIsDisabledAndAPurchaseFails() throws Exception {
		// bindService now returns false for this action, so BillingService answers RESULT_ERROR
		// without connecting.
		shadowOf(activity.getApplication()).declareActionUnbindable(BillingService.bindIntent().getAction());
		assertFalse(call("isIAPEnabled").getAsBool());
		call("beginAppPurchase", "coins_100");
		assertEquals("PURCHASE_ERROR/coins_100", lastEvent());
	}

	@Test
	public void unpaidStoreAnswersWithErrors() throws Exception {
		call("beginAppPurchase", "coins_100");
		// The default store answers a purchase with RESULT_USER_CANCELED; every code other than
		// RESULT_OK becomes ERROR.
		assertEquals("PURCHASE_ERROR/coins_100", lastEvent());
		call("finishAppPurchase", "coins_100");
		assertEquals("FINISH_PURCHASE_ERROR/coins_100", lastEvent());
	}

	@Test
	public void paidStoreAnswersWithSuccess() throws Exception {
		// Replaces the default store before any purchase call, so every request is answered with
		// success.
		registerStore(new MarketBillingStore() {
			@Override
			protected int answer(String billingRequest) {
				return BillingService.RESULT_OK;
			}
		});
		call("beginAppPurchase", "coins_100");
		assertEquals("PURCHASE_SUCCESSFUL/coins_100", lastEvent());
		call("finishAppPurchase", "coins_100");
		assertEquals("FINISH_PURCHASE_SUCCESSFUL/coins_100", lastEvent());
		call("removeAppPurchase", "coins_100");
		// removeAppPurchase is expected to produce the same FINISH_PURCHASE event as
		// finishAppPurchase.
		assertEquals("FINISH_PURCHASE_SUCCESSFUL/coins_100", lastEvent());
		// One event from creating the context plus one for each of the three calls.
		assertEquals(4, context.events.size());
	}
}
