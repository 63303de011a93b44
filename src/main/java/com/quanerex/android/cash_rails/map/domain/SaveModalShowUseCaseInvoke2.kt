/*
 * Forwards the modal-show flag to the local data source's saveModalShow.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSource
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository

/**
 * The value passes unchanged, and both casts throw ClassCastException unless the concrete types
 * match.
 */
public suspend fun saveModalShow(repository: MapRepository, modalShow: Boolean) {
  ((repository as MapRepositoryImpl).localDataSource as
      MapLocalDataSource).saveModalShow(modalShow)
}
