/*
 * Reads the stored place ID from the repository's preferences and returns an empty string when the
 * key is absent or holds null.
 */
package com.quanerex.android.cashout.domain.qrprocessing.usecase

import com.quanerex.android.cashout.data.qrprocessing.respository.QrProcessingRepositoryImpl

class GetPlaceIdUseCase(private val repository: QrProcessingRepositoryImpl) {
    suspend operator fun invoke(): String {
        return repository.cashoutPreference.sharedPreferences.getString("cashout_place_id", "") ?: ""
    }
}
