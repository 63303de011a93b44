/*
 * Supplies a factory that builds a new CommonsInitializerUseCase from five unqualified registry
 * bindings: login, session and Pix key repositories, then two KYC initializer use cases. Its
 * output type is the third dependency that moduleUseCaseLoad3 resolves.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.CommonsInitializerUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycInitializerUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycStateInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.LoginRepository

/**
 * The registry is fetched once, and the five lookups run in constructor order. For example, a
 * failing SessionRepository cast means the Pix key and both KYC lookups are never attempted, so
 * argument order must match the constructor.
 */
internal val moduleUseCaseLoad8: ((DiScope) -> CommonsInitializerUseCase) = {
    val registry = DiContainer.registry
    CommonsInitializerUseCase(
        registry.resolve(LoginRepository::class.java, null) as LoginRepository,
            registry.resolve(SessionRepository::class.java, null) as SessionRepository,
            registry.resolve(PixKeyRepository::class.java, null) as PixKeyRepository,
            registry.resolve(KycInitializerUseCase::class.java, null) as KycInitializerUseCase,
            registry.resolve(KycStateInitializerUseCase::class.java, null) as KycStateInitializerUseCase

    )
}
