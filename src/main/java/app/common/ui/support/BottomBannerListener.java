package app.common.ui.support;

import bd.com.appcloud.highermath.MainActivity;

/**
 * Shows the bottom banner container once its ad has loaded.
 */
public class BottomBannerListener extends BannerListener {

    public BottomBannerListener(MainActivity mainActivity) {
        super(mainActivity.bottomBanner);
    }
}
