package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterSummaryModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

// Dependencies come from the global container, not from the given scope.
val modulePosLoad1: (DiScope) -> CloseRegisterSummaryModel = {
    val registry = DiContainer.registry
    CloseRegisterSummaryModel(
        posUseCase = registry.resolve(PosUseCase::class.java, null),
        closeRegisterUseCase = registry.resolve(CloseRegisterUseCase::class.java, null),
        paymentConfigRepository = registry.resolve(PaymentConfigRepository::class.java, null)
    )
}
