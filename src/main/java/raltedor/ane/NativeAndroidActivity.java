package raltedor.ane;

import android.app.Activity;
import android.os.Bundle;

public class NativeAndroidActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows R.layout.main as the full content when the activity is created.
        setContentView(R.layout.main);
    }
}
