package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.CloseRegisterViewModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

// Dependencies come from the global container, not from the given scope.
val modulePosLoad9: (DiScope) -> CloseRegisterViewModel = {
    CloseRegisterViewModel(
        sessionRepository = DiContainer.registry.resolve(SessionRepository::class.java, null)
    )
}
