/*
 * Supplies the push notification wordings. They come from JSON saved in preferences when that JSON
 * parses, and otherwise from defaults built from string resources. The defaults are resolved once
 * in the constructor with the given context, so later configuration changes do not alter them.
 * Each read parses the stored JSON again, and each write replaces it as a whole, using the
 * configuration Gson passed in.
 */
package com.quanerex.android.nfcpayments.core.storage.nfcPushWordings

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.quanerex.android.nfcpayments.core.NfcStrings
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.model.NfcPushWordingsConfigurationData
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.model.PushNotificationData
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage
import com.quanerex.android.nfcpayments.core.utils.deserializer.ConfigurationGsonProvider

internal class NfcPushWordingsStorage(
    context: Context,
    internal val gson: Gson = ConfigurationGsonProvider.createGson()
) : SharedPreferencesStorage(context), NfcPushWordingsStore {

    private val defaultWordings: NfcPushWordingsConfigurationData

    /**
     * Each of the six notifications takes its title and subtitle from a pair of resources. The six
     * are then grouped into one configuration object that is kept for the life of the instance.
     */
    init {
        val moreThenOnePendency = PushNotificationData(
            title = context.getString(NfcStrings.nfcpayments_core_enrollment_notification_more_then_one_pendency_title),
            subtitle = context.getString(NfcStrings.nfcpayments_core_enrollment_notification_more_then_one_pendency_text)
        )
        val nfcDisabled = PushNotificationData(
            title = context.getString(NfcStrings.nfcpayments_core_enrollment_notification_nfc_disabled_title),
            subtitle = context.getString(NfcStrings.nfcpayments_core_enrollment_notification_nfc_disabled_text)
        )
        val restrictive = PushNotificationData(
            title = context.getString(NfcStrings.nfcpayments_core_enrollment_notification_restrictive_title),
            subtitle = context.getString(NfcStrings.nfcpayments_core_enrollment_notification_restrictive_text)
        )
        val nfcPaused = PushNotificationData(
            title = context.getString(NfcStrings.nfcpayments_core_enrollment_notification_pausado_title),
            subtitle = context.getString(NfcStrings.nfcpayments_core_enrollment_notification_pausado_text)
        )
        val nfcReady = PushNotificationData(
            title = context.getString(NfcStrings.nfcpayments_core_enrollment_notification_title),
            subtitle = context.getString(NfcStrings.nfcpayments_core_enrollment_notification_text)
        )
        val noMoreKeys = PushNotificationData(
                title = context.getString(NfcStrings.nfcpayments_core_payment_notification_no_more_keys_title),
                subtitle = context.getString(NfcStrings.nfcpayments_core_payment_notification_no_more_keys_text)
            )

        defaultWordings = NfcPushWordingsConfigurationData(
            moreThenOnePendency = moreThenOnePendency,
            nfcDisabled = nfcDisabled,
            restrictive = restrictive,
            nfcPaused = nfcPaused,
            nfcReady = nfcReady,
            noMoreKeys = noMoreKeys
        )
    }

    var pushWordings: NfcPushWordingsConfigurationData
        get() {
            val default = defaultWordings
            // A missing key yields an empty string. For empty input gson fromJson returns null, so
            // the elvis operator falls back to the defaults.
            val json = preferences.getString(NFC_PUSH_WORDINGS_CONFIG_KEY, "")

            return try {
                // Only a null result or one of the caught exceptions falls back to the defaults.
                // Any other exception from gson reaches the caller.
                gson.fromJson(json, NfcPushWordingsConfigurationData::class.java)
                    ?: default
            } catch (e: JsonSyntaxException) {
                default
            } catch (e: JsonIOException) {
                default
            } catch (e: NullPointerException) {
                default
            }
        }
        set(data) {
            // The object is saved as JSON text. The next get parses that stored text and does not
            // return the instance passed in here.
            val dataToStoreJson = gson.toJson(data)
            preferences.edit().putString(NFC_PUSH_WORDINGS_CONFIG_KEY, dataToStoreJson).apply()
        }

    companion object {
        private const val NFC_PUSH_WORDINGS_CONFIG_KEY = "nfc_push_wordings_config_data"
    }

}
