/*
 * Registers the flow's network service and API types, along with a few local helpers, in a
 * DependencyContainer. Twenty-one service and API classes are each passed to x4.a together with
 * the container. The remaining six types get explicit createBinder entries: three go through
 * singleton and three through factory.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.android.gms.internal.mlkit_vision_face.x4
import com.mercadopago.payment.flow.fcu.core.database.AdviceDb
import com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDao
import com.mercadopago.payment.flow.fcu.core.services.ConfigurationService
import com.mercadopago.payment.flow.fcu.core.services.CongratsService
import com.mercadopago.payment.flow.fcu.core.services.FcmService
import com.mercadopago.payment.flow.fcu.core.services.FinancingCostsService
import com.mercadopago.payment.flow.fcu.core.services.FinancingService
import com.mercadopago.payment.flow.fcu.core.services.FlowConfigService
import com.mercadopago.payment.flow.fcu.core.services.IntegrationService
import com.mercadopago.payment.flow.fcu.core.services.NotificationService
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.core.services.PointService
import com.mercadopago.payment.flow.fcu.core.services.PoiOwnerService
import com.mercadopago.payment.flow.fcu.core.services.PricingService
import com.mercadopago.payment.flow.fcu.core.services.PromotionsService
import com.mercadopago.payment.flow.fcu.core.services.QrOrderService
import com.mercadopago.payment.flow.fcu.core.services.ReceiptService
import com.mercadopago.payment.flow.fcu.core.services.CardTokenService
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmService
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmServiceHolder
import com.mercadopago.payment.flow.fcu.core.utils.PointContextHolder
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.service.ActivityService
import com.mercadopago.payment.flow.fcu.offlinedecline.data.service.OfflineDeclineService
import com.mercadopago.payment.flow.fcu.pdv.services.CashPaymentApi
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3Api
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

open class ServicesModule : FlowDiInjector {

    /**
     * Declared final, so a subclass of this open class cannot override inject and cannot change
     * which types it registers.
     */
    final override fun inject(container: DependencyContainer) {
        with(container) {
            // Each of these calls passes one service class and the same container to x4.a. Their
            // registration is left to x4.a, not to createBinder in this method.
            x4.a(PromotionsService::class.java, container)
            x4.a(PricingService::class.java, container)
            x4.a(CardTokenService::class.java, container)
            x4.a(PaymentService::class.java, container)
            x4.a(NotificationService::class.java, container)
            x4.a(ReceiptService::class.java, container)
            x4.a(CatalogV3Api::class.java, container)
            x4.a(FcmService::class.java, container)
            x4.a(PoiOwnerService::class.java, container)
            x4.a(QrOrderService::class.java, container)
            x4.a(PointService::class.java, container)
            x4.a(FinancingCostsService::class.java, container)
            x4.a(CashPaymentApi::class.java, container)
            x4.a(IntegrationService::class.java, container)
            x4.a(ConfigurationService::class.java, container)
            x4.a(CongratsService::class.java, container)
            x4.a(PtmService::class.java, container)
            x4.a(FinancingService::class.java, container)
            x4.a(PosShiftApi::class.java, container)
            x4.a(ActivityService::class.java, container)
            x4.a(OfflineDeclineService::class.java, container)

            // FlowConfigService, AdviceDb and AdviceDao go through singleton. PointContextHolder,
            // PtmServiceHolder and NetworkHelper use factory.
            createBinder(FlowConfigService::class.java).singleton { FlowConfigService() }

            createBinder(AdviceDb::class.java).singleton { AdviceDb.getInstance() }

            // AdviceDao is taken from AdviceDb.getInstance().adviceDao(), not from the AdviceDb
            // binding above. It therefore relies on getInstance returning the same database that
            // the AdviceDb entry holds.
            createBinder(AdviceDao::class.java).singleton { AdviceDb.getInstance().adviceDao() }

            createBinder(PointContextHolder::class.java).factory { PointContextHolder() }

            // PtmService is registered through x4.a above, while PtmServiceHolder is built here by
            // a plain constructor call.
            createBinder(PtmServiceHolder::class.java).factory { PtmServiceHolder() }

            createBinder(NetworkHelper::class.java).factory { NetworkHelper() }
        }
    }
}
