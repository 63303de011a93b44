package com.quanerex.android.cardsnfcwallets.flows.onboarding.view

import com.quanerex.android.cardsnfcwallets.flows.BaseFloxActivity

/**
 * Activity to show flow to enable NFC settings on Xiaomi devices.
 */
class XiaomiSettingsActivity : BaseFloxActivity() {
    companion object {
        private const val CRASH_CONTEXT = "cards_cardsnfcwallets_xiaomi_settings"
        /**
         * No query parameters are overridden here, unlike OnboardingActivity, which adds the
         * Xiaomi status map itself.
         */
        private const val FLOX_XIAOMI_SETTINGS_ACCESS_TOKEN = "cards/wrapper/nfc/onboarding-xiaomi-settings"
    }

    override fun getCrashContext() = CRASH_CONTEXT

    override fun getAccessToken() = FLOX_XIAOMI_SETTINGS_ACCESS_TOKEN
}
