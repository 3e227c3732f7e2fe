package app.common.ui.support;

import bd.com.appcloud.highermath.MainActivity;

/**
 * Shows the top banner container once its ad has loaded.
 */
public class TopBannerListener extends BannerListener {

    public TopBannerListener(MainActivity mainActivity) {
        super(mainActivity.topBanner);
    }
}
