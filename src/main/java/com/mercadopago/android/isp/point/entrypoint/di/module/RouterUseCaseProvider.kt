/*
 * Builds a RouterUseCase from a FlowContract, a ComplianceUseCase and a PdvModel, each read from
 * the global locator with a null second argument. The scope argument is ignored.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.point.commons.contracts.flow.FlowContract
import com.mercadopago.android.isp.point.commons.domain.usecase.compliance.ComplianceUseCase
import com.mercadopago.android.isp.point.entrypoint.domain.usecase.router.RouterUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.model.PdvModel

object RouterUseCaseProvider : (DiScope) -> RouterUseCase {

    override fun invoke(it: DiScope): RouterUseCase {
        val flowContract = DiContainer.serviceLocator.resolve(FlowContract::class.java, null)
        val complianceUseCase = DiContainer.serviceLocator.resolve(ComplianceUseCase::class.java, null)
        val pdvModel = DiContainer.serviceLocator.resolve(PdvModel::class.java, null)

        // None of the three inputs is bound here, so each must be registered before this runs.
        // PaymentPresenterProvider reads a RouterUseCase from the locator, which this provider can
        // supply once bound.
        return RouterUseCase(flowContract, complianceUseCase, pdvModel)
    }
}
