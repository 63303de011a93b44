/*
 * Routes clicks on a sponsor feed to its shared onClickAction, choosing by type between the
 * template's own link and the offers button's action. Both paths pass an action, the
 * click-tracking data and a SponsorFeedAction that wraps the same feed with a distinct code.
 */
package com.quanerex.android.advertising.adn.presentation.sponsorfeed;

import android.view.View;

import com.quanerex.android.advertising.adn.domain.model.Action;
import com.quanerex.android.advertising.adn.domain.model.Button;

import kotlin.jvm.functions.Function3;

public final class SponsorFeedClickListener implements View.OnClickListener {
    public final int type;
    public final SponsorFeedResources sponsorFeedResources;

    public SponsorFeedClickListener(SponsorFeedResources sponsorFeedResources, int i) {
        this.type = i;
        this.sponsorFeedResources = sponsorFeedResources;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SponsorFeedResources sponsorFeedResources = this.sponsorFeedResources;
        switch (i) {
            case 0:
                Function3 onClickAction = sponsorFeedResources.getOnClickAction();
                String link = sponsorFeedResources.getAdnTemplate().getLink();
                // A null link becomes an empty deep link rather than skipping the call, so this
                // path always invokes the handler.
                onClickAction.invoke(new Action.DeepLink(link == null ? "" : link), sponsorFeedResources.getAdnTemplate().getClickUrls(), new SponsorFeedAction(sponsorFeedResources, 0));
                return;
            default:
                // This path runs only when the template has a link, yet it sends the offers
                // button's action and clicks, each of which is null when no button is set.
                if (sponsorFeedResources.getAdnTemplate().getLink() != null) {
                    Function3 onClickAction2 = sponsorFeedResources.getOnClickAction();
                    Button offersButton$adn_release = sponsorFeedResources.getOffersButton$adn_release();
                    Action action = offersButton$adn_release != null ? offersButton$adn_release.getAction() : null;
                    Button offersButton$adn_release2 = sponsorFeedResources.getOffersButton$adn_release();
                    onClickAction2.invoke(action, offersButton$adn_release2 != null ? offersButton$adn_release2.getClicks() : null, new SponsorFeedAction(sponsorFeedResources, 3));
                    return;
                }
                return;
        }
    }
}
