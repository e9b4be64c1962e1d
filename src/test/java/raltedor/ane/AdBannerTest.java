/*
 * Drives the banner functions through AirHost, then checks where the ad sits in the activity's
 * view tree and which ad event arrives. getAdHolder and getAd expose the holder layout and the ad
 * view.
 */
package raltedor.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;

public class AdBannerTest extends AirHost {

	private RelativeLayout showBanner() throws Exception {
		// Arguments are the unit id, then left, top, width and height, as the margin and size
		// checks below show.
		call("createAdBanner", "unit-1", 10, 20, 320, 50);
		call("showAdBanner");
		return Extension.context.getAdHolder();
	}

	@Test
	public void shownBannerSitsOverTheActivityAtItsRect() throws Exception {
		RelativeLayout holder = showBanner();
		assertSame(activity.findViewById(android.R.id.content), holder.getParent());
		assertSame(Extension.context.getAd(), holder.getChildAt(0));
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getChildAt(0).getLayoutParams();
		assertEquals(10, params.leftMargin);
		assertEquals(20, params.topMargin);
		assertEquals(320, params.width);
		assertEquals(50, params.height);
		// The stub AdView answers a test request at once with onReceiveAd, so the default mode
		// yields this event.
		assertTrue(context.events.contains("AD_RECEIVED/AD_RECEIVED_LEVEL"));
	}

	@Test
	public void realModeAsksForALiveAd() throws Exception {
		call("setAdMode", true);
		showBanner();
		// With real mode on, the request is live, and the stub answers it through its NO_FILL
		// branch.
		assertTrue(context.events.contains("AD_ERROR/AD_ERROR_LEVEL"));
	}

	@Test
	public void bannerHidesShowsAgainAndLeavesTheActivity() throws Exception {
		RelativeLayout holder = showBanner();
		call("hideAdBanner");
		// Hiding switches the holder's visibility; the holder stays attached.
		assertEquals(View.GONE, holder.getVisibility());
		call("showAdBanner");
		assertEquals(View.VISIBLE, holder.getVisibility());
		call("removeAdBanner");
		// Removal detaches the holder and makes the context drop its ad.
		assertNull(holder.getParent());
		assertNull(Extension.context.getAd());
	}
}
