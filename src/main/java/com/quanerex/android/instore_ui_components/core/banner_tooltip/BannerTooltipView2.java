/*
 * Setter contract taking a background color, a close button color and a deeplink, each passed as a
 * string.
 */
package com.quanerex.android.instore_ui_components.core.banner_tooltip;

public interface BannerTooltipView2 {
    void setBackgroundColor(String colorBG);
    void setCloseButtonColor(String colorIcon);
    void setDeeplinkNavigation(String deeplink);
}
