/*
 * Sends an analytics tap event for the top ads banner when a dismiss action fires. The event
 * carries a copy of the given parameters tagged with the component id call_dismiss.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.item;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissActionHandler;
import com.quanerex.android.wallet.home.sections.utils.MapUtils;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class CallDismissTracker implements DismissActionHandler {

    public final Map<String, Object> params;

    public CallDismissTracker(final Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public void onDismiss() {
        // A null parameter map skips tracking entirely; an empty map still sends the event,
        // carrying only the component id.
        if (null == params) {
            return;
        }
        MeliDataTracker.trackEvent("/wallet_home/section/tap/ads_top_banner")
            .withData(MapUtils.INSTANCE
                .withComponentId("call_dismiss", MapsKt.toMap(params)))
            .send();
    }
}
