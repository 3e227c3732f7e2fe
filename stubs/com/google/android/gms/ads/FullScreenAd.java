package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in for Google Mobile Ads: what its full-screen ads share. */
public class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    protected static <AdT> void load(String adUnitId, AdLoadCallback<AdT> loadCallback, AdT ad) {
        MobileAds.onMain(() -> {
            if (adUnitId.isEmpty()) loadCallback.onAdFailedToLoad(new LoadAdError());
            else loadCallback.onAdLoaded(ad);
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The user closes the ad a second later; an ad shown once fails to show again. */
    public void show(Activity activity) {
        boolean reused = shown;
        shown = true;
        MobileAds.onMain(() -> {
            if (callback == null) return;
            if (reused) callback.onAdFailedToShowFullScreenContent(new AdError());
            else callback.onAdDismissedFullScreenContent();
        });
    }
}
