package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.PosModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

// Dependencies come from the global container, not from the given scope.
val modulePosLoad8: (DiScope) -> PosModel = {
    val registry = DiContainer.registry
    PosModel(
        paymentConfigRepository = registry.resolve(PaymentConfigRepository::class.java, null),
        posUseCase = registry.resolve(PosUseCase::class.java, null)
    )
}
