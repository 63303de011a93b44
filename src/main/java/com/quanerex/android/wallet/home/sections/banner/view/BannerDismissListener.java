/*
 * Click handler for the banner close button. It marks the bound response dismissed, passes it back
 * through updateContent, removes the banner from the list, fades it out and sends a dismiss
 * tracking event.
 */
package com.quanerex.android.wallet.home.sections.banner.view;

import android.view.View;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;

import java.util.HashMap;
import java.util.Map;

public class BannerDismissListener implements View.OnClickListener {
    public final BannerViewHolder owner;

    public BannerDismissListener(BannerViewHolder bannerViewHolder) {
        owner = bannerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        BannerViewHolder bannerViewHolder = owner;
        bannerViewHolder.state.response.addToDismissed();
        bannerViewHolder.updateContent(bannerViewHolder.state.response);
        bannerViewHolder.removeFromList();
        // Fades to transparent and shifts down by 6 pixels over 800 ms; a ViewPropertyAnimator
        // starts on its own without an explicit start call.
        bannerViewHolder.container.animate().setDuration(800).alpha(0.0f).translationY(6.0f);
        bannerViewHolder.actionListener.onAction("WALLET_HOME", "DISMISS_BANNER");
        bannerViewHolder.refreshList();
        ActionableConstraintLayout actionableConstraintLayout = bannerViewHolder.layout;
        // Uses an empty map when the layout has no event data. Existing link and section_id values
        // are kept, and only missing keys are filled in.
        Map eventData = actionableConstraintLayout.getEventData() != null ? actionableConstraintLayout.getEventData() : new HashMap();
        if (!eventData.containsKey("link")) {
            eventData.put("link", "dismissible_row");
        }
        if (!eventData.containsKey("section_id")) {
            eventData.put("section_id", actionableConstraintLayout.getSectionId());
        }
        MeliDataTracker.trackEvent("/wallet_home/section/tap/prepaid_banner/dismiss").withData(eventData).send();
    }
}
