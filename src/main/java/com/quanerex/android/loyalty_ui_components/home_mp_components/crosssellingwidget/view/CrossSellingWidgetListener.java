/*
 * Routes clicks from a cross-selling widget to its holder, which opens deeplinks tagged as a
 * button or card click and passes along the response's data map. Both public fields must be
 * assigned before any click arrives.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.view;

import android.text.TextUtils;

import com.quanerex.android.loyalty_ui_components.components.crossselling.CrossSellActions;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.CrossSellingWidgetHolder;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.model.CrossSellingWidgetResponse;
import com.quanerex.android.melidata.MeliDataTracker;

import java.util.Map;

public class CrossSellingWidgetListener implements CrossSellActions {

    public CrossSellingWidgetResponse response;
    public CrossSellingWidgetHolder presenter;

    @Override
    public final void onButtonClick(String buttonDeeplink) {
        // The deeplink opened comes from the response, not from the buttonDeeplink argument.
        // Nothing happens, tracking included, unless the response, its button and a non-empty
        // button deeplink all exist.
        if (response != null && response.getButton() != null && !TextUtils.isEmpty(response.getButton().getDeeplink())) {
            CrossSellingWidgetHolder holder = presenter;
            String deeplink = response.getButton().getDeeplink();
            Map<String, Object> data = response.getData();
            if (holder.eventListener != null && !deeplink.isEmpty()) {
                holder.openDeeplink(deeplink, holder.getSectionId(), "loyaltyWidgetButton", data);
            }
        // Sent even when the holder has no eventListener, and it records the argument value rather
        // than the deeplink that was opened.
        MeliDataTracker.trackEvent("/loyalty/crossselling/action")
                    .withData("button_deeplink", buttonDeeplink)
                    .send();
        }
    }

    @Override
    public final void onCardClick(int position, String cardDeeplink) {
        CrossSellingWidgetHolder holder = presenter;
        // There is no null check on this path, so presenter, response and cardDeeplink must all be
        // non-null.
        Map<String, Object> data = response.getData();
        if (holder.eventListener != null && !cardDeeplink.isEmpty()) {
            holder.openDeeplink(cardDeeplink, holder.getSectionId(), "loyaltyWidgetCard", data);
        }
    }

}
