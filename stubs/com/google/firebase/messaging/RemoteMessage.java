// Stand-in for Firebase Cloud Messaging, which no registry here serves.
package com.google.firebase.messaging;

import java.util.Map;

/** A push message and its data map. */
public class RemoteMessage {

    private final Map<String, String> data;

    /** Builds a message carrying the given data. */
    public RemoteMessage(Map<String, String> data) {
        // Firebase builds this from a Bundle, not a Map.
        this.data = data;
    }

    /** Returns the message's data. */
    public Map<String, String> getData() {
        return data;
    }
}
