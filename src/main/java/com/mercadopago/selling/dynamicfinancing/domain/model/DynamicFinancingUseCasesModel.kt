/*
 * Groups four use-case instances into one value object so they can be passed around as a single
 * dependency.
 */
package com.mercadopago.selling.dynamicfinancing.domain.model

import com.mercadopago.selling.dynamicfinancing.domain.usecase.FinancingUseCases
import com.mercadopago.selling.dynamicfinancing.domain.usecase.SetDynamicFinancingErrorUseCase
import com.mercadopago.selling.dynamicfinancing.domain.usecase.SetSelectedDynamicFinancingUseCase
import com.mercadopago.selling.dynamicfinancing.domain.usecase.TrackPtmDynamicFinancingUseCase

/**
 * As a data class, its equality, hashCode and copy cover all four references. None of them is
 * nullable, so every one must be supplied at construction.
 */
internal data class DynamicFinancingUseCasesModel(
    val getDynamicFinancingOptions: FinancingUseCases,
    val setDynamicFinancingErrorUseCase: SetDynamicFinancingErrorUseCase,
    val setSelectedDynamicFinancingUseCase: SetSelectedDynamicFinancingUseCase,
    val trackPtmDynamicFinancingUseCase: TrackPtmDynamicFinancingUseCase,
)
