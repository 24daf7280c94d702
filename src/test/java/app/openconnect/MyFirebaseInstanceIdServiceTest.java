/*
 * Robolectric tests seed the preferences as logged in, with pin "1" and server "vpn1", then start
 * the messaging service and feed it a token or data maps. They check what each input changes in
 * the stored state and, where a main screen is open, in the status text it shows.
 */
package app.openconnect;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * Drives the messaging service as FCM would.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIdServiceTest {

    SharedPreferences prefs;
    MyFirebaseInstanceIdService service;

    @Before
    public void setUp() {
        prefs = ((MyVpnApp) RuntimeEnvironment.getApplication()).app_preference;
        // commit writes synchronously, so the seeded state is in place before the service starts.
        prefs.edit().putBoolean("login", true).putString("pin", "1").putString("serverdetails", "vpn1").commit();
        service = Robolectric.setupService(MyFirebaseInstanceIdService.class);
    }

    void send(Map<String, String> data) {
        service.onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void newTokenIsStored() {
        service.onNewToken("t");
        assertEquals("t", prefs.getString("TokenID", null));
    }

    @Test
    public void bulkTypeZeroResetsStateAndPinAndOpenMainScreen() {
        // setupActivity runs onCreate, which registers the screen with the application and shows
        // "vpn1" from the seeded preferences.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("vpn1", main.status.getText().toString());
        send(Map.of("bulk_type", "0"));
        assertFalse(prefs.getBoolean("login", true));
        assertEquals("", prefs.getString("pin", null));
        assertEquals("Logged out", main.status.getText().toString());
    }

    @Test
    public void bulkTypeOneKeepsPin() {
        send(Map.of("bulk_type", "1"));
        assertFalse(prefs.getBoolean("login", true));
        // Unlike type "0", the stored pin stays "1".
        assertEquals("1", prefs.getString("pin", null));
    }

    @Test
    public void otherMessagesChangeNothing() {
        // An empty map and an unlisted bulk_type value must both leave login true.
        send(Map.of());
        send(Map.of("bulk_type", "2"));
        assertTrue(prefs.getBoolean("login", false));
    }
}
