/*
 * Declares a use case that holds a search repository and has no methods.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository

internal class GetCardDataUseCase(
    private val repository: SearchRepository
)
