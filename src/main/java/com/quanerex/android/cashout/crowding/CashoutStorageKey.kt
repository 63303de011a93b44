/*
 * Maps each cashout text or link setting to the string key it is stored under in crowding local
 * storage. Each constant implements CrowdingLocalKey by overriding keyValue with a fixed string.
 * Keys fall into groups: KYC onboarding and congrats, collaborators stop, extra cash onboarding,
 * hub titles and deeplinks, hub location and GPS permission messages, and lighthouse details.
 */
package com.quanerex.android.cashout.crowding

import com.quanerex.android.cash_rails.commons.crowding.local.CrowdingLocalKey

/**
 * keyValue is a getter written out per constant. Renaming a constant leaves its stored key
 * unchanged, and only editing the string changes which entry is read.
 */
enum class CashoutStorageKey : CrowdingLocalKey {
    KYC_ONBOARDING_DESCRIPTION {
        override val keyValue: String
            get() = "kyc_onboarding_description"
    },

    KYC_ONBOARDING_TITLE {
        override val keyValue: String
            get() = "kyc_onboarding_title"
    },

    KYC_BUTTON_LABEL {
        override val keyValue: String
            get() = "kyc_button_label"
    },

    COLLABORATORS_STOP_BACK_BUTTON {
        override val keyValue: String
            get() = "collaborators_stop_back_button"
    },

    COLLABORATORS_STOP_BODY {
        override val keyValue: String
            get() = "collaborators_stop_body"
    },

    COLLABORATORS_STOP_TITLE {
        override val keyValue: String
            get() = "collaborators_stop_title"
    },

    EXTRA_CASH_ONBOARDING_DESCRIPTION {
        override val keyValue: String
            get() = "extra_cash_onboarding_description"
    },

    EXTRA_CASH_ONBOARDING_TITLE {
        override val keyValue: String
            get() = "extra_cash_onboarding_title"
    },

    EXTRA_CASH_ONBOARDING_AUXILIARY_BUTTON_LABEL {
        override val keyValue: String
            get() = "extra_cash_onboarding_auxiliary_button_label"
    },

    EXTRA_CASH_ONBOARDING_BUTTON_LABEL {
        override val keyValue: String
            get() = "extra_cash_onboarding_button_label"
    },

    /**
     * The three location authorization denied keys share the
     * hub_cashout_location_authorization_denied_ prefix and differ only by their body, message or
     * title suffix.
     */
    HUB_CASHOUT_LOCATION_AUTHORIZATION_DENIED_BODY {
        override val keyValue: String
            get() = "hub_cashout_location_authorization_denied_body"
    },

    HUB_CASHOUT_LOCATION_AUTHORIZATION_DENIED_MESSAGE {
        override val keyValue: String
            get() = "hub_cashout_location_authorization_denied_message"
    },

    HUB_CASHOUT_LOCATION_AUTHORIZATION_DENIED_TITLE {
        override val keyValue: String
            get() = "hub_cashout_location_authorization_denied_title"
    },

    HUB_CASHOUT_GPS_AUTHORIZATION_DENIED_ACTION {
        override val keyValue: String
            get() = "hub_cashout_location_authorization_denied_title"
    },
    HUB_CASHOUT_LOCATION_AUTHORIZATION_SETTINGS_CTA {
        override val keyValue: String
            get() = "hub_cashout_location_authorization_settings_cta"
    },

    HUB_KYC_DEEPLINK {
        override val keyValue: String
            get() = "hub_kyc_deeplink"
    },

    HUB_TITLE {
        override val keyValue: String
            get() = "hub_title"
    },

    /**
     * Congrats texts for a successful KYC: button label, description and title, each under its own
     * kyc_congrat_success_ key.
     */
    KYC_CONGRAT_SUCCESS_BUTTON_LABEL {
        override val keyValue: String
            get() = "kyc_congrat_success_button_label"
    },

    KYC_CONGRAT_SUCCESS_DESCRIPTION {
        override val keyValue: String
            get() = "kyc_congrat_success_description"
    },

    KYC_CONGRAT_SUCCESS_TITLE {
        override val keyValue: String
            get() = "kyc_congrat_success_title"
    },

    LIGHHOUSE_DETAILS_ADDRESS_NOT_AVAILABLE {
        override val keyValue: String
            get() = "lighthouse_details_address_not_available"
    },

    LIGHTHOUSE_DETAILS_SCHEDULE_NOT_AVAILABLE {
        override val keyValue: String
            get() = "lighthouse_details_schedule_not_available"
    },

    HUB_CASHOUT_SCHEDULE_NOT_AVAILABLE {
        override val keyValue: String
            get() = "hub_cashout_schedule_not_available"
    },

    /**
     * This title and the body below use hub_cashout_gps_ strings, not the hub_cashout_location_
     * strings above.
     */
    HUB_CASHOUT_GPS_AUTHORIZATION_DENIED_TITLE {
        override val keyValue: String
            get() = "hub_cashout_gps_authorization_denied_title"
    },

    HUB_CASHOUT_GPS_AUTHORIZATION_DENIED_BODY {
        override val keyValue: String
            get() = "hub_cashout_gps_authorization_denied_body"
    },

    DEFAULT {
        override val keyValue: String
            get() = ""
    };

    /**
     * An empty companion object still lets extension members be declared on
     * CashoutStorageKey.Companion.
     */
    companion object
}
