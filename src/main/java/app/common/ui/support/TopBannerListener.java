/*
 * Reveals the activity's top banner view once its ad has loaded.
 */
package app.common.ui.support;

import bd.com.appcloud.highermath.MainActivity;

public class TopBannerListener extends BannerListener {

    public TopBannerListener(MainActivity mainActivity) {
        super(mainActivity.topBanner);
    }
}
