/*
 * Holds a SearchRepository in a private property and exposes no members.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository

internal class StoreMapRepositoryWrapper(
    private val repository: SearchRepository
)
