/*
 * Holds the congrats data source, as initializerRepository, and the congrats repository as public
 * properties, with no behavior of its own.
 */
package com.quanerex.android.instore.selling.pdv.congrats.domain.usecase

import com.quanerex.android.instore.selling.pdv.congrats.data.repository.CongratsDataSource
import com.quanerex.android.instore.selling.pdv.congrats.data.repository.CongratsRepository

class CongratsUseCase(
    val initializerRepository: CongratsDataSource,
    val repository: CongratsRepository
)
