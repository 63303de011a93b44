package com.quanerex.android.cash_rails.commons.domain

import com.quanerex.android.cash_rails.commons.domain.repository.CommonsRepository

/**
 * Wrapper for the repository
 */
class RepositoryWrapper(val repository: CommonsRepository)
