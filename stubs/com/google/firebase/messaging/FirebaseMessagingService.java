// Stand-in for Firebase Cloud Messaging, which no registry here serves.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Receives push tokens and messages; the app's subclass does the work. */
public class FirebaseMessagingService extends Service {

    /** Called with a new registration token. */
    public void onNewToken(String token) {
    }

    /** Called with an incoming message. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Allows no binding. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
