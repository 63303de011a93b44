package com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.ConsistencyValidatorData

/**
 * Holds the consistency validator repository.
 *
 * @property consistencyValidatorRepository The repository held by this holder.
 */
internal class ConsistencyValidatorRepositoryHolder(
    val consistencyValidatorRepository: ConsistencyValidatorData
)
