/*
 * Binds each repository interface the flow uses to an implementation, all as factories, so each
 * resolve builds a new repository and resolves its dependencies again. The local repositories read
 * and write through the AdviceDataSourceFactory binding, of which PreferencesDataSourceImpl is one
 * implementation. Most of them also take a Gson, which CoreModule builds anew per resolve. The
 * remote ones pair the NetworkHelper binding with a service bound in ServicesModule. Interface and
 * implementation names do not line up, so go by the binding. For example, TransactionRepo yields
 * LastAmountRepositoryImpl, and SettingsRepo and SettingsRepository are two different types.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSource
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.ContextHolderRepository
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.AdviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.FeeRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TicketRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TransactionRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.UserProfileRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LogRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.core.services.FinancingService
import com.mercadopago.payment.flow.fcu.core.services.FlowConfigService
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.core.services.PoiOwnerService
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.FlowConfigurationRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.GatewayRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PixRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.QrPixRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.UserRepositoryImpl
import com.mercadopago.payment.flow.fcu.module.pix.PixApi
import com.mercadopago.payment.flow.fcu.module.utm.data.LocalTrafficRepository
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.data.repository.OfflineDeclineRepositoryImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.data.service.OfflineDeclineService
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class RepositoriesModule : FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        with(container) {
            // Each lambda builds the repository over the bindings it resolves from the locator at
            // that resolve (the local ones over the AdviceDataSourceFactory and Gson bindings,
            // the remote ones over NetworkHelper and their service). FlowStateRepository is bound
            // in RepositoryModule; this first one holds the Context.
            createBinder(ContextHolderRepository::class.java)
                .factory {
                    ContextHolderRepository(
                        DiContainer.registry.get(Context::class.java, null)
                    )
                }

            // UserRepoProvider is passed as the factory value itself, not wrapped in a lambda.
            // CoreHelper in CoreModule resolves this binding.
            createBinder(UserRepo::class.java)
                .factory(UserRepoProvider)

            createBinder(TransactionRepo::class.java)
                .factory {
                    // TransactionRepo resolves to LastAmountRepositoryImpl, over the local data
                    // source and a Gson built new for this repository.
                    LastAmountRepositoryImpl(
                        DiContainer.registry.get(AdviceDataSourceFactory::class.java, null),
                        DiContainer.registry.get(Gson::class.java, null)
                    )
                }

            createBinder(ConfigRepo::class.java)
                .factory {
                    // ConfigRepo resolves to FeeRepositoryImpl. Building it also resolves the
                    // SessionInfoSource and StatusRepo bindings below, so one resolve also creates
                    // a new SessionInfoRepository and a new SellerFlowRepositoryImpl.
                    FeeRepositoryImpl(
                        DiContainer.registry.get(AdviceDataSourceFactory::class.java, null),
                        DiContainer.registry.get(SessionInfoSource::class.java, null),
                        DiContainer.registry.get(StatusRepo::class.java, null)
                    )
                }

            createBinder(LimitRepo::class.java)
                .factory {
                    // LimitRepo resolves to PaymentRepositoryImpl. It is the only binding here
                    // that combines local storage (data source, Gson) with the remote side
                    // (NetworkHelper, PaymentService), and it also takes the session source.
                    PaymentRepositoryImpl(
                        DiContainer.registry.get(AdviceDataSourceFactory::class.java, null),
                        DiContainer.registry.get(Gson::class.java, null),
                        DiContainer.registry.get(NetworkHelper::class.java, null),
                        DiContainer.registry.get(PaymentService::class.java, null),
                        DiContainer.registry.get(SessionInfoSource::class.java, null)
                    )
                }

            createBinder(SettingsRepo::class.java)
                .factory {
                    // SettingsRepo, from the interfaces package, resolves to PosRepositoryImpl,
                    // and CashPaymentCreator in CoreModule resolves it. It is not the same type as
                    // SettingsRepository further down.
                    PosRepositoryImpl(
                        DiContainer.registry.get(AdviceDataSourceFactory::class.java, null),
                        DiContainer.registry.get(Gson::class.java, null)
                    )
                }

            createBinder(StatusRepo::class.java)
                .factory {
                    // StatusRepo resolves to SellerFlowRepositoryImpl. FeeRepositoryImpl here and
                    // UifInitiativeFactory in CoreModule each receive a new instance of it.
                    SellerFlowRepositoryImpl(
                        DiContainer.registry.get(AdviceDataSourceFactory::class.java, null),
                        DiContainer.registry.get(Gson::class.java, null)
                    )
                }

            createBinder(LogRepo::class.java)
                .factory {
                    // LogRepo resolves to TransactionRepositoryImpl, not to
                    // LastAmountRepositoryImpl, which is what TransactionRepo gets.
                    TransactionRepositoryImpl(
                        DiContainer.registry.get(AdviceDataSourceFactory::class.java, null),
                        DiContainer.registry.get(Gson::class.java, null)
                    )
                }

            createBinder(DeviceRepo::class.java)
                .factory {
                    // DeviceRepo resolves to UserProfileRepositoryImpl, over the local data source
                    // and a new Gson.
                    UserProfileRepositoryImpl(
                        DiContainer.registry.get(AdviceDataSourceFactory::class.java, null),
                        DiContainer.registry.get(Gson::class.java, null)
                    )
                }

            createBinder(TerminalRepo::class.java)
                .factory {
                    // TerminalRepo resolves to TicketRepositoryImpl, which is given only the data
                    // source and no Gson.
                    TicketRepositoryImpl(
                        DiContainer.registry.get(AdviceDataSourceFactory::class.java, null)
                    )
                }

            createBinder(PaymentRepo::class.java)
                .factory {
                    // PaymentRepo resolves to AdviceRepositoryImpl. It is the only repository here
                    // built over AdviceDataSource rather than AdviceDataSourceFactory.
                    AdviceRepositoryImpl(
                        DiContainer.registry.get(AdviceDataSource::class.java, null)
                    )
                }

            createBinder(ReceiptRepo::class.java)
                .factory {
                    // ReceiptRepo resolves to ReceiptRepositoryImpl, over the data source alone.
                    ReceiptRepositoryImpl(
                        DiContainer.registry.get(AdviceDataSourceFactory::class.java, null)
                    )
                }

            // Each resolve builds a new SessionInfoRepository, so FeeRepositoryImpl and
            // PaymentRepositoryImpl never share an instance. Anything it keeps in its own fields
            // is held per repository.
            createBinder(SessionInfoSource::class.java)
                .factory { SessionInfoRepository() }

            createBinder(FinancingRepository::class.java)
                .factory {
                    // FinancingRepository resolves to UserRepositoryImpl, over PoiOwnerService,
                    // which ServicesModule binds with bindService.
                    UserRepositoryImpl(
                        DiContainer.registry.get(NetworkHelper::class.java, null),
                        DiContainer.registry.get(PoiOwnerService::class.java, null)
                    )
                }

            createBinder(PixRepository::class.java)
                .factory {
                    // PixRepository resolves to QrPixRepositoryImpl, over NetworkHelper and
                    // PixApi.
                    QrPixRepositoryImpl(
                        DiContainer.registry.get(NetworkHelper::class.java, null),
                        DiContainer.registry.get(PixApi::class.java, null)
                    )
                }

            createBinder(PointRepository::class.java)
                .factory {
                    // PointRepository resolves to PointRepositoryImpl, over FinancingService
                    // rather than PointService.
                    PointRepositoryImpl(
                        DiContainer.registry.get(NetworkHelper::class.java, null),
                        DiContainer.registry.get(FinancingService::class.java, null)
                    )
                }

            createBinder(SettingsRepository::class.java)
                .factory {
                    // SettingsRepository, from the domain package, resolves to
                    // PointOfSaleRepositoryImpl over PosShiftApi.
                    PointOfSaleRepositoryImpl(
                        DiContainer.registry.get(NetworkHelper::class.java, null),
                        DiContainer.registry.get(PosShiftApi::class.java, null)
                    )
                }

            createBinder(GatewayRepository::class.java)
                .factory {
                    // GatewayRepository resolves to FlowConfigurationRepositoryImpl. Its
                    // FlowConfigService is the singleton that ServicesModule creates directly
                    // through RetrofitClient, so every instance shares that service.
                    FlowConfigurationRepositoryImpl(
                        DiContainer.registry.get(NetworkHelper::class.java, null),
                        DiContainer.registry.get(FlowConfigService::class.java, null)
                    )
                }

            createBinder(OfflineDeclineRepository::class.java)
                .factory {
                    // The mapper resolved here is the data-layer one that CoreModule binds under
                    // the OfflineDeclineDataMapper alias. PostOfflineDeclineUseCaseImpl in
                    // CoreModule resolves this repository.
                    OfflineDeclineRepositoryImpl(
                        DiContainer.registry.get(NetworkHelper::class.java, null),
                        DiContainer.registry.get(OfflineDeclineService::class.java, null),
                        DiContainer.registry.get(OfflineDeclineEntityMapper::class.java, null)
                    )
                }

            createBinder(TrafficRepository::class.java)
                .factory {
                    // TrafficRepository resolves to LocalTrafficRepository, which is given only
                    // the local data source binding and no network helper.
                    LocalTrafficRepository(
                        DiContainer.registry.get(AdviceDataSourceFactory::class.java, null)
                    )
                }
        }
    }
}
