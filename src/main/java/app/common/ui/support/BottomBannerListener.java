/*
 * Reveals the activity's bottom banner view once its ad has loaded.
 */
package app.common.ui.support;

import bd.com.appcloud.highermath.MainActivity;

public class BottomBannerListener extends BannerListener {

    public BottomBannerListener(MainActivity mainActivity) {
        super(mainActivity.bottomBanner);
    }
}
