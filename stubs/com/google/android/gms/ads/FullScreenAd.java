package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in for Google Mobile Ads: what its full-screen ads share. */
public class FullScreenAd {
    private FullScreenContentCallback callback;

    protected static <AdT> void load(String adUnitId, AdLoadCallback<AdT> loadCallback, AdT ad) {
        MobileAds.onMain(() -> {
            if (adUnitId.isEmpty()) loadCallback.onAdFailedToLoad(new LoadAdError());
            else loadCallback.onAdLoaded(ad);
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The user closes the ad a second later. */
    public void show(Activity activity) {
        MobileAds.onMain(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
