/*
 * Implements CardAdditionalInfoStore on a SharedPreferencesStorage built from the Context. It
 * keeps the CardEnvironmentRepositoryProvider passed to its constructor as a private field and has
 * an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.storage.cardAdditionalInfo

import android.content.Context
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class CardAdditionalInfoImpl(
    context: Context,
    private val cardEnvironmentRepositoryProvider: CardEnvironmentRepositoryProvider
) : SharedPreferencesStorage(context), CardAdditionalInfoStore {

    companion object {
    }
}
