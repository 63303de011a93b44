/*
 * Returns the coach-mark-with-stores flag read from the map local data source.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSource
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository

public suspend
    fun getFirstTimeShowCoachMarkWithStores(repository: MapRepository): Boolean {
  // Either cast throws ClassCastException if the repository or its localDataSource has another
  // implementation.
  return ((repository as MapRepositoryImpl).localDataSource as
      MapLocalDataSource).getFirstTimeShowCoachMarkWithStores()
}
