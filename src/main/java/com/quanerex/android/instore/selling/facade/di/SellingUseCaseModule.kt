/*
 * Registers, on the container passed to inject, the facade's use cases and the providers they rely
 * on. Each binding is a lambda that either wraps the constructor's injector or resolves another
 * type from the same container and casts it to the expected type. This forms chains such as
 * ScreenListenerRepositoryHolder to ScreenListenerRepositoryWrapper to ScreenListenerRepository.
 * Most bindings use factory and three use singleton. Several resolved types, such as
 * CoreComponentProvider, PdvProvider and FacadeEventBus, are not bound in this module.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.SellingFrameworkUseCases
import com.quanerex.android.instore.selling.facade.domain.model.cardread.CardProcessingFacadeUseCases
import com.quanerex.android.instore.selling.facade.domain.model.cardread.delegate.CardReadDependencies
import com.quanerex.android.instore.selling.facade.domain.model.cash.SellingFrameworkCashUseCase
import com.quanerex.android.instore.selling.facade.domain.model.point.PointFacadeUseCases
import com.quanerex.android.instore.selling.facade.domain.model.qr.SellingFrameworkQrUseCases
import com.quanerex.android.instore.selling.facade.domain.model.voucher.SellingFrameworkVoucherUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.*
import com.quanerex.android.instore.selling.facade.domain.usecase.cardread.CardReadUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.cash.CashUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.point.PointUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrPaymentUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.voucher.VoucherPaymentUseCase
import com.quanerex.android.instore.selling.facade.presentation.model.InjectorModel
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCaseModule
import com.mercadopago.selling.core.data.provider.PaymentProvider
import com.mercadopago.selling.core.featurechecker.FeatureChecker
import com.mercadopago.selling.core.pdv.PdvService
import com.mercadopago.selling.core.pdv.PdvUseCase
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryHolder
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryWrapper
import com.mercadopago.selling.core.screenlistener.ScreenStateListener
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.utils.commons.mapper.CountryCodeMapper
import com.mercadopago.selling.utils.idempotency.IdempotencyKeys

/**
 * Registers the use cases and providers of Selling's facade.
 *
 * @param injector Selling's facade injector, passed to the use cases created here.
 */
