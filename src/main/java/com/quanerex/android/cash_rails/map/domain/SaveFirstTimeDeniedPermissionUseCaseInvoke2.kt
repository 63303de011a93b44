/*
 * Hands the denied-permission flag to the local data source's saveFirstTimeDeniedPermission.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSource
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository

/**
 * The flag passes through unchanged, and a repository other than MapRepositoryImpl holding a
 * MapLocalDataSource fails the cast.
 */
public suspend
    fun saveFirstTimeDeniedPermission(repository: MapRepository, firstTimeDenied: Boolean) {
  ((repository as MapRepositoryImpl).localDataSource as
      MapLocalDataSource).saveFirstTimeDeniedPermission(firstTimeDenied)
}
