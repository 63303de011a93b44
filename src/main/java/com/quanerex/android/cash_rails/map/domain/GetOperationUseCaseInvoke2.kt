/*
 * Fetches the operation string by calling the concrete repository directly.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository

public suspend fun getOperation(repository: MapRepository): String {
  // Only MapRepositoryImpl passes this cast, and other MapRepository implementations throw.
  return (repository as MapRepositoryImpl).getOperation()
}
