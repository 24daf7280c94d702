package app.openconnect;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The main screen: shows the stored login state.
 */
public class MainActivity extends Activity {

    MyVpnApp app_class;
    TextView status;

    /**
     * Registers with the app and shows the stored state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_class = (MyVpnApp) getApplicationContext();
        // Registered so that code holding the app can refresh this screen while it is open.
        // onDestroy clears the registration again.
        app_class.setInstanceMain(this);
        status = new TextView(this);
        setContentView(status);
        // This must come after setContentView, because status must exist before text is set.
        ForceFullyReset();
    }

    /**
     * Unregisters from the app.
     */
    @Override
    protected void onDestroy() {
        // Cleared before super so the app never holds a destroyed screen.
        app_class.setInstanceMain(null);
        super.onDestroy();
    }

    /**
     * Shows the stored state on the UI thread: the server details while logged in, else "Logged out".
     */
    public void ForceFullyReset() {
        SharedPreferences prefs = app_class.app_preference;
        // setText must run on the UI thread, and callers may be on other threads. If serverdetails
        // is missing while logged in, the screen shows empty text.
        runOnUiThread(() -> status.setText(prefs.getBoolean("login", false) ? prefs.getString("serverdetails", "") : "Logged out"));
    }
}
