/*
 * Writes each load outcome into MainActivity's interstitialAd field, so that field holds the
 * latest successfully loaded ad or null.
 */
package app.common.ui.support;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import bd.com.appcloud.highermath.MainActivity;

/**
 * Hands a loaded interstitial to the activity; after a failed load it has none.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    private final MainActivity mainActivity;

    public InterstitialLoadCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        mainActivity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Writing null instead of leaving the field alone means no earlier ad stays stored after a
        // failed load.
        mainActivity.interstitialAd = null;
    }
}
