/*
 * Assembles a CardLocalRequestRepositoryImpl from one context by building a new CardManager2, card
 * and LUK preference stores, and a feature-flag repository. It then hands all four to the
 * implementation by parameter name.
 */
package com.quanerex.android.nfcpayments.core.card.repository.local

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.CardManager2
import com.quanerex.android.nfcpayments.core.core.featureflag.NfcFeatureFlagRepository
import com.quanerex.android.nfcpayments.core.storage.CardPreferencesFactory
import com.quanerex.android.nfcpayments.core.storage.LukPreferencesFactory
import com.quanerex.android.nfcpayments.core.storage.featureflag.SharedPreferencesFeatureFlagDataStorage

internal object CardLocalRequestRepositoryFactory {

    fun createRepository(
        context: Context
    ): CardLocalRequestRepositoryImpl {
        val cardManager = CardManager2()
        val cardStorage = CardPreferencesFactory.create(context)
        // The store from LukPreferencesFactory becomes tokenStorage, kept apart from the card
        // store passed as userTokenStorage.
        val modeStorage = LukPreferencesFactory.create(context)
        val dataStorage = SharedPreferencesFeatureFlagDataStorage(context)
        // The flag repository reads through a SharedPreferencesFeatureFlagDataStorage created here from the same
        // context.
        val featureFlagRepository = NfcFeatureFlagRepository(dataStorage)

        // Each call creates fresh collaborators, and this object caches none of them between
        // calls.
        return CardLocalRequestRepositoryImpl(
            cardManagerService = cardManager,
            userTokenStorage = cardStorage,
            tokenStorage = modeStorage,
            nfcFeatureFlagChecker = featureFlagRepository
        )
    }
}
