/*
 * Calls the local data source's saveFirstTimeShowCoachMarkWithStores, which takes no value from
 * the caller.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSource
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository

/**
 * Casts throw ClassCastException if the repository or its localDataSource has a different
 * implementation.
 */
public suspend
    fun saveFirstTimeShowCoachMarkWithStores(repository: MapRepository) {
  ((repository as MapRepositoryImpl).localDataSource as
      MapLocalDataSource).saveFirstTimeShowCoachMarkWithStores()
}
