package com.quanerex.android.nfcpayments.core.storage.cardAdditionalInfo

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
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

    companion object {
    }
}
