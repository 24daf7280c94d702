package app.openconnect;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The application: holds the app preferences and the open main screen.
 */
public class MyVpnApp extends Application {

    SharedPreferences app_preference;
    private MainActivity instanceMain;

    /**
     * Opens the app preferences.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity or service is created, so they never see
        // app_preference as null.
        app_preference = getSharedPreferences("app_preference", MODE_PRIVATE);
    }

    /**
     * Returns the open main screen, or null when it is closed.
     */
    public MainActivity getInstanceMain() {
        return instanceMain;
    }

    /**
     * Registers the open main screen, or null when it closes.
     */
    public void setInstanceMain(MainActivity main) {
        // There is only one slot. A second screen replaces the first, and the first one's
        // onDestroy then clears it to null.
        instanceMain = main;
    }
}
