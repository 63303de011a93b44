package com.quanerex.android.nfcpayments.core.storage.cardAdditionalInfo

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

/**
 * Pairs the inherited preferences storage with a card environment repository provider supplied by
 * the caller.
 */
class CardAdditionalInfoImpl(
    context: Context,
    private val cardEnvironmentRepositoryProvider: CardEnvironmentRepositoryProvider
) : SharedPreferencesStorage(context), CardAdditionalInfoStore {

    /**
     * The last four digits stored for the signed-in user; null with no user or none stored.
     */
    fun getCardMask(): String? = AuthenticationFacade.getUserId()
        ?.let { preferences.getString("NfcCardLastFourDigits$it", null) }

    /**
     * The three saves below keep the user's card modes under the per-user keys the legacy card
     * read (CardsLocalDataSourceImpl.readCachedCard) takes them from.
     */
    fun saveBusinessMode(userId: String, businessMode: String) {
        preferences.edit().putString("business_mode_$userId", businessMode).apply()
    }

    fun saveAidModePriority(userId: String, priority: String) {
        preferences.edit().putString("aid_mode_priority_$userId", priority).apply()
    }

    fun saveAvailableMode(userId: String, availableMode: ModeValue) {
        preferences.edit().putString("available_aid_mode_$userId", availableMode.value).apply()
    }

    companion object {
    }
}