class SellingUseCaseModule(
    val injector: Injector
) : InjectorComponent {
    /**
     * with(container) makes the container the receiver for every bindingFor call below. Each
     * this[Type::class.java] lookup is followed by an as cast, which throws if the resolved value
     * is null or of another type.
     */
    override fun inject(container: DependencyContainer): Unit = with(container) {
        bindingFor(AddEventDecoratorUseCase::class.java).factory {
            // AddEventDecoratorUseCase and SaveFacadeConfigurationUseCase both take PdvService,
            // which is bound further down in this same method as a singleton over PdvProvider. The
            // lookup sits inside the factory lambda rather than at registration.
            AddEventDecoratorUseCaseInfra(this[PdvService::class.java] as PdvService)
        }

        bindingFor(SaveFacadeConfigurationUseCase::class.java).factory {
            SaveFacadeConfigurationUseCaseInfra(this[PdvService::class.java] as PdvService)
        }

        // Like the other Infra bindings here that take injector, this passes the constructor's
        // injector directly instead of resolving one from the container.
        bindingFor(ConfigInjectorUseCase::class.java).factory {
            ConfigInjectorUseCaseInfra(injector)
        }

        // Core repository access goes through the CoreRepositoryWrapper resolved from the
        // container, not through injector.
        bindingFor(CoreRepositoryUseCase::class.java).factory {
            CoreRepositoryUseCaseInfra(
                this[CoreRepositoryWrapper::class.java] as CoreRepositoryWrapper
            )
        }

        bindingFor(SystemIdAnalyticsUseCase::class.java).factory {
            SystemIdAnalyticsUseCaseInfra(this[SystemIdAnalyticsProvider::class.java] as SystemIdAnalyticsProvider)
        }

        bindingFor(PrinterUseCaseModule::class.java).factory {
            PrinterUseCaseModuleInfra(injector)
        }

        // Same kind of registration as the chained form, written as with(bindingFor(...)).
        // InjectorModel receives the same injector as the Infra use cases.
        with(bindingFor(InjectorModel::class.java)) {
            factory {
                InjectorModel(injector)
            }
        }

        bindingFor(PaymentInjectorUseCase::class.java).factory {
            PaymentInjectorUseCaseInfra(injector)
        }

        bindingFor(PtmRepositoryUseCase::class.java).factory {
            PtmRepositoryUseCaseInfra(
                this[PtmRepository::class.java] as PtmRepository
            )
        }

        bindingFor(InjectorHolder::class.java).factory {
            InjectorHolderModel(injector)
        }

        bindingFor(DataInjectorUseCase::class.java).factory {
            DataInjectorUseCaseInfra(injector)
        }

        bindingFor(ScreenListenerUseCase::class.java).factory {
            ScreenListenerUseCaseInfra(
                this[ScreenListenerRepository::class.java] as ScreenListenerRepository
            )
        }

        bindingFor(FeatureCheckerUseCase::class.java).factory {
            FeatureCheckerUseCaseInfra(
                this[FeatureCheckerWrapper::class.java] as FeatureCheckerWrapper
            )
        }

        // The only binding here that combines the constructor's injector with a container lookup,
        // in this case DataProvider.
        bindingFor(InjectorCheckUseCase::class.java).factory {
            InjectorCheckUseCaseInfra(
                injector,
                this[DataProvider::class.java] as DataProvider
            )
        }

        bindingFor(PdvUseCase::class.java).factory {
            PdvUseCaseInfra(
                this[PdvWrapper::class.java] as PdvWrapper
            )
        }

        bindingFor(ModuleInjectorUseCase::class.java).factory {
            ModuleInjectorUseCaseInfra(injector)
        }

        // ScreenStateListener, FeatureChecker and PdvService are the three singleton bindings in
        // this module, and every other binding here uses factory.
        bindingFor(ScreenStateListener::class.java).singleton {
            ScreenStateListenerInfra(
                this[ScreenStateListenerProvider::class.java] as ScreenStateListenerProvider
            )
        }

        bindingFor(FeatureChecker::class.java).singleton {
            FeatureCheckerDomain(
                this[FeatureCheckerProvider::class.java] as FeatureCheckerProvider
            )
        }

        bindingFor(PdvService::class.java).singleton {
            PdvRepositoryDomain(this[PdvProvider::class.java] as PdvProvider)
        }

        bindingFor(ScreenListenerRepositoryWrapper::class.java).factory {
            ScreenListenerRepositoryWrapperInfra(
                this[ScreenListenerRepository::class.java] as ScreenListenerRepository
            )
        }

        // The holder resolves ScreenListenerRepositoryWrapper, which in turn resolves
        // ScreenListenerRepository. If that repository cannot be resolved and cast, both the
        // wrapper and the holder fail, as does ScreenListenerUseCase above.
        bindingFor(ScreenListenerRepositoryHolder::class.java).factory {
            ScreenListenerRepositoryHolderInfra(
                this[ScreenListenerRepositoryWrapper::class.java] as ScreenListenerRepositoryWrapper
            )
        }

        // SellingFrameworkUseCases, its cash, voucher and QR variants,
        // CardProcessingFacadeUseCases and PointFacadeUseCases are six bindings that are each
        // built from the CoreComponentProvider resolved from the container.
        bindingFor(SellingFrameworkUseCases::class.java).factory {
            SellingFrameworkUseCasesInfra(this[CoreComponentProvider::class.java] as CoreComponentProvider)
        }
        bindingFor(SellingFrameworkCashUseCase::class.java).factory {
            SellingFrameworkCashUseCaseInfra(this[CoreComponentProvider::class.java] as CoreComponentProvider)
        }
        bindingFor(SellingFrameworkVoucherUseCase::class.java).factory {
            SellingFrameworkVoucherUseCaseInfra(this[CoreComponentProvider::class.java] as CoreComponentProvider)
        }

        bindingFor(SellingFrameworkQrUseCases::class.java).factory {
            SellingFrameworkQrUseCasesInfra(this[CoreComponentProvider::class.java] as CoreComponentProvider)
        }

        // The QR payment and QR use cases, like the cash, voucher, card-read and point use cases
        // below, wrap injector instead of CoreComponentProvider.
        bindingFor(QrPaymentUseCase::class.java).factory {
            QrPaymentUseCaseInfra(injector)
        }
        bindingFor(QrUseCase::class.java).factory {
            QrUseCaseInfra(injector)
        }

        bindingFor(CardProcessingFacadeUseCases::class.java).factory {
            CardProcessingFacadeUseCasesInfra(this[CoreComponentProvider::class.java] as CoreComponentProvider)
        }

        bindingFor(PointFacadeUseCases::class.java).factory {
            PointFacadeUseCasesInfra(this[CoreComponentProvider::class.java] as CoreComponentProvider)
        }
        bindingFor(FacadeGlobalInjectorUseCase::class.java).factory {
            FacadeGlobalInjectorUseCaseInfra(injector)
        }
        bindingFor(CashUseCase::class.java).factory { CashUseCaseInfra(injector) }
        bindingFor(VoucherPaymentUseCase::class.java).factory { VoucherPaymentUseCaseInfra(injector) }
        bindingFor(CardReadUseCase::class.java).factory { CardReadUseCaseInfra(injector) }
        bindingFor(PointUseCase::class.java).factory { PointUseCaseInfra(injector) }
        // Built from the FacadeEventBus resolved from the container.
        bindingFor(FacadeGlobalUseCase::class.java).factory {
            FacadeGlobalUseCaseInfra(
                this[FacadeEventBus::class.java] as FacadeEventBus
            )
        }
        bindingFor(FacadeGlobalUseCase::class.java).factory {
            FacadeGlobalUseCaseInfra(
                this[FacadeEventBus::class.java] as FacadeEventBus
            )
        }
        bindingFor(ErrorInjectorUseCase::class.java).factory { ErrorInjectorUseCaseInfra(injector) }
        bindingFor(SellingInjectorUseCase::class.java).factory { SellingInjectorUseCaseInfra(injector) }

        // PaymentProvider is served by a proxy over PaymentProviderUseCase, so callers of
        // PaymentProvider reach the use case resolved from the container.
        bindingFor(PaymentProvider::class.java).factory {
            PaymentProviderProxy(
                this[PaymentProviderUseCase::class.java] as PaymentProviderUseCase
            )
        }

        // The one binding here that uses neither injector nor a container lookup.
        bindingFor(CountryCodeMapper::class.java).factory {
            CountryCodeMapperInfra()
        }

        // Combines two providers, CardReadDependenciesProvider and
        // PushPaymentDependenciesProvider, each resolved from the container, into one proxy.
        bindingFor(CardReadDependencies::class.java).factory {
            CardReadDependenciesProxyImpl(
                this[CardReadDependenciesProvider::class.java] as CardReadDependenciesProvider,
                this[PushPaymentDependenciesProvider::class.java] as PushPaymentDependenciesProvider
            )
        }

        // IdempotencyKeys is built over the IdempotencyKeysUseCaseNull resolved from the
        // container.
        bindingFor(IdempotencyKeys::class.java).factory {
            IdempotencyKeysInfra(this[IdempotencyKeysUseCaseNull::class.java] as IdempotencyKeysUseCaseNull)
        }
    }
}
