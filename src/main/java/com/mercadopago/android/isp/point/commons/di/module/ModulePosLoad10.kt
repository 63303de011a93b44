package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosStatusUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.PosViewModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

// Dependencies come from the global container, not from the given scope.
val modulePosLoad10: (DiScope) -> PosViewModel = {
    val registry = DiContainer.registry
    PosViewModel(
        paymentConfigRepository = registry.resolve(PaymentConfigRepository::class.java, null),
        pixKeyRepository = registry.resolve(PixKeyRepository::class.java, null),
        posStatusUseCase = registry.resolve(PosStatusUseCase::class.java, null)
    )
}
