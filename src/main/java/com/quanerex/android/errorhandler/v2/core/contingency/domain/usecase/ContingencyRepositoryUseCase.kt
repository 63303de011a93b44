package com.quanerex.android.errorhandler.v2.core.contingency.domain.usecase

import com.quanerex.android.errorhandler.v2.core.contingency.data.repository.ContingencyRepository

/**
 * Caso de uso de contingencia.
 *
 * @property repository Repositorio de contingencia
 */
class ContingencyRepositoryUseCase(
    private val repository: ContingencyRepository
)
