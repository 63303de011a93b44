/*
 * Gives the resolver a factory for ReceiptUseCase backed by the receipt repository from
 * CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase

internal object ReceiptUseCaseDefinition : (DependencyResolver) -> ReceiptUseCase {
    override fun invoke(it: DependencyResolver): ReceiptUseCase {
        // The repository from receiptRepository() fills the chargeRepository parameter, and a new
        // instance is built on each call.
        return ReceiptUseCase(
            chargeRepository = CommonsRepositoryModule.receiptRepository()
        )
    }
}
