/*
 * A start that takes the count of started activities from 0 to 1 counts as the app coming to the
 * foreground, and then the held app-open ad is shown and dropped. The constructor registers the
 * lifecycle callbacks and begins the first load. A successful load stores its ad in appOpenAd, and
 * dismissing an ad or failing to show it starts the next load.
 */
package bd.com.appcloud.highermath;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows a loaded app-open ad when the app comes to the foreground, then loads the next.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    AppOpenAd appOpenAd;
    /**
     * Counts started minus stopped activities since registration; 0 means none is visible.
     */
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        // An activity started before this call is not counted, so its stop takes the count to -1
        // and the next start is not seen as a return to the foreground.
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.admob_app_open_1), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so a second activity starting while one is
        // visible reads 1 and shows nothing.
        if (startedActivities++ == 0 && appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    fetchAd();
                }
            });
            appOpenAd.show(activity);
            // The field is cleared at once so a later foreground start cannot show the same ad;
            // the replacement comes from the fetchAd in the callback above.
            appOpenAd = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
