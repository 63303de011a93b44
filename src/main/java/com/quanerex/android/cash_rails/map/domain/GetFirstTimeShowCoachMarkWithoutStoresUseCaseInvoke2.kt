/*
 * Returns the coach-mark-without-stores flag read from the map local data source.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSource
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository

public suspend
    fun getFirstTimeShowCoachMarkWithoutStores(repository: MapRepository): Boolean {
  // The suspend call passes straight through, and any other repository or data source type fails
  // the cast at runtime.
  return ((repository as MapRepositoryImpl).localDataSource as
      MapLocalDataSource).getFirstTimeShowCoachMarkWithoutStores()
}
