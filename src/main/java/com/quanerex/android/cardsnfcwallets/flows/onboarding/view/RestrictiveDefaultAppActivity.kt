package com.quanerex.android.cardsnfcwallets.flows.onboarding.view

import com.quanerex.android.cardsnfcwallets.flows.BaseFloxActivity

/**
 * Activity to show warning modal explaining that the mode is restrictive
 * and the user has to set up this app as default on the NFC menu.
 */
class RestrictiveDefaultAppActivity : BaseFloxActivity() {
    companion object {
        private const val CRASH_CONTEXT = "cards_cardsnfcwallets_restrictive_mode_error"
        /**
         * This screen supplies only its crash context and access token. Everything else is
         * inherited from BaseFloxActivity.
         */
        private const val FLOX_RESTRICTIVE_DEFAULT_APP_ACCESS_TOKEN =
            "cards/wrapper/nfc/mlb/acquisition/restrictive-mode-error"
    }

    override fun getCrashContext() = CRASH_CONTEXT

    override fun getAccessToken() = FLOX_RESTRICTIVE_DEFAULT_APP_ACCESS_TOKEN
}
