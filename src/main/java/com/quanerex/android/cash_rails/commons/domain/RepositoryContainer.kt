package com.quanerex.android.cash_rails.commons.domain

import com.quanerex.android.cash_rails.commons.domain.repository.CommonsRepository

/**
 * Repository container
 */
class RepositoryContainer(val repository: CommonsRepository)
