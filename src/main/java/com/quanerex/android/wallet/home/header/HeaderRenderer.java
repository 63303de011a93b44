/*
 * Contract for pushing header content and styling into a rendering view one property at a time;
 * the interface holds no state of its own.
 */
package com.quanerex.android.wallet.home.header;

import java.util.Map;

public interface HeaderRenderer {
    void setAccessibilityText(String str, boolean z);

    void setBadge(int i2);

    void setButtonPadding(Integer num, Integer num2, Integer num3, Integer num4);

    void setDeeplink(String str, Map map, boolean z);

    void setDrawable(String str);

    void setIcon(String str);

    void setTitle(String str);

    void setTitleMargin(String str);
}
