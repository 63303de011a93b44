/*
 * Keeps three injected collaborators, an AppInitializationUseCase, a FinancingRepository and a
 * GetPixStatusUseCase, as private constructor properties, and declares no methods of its own.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPixStatusUseCase
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingRepository

class BasicConfigInitUseCase(
    private val getBasicConfigUseCase: AppInitializationUseCase,
    private val userRepository: FinancingRepository,
    private val getPixStatusUseCase: GetPixStatusUseCase
) {
}
