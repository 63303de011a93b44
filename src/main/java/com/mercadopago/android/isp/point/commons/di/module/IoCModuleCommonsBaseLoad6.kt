/*
 * Each invocation creates a new KycUseCase with no arguments; InitializerRepository's factory
 * resolves KycUseCase from the container.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope

@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad6 : (DiScope) -> KycUseCase {
    override fun invoke(it: DiScope) =
       KycUseCase()
}
