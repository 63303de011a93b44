/*
 * configure resets all five resource ids to 0 and stores the QR flag. A status switch then fills
 * the ids, either inline or through four apply methods. Subclasses override those apply methods to
 * change content while reusing the dispatch. The public fields therefore hold the result of the
 * latest configure call, and any slot the chosen state does not set stays 0.
 */
package com.quanerex.android.instore.buyerqr.repository;

import com.quanerex.android.instore.InStoreDrawables;
import com.quanerex.android.instore.StringResources;

/**
 * Maps a landing status code to the string and drawable resources shown on the landing.
 */
public class BuyerQrLandingState implements LandingStateConfigurator {

    /**
     * Public and mutable; callers read these after configure, and subclasses overwrite them in
     * their apply overrides.
     */
    public int subtitleId;
    public int descriptionId;
    public int primaryButtonId;
    public int secondaryButtonId;
    public int iconId;
    public boolean showQrCode;

    @Override
    public void configure(final int status, final boolean isShowQrCodeEnabled) {
        // Resetting first matters. Without it, the description set by status 4 would still be
        // present after configuring status 8, which sets no description.
        subtitleId = 0;
        descriptionId = 0;
        primaryButtonId = 0;
        secondaryButtonId = 0;
        iconId = 0;
        // Stored before the switch because applyBriefState reads showQrCode to choose its texts.
        showQrCode = isShowQrCodeEnabled;
        switch (status) {
        case 4:
            applyFundingFtuState();
            break;
        // Statuses 5, 6 and 7 share one brief state.
        case 5:
        case 6:
        case 7:
            applyBriefState();
            break;
        case 8:
            applyFundingMandatoryState();
            break;
        // Status 9 is handled inline. It sets subtitle, description, a retry secondary button and
        // an icon, but no primary button.
        case 9:
            subtitleId = StringResources.instore_buyer_qr_expired_seed_subtitle;
            descriptionId = StringResources.instore_buyer_qr_expired_seed_description;
            secondaryButtonId = StringResources.instore_buyer_qr_retry_button;
            iconId = InStoreDrawables.instore_buyer_qr_refresh_icon_yellowblue_light;
            break;
        // Statuses 10 and 11 take the same no-seed path through separate cases.
        case 10:
            applyNoSeedState();
            break;
        case 11:
            applyNoSeedState();
            break;
        // Status 12 sets only a subtitle and an icon, leaving description and both buttons at 0.
        case 12:
            subtitleId = StringResources.instore_buyer_qr_security_landing_title;
            iconId = InStoreDrawables.instore_locked_qr_yellowblue_light;
            break;
        // Any unlisted status, such as 1, 2 or 3, shows only the offline description and a barcode
        // secondary button; subtitle, primary button and icon stay 0.
        default:
            descriptionId = StringResources.instore_buyer_qr_payment_offline_title;
            secondaryButtonId = StringResources.instore_buyer_qr_show_barcode_button;
        }
    }

    /**
     * The only state that fills all five ids.
     */
    public void applyFundingFtuState() {
        subtitleId = StringResources.instore_buyer_qr_landing_funding_mandatory_ftu_subtitle;
        descriptionId = StringResources.instore_buyer_qr_landing_funding_mandatory_ftu_description;
        primaryButtonId = StringResources.instore_buyer_qr_add_card_button;
        secondaryButtonId = StringResources.instore_buyer_qr_money_in_button;
        iconId = InStoreDrawables.instore_buyer_qr_card_icon_yellowblue_light;
    }

    /**
     * Like the first-time funding state but without a description, which stays 0 from the reset in
     * configure.
     */
    public void applyFundingMandatoryState() {
        subtitleId = StringResources.instore_buyer_qr_funding_mandatory_subtitle;
        primaryButtonId = StringResources.instore_buyer_qr_add_card_button;
        secondaryButtonId = StringResources.instore_buyer_qr_money_in_button;
        iconId = InStoreDrawables.instore_buyer_qr_card_icon_yellowblue_light;
    }

    /**
     * Chooses one of two subtitle and description pairs by showQrCode; the button and icon are the
     * same either way.
     */
    public void applyBriefState() {
        if (showQrCode) {
            subtitleId = StringResources.instore_qr_landing_brief_subtitle;
            descriptionId = StringResources.instore_qr_landing_brief_description;
        } else {
            subtitleId = StringResources.instore_buyer_qr_landing_brief_subtitle;
            descriptionId = StringResources.instore_buyer_qr_landing_brief_description;
        }
        primaryButtonId = StringResources.instore_buyer_qr_show_qr_code_button;
        iconId = InStoreDrawables.instore_buyer_qr_icon_yellowblue_light;
    }

    /**
     * Leaves the primary button at 0, so the understood button is the only action.
     */
    public void applyNoSeedState() {
        subtitleId = StringResources.instore_buyer_qr_no_seed_subtitle;
        descriptionId = StringResources.instore_buyer_qr_no_seed_description;
        secondaryButtonId = StringResources.instore_buyer_qr_understood_button;
        iconId = InStoreDrawables.instore_buyer_qr_satellite_icon_yellowblue_light;
    }
}
