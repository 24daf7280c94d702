/*
 * Handles Firebase Cloud Messaging callbacks by writing into the preferences held by the MyVpnApp
 * application object. A new token is saved under "TokenID". A data message whose "bulk_type" is
 * "0" or "1" clears the VPN and login state, then tells the running main instance, if there is
 * one, to reset.
 */
package app.openconnect;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Reassigned from getApplicationContext in each callback; the cast fails with
     * ClassCastException unless the application class is MyVpnApp.
     */
    MyVpnApp app_class;

    /**
     * Called when a new registration token is generated; stores it in the
     * app preferences.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token");
        app_class = (MyVpnApp) getApplicationContext();
        SharedPreferences.Editor editor = app_class.app_preference.edit();
        editor.putString("TokenID", token);
        // apply writes in the background, so the token is not yet on disk when this returns.
        editor.apply();
    }

    /**
     * Resets the login state when a "bulk_type" message arrives;
     * type "0" also clears the stored pin.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        app_class = (MyVpnApp) getApplicationContext();

        if (remoteMessage.getData().size() > 0) {
            String bulkType = remoteMessage.getData().get("bulk_type");
            // A missing key gives null, which matches neither branch, so the message is ignored.
            if ("0".equalsIgnoreCase(bulkType)) {
                SharedPreferences.Editor editor = app_class.app_preference.edit();
                editor.putBoolean("vpn", false);
                editor.putBoolean("login", false);
                editor.putBoolean("resetlogin", true);
                editor.putInt("spinnerIndex", 0);
                editor.putString("cp_url", null);
                editor.putInt("reset", 1);
                editor.putString("pin", "");
                editor.putString("serverdetails", "");
                // commit writes synchronously, so the preferences are stored before
                // ForceFullyReset runs.
                editor.commit();
                // With no main instance, only the stored preferences change.
                if (app_class.getInstanceMain() != null) {
                    app_class.getInstanceMain().ForceFullyReset();
                }


            } else if ("1".equalsIgnoreCase(bulkType)) {
                SharedPreferences.Editor editor = app_class.app_preference.edit();
                editor.putBoolean("vpn", false);
                editor.putBoolean("login", false);
                editor.putBoolean("resetlogin", true);
                editor.putInt("spinnerIndex", 0);
                editor.putString("cp_url", null);
                editor.putInt("reset", 1);
                // Same keys as the "0" branch except "pin", which is kept.
                editor.putString("serverdetails", "");
                editor.commit();
                if (app_class.getInstanceMain() != null) {
                    app_class.getInstanceMain().ForceFullyReset();
                }
            }
        }
    }
}
