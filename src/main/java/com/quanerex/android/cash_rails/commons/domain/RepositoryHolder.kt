package com.quanerex.android.cash_rails.commons.domain

import com.quanerex.android.cash_rails.commons.domain.repository.CommonsRepository

/**
 * Holds the repository instance
 * @param repository the repository to be held
 */
class RepositoryHolder(val repository: CommonsRepository)
