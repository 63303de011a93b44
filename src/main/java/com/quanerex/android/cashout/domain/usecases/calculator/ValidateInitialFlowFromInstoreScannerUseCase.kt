/*
 * Reports whether a non-empty "cashout_qr_data" string is stored in preferences.
 */
package com.quanerex.android.cashout.domain.usecases.calculator

import com.quanerex.android.cashout.data.repositories.QrDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ValidateInitialFlowFromInstoreScannerUseCase(
    private val defaultDispatcher: CoroutineDispatcher,
    private val cashoutPreference: QrDataStore
) {
    suspend fun validateInitialFlow(): Boolean = withContext(defaultDispatcher) {
        val qrData = cashoutPreference.preferences.getString("cashout_qr_data", "")
        // A missing key yields the empty default and a null read gives false, so only stored
        // non-empty text returns true.
        return@withContext qrData?.isNotEmpty() == true
    }
}
