/*
 * Supplies an offline screen's content by reading it from the shared preferences file. Title,
 * button label, button action and description are required, and each of these getters throws
 * NullPointerException when its key holds no value. Highlight and image return null instead. The
 * screen type is a constant, and the tracking data is a JSON string that a new Gson parses into a
 * TrackModel on every call. The keys are only read here, so they must be stored before the screen
 * is shown.
 */
package com.quanerex.android.nfcpayments.core.storage.offlineScreen.paymentKeys

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.OfflineScreen
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

class OfflineOutOfPaymentKeysScreen(context: Context) : SharedPreferencesStorage(context), OfflineScreen {

    companion object {
        private const val KEY_OUT_OF_PAYMENT_KEYS_SCREEN_TITLE =
            "offline_out_of_payment_keys_screen_title"
        private const val KEY_OUT_OF_PAYMENT_KEYS_BUTTON_TEXT =
            "offline_out_of_payment_keys_screen_button_label"
        private const val KEY_OUT_OF_PAYMENT_KEYS_BUTTON_LINK =
            "offline_out_of_payment_keys_screen_button_action"
        private const val KEY_OUT_OF_PAYMENT_KEYS_HIGHLIGHT =
            "offline_out_of_payment_keys_screen_highlight"
        private const val KEY_OUT_OF_PAYMENT_KEYS_DESCRIPTION =
            "offline_out_of_payment_keys_screen_description"
        private const val KEY_OUT_OF_PAYMENT_KEYS_IMAGE =
            "offline_out_of_payment_keys_screen_image"
        /**
         * The only value returned without reading storage.
         */
        private const val SCREEN_TYPE = "orange"
        private const val KEY_OUT_OF_PAYMENT_KEYS_SCREEN_TRACK_DATA =
            "offline_out_of_payment_keys_screen_track_data"
    }

    /**
     * The null default lets an absent key reach the throw instead of producing an empty title.
     */
    override fun getScreenTitle(): String =
        preferences.getString(KEY_OUT_OF_PAYMENT_KEYS_SCREEN_TITLE, null)
            ?: throw NullPointerException("Null screen title")

    override fun getButtonLabel(): String =
        preferences.getString(KEY_OUT_OF_PAYMENT_KEYS_BUTTON_TEXT, null)
            ?: throw NullPointerException("Null screen button label")

    override fun getButtonAction(): String =
        preferences.getString(KEY_OUT_OF_PAYMENT_KEYS_BUTTON_LINK, null)
            ?: throw NullPointerException("Null screen button action")

    /**
     * An absent highlight is not an error here and simply yields null.
     */
    override fun getHighlight(): String? =
        preferences.getString(KEY_OUT_OF_PAYMENT_KEYS_HIGHLIGHT, null)

    override fun getDescription(): String =
        preferences.getString(KEY_OUT_OF_PAYMENT_KEYS_DESCRIPTION, null)
            ?: throw NullPointerException("Null screen description")

    override fun getImage(): String? = preferences.getString(KEY_OUT_OF_PAYMENT_KEYS_IMAGE, null)

    override fun getScreenType(): String = SCREEN_TYPE

    override fun getTrackingData(): TrackModel {
        val track = preferences.getString(
            KEY_OUT_OF_PAYMENT_KEYS_SCREEN_TRACK_DATA,
            null
        ) ?: throw NullPointerException("Null screen tracking")
        // Malformed JSON makes fromJson throw instead of returning a TrackModel.
        return Gson().fromJson(track, TrackModel::class.java)
    }
}
