/*
 * Produces the GetUiFinitiativeContract by building a GetUiFinitiativeUseCase over the
 * PixKeyRepository in the global registry.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.GetUiFinitiativeContract
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.GetUiFinitiativeUseCase

internal val getUiFinitiativeDefinition: (DiScope) -> GetUiFinitiativeContract = {
    DiContainer.registry.get(PixKeyRepository::class.java, null).run {
        // run makes the resolved repository the receiver, so this refers to the repository. The
        // definition yields whatever create() returns, not the use case object itself.
        GetUiFinitiativeUseCase(this).create()
    }
}
