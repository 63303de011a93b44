/*
 * Registers the flow's network services, the advice database and its DAO, and a few holders and
 * helpers. Most service interfaces go through bindService. FlowConfigService is instead built once
 * with RetrofitClient.createService, and AdviceDb and AdviceDao are singletons tied together. The
 * inject override is final, so a subclass of this open class cannot replace or skip these
 * bindings. Repositories in RepositoriesModule resolve these services together with the
 * NetworkHelper bound at the end.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.database.AdviceDb
import com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDao
import com.mercadopago.payment.flow.fcu.core.services.ConfigurationService
import com.mercadopago.payment.flow.fcu.core.services.CongratsService2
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
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.service.ActivityService
import com.mercadopago.payment.flow.fcu.offlinedecline.data.service.OfflineDeclineService
import com.mercadopago.payment.flow.fcu.pdv.services.CashPaymentApi
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3Api
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient
import com.mercadopago.payment.flow.fcu.core.di.bindService

open class ServicesModule : FlowDiInjector {

    final override fun inject(container: DependencyContainer) {
        with(container) {
            // Every service class below goes through bindService with this container instead of
            // createBinder. New services of the same kind should follow this pattern.
            bindService(PromotionsService::class.java, container)
            bindService(PricingService::class.java, container)
            bindService(CardTokenService::class.java, container)
            bindService(PaymentService::class.java, container)
            bindService(NotificationService::class.java, container)
            bindService(ReceiptService::class.java, container)
            bindService(CatalogV3Api::class.java, container)
            bindService(FcmService::class.java, container)
            bindService(PoiOwnerService::class.java, container)
            bindService(QrOrderService::class.java, container)
            bindService(PointService::class.java, container)
            bindService(FinancingCostsService::class.java, container)
            // CashPaymentApi is resolved by the CashPaymentCreator binding in CoreModule.
            bindService(CashPaymentApi::class.java, container)
            bindService(IntegrationService::class.java, container)
            bindService(ConfigurationService::class.java, container)
            bindService(CongratsService2::class.java, container)
            // PtmServiceHolder, bound below, is built with no arguments and does not resolve this
            // binding.
            bindService(PtmService::class.java, container)
            // FinancingService is what PointRepositoryImpl in RepositoriesModule receives.
            bindService(FinancingService::class.java, container)
            // PosShiftApi is what PointOfSaleRepositoryImpl in RepositoriesModule receives.
            bindService(PosShiftApi::class.java, container)
            bindService(ActivityService::class.java, container)
            // OfflineDeclineRepositoryImpl takes this service together with a NetworkHelper.
            bindService(OfflineDeclineService::class.java, container)

            // Bound as a singleton outside bindService, so every FlowConfigurationRepositoryImpl
            // shares one FlowConfigService created by Retrofit.
            createBinder(FlowConfigService::class.java)
                .singleton { RetrofitClient.createService(FlowConfigService::class.java) }

            // One AdviceDb is built from the locator's Context; the DAO binding resolves that
            // AdviceDb binding, so both share the database.
            createBinder(AdviceDb::class.java)
                .singleton { AdviceDb.create(DiContainer.registry.get(Context::class.java, null)) }

            // The DAO is taken from the AdviceDb singleton on first resolve and then kept.
            // Resolving AdviceDao first therefore also builds the database.
            createBinder(AdviceDao::class.java)
                .singleton { DiContainer.registry.get(AdviceDb::class.java, null).getAdviceDao() }

            // Builds a new PointContextHolder per resolve, each over the Context binding.
            createBinder(PointContextHolder::class.java)
                .factory { PointContextHolder(DiContainer.registry.get(Context::class.java, null)) }

            createBinder(PtmServiceHolder::class.java).factory { PtmServiceHolder() }

            // Builds a new NetworkHelper per resolve, over the ServiceLocator singleton from
            // CoreModule. Each remote repository in RepositoriesModule gets its own helper.
            createBinder(NetworkHelper::class.java)
                .factory { NetworkHelper(DiContainer.registry.get(ServiceLocator::class.java, null)) }
        }
    }
}
