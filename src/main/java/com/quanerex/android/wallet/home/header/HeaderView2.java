/*
 * Contract for a header view. It is fed either a whole header domain model plus a tracking
 * dispatcher, or individual pieces such as the title, paddings, deeplink and loading state. type()
 * reports which HeaderFactory kind an implementation is.
 */
package com.quanerex.android.wallet.home.header;

import com.quanerex.android.wallet.home.loading.Button;
import com.quanerex.android.wallet.home.loading.HeaderDomain2;
import com.quanerex.android.wallet.home.loading.HeaderStyle;
import com.quanerex.android.wallet.home.tracking.TrackingDispatcher;

public interface HeaderView2 {
    void setAccessibilityText(String str);

    void setBottomRowVisibilityOnScroll(boolean z);

    void setConfigurationButton(Button button, TrackingDispatcher trackingDispatcher);

    void setCustomProperties();

    void setHeaderData(HeaderDomain2 headerDomain2, TrackingDispatcher trackingDispatcher);

    void setHeaderDeepLink(String str, boolean z);

    void setHeaderPaddings(HeaderStyle headerStyle);

    void setHeaderTitle(HeaderDomain2 headerDomain2);

    void setLoadingState(boolean z);

    HeaderFactory.Type type();
}
