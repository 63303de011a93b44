/*
 * Builds an ErrorDomainRepository from an ErrorService and a NetworkHelper, both resolved from the
 * global DiContainer without scope arguments.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.services.ErrorService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.ErrorDomainRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * The NetworkHelper is passed under the parameter name networkClient, and the DiScope argument is
 * not read.
 */
val ErrorDomainRepositoryProvider: (DiScope) -> ErrorDomainRepository = {
    val resolver = DiContainer.resolver
    val errorService = resolver.resolve(ErrorService::class.java, null) as ErrorService
    val networkClient = resolver.resolve(NetworkHelper::class.java, null) as NetworkHelper
    ErrorDomainRepository(errorService = errorService, networkClient = networkClient)
}
