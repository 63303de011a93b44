/*
 * Returns the first execution timer flag from the map local data source.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSource
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository

public suspend fun getFirstExecutionTimer(repository: MapRepository): Boolean {
  // Throws ClassCastException unless given a MapRepositoryImpl whose localDataSource is a
  // MapLocalDataSource.
  return ((repository as MapRepositoryImpl).localDataSource as
      MapLocalDataSource).getFirstExecutionTimer()
}
