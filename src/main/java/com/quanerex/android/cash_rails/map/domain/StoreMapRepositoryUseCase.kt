/*
 * Takes a SearchRepository without storing it and adds no behavior.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository

internal class StoreMapRepositoryUseCase(repository: SearchRepository)
