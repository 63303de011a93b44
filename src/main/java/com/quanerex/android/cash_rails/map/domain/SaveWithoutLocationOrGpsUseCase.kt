/*
 * Stores the given flag as the first-execution timer in the map's local data source.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSourceImpl
import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository

internal class SaveWithoutLocationOrGpsUseCase(
    private val repository: SearchRepository
) {

    /**
     * Requires the repository to be a MapRepositoryImpl whose localDataSource is a
     * MapLocalDataSourceImpl; otherwise a cast throws ClassCastException.
     */
    suspend fun saveWithoutLocationOrGps(value: Boolean) {
        ((repository as MapRepositoryImpl).localDataSource as MapLocalDataSourceImpl).saveFirstExecutionTimer(
            value
        )
    }
}
