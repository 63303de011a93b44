package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerInfoRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.services.PaymentSessionService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Needs five registrations: AdviceDataSourceFactory, Gson, NetworkHelper, PaymentSessionService and the
 * SessionRepository interface. currentSession is filled from PaymentSessionService. If any of them
 * fails to resolve, it throws at its cast and no instance is built.
 */
internal val sellerInfoRepositoryImplFactory: (DiScope) -> SellerInfoRepositoryImpl = {
    SellerInfoRepositoryImpl(
        dataSource = DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory,
        gson = DiContainer.serviceLocator.resolve(Gson::class.java, null) as Gson,
        networkClient = DiContainer.serviceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper,
        currentSession = DiContainer.serviceLocator.resolve(PaymentSessionService::class.java, null) as PaymentSessionService,
        sessionRepository = DiContainer.serviceLocator.resolve(SessionRepository::class.java, null) as SessionRepository,
    )
}
