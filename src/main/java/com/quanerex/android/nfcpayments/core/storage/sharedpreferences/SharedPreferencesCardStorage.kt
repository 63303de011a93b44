/*
 * Keeps per-user card and digitization state in the inherited SharedPreferences, building each key
 * as a fixed prefix followed by the user id, so one user's values never collide with another's.
 * Writes go through apply(), which commits in memory at once and persists asynchronously; reads
 * come back as wrapped model types or null.
 */
package com.quanerex.android.nfcpayments.core.storage.sharedpreferences

import android.content.Context
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.storage.TtlStorageAccess

class SharedPreferencesCardStorage(context: Context) :
    SharedPreferencesStorage(context),
    TtlStorageAccess {

    /**
     * All six removals share one editor, so they land in a single apply() rather than one write
     * per key.
     */
    fun clearCardData(userId: String) = preferences.edit()
        .remove("$KEY_PREFIX_TOKEN$userId")
        .remove("$KEY_PREFIX_CARD_ID$userId")
        .remove("$KEY_PREFIX_CARD_STATUS$userId")
        .remove("$KEY_PREFIX_CARD_READY$userId")
        .remove("$KEY_PREFIX_DIGITIZATION_PUSH$userId")
        .remove("$KEY_PREFIX_DIGITIZATION_STARTED$userId")
        .apply()

    /**
     * A missing key yields null instead of an empty TokenId; for user "42" the lookup key is
     * "token_42".
     */
    fun getToken(userId: String) = preferences.getString("$KEY_PREFIX_TOKEN$userId", null)
        ?.let { TokenId(it) }

    fun setCardId(userId: String, cardId: DigitalCardId) = preferences.edit()
        .putString("$KEY_PREFIX_CARD_ID$userId", cardId.id)
        .apply()

    /**
     * Only ever stores true; the flag goes away again solely through clearCardData removing the
     * key.
     */
    fun setCardActive(userId: String) = preferences.edit()
        .putBoolean("$KEY_PREFIX_CARD_STATUS$userId", true)
        .apply()

    fun setDigitizationPush(userId: String, digitizationStartByPush: Boolean) = preferences.edit()
        .putBoolean("$KEY_PREFIX_DIGITIZATION_PUSH$userId", digitizationStartByPush)
        .apply()

    /**
     * The time is stored as a raw Long with no unit conversion, so callers must agree on its unit.
     */
    fun setDigitizationStarted(time: Long, userId: String) = preferences.edit()
        .putLong("$KEY_PREFIX_DIGITIZATION_STARTED$userId", time)
        .apply()

    fun setRetrying(userId: String, retrying: Boolean) = preferences.edit()
        .putBoolean("$KEY_PREFIX_RETRYING$userId", retrying)
        .apply()

    fun setLastProcessDate(time: Long, userId: String) = preferences.edit()
        .putLong("$KEY_PREFIX_LAST_PROCESS_DATE$userId", time)
        .apply()

    /**
     * Prefixes are concatenated directly with the user id, so each distinct prefix must not be a
     * leading part of another to keep keys separate.
     */
    private companion object {
        private const val KEY_PREFIX_RETRYING = "retrying_"
        private const val KEY_PREFIX_LAST_PROCESS_DATE = "last_process_date_"
        private const val KEY_PREFIX_TOKEN = "token_"
        private const val KEY_PREFIX_CARD_ID = "card_id_"
        private const val KEY_PREFIX_CARD_STATUS = "card_status_"
        private const val KEY_PREFIX_CARD_READY = "initialized_card_"
        private const val KEY_PREFIX_DIGITIZATION_PUSH = "digitization_push_"
        private const val KEY_PREFIX_DIGITIZATION_STARTED = "digitization_started"
    }
}
