package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.CloseRegisterViewModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineUtils

// Dependencies come from the global container, not from the given scope.
val modulePosLoad4: (DiScope) -> CloseRegisterModel = {
    val registry = DiContainer.registry
    CloseRegisterModel(
        paymentConfigRepository = registry.resolve(PaymentConfigRepository::class.java, null),
        closeRegisterUseCase = registry.resolve(CloseRegisterUseCase::class.java, null),
        viewModel = registry.resolve(CloseRegisterViewModel::class.java, null),
        coroutineUtils = registry.resolve(CoroutineUtils::class.java, null)
    )
}
