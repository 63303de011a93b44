package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterTotalsModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

// Dependencies come from the global container, not from the given scope.
val modulePosLoad6: (DiScope) -> CloseRegisterTotalsModel = {
    CloseRegisterTotalsModel(
        closeRegisterUseCase = DiContainer.registry.resolve(CloseRegisterUseCase::class.java, null)
    )
}
