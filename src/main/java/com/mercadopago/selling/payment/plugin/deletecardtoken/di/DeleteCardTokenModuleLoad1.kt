/*
 * Builds a DeleteCardTokenUseCase by resolving its four collaborators from ServiceLocator.instance
 * each time invoke runs. The repository, data source, tracking use case and reporter are looked up
 * eagerly, so every one must already be resolvable when this factory is called. The locator lookup
 * for DeleteCardTokenUseCase in DeleteCardTokenModuleLoad4 asks for this same type.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.di

import com.mercadopago.selling.data.plugin.deletecardtoken.DeleteCardTokenDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenReporter
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenTrackingUseCase
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentRepository

internal object DeleteCardTokenModuleLoad1 : Function0<DeleteCardTokenUseCase> {
    override fun invoke(): DeleteCardTokenUseCase {
        // The constructor arguments are positional, so the order repository, data source, tracking
        // use case, reporter has to match the constructor.
        return DeleteCardTokenUseCase(ServiceLocator.instance.get(PostPaymentRepository::class.java), ServiceLocator.instance.get(DeleteCardTokenDataSource::class.java), ServiceLocator.instance.get(
            DeleteCardTokenTrackingUseCase::class.java), ServiceLocator.instance.get(DeleteCardTokenReporter::class.java))
    }
}
