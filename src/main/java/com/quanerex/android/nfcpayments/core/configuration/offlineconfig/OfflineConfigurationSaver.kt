/*
 * Copies the offline "out of payment keys" screen settings from an OfflineDataConfiguration into
 * the SharedPreferences of a screen built by PaymentKeysOfflineScreenFactory. Each optional field
 * is written under its own fixed key only when present, and the track object is stored as Gson
 * JSON. It returns true once the writes are queued and false on an IllegalArgumentException.
 */
package com.quanerex.android.nfcpayments.core.configuration.offlineconfig

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.configuration.offlineconfig.model.OfflineDataConfiguration
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.PaymentKeysOfflineScreenFactory

/**
 * Fixed SharedPreferences keys; whatever reads the offline screen back must use these same
 * strings.
 */
private const val OFFLINE_SCREEN_TITLE_KEY = "offline_out_of_payment_keys_screen_title"
private const val OFFLINE_SCREEN_HIGHLIGHT_KEY = "offline_out_of_payment_keys_screen_highlight"
private const val OFFLINE_SCREEN_IMAGE_KEY = "offline_out_of_payment_keys_screen_image"
private const val OFFLINE_SCREEN_DESCRIPTION_KEY = "offline_out_of_payment_keys_screen_description"
private const val OFFLINE_SCREEN_BUTTON_LABEL_KEY = "offline_out_of_payment_keys_screen_button_label"
private const val OFFLINE_SCREEN_BUTTON_ACTION_KEY = "offline_out_of_payment_keys_screen_button_action"
private const val OFFLINE_SCREEN_TRACK_DATA_KEY = "offline_out_of_payment_keys_screen_track_data"

/**
 * This class is responsible to save the offline configuration into Shared Preferences
 */

class OfflineConfigurationSaver(
    private val screenFactory: PaymentKeysOfflineScreenFactory,
    private val context: Context
) : ConfigurationFetcher {

    override suspend fun fetchConfiguration(
        configuration: Configuration
    ): Boolean {
        // Precondition: the cast sits outside the try, so a Configuration of any other type throws
        // ClassCastException to the caller instead of returning false.
        val offlineConfig = configuration as OfflineDataConfiguration

        return try {
            val screen = screenFactory.createPaymentKeysScreen(context)
            val offlinePaymentScreen = offlineConfig.data.offlineScreen

            // Each field is written in its own edit().apply(), so each is a separate asynchronous
            // write, and a null field leaves any earlier value under its key untouched.
            offlinePaymentScreen.title?.let {
                screen.preferences.edit().putString(OFFLINE_SCREEN_TITLE_KEY, it).apply()
            }
            // Unlike the other fields, highlight is written with no null check.
            screen.preferences.edit().putString(
                OFFLINE_SCREEN_HIGHLIGHT_KEY,
                offlinePaymentScreen.highlight
            ).apply()
            offlinePaymentScreen.image?.let {
                screen.preferences.edit().putString(OFFLINE_SCREEN_IMAGE_KEY, it).apply()
            }
            offlinePaymentScreen.description?.let {
                screen.preferences.edit().putString(OFFLINE_SCREEN_DESCRIPTION_KEY, it).apply()
            }
            offlinePaymentScreen.buttonLabel?.let {
                screen.preferences.edit().putString(OFFLINE_SCREEN_BUTTON_LABEL_KEY, it).apply()
            }
            offlinePaymentScreen.buttonAction?.let {
                screen.preferences.edit().putString(OFFLINE_SCREEN_BUTTON_ACTION_KEY, it).apply()
            }
            offlinePaymentScreen.track?.let {
                // The track object is stored as a JSON string, so a reader must parse it back with
                // Gson.
                val trackData = Gson().toJson(it)
                screen.preferences.edit().putString(OFFLINE_SCREEN_TRACK_DATA_KEY, trackData).apply()
            }
            true
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException becomes false; any other exception propagates.
            false
        }
    }
}
