package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

/** Stand-in for Google Mobile Ads. */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        onMain(() -> listener.onInitializationComplete(Collections::emptyMap));
    }

    /** The service answers a second later on the main looper. */
    static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 1000);
    }
}
