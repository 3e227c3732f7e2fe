package app.common.ui.support;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows a banner container once its ad has loaded.
 */
class BannerListener extends AdListener {

    private final View banner;

    BannerListener(View banner) {
        this.banner = banner;
    }

    @Override
    public void onAdLoaded() {
        banner.setVisibility(View.VISIBLE);
    }
}
