/*
 * Stores the chosen cashout amount under "cashout_amount", which ModifierTrackUseCase later adds
 * to tracking data.
 */
package com.quanerex.android.cashout.domain.usecases.calculator

import com.quanerex.android.cashout.data.repositories.QrDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveAmountUseCase(
    private val cashoutPreference: QrDataStore,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend fun saveAmount(amount: Float) = withContext(defaultDispatcher) {
        cashoutPreference.run {
            // apply() updates the in-memory value at once and writes to disk asynchronously.
            preferences.edit().putFloat("cashout_amount", amount).apply()
        }
    }
}
