/*
 * Hands the given first execution timer value to the local data source's saveFirstExecutionTimer.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSource
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository

/**
 * The Boolean is forwarded unchanged, and the casts throw ClassCastException for any other
 * repository or data source type.
 */
public suspend
    fun saveFirstExecutionTimer(repository: MapRepository, firstExecutionTimer: Boolean) {
  ((repository as MapRepositoryImpl).localDataSource as
      MapLocalDataSource).saveFirstExecutionTimer(firstExecutionTimer)
}
