// Stand-in for the Adobe AIR runtime's FREContext (the host; no registry serves it).
// The host hands it the activity; each status event is kept in order and printed.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
    /** Each dispatched event as "code/level", oldest first. */
    public final List<String> events = new ArrayList<String>();
    private Activity activity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Records and prints synchronously; AIR instead queues the event for the ActionScript side.
     */
    public void dispatchStatusEventAsync(String code, String level) {
        events.add(code + "/" + level);
        System.out.println("event " + code + "/" + level);
    }
}
