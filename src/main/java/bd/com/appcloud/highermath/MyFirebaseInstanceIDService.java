package bd.com.appcloud.highermath;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Firebase calls this when the instance ID token is created or changes. getToken() may return
     * null before a token exists.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token; starts a sync when it is missing or stale.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        sendRegistrationToServer();
    }

    // Hook for delivering the token elsewhere; currently does nothing.
    public final void sendRegistrationToServer() {

    }
}
