/*
 * Holds a UserRepo as the only private dependency of this onboarding use case.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.onboarding

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

internal class FlowUseCase(
    private val flowRepository: UserRepo
)
