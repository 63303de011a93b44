/*
 * Decides whether the no-location or no-GPS view should show, using two flags in the map's local
 * data source, and clears the modal flag once it has triggered.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSourceImpl
import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository

internal class GetViewWhenWithoutLocationOrGpsUseCase(
    private val repository: SearchRepository
) {

    suspend operator fun invoke(): Boolean {
        val local = (repository as MapRepositoryImpl).localDataSource
        // Both flags are always read before deciding
        val activatedTimer =
            (local as MapLocalDataSourceImpl).getGpsRequired() or local.getModalShow()
        // Resetting modalShow makes it a one-shot trigger, but the GPS-required flag is left as is
        // and can keep returning true.
        if (activatedTimer) {
            local.saveModalShow(false)
        }
        return activatedTimer
    }
}
