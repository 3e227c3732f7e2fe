package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Cloud Messaging: a message as delivered, "from", BODY and data entries. */
public class RemoteMessage {
    public static final String BODY = "gcm.notification.body";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Drops only from and BODY; the library also drops other reserved gcm. and google.
            // keys.
            if (!key.equals("from") && !key.equals(BODY)) data.put(key, bundle.getString(key));
        }
        return data;
    }

    public Notification getNotification() {
        return bundle.containsKey(BODY) ? new Notification() : null;
    }

    public class Notification {
        public String getBody() {
            return bundle.getString(BODY);
        }
    }
}
