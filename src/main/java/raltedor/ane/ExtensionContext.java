/*
 * Holds the function table the AIR runtime calls into, plus the ad-banner state those functions
 * share through Extension.context. InitAdFunction stores the unit id and rect and calls createAd.
 * ShowAdFunction wraps the AdView in a holder layout laid over the activity and loads a request.
 * Hide, Remove and SetAdMode act on the same fields. createAdBanner must run before showAdBanner,
 * because showing reads the rect and the AdView set here.
 */
package raltedor.ane;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public class ExtensionContext extends FREContext {
	private String TAG = "InAppExtensionContext";
	
    public ExtensionContext(){
    	ANEUtils.logDebug(TAG, "ExtensionContext create 7");
    }

    @Override
    public void dispose() {
    	ANEUtils.logDebug(TAG, "ExtensionContext dispose");
    	// Clearing the static reference means later calls made through Extension.context, such as
    	// ad functions or dialog click events, no longer reach this context.
    	Extension.context = null;
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
    	Extension.context.dispatchStatusEventAsync("callExtensionContext", "callsuccess");
 
        // Keys are the names the ActionScript side calls. Renaming a key breaks that call. Several
        // entries return null and answer through status events.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

        // dialog, in-app purchase and device id
        functionMap.put("showNativeDialog", new AirDialog());
        functionMap.put("beginAppPurchase", new MakePurchaseFunction());
        functionMap.put("isIAPEnabled", new UserCanMakeAPurchaseFunction());
        functionMap.put("finishAppPurchase", new FinishPurchaseFunction());
        // Both names map to the same store confirmation with the product id.
        functionMap.put("removeAppPurchase", new FinishPurchaseFunction());
        functionMap.put("getUIID", new UniqueKeyFunction());
        functionMap.put("getMacAddress", new GetMacAddressFunction());
        functionMap.put("getProductsInfo", new GetProductsInfoFunction());
        
        // ad banner
        functionMap.put("createAdBanner", new InitAdFunction());
        functionMap.put("showAdBanner", new ShowAdFunction());
        functionMap.put("removeAdBanner", new RemoveAdFunction());
        functionMap.put("hideAdBanner", new HideAdFunction());
        functionMap.put("setAdMode", new SetAdModeFunction());
        return functionMap;
    }

    private String _unitId = "YOUR_ADMOB_UNIT_ID";
    /**
     * Stays null until setAdMode runs; ShowAdFunction treats null like false and requests test
     * ads.
     */
    private Boolean _inRealMode;
    
    private AdView _adView;
    private Rect _bannerRect;
    private RelativeLayout _adHolder;
    
    public void saveUnitId(String unitId){
    	_unitId = unitId;
    }
    public String getUnitId(){
    	return _unitId;
    }
    
    public void setInRealMode(Boolean realmode){
    	_inRealMode = realmode;	
    }
    public Boolean getInRealMode(){
    	return _inRealMode;	
    }
    
    public void createAd(Activity act){
    	 // Create the adView.
    	Extension.context.dispatchStatusEventAsync("AdView createAd", "callsuccess");
    	_adView = new AdView(act, AdSize.BANNER, _unitId);
    	// Named local so the listener below dispatches its ad events on this context rather than
    	// through the static field.
    	ExtensionContext context = this;
    	_adView.setAdListener(new AdListener() {
	    	@Override
	    	public void onReceiveAd(Ad ad) {
	    		context.dispatchStatusEventAsync("AD_RECEIVED","AD_RECEIVED_LEVEL");
	    	}
    	
	    	@Override
	    	public void onPresentScreen(Ad ad) {
	    		context.dispatchStatusEventAsync("AD_CLICKED", "AD_CLICKED_LEVEL");
	    	}
    	 
	    	@Override
	    	public void onLeaveApplication(Ad ad) {
	    	}
    	 
	    	@Override
	    	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
	    		context.dispatchStatusEventAsync("AD_ERROR","AD_ERROR_LEVEL");
	    	}
    	 
	    	@Override
	    	public void onDismissScreen(Ad ad) {
	    	}
    	});
    }
    
    /**
     * Drops the AdView and empties the holder; RemoveAdFunction detaches the holder from its
     * parent first. A later showAdBanner needs a fresh createAdBanner, since getAd then returns
     * null.
     */
    public void dismissAd(){    	
    	_adView = null;
    	if(_adHolder != null){
    		_adHolder.removeAllViews();
    		_adHolder = null;
    	}
    }
    
    public AdView getAd(){
    	return _adView;
    }

	public void setBannerRect(Rect rect) {
		_bannerRect = rect;
		
	}
	public Rect getBannerRect(){
		return _bannerRect;		
	}
	
	public void setAdHolder(RelativeLayout rl){
		_adHolder = rl;
	}
	
	public RelativeLayout getAdHolder(){
		return _adHolder;
	}
}
