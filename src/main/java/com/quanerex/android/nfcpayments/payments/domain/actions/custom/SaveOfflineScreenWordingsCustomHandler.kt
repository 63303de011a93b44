/*
 * Stores the wording of the offline out-of-payment-keys screen, carried by an action, into that
 * screen's preferences. handleAction checks the action type, gets the storage object from the
 * factory and hands both to saveWordings, which writes each field under its own key. Fields left
 * null keep their previously stored value, except highlight, which is written on every call.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import android.content.Context
import com.google.firebase.perf.config.u
import com.google.gson.Gson
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.PaymentKeysOfflineScreenFactory
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.paymentKeys.OfflineOutOfPaymentKeysScreen
import com.quanerex.android.nfcpayments.payments.domain.model.Action2
import com.quanerex.android.nfcpayments.payments.extensions.logError
import com.quanerex.android.nfcpayments.payments.extensions.logMessage

internal class SaveOfflineScreenWordingsCustomHandler(
    private val context: Context,
    private val factory: PaymentKeysOfflineScreenFactory,
) : CustomActionHandler {

    override suspend fun handleAction(action: Action2, trackPath: String) {
        val data = action as? Action2.SaveOfflineScreenWordingsActionData
        if (data == null) {
            logMessage(
                "Failure to cast class: $action to: ActionData.SaveOfflineScreenWordingsActionData",
            )
            return
        }
        try {

            // The storage object is requested from the factory on every call. Only
            // IllegalArgumentException from creating or saving is logged; other exceptions
            // propagate.
            val offlineScreenStorageInstance = factory.createPaymentKeysScreen(context)
            saveWordings(data, offlineScreenStorageInstance)
        } catch (e: IllegalArgumentException) {
            logError(e, "Error saving offline screen wordings on local storage")
        }
    }

    companion object {
        /**
         * Each present field is written with its own edit().apply() call, so the writes are
         * separate asynchronous commits rather than one transaction.
         */
        fun saveWordings(
            data: Action2.SaveOfflineScreenWordingsActionData,
            offlineScr: OfflineOutOfPaymentKeysScreen,
        ) {
            val title = data.title
            val prefs = offlineScr.preferences

            title?.let {
                prefs.edit().putString("offline_out_of_payment_keys_screen_title", it).apply()
            }
            val hightlight = data.highlight
            // If highlight is null, putString with a null value removes the stored key instead of
            // keeping the old text.
            prefs.edit().putString("offline_out_of_payment_keys_screen_highlight", hightlight).apply()

            data.image?.let { imageBase64 ->
                u.q(prefs, "offline_out_of_payment_keys_screen_image", imageBase64)
            }

            data.description?.let {
                prefs.edit().putString("offline_out_of_payment_keys_screen_description", it).apply()
            }

            data.buttonLabel?.let {
                prefs.edit().putString("offline_out_of_payment_keys_screen_button_label", it).apply()
            }

            data.buttonAction?.let {
                prefs.edit().putString("offline_out_of_payment_keys_screen_button_action", it).apply()
            }

            data.track?.let {
                // The track object is serialized to a JSON string with Gson before it is stored.
                u.q(prefs, "offline_out_of_payment_keys_screen_track_data", Gson().toJson(it))
            }
        }
    }
}
