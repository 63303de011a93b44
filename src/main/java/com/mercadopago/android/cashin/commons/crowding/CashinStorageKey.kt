/*
 * Enumerates the text keys available as CrowdingLocalKey values. Each constant overrides
 * getKeyValue with a string literal, so the enum holds no state. Ordinals follow declaration
 * order, so inserting an entry shifts the ordinals of every later entry without changing any
 * keyValue. valueOf resolves by constant name, not by keyValue.
 */
package com.mercadopago.android.cashin.commons.crowding

import com.quanerex.android.cash_rails.commons.crowding.local.CrowdingLocalKey

/**
 * Each keyValue (CrowdingLocalKey.getKeyValue) is the constant name in lower case, and lookups use
 * that string. Renaming a constant leaves stored keys intact, while changing a keyValue changes the
 * key.
 */
enum class CashinStorageKey : CrowdingLocalKey {
    /**
     * Texts
     */
    CASHIN_ENABLE_LOCATION_SETTINGS_DESCRIPTION {
        // This key and the next form a pair of description and action button strings under the
        // same cashin_enable_location_settings prefix.
        override fun getKeyValue(): String = "cashin_enable_location_settings_description"
    },
    CASHIN_ENABLE_LOCATION_SETTINGS_ACTION_BUTTON {
        override fun getKeyValue(): String = "cashin_enable_location_settings_action_button"
    },
    /**
     * The search entries share the cashin_places_map_search prefix; the empty-suggestions case has
     * separate title and subtitle keys.
     */
    CASHIN_PLACES_MAP_SEARCH_PLACEHOLDER {
        override fun getKeyValue(): String = "cashin_places_map_search_placeholder"
    },
    CASHIN_PLACES_MAP_SEARCH_EMPTY_SUGGESTIONS_TITLE {
        override fun getKeyValue(): String = "cashin_places_map_search_empty_suggestions_title"
    },
    CASHIN_PLACES_MAP_SEARCH_EMPTY_SUGGESTIONS_SUBTITLE {
        override fun getKeyValue(): String = "cashin_places_map_search_empty_suggestions_subtitle"
    },
    CASHIN_PLACES_MAP_SEARCH_CONNECTION_ERROR {
        override fun getKeyValue(): String = "cashin_places_map_search_connection_error"
    },
    /**
     * Apart from DEFAULT, this is the only entry whose name and keyValue lack the cashin prefix;
     * its key is just "map_title".
     */
    MAP_TITLE {
        override fun getKeyValue(): String = "map_title"
    },
    CASHIN_PLACES_MAP_EMPTY_REGION {
        override fun getKeyValue(): String = "cashin_places_map_empty_region"
    },
    CASHIN_PLACES_MAP_GO_TO_BUTTON {
        override fun getKeyValue(): String = "cashin_places_map_go_to_button"
    },
    CASHIN_PLACES_MAP_STORE_DISTANCE {
        override fun getKeyValue(): String = "cashin_places_map_store_distance"
    },
    /**
     * Onboarding keys come in two sets: this plain set and the ftu set below. Each set has its own
     * title and main action.
     */
    CASHIN_ONBOARDING_TITLE {
        override fun getKeyValue(): String = "cashin_onboarding_title"
    },
    CASHIN_ONBOARDING_DESCRIPTION {
        override fun getKeyValue(): String = "cashin_onboarding_description"
    },
    CASHIN_ONBOARDING_MAIN_ACTION {
        override fun getKeyValue(): String = "cashin_onboarding_main_action"
    },
    CASHIN_ONBOARDING_FTU_TITLE {
        override fun getKeyValue(): String = "cashin_onboarding_ftu_title"
    },
    /**
     * The numeric suffix belongs to the key itself; the three description entries are separate
     * keys, not an index into one value.
     */
    CASHIN_ONBOARDING_FTU_DESCRIPTION_1 {
        override fun getKeyValue(): String = "cashin_onboarding_ftu_description_1"
    },
    CASHIN_ONBOARDING_FTU_DESCRIPTION_2 {
        override fun getKeyValue(): String = "cashin_onboarding_ftu_description_2"
    },
    CASHIN_ONBOARDING_FTU_DESCRIPTION_3 {
        override fun getKeyValue(): String = "cashin_onboarding_ftu_description_3"
    },
    CASHIN_ONBOARDING_FTU_MAIN_ACTION {
        override fun getKeyValue(): String = "cashin_onboarding_ftu_main_action"
    },
    /**
     * The GPS-off error has a matching action key, while the permission error below has none.
     */
    CASHIN_GPS_OFF_ERROR {
        override fun getKeyValue(): String = "cashin_gps_off_error"
    },
    CASHIN_GPS_OFF_ERROR_ACTION {
        override fun getKeyValue(): String = "cashin_gps_off_error_action"
    },
    CASHIN_GPS_PERMISSION_ERROR {
        override fun getKeyValue(): String = "cashin_gps_permission_error"
    },
    CASHIN_EMPTY_PLACES_MESSAGE {
        override fun getKeyValue(): String = "cashin_empty_places_message"
    },
    CASHIN_ENABLE_PERMISSIONS_TITLE {
        override fun getKeyValue(): String = "cashin_enable_permissions_title"
    },
    CASHIN_CARD_MAP_SHOW_ALL_ACTION {
        override fun getKeyValue(): String = "cashin_card_map_show_all_action"
    },
    CASHIN_RED_MELI_TOOLBAR {
        override fun getKeyValue(): String = "cashin_red_meli_toolbar"
    },
    /**
     * All report keys share the cashin_report prefix, covering the form, its success screen and
     * the listed reasons.
     */
    CASHIN_REPORT_TEXTFIELD_ERROR {
        override fun getKeyValue(): String = "cashin_report_textfield_error"
    },
    CASHIN_REPORT_MAIN_ACTION {
        override fun getKeyValue(): String = "cashin_report_main_action"
    },
    CASHIN_REPORT_CANCEL_ACTION {
        override fun getKeyValue(): String = "cashin_report_cancel_action"
    },
    CASHIN_REPORT_OPTION_OTHER_DESCRIPTION {
        override fun getKeyValue(): String = "cashin_report_option_other_description"
    },
    CASHIN_REPORT_TITLE {
        override fun getKeyValue(): String = "cashin_report_title"
    },
    CASHIN_REPORT_SUCCESS_TITLE {
        override fun getKeyValue(): String = "cashin_report_success_title"
    },
    CASHIN_REPORT_SUCCESS_SUBTITLE {
        override fun getKeyValue(): String = "cashin_report_success_subtitle"
    },
    CASHIN_REPORT_SUCCESS_BACK_TO_MENU {
        override fun getKeyValue(): String = "cashin_report_success_back_to_menu"
    },
    /**
     * From here to CASHIN_REPORT_OTHERS, each entry is one report reason with its own key.
     */
    CASHIN_REPORT_LOCAL_DENIED {
        override fun getKeyValue(): String = "cashin_report_local_denied"
    },
    CASHIN_REPORT_WRONG_ADDRESS {
        override fun getKeyValue(): String = "cashin_report_wrong_address"
    },
    CASHIN_REPORT_FEE_REQUESTED {
        override fun getKeyValue(): String = "cashin_report_fee_requested"
    },
    CASHIN_REPORT_AMOUNT_NOT_ALLOWED {
        override fun getKeyValue(): String = "cashin_report_amount_not_allowed"
    },
    CASHIN_REPORT_OTHERS {
        override fun getKeyValue(): String = "cashin_report_others"
    },
    /**
     * The delay texts consist of only a title and a description key.
     */
    CASHIN_DELAY_TITLE {
        override fun getKeyValue(): String = "cashin_delay_title"
    },
    CASHIN_DELAY_DESCRIPTION {
        override fun getKeyValue(): String = "cashin_delay_description"
    },
    /**
     * The ryc keys are split: this title and its error button appear here, and the remaining ryc
     * keys follow the calculator entries.
     */
    CASHIN_RYC_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_title"
    },
    CASHIN_RYC_ERROR_BUTTON_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_error_button_title"
    },
    /**
     * Card map keys are also split, with CASHIN_CARD_MAP_SHOW_ALL_ACTION declared earlier. The two
     * title keys below separate the one-store wording from the general title.
     */
    CASHIN_CARD_MAP_CLOSEST {
        override fun getKeyValue(): String = "cashin_card_map_closest"
    },
    CASHIN_CARD_MAP_SHOW_MORE_LOCAL_ACTION {
        override fun getKeyValue(): String = "cashin_card_map_show_more_local_action"
    },
    CASHIN_CARD_MAP_TITLE {
        override fun getKeyValue(): String = "cashin_card_map_title"
    },
    CASHIN_CARD_MAP_TITLE_ONE_STORE {
        override fun getKeyValue(): String = "cashin_card_map_title_one_store"
    },
    /**
     * The calculator has only a title and a button title key.
     */
    CASHIN_CALCULATOR_TITLE {
        override fun getKeyValue(): String = "cashin_calculator_title"
    },
    CASHIN_CALCULATOR_BUTTON_TITLE {
        override fun getKeyValue(): String = "cashin_calculator_button_title"
    },
    CASHIN_RYC_BUTTON_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_button_title"
    },
    CASHIN_RYC_DESCRIPTION {
        override fun getKeyValue(): String = "cashin_ryc_description"
    },
    CASHIN_RYC_CARD_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_card_title"
    },
    CASHIN_RYC_EDIT_BUTTON {
        override fun getKeyValue(): String = "cashin_ryc_edit_button"
    },
    CASHIN_RYC_ACCOUNT_TO_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_account_to_title"
    },
    CASHIN_RYC_ERROR_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_error_title"
    },
    /**
     * QR keys are interleaved with CASHIN_ERROR_TITLE and CASHIN_MELIPLACE_HELP, so declaration
     * order does not group them.
     */
    CASHIN_QR_TITLE {
        override fun getKeyValue(): String = "cashin_qr_title"
    },
    CASHIN_ERROR_TITLE {
        override fun getKeyValue(): String = "cashin_error_title"
    },
    CASHIN_QR_DESCRIPTION_ACTION {
        override fun getKeyValue(): String = "cashin_qr_description_action"
    },
    CASHIN_QR_ACTION_ONBOARDING_FTU {
        override fun getKeyValue(): String = "cashin_qr_action_onboarding_ftu"
    },
    CASHIN_MELIPLACE_HELP {
        override fun getKeyValue(): String = "cashin_meliplace_help"
    },
    CASHIN_SCROLL_TO_QR_TITLE {
        override fun getKeyValue(): String = "cashin_scroll_to_qr_title"
    },
    CASHIN_QR_ERROR_TOOLBAR {
        override fun getKeyValue(): String = "cashin_qr_error_toolbar"
    },
    /**
     * This dialog variant keeps the cashin_onboarding_ftu_main_action prefix but is a different
     * key from the plain main action.
     */
    CASHIN_ONBOARDING_FTU_MAIN_ACTION_DIALOG {
        override fun getKeyValue(): String = "cashin_onboarding_ftu_main_action_dialog"
    },
    /**
     * The last two named entries are the title and main action of the QR dialog.
     */
    CASHIN_SHOW_QR_DIALOG_TITLE {
        override fun getKeyValue(): String = "cashin_show_qr_dialog_title"
    },
    CASHIN_SHOW_QR_DIALOG_MAIN_ACTION {
        override fun getKeyValue(): String = "cashin_show_qr_dialog_main_action"
    },
    /**
     * DEFAULT is the only entry whose keyValue does not come from its name: it is empty.
     */
    DEFAULT {
        override fun getKeyValue(): String = ""
    };

    /**
     * The companion is empty; it only gives CashinStorageKey.Companion as a receiver for extension
     * functions.
     */
    companion object
}
