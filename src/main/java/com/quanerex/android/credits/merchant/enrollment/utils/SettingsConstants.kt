/*
 * Holds the string identifiers the enrollment module uses for step and component UI types, plus an
 * error team and code pair, the network path and a goal key with its default value. Values are
 * lowercase snake_case, and several differ from their constant names, so matching must use the
 * value rather than the name.
 */
package com.quanerex.android.credits.merchant.enrollment.utils

/**
 * Object that hold the different ids of every screen.
 */
internal object SettingsConstants {
    /**
     * Possible step UI type values.
     */
    object StepUiTypes {
        const val FEEDBACK_SCREEN = "feedback_screen"
        const val SUMMARY = "summary"
        const val ONBOARDING = "onboarding"
        const val KYC_ONBOARDING = "kyc_onboarding"
        const val CUIC_ONBOARDING = "cuic_onboarding"
        const val HUB = "hub"
        const val REDIRECT = "redirect"
        /**
         * Value is "congrats", not "congrats_success", and stays distinct from CREDITS_CONGRATS.
         */
        const val CONGRATS_SUCCESS = "congrats"
        const val CREDITS_CONGRATS = "credits_congrats"
        const val CONGRATS_ERROR = "congrats_error"
        const val SIMULATOR = "simulator"
        const val AMOUNT_INPUT = "amount_input"
        const val LOAN_RENEWAL_HUB = "loan_renewal_hub"
    }

    /**
     * Constants that represent the UI types of the components to be presented on the flow
     */
    object ComponentUiTypes {
        const val CREDIT_LINE_CARD = "credit_line_card"
        const val COMPONENT_LIST = "component_list"
        const val SECTION_TITLE = "section_title"
        const val CREDITS_CUSTOMIZABLE_HEADER = "credits_customizable_header"
        const val CUSTOMIZABLE_HEADER = "customizable_header"
        const val LOAN_RENEWAL_HUB_SCREEN = "loan_renewal_hub_screen"
        const val RENEWAL_DETAIL = "renewal_detail"
        const val CREDITS_AMOUNT_ROW = "credits_amount_row"
        /**
         * Value is the bare "header", without the congrats part of the name.
         */
        const val CONGRATS_HEADER = "header"
        const val BODY = "body"
        const val CREDITS_CUSTOM_ROW = "credits_custom_row"
        const val CREDITS_SEPARATOR = "credits_separator"
        /**
         * Name is singular but the value is "credits_information".
         */
        const val CREDIT_INFORMATION = "credits_information"
        /**
         * Value drops the credits prefix: just "fixed_amount".
         */
        const val CREDITS_FIXED_AMOUNT = "fixed_amount"
        const val DISCOUNT_ROW = "discount_row"
        const val RADIO_LIST = "radio_list"
        const val ACTIVE_LOAN = "active_loan"
        const val CONTENT_TEXT = "content_text"
    }

    /**
     * Error Constants
     */
    object ErrorConstants {
        const val ERROR_TEAM = "CRD"
        const val ERROR_CODE = "06"
    }

    /**
     * Networking
     */
    object Networking {
        /**
         * Starts with a slash, so it is root-relative rather than a segment joined with a
         * separator.
         */
        const val PATH = "/enrollment"
    }

    /**
     * Uri Constants
     */
    object Uri {
        const val GOAL_KEY = "goal"
        const val GOAL_DEFAULT = "enrollment"
    }
}
