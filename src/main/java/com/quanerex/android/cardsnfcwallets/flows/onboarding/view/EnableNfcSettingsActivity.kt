/*
 * Opens the NFC-settings Flox flow by giving BaseFloxActivity a fixed crash context and access
 * token, and leaves the query parameters to the base class.
 */
package com.quanerex.android.cardsnfcwallets.flows.onboarding.view

import com.quanerex.android.cardsnfcwallets.flows.BaseFloxActivity

/**
 * Activity to show Flow to enable NFC settings.
 */
class EnableNfcSettingsActivity : BaseFloxActivity() {
    companion object {
        private const val CRASH_CONTEXT = "cards_cardsnfcwallets_enable_nfc_settings"
        private const val FLOX_ENABLE_NFC_ACCESS_TOKEN = "cards/wrapper/nfc/mlb/configuration/antenna"
    }

    override fun getCrashContext() = CRASH_CONTEXT

    override fun getAccessToken() = FLOX_ENABLE_NFC_ACCESS_TOKEN
}
