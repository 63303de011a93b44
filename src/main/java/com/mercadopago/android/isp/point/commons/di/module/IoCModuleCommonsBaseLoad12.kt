/*
 * Each invocation builds a new KycInitializerUseCase from a DomainIgniteUseCase and a
 * PixKeyRepository, both looked up by class in the global DiProvider container, in constructor
 * order with the ignite use case first. InitializerRepository's factory in this package resolves
 * KycInitializerUseCase by class.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.ignite.DomainIgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiProvider

@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad12 : (DiScope) -> KycInitializerUseCase {
    override fun invoke(it: DiScope) =
       KycInitializerUseCase(DiProvider.container.resolve(DomainIgniteUseCase::class.java, null),DiProvider.container.resolve(PixKeyRepository::class.java, null))
}
