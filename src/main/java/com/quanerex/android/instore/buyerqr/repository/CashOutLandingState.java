/*
 * Landing state variant whose overrides call each parent apply method first and then replace or
 * clear some ids. The parent's values act as the base, and only the slots set here differ. All
 * overrides are final, and the inherited configure dispatch, including the inline statuses and the
 * default, is unchanged.
 */
package com.quanerex.android.instore.buyerqr.repository;

import com.quanerex.android.instore.InStoreDrawables;
import com.quanerex.android.instore.StringResources;

public final class CashOutLandingState extends BuyerQrLandingState {

    @Override
    public final void applyFundingFtuState() {
        // Calling super first and then clearing leaves description and primary button at 0, while
        // the secondary button keeps the parent's money-in id.
        super.applyFundingFtuState();
        descriptionId = 0;
        primaryButtonId = 0;
        subtitleId = StringResources.instore_buyer_qr_add_money_on_your_mp_wallet_account_to_withdraw_cash;
        iconId = InStoreDrawables.instore_cash_out_insufficient_money_yellowblue_light;
    }

    @Override
    public final void applyFundingMandatoryState() {
        // The money-in secondary button from the parent remains; only the primary button is
        // cleared.
        super.applyFundingMandatoryState();
        primaryButtonId = 0;
        subtitleId = StringResources.instore_buyer_qr_add_money_on_your_mp_wallet_account_to_withdraw_cash;
        iconId = InStoreDrawables.instore_cash_out_insufficient_money_yellowblue_light;
    }

    @Override
    public final void applyBriefState() {
        // The parent's showQrCode-dependent text is overwritten here, so the flag has no effect on
        // the subtitle in this variant, and the description is cleared.
        super.applyBriefState();
        descriptionId = 0;
        subtitleId = StringResources.instore_buyer_qr_landing_brief_subtitle_mlm;
        primaryButtonId = StringResources.instore_buyer_qr_show_my_qr_button;
        iconId = InStoreDrawables.instore_buyer_qr_icon_yellowblue_light;
    }

    @Override
    public final void applyNoSeedState() {
        // Only the description differs from the parent no-seed state.
        super.applyNoSeedState();
        descriptionId = StringResources.instore_buyer_qr_no_seed_conection_description;
    }
}
