/*
 * Declares a use case built from a search repository, with no methods.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository

internal class RepositoryValidatorUseCase(repository: SearchRepository)
