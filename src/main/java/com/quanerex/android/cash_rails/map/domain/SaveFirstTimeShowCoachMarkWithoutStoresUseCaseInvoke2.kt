/*
 * Calls the local data source's saveFirstTimeShowCoachMarkWithoutStores, which takes no value from
 * the caller.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSource
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository

/**
 * It bypasses the MapRepository interface, so any implementation other than MapRepositoryImpl
 * throws at the cast.
 */
public suspend
    fun saveFirstTimeShowCoachMarkWithoutStores(repository: MapRepository) {
  ((repository as MapRepositoryImpl).localDataSource as
      MapLocalDataSource).saveFirstTimeShowCoachMarkWithoutStores()
}
