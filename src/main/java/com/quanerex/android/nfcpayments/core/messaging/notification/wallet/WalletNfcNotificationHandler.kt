/*
 * Handles a wallet push in four steps. It decodes the notification's Base64 "data" field into
 * JSON, turns that into a map of strings, copies the map into a Bundle, and tracks the push type.
 * It then routes by the "sender" key: "CPS" messages go to the wallet SDK along with the
 * processor's messageProcessor, and "MG" replenishment notices replenish the matching card's
 * token. NotificationDecoder carries out the three decoding steps in that order, and each step
 * feeds the next.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.wallet

import android.os.Bundle
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.CardManager2
import com.quanerex.android.nfcpayments.core.messaging.notification.NotificationProcessor
import com.quanerex.android.nfcpayments.core.messaging.notification.wallet.processor.WalletNotificationProcessorImpl
import com.quanerex.android.nfcpayments.core.messaging.notification.wallet.processor.WalletProcessorContract
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import java.nio.charset.StandardCharsets
import java.util.Locale

internal class WalletNfcNotificationHandler(
    val notification: NfcPushNotification,
    val walletNotificationProcessor: WalletProcessorContract,
    private val notificationDecoder: NotificationDecoder
) : NotificationProcessor {

    override suspend fun processNotification(billingId: String) {
        Log.debug(TAG)
        // A missing or empty payload is logged as an error, and nothing is tracked or routed.
        if (notification.data.isNullOrEmpty()) {
            Log.error(TAG)
            return
        }

        val jsonDecoded = notificationDecoder.decodeBase64(notification.data)
        "NfcNotification: Notification decoded json: $jsonDecoded".let {
            Log.debug(TAG)
        }
        val decodedNotificationData: Map<String, String> = notificationDecoder.convertJsonToMap(jsonDecoded)
        val bundle = notificationDecoder.convertMapToBundle(decodedNotificationData)
        NfcTracker.trackEvent(
            "/cards/nfc/enrollment/tokenization/new_card_push/type",
            mapOf("value" to (bundle.getCharSequence("push_type") ?: DEFAULT_VALUE))
        )

        // The contract must be a WalletNotificationProcessorImpl, because only that class exposes
        // messageProcessor and replenishmentManager.
        val processor = walletNotificationProcessor as WalletNotificationProcessorImpl
        val sender = bundle.getString("sender")
        // Tracking has already happened by this point, so a push with no sender is still counted.
        if (sender == null) {
            Log.debug(WalletNotificationProcessorImpl.TAG)
            return
        }
        // Uppercasing makes the match ignore case, so a sender of "cps" or "Mg" is routed the same
        // as "CPS" or "MG".
        when (sender.uppercase(Locale.getDefault())) {
            "CPS" -> try {
                com.welrotec.mfs.mwsdk.provisioning.a.b()?.processIncomingMessage(bundle, processor.messageProcessor)
            } catch (e: Exception) {
                // Failures while handing the message to the wallet SDK are ignored
            }
            "MG" -> {
                val action = bundle.getString("action")
                val digitalCardId = bundle.getString("digitalCardID")
                // Both checks must pass. The action must equal the replenishment name, ignoring
                // case, and digitalCardID must be present and non-empty.
                if (action.equals("MG:ReplenishmentNeededNotification", ignoreCase = true) &&
                    !digitalCardId.isNullOrEmpty()
                ) {
                    val tokenId = CardManager2.getTokenId(DigitalCardId(digitalCardId))
                    // No replenishment happens when the card has no token, or when the processor
                    // has no replenishment manager.
                    if (tokenId != null) {
                        processor.replenishmentManager?.replenish(tokenId, true)
                    }
                }
            }
            else -> Log.debug(WalletNotificationProcessorImpl.TAG)
        }
    }

    class NotificationDecoder {
        /**
         * Android's Base64 decoder throws IllegalArgumentException on malformed input. The decoded
         * bytes are read as UTF-8.
         */
        fun decodeBase64(data: String): String = String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8)

        fun convertJsonToMap(jsonString: String): Map<String, String> {
            // The TypeToken keeps the generic Map<String, String> type at runtime, so a flat
            // object such as {"sender":"MG"} becomes a one-entry map.
            val type = object : TypeToken<Map<String, String>>() {}.type
            return Gson().fromJson(jsonString, type)
        }

        fun convertMapToBundle(notificationMap: Map<String, String>): Bundle = Bundle().apply {
            notificationMap.forEach {
                // Each entry is stored as a String extra, which is what the getString look-ups in
                // processNotification read back.
                putString(it.key, it.value)
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = "real_push"
        private const val TAG = "WalletNfcNotificationHandler"
    }
}
