package raltedor.ane;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.AdRequest;

/**
 * Registered as showAdBanner. Lays the AdView over the activity at the banner rect and loads an ad,
 * a test ad unless in real mode; a hidden banner is made visible again. Always returns null.
 */
public class ShowAdFunction implements FREFunction {

    // Called when IFunction needs to perform its function
    public FREObject call(FREContext context, FREObject[] args) 
    {
		RelativeLayout holder = Extension.context.getAdHolder();
		if(holder != null){
			holder.setVisibility(View.VISIBLE);
			return null;
		}
		Activity act = context.getActivity();
		Rect rect = Extension.context.getBannerRect();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rect.width(), rect.height());
		params.leftMargin = rect.left;
		params.topMargin = rect.top;
		holder = new RelativeLayout(act);
		holder.addView(Extension.context.getAd(), params);
		act.addContentView(holder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Extension.context.setAdHolder(holder);
		Extension.context.getAd().loadAd(new AdRequest().setTesting(!Boolean.TRUE.equals(Extension.context.getInRealMode())));
		return null;
    }
}
