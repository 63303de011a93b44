/*
 * Wires the softpos payment-success screen. Network services build the repositories, the
 * repositories feed the use cases, and the congrats model combines the loyalty, receipt and
 * activity use cases with the payment history repository. Each provider is a lambda that resolves
 * its own dependencies from this object or from the network, repository, notifications and base
 * modules.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsModelUseCase
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposNetworkModule
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats.CongratsRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats.CongratsRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsActivitiesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsModelImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView2

object SoftposCongratsModule : DependencyModule() {

    /**
     * Registered under the LoyaltyRepository interface, so consumers see only that contract; both
     * arguments come from the network module.
     */
    val loyaltyRepository = factory<LoyaltyRepository> {
        LoyaltyRepositoryImpl(
            loyaltyService = SoftposNetworkModule.loyaltyService(),
            networkHelper = SoftposNetworkModule.networkHelper()
        )
    }

    /**
     * Shares the network helper provider with the loyalty repository and pairs it with the
     * activity service.
     */
    val activityRepository = factory<CongratsRepository> {
        CongratsRepositoryImpl(
            networkHelper = SoftposNetworkModule.networkHelper(),
            activityService = SoftposNetworkModule.activityService()
        )
    }

    val loyaltyUseCase = factory<LoyaltyUseCase> {
        LoyaltyUseCase(
            loyaltyRepository = loyaltyRepository()
        )
    }

    val detailActivityUseCase = factory<CongratsActivitiesUseCase> {
        CongratsActivitiesUseCase(
            activityRepository = activityRepository()
        )
    }

    /**
     * The model comes from BaseModuleCrabDI, not from this object's congratsModel provider.
     */
    val congratsUseCase = factory<CongratsModelUseCase> {
        CongratsModelUseCase(
            model = BaseModuleCrabDI.congratsModel()
        )
    }

    /**
     * The receipt repository is resolved from the notifications module.
     */
    val receiptUseCase = factory<ReceiptUseCase> {
        ReceiptUseCase(
            receiptRepository = SoftposNotificationsModule.receiptRepository()
        )
    }

    /**
     * Registered under CongratsView2 while it builds a CongratsModelImpl, so lookups must ask for
     * CongratsView2.
     */
    val congratsModel = factory<CongratsView2> {
        CongratsModelImpl(
            terminalRepository = SoftposRepositoryModule.paymentHistoryRepository(),
            loyaltyUseCase = loyaltyUseCase(),
            receiptUseCase = receiptUseCase(),
            activityUseCase = detailActivityUseCase()
        )
    }
}
