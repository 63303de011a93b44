/*
 * Fetches the card reader v2 initiative and saves its on/off result in local storage as a boolean,
 * where it can be read later without fetching again. invoke returns nothing.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.cardreader

import com.mercadopago.android.isp.point.commons.data.local.LocalStorageDataSource
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

internal class GetCardReaderFeatureFlag(
    private val igniteUseCase: IgniteUseCase,
    private val localStorage: LocalStorageDataSource,
) {

    suspend fun invoke() {
        val response = igniteUseCase.fetchIgniteInitiative(FLAG_KEY).getOrDefault(null)
        // Only the first entry counts; a null or empty response stores false and overwrites any
        // earlier true.
        val isEnabled = response?.firstOrNull()?.result ?: false

        localStorage.setBooleanData(KEY_PREF_INITIATIVE, isEnabled)
    }

    private companion object {
        const val FLAG_KEY = "TTP_CARD_READER_V2_ANDROID"
        /**
         * Resolves to TTP_CARD_READER_V2_ANDROID_PREFS.
         */
        const val KEY_PREF_INITIATIVE = "${FLAG_KEY}_PREFS"
    }
}
