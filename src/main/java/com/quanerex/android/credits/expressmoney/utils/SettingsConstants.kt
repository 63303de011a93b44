/*
 * Holds the fixed string keys for the flow: the step UI type names, the goal query parameter key
 * and its default value, a networking path segment, and the error team and code pair. Note that
 * CONGRATS_SUCCESS holds the value "congrats", not a name that matches the constant.
 */
package com.quanerex.android.credits.expressmoney.utils

internal object SettingsConstants {

    object StepUiTypes {

        const val AMOUNT_INPUT = "amount_input"

        const val ONBOARDING = "onboarding"

        const val SUMMARY = "summary"

        const val REDIRECT = "redirect"

        const val CONGRATS_SUCCESS = "congrats"

        const val CONGRATS_ERROR = "congrats_error"

        const val CUIC_ONBOARDING = "cuic_onboarding"

        const val FEEDBACK_SCREEN = "feedback_screen"

        const val KYC_ONBOARDING = "kyc_onboarding"

        const val CREDITS_CONGRATS = "credits_congrats"
    }

    object Uri {
        const val GOAL_KEY = "goal"

        const val GOAL_DEFAULT = "express_money"
    }

    object Networking {
        const val PATH = "express-money"
    }

    object ErrorConstants {
        const val ERROR_TEAM = "CRD"
        const val ERROR_CODE = "03"
    }
}
