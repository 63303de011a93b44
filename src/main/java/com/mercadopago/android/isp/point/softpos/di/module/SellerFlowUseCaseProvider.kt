/*
 * Creates a SellerFlowUseCase whose repository is whatever the global service locator has bound to
 * SoftposFlowRepo. The DiScope parameter is unused, and a new use case is built on every call.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepo
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SellerFlowUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object SellerFlowUseCaseProvider : Function1<DiScope, SellerFlowUseCase> {

    override fun invoke(it: DiScope): SellerFlowUseCase {
        val serviceLocator = DiContainer.serviceLocator
        return SellerFlowUseCase(
            repository = serviceLocator.resolve(SoftposFlowRepo::class.java, null)
        )
    }
}
