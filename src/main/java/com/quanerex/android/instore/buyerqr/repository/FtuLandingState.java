/*
 * Landing state variant that overrides only the two funding states. Each override runs the parent
 * first, then swaps the subtitle and secondary button; the first-time state also clears the
 * description. All other statuses behave as in the parent.
 */
package com.quanerex.android.instore.buyerqr.repository;

import com.quanerex.android.instore.StringResources;

public final class FtuLandingState extends BuyerQrLandingState{

    @Override
    public final void applyFundingFtuState() {
        super.applyFundingFtuState();
        subtitleId = StringResources.instore_buyer_qr_landing_funding_mandatory_ftu_subtitle_mlu;
        descriptionId = 0;
        secondaryButtonId = StringResources.instore_buyer_qr_go_start_button;
    }

    @Override
    public final void applyFundingMandatoryState() {
        super.applyFundingMandatoryState();
        subtitleId = StringResources.instore_buyer_qr_landing_funding_mandatory_ftu_subtitle_mlu;
        secondaryButtonId = StringResources.instore_buyer_qr_go_start_button;
    }
}
