/*
 * Builds one object per call to invoke, choosing what to build from the index fixed at
 * construction. Some branches construct objects directly, while others first pull their
 * collaborators from the shared ServiceInjector instance and wrap them. Because the class
 * implements Function0<Any?>, an instance can be passed wherever a () -> Any? supplier is
 * expected, with the index bound in ahead of time. Nothing is cached here, so every call runs its
 * branch again. Any branch that resolves a dependency needs the injector to supply that type
 * already when invoke runs.
 */
package com.quanerex.android.instore.calculator.ui

import com.quanerex.android.instore.framework.ui.utils.gson.GsonHelper
import com.quanerex.android.instore.selling.facade.SellingModulesProvider
import com.quanerex.android.instore.selling.facade.domain.model.SellingFrameworkUseCases
import com.quanerex.android.instore.selling.facade.domain.model.cardread.CardProcessingFacadeUseCases
import com.quanerex.android.instore.selling.facade.domain.model.cardread.delegate.CardReadDependencies
import com.quanerex.android.instore.selling.facade.domain.model.cash.SellingFrameworkCashUseCase
import com.quanerex.android.instore.selling.facade.domain.model.point.PointFacadeUseCases
import com.quanerex.android.instore.selling.facade.domain.model.qr.SellingFrameworkQrUseCases
import com.quanerex.android.instore.selling.facade.domain.model.voucher.SellingFrameworkVoucherUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.AddEventDecoratorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.AnalyticsInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.CoreRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.DataInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ErrorInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.FacadeGlobalInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.FacadeGlobalUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.FeatureCheckerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorCheckUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorHolder
import com.quanerex.android.instore.selling.facade.domain.usecase.ModuleInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PtmRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SaveFacadeConfigurationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SellingInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SystemIdAnalyticsUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.cardread.CardReadUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.cash.CashUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.point.PointUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrPaymentUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.voucher.VoucherPaymentUseCase
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCaseModule
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.configuration.domain.usecase.SetConfigurationUseCase
import com.mercadopago.selling.core.data.provider.DefaultPaymentProvider
import com.mercadopago.selling.core.data.provider.PaymentProvider
import com.mercadopago.selling.core.domain.repository.PaymentRepository
import com.mercadopago.selling.core.featurechecker.FeatureChecker
import com.mercadopago.selling.core.featurechecker.SellingFrameworkFeatureCheckerRepositoryImpl
import com.mercadopago.selling.core.pdv.DefaultPdvService
import com.mercadopago.selling.core.pdv.PdvService
import com.mercadopago.selling.core.pdv.PdvUseCase
import com.mercadopago.selling.core.screenlistener.DefaultScreenStateListener
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryHolder
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryWrapper
import com.mercadopago.selling.core.screenlistener.ScreenStateListener
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationStorageRepository
import com.mercadopago.selling.data.facade.SellingFacade
import com.mercadopago.selling.data.facade.SellingFacadeCallback
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentLocalRepository
import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.utils.commons.mapper.CountryCodeMapper
import com.mercadopago.selling.utils.idempotency.IdempotencyKeys

// Creates the dependency selected by index; optional dependencies resolve to null when missing.
class ServiceFactory(val index: Int) : Function0<Any?> {
    /**
     * The result is typed Any?, so callers must cast it to the type the index stands for; a
     * mismatched index shows up only as a cast failure at the caller. Each branch is a single
     * expression, so the when value is returned directly. Branches that call resolve can throw
     * DependencyNotFoundException out of invoke, except for the few arguments wrapped in
     * try/catch. A resolved object of the wrong type makes the as cast throw.
     */
    override fun invoke(): Any? = when (index) {
        // Returns a freshly constructed CalculatorViewModel and resolves nothing from the
        // injector, so this branch cannot fail for lack of a registered dependency.
        0 -> {
            CalculatorViewModel()
        }
        // Reads the repository from the SessionManagerUtil singleton and narrows it to
        // SessionRepositoryImpl before calling get(). The cast throws if the session manager holds
        // any other repository implementation. Whatever get() returns is handed back unchanged.
        1 -> {
            (SessionManagerUtil.getInstance().getSessionRepository() as SessionRepositoryImpl).get()
        }
        // Constructs a new GsonHelper each call, with no shared state between calls.
        2 -> {
            GsonHelper()
        }
        // Builds a GsonHelper exactly as index 2 does, so two factories created with indexes 2 and
        // 3 hand out separate GsonHelper objects.
        3 -> {
            GsonHelper()
        }
        // Wraps the Analytics2 resolved from the injector, so the injector must supply Analytics2
        // before this index is invoked.
        4 -> AddEventDecoratorUseCase(ServiceInjector.instance.resolve(Analytics2::class.java) as Analytics2)
        // Wraps the injector's ScreenStateListener. Index 7 and index 16 wrap a listener resolved
        // the same way, so all three can share one listener if the injector returns the same
        // object each time.
        5 -> ScreenListenerRepositoryWrapper(ServiceInjector.instance.resolve(ScreenStateListener::class.java) as ScreenStateListener)
        // Requires a ConfigurationStorageRepository from the injector. The resulting use case is
        // itself resolved by type in indexes 8 to 13, so it has to be reachable through the
        // injector before those indexes are invoked.
        6 -> SaveFacadeConfigurationUseCase(ServiceInjector.instance.resolve(ConfigurationStorageRepository::class.java) as ConfigurationStorageRepository)
        // Builds the holder variant around the injector's ScreenStateListener, in parallel with
        // the wrapper built by index 5.
        7 -> ScreenListenerRepositoryHolder(ServiceInjector.instance.resolve(ScreenStateListener::class.java) as ScreenStateListener)
        // Assembles the general selling bundle from twenty arguments, each taken from the injector
        // by its class.
        8 -> {
            // Every argument below is resolved in the order written, because Kotlin evaluates
            // named arguments left to right. The first type the injector lacks ends the branch
            // with DependencyNotFoundException before the bundle is built.
            val serviceInjector = ServiceInjector.instance
            // Only injectorCheckUseCase and moduleInjectorUseCase tolerate absence:
            // DependencyNotFoundException is caught for them and they become null. Every other
            // argument is mandatory. The presentationInjectorHolder argument is resolved by the
            // fully qualified presentation.model.InjectorHolder class, a different key from the
            // domain InjectorHolder used for injectorHolder.
            SellingFrameworkUseCases(
                saveFacadeConfigurationUseCase = serviceInjector.resolve(SaveFacadeConfigurationUseCase::class.java) as SaveFacadeConfigurationUseCase,
                configInjectorUseCase = serviceInjector.resolve(ConfigInjectorUseCase::class.java) as ConfigInjectorUseCase,
                coreRepositoryUseCase = serviceInjector.resolve(CoreRepositoryUseCase::class.java) as CoreRepositoryUseCase,
                systemIdAnalyticsUseCase = serviceInjector.resolve(SystemIdAnalyticsUseCase::class.java) as SystemIdAnalyticsUseCase,
                printerUseCaseModule = serviceInjector.resolve(PrinterUseCaseModule::class.java) as PrinterUseCaseModule,
                paymentInjectorUseCase =  serviceInjector.resolve(PaymentInjectorUseCase::class.java) as PaymentInjectorUseCase,
                addEventDecoratorUseCase = serviceInjector.resolve(AddEventDecoratorUseCase::class.java) as AddEventDecoratorUseCase,
                facadeGlobalUseCases = serviceInjector.resolve(FacadeGlobalInjectorUseCase::class.java) as FacadeGlobalInjectorUseCase,
                errorInjectorUseCase = serviceInjector.resolve(ErrorInjectorUseCase::class.java) as ErrorInjectorUseCase,
                ptmRepositoryUseCase = serviceInjector.resolve(PtmRepositoryUseCase::class.java) as PtmRepositoryUseCase,
                sellingInjectorUseCase = serviceInjector.resolve(SellingInjectorUseCase::class.java) as SellingInjectorUseCase,
                injectorHolder = serviceInjector.resolve(InjectorHolder::class.java) as InjectorHolder,
                dataInjectorUseCase = serviceInjector.resolve(DataInjectorUseCase::class.java) as DataInjectorUseCase,
                screenListenerUseCase = serviceInjector.resolve(ScreenListenerUseCase::class.java) as ScreenListenerUseCase,
                setConfigurationUseCase = serviceInjector.resolve(SetConfigurationUseCase::class.java) as SetConfigurationUseCase,
                presentationInjectorHolder =  serviceInjector.resolve(com.quanerex.android.instore.selling.facade.presentation.model.InjectorHolder::class.java) as com.quanerex.android.instore.selling.facade.presentation.model.InjectorHolder,
                injectorCheckUseCase = try { serviceInjector.resolve(InjectorCheckUseCase::class.java) as InjectorCheckUseCase } catch (e: DependencyNotFoundException) { null },
                moduleInjectorUseCase = try { ServiceInjector.instance.resolve(ModuleInjectorUseCase::class.java) as ModuleInjectorUseCase } catch (e: DependencyNotFoundException) { null },
                pdvUseCase = ServiceInjector.instance.resolve(PdvUseCase::class.java) as PdvUseCase,
                featureCheckerUseCase = serviceInjector.resolve(FeatureCheckerUseCase::class.java) as FeatureCheckerUseCase
                )
        }
        // Builds the cash bundle with the same optional pair as index 8, where a missing
        // InjectorCheckUseCase or ModuleInjectorUseCase becomes null.
        9 -> {
            val serviceInjector = ServiceInjector.instance
            // Compared with index 8 it adds a CashUseCase, and it takes neither
            // ErrorInjectorUseCase, SystemIdAnalyticsUseCase, SellingInjectorUseCase nor
            // FacadeGlobalInjectorUseCase. So the cash bundle can be built when those four are
            // absent from the injector.
            SellingFrameworkCashUseCase(
                saveFacadeConfigurationUseCase = serviceInjector.resolve(SaveFacadeConfigurationUseCase::class.java) as SaveFacadeConfigurationUseCase,
                cashUseCase = serviceInjector.resolve(CashUseCase::class.java) as CashUseCase,
                configInjectorUseCase = serviceInjector.resolve(ConfigInjectorUseCase::class.java) as ConfigInjectorUseCase,
                paymentInjectorUseCase = serviceInjector.resolve(PaymentInjectorUseCase::class.java) as PaymentInjectorUseCase,
                coreRepositoryUseCase = serviceInjector.resolve(CoreRepositoryUseCase::class.java) as CoreRepositoryUseCase,
                printerUseCaseModule = serviceInjector.resolve(PrinterUseCaseModule::class.java) as PrinterUseCaseModule,
                ptmRepositoryUseCase = serviceInjector.resolve(PtmRepositoryUseCase::class.java) as PtmRepositoryUseCase,
                injectorHolder = serviceInjector.resolve(InjectorHolder::class.java) as InjectorHolder,
                dataInjectorUseCase = serviceInjector.resolve(DataInjectorUseCase::class.java) as DataInjectorUseCase,
                setConfigurationUseCase = serviceInjector.resolve(SetConfigurationUseCase::class.java) as SetConfigurationUseCase,
                screenListenerUseCase = serviceInjector.resolve(ScreenListenerUseCase::class.java) as ScreenListenerUseCase,
                presentationInjectorHolder =  serviceInjector.resolve(com.quanerex.android.instore.selling.facade.presentation.model.InjectorHolder::class.java) as com.quanerex.android.instore.selling.facade.presentation.model.InjectorHolder,
                injectorCheckUseCase = try { serviceInjector.resolve(InjectorCheckUseCase::class.java) as InjectorCheckUseCase } catch (e: DependencyNotFoundException) { null },
                moduleInjectorUseCase = try { ServiceInjector.instance.resolve(ModuleInjectorUseCase::class.java) as ModuleInjectorUseCase } catch (e: DependencyNotFoundException) { null },
                pdvUseCase = serviceInjector.resolve(PdvUseCase::class.java) as PdvUseCase,
                featureCheckerUseCase = serviceInjector.resolve(FeatureCheckerUseCase::class.java) as FeatureCheckerUseCase,
                addEventDecoratorUseCase = serviceInjector.resolve(AddEventDecoratorUseCase::class.java) as AddEventDecoratorUseCase,
                )
        }
        // Builds the voucher bundle, which needs the fewest resolved types of the bundle branches
        // here.
        10 -> {
            val serviceInjector = ServiceInjector.instance
            // Adds VoucherPaymentUseCase and omits PdvUseCase, FeatureCheckerUseCase and the
            // presentation InjectorHolder. Unlike indexes 8, 9, 12 and 11, this bundle can be
            // built when those types are not registered. The two optional arguments again fall
            // back to null on DependencyNotFoundException.
            SellingFrameworkVoucherUseCase(
                saveFacadeConfigurationUseCase = serviceInjector.resolve(SaveFacadeConfigurationUseCase::class.java) as SaveFacadeConfigurationUseCase,
                voucherPaymentUseCase = serviceInjector.resolve(VoucherPaymentUseCase::class.java) as VoucherPaymentUseCase,
                configInjectorUseCase = serviceInjector.resolve(ConfigInjectorUseCase::class.java) as ConfigInjectorUseCase,
                paymentInjectorUseCase = serviceInjector.resolve(PaymentInjectorUseCase::class.java) as PaymentInjectorUseCase,
                coreRepositoryUseCase = serviceInjector.resolve(CoreRepositoryUseCase::class.java) as CoreRepositoryUseCase,
                printerUseCaseModule = serviceInjector.resolve(PrinterUseCaseModule::class.java) as PrinterUseCaseModule,
                ptmRepositoryUseCase = serviceInjector.resolve(PtmRepositoryUseCase::class.java) as PtmRepositoryUseCase,
                injectorHolder = serviceInjector.resolve(InjectorHolder::class.java) as InjectorHolder,
                dataInjectorUseCase = serviceInjector.resolve(DataInjectorUseCase::class.java) as DataInjectorUseCase,
                screenListenerUseCase = serviceInjector.resolve(ScreenListenerUseCase::class.java) as ScreenListenerUseCase,
                setConfigurationUseCase = serviceInjector.resolve(SetConfigurationUseCase::class.java) as SetConfigurationUseCase,
                addEventDecoratorUseCase = serviceInjector.resolve(AddEventDecoratorUseCase::class.java) as AddEventDecoratorUseCase,
                injectorCheckUseCase = try { serviceInjector.resolve(InjectorCheckUseCase::class.java) as InjectorCheckUseCase } catch (e: DependencyNotFoundException) { null },
                moduleInjectorUseCase = try { ServiceInjector.instance.resolve(ModuleInjectorUseCase::class.java) as ModuleInjectorUseCase } catch (e: DependencyNotFoundException) { null },
                )
        }
        // Builds the QR bundle, whose constructor uses short parameter names (saveFacade,
        // qrPayment, ptm and so on) for the same use cases the other bundles take.
        11 -> {
            val serviceInjector = ServiceInjector.instance
            // Here injectorCheck is resolved without a try/catch, so a missing
            // InjectorCheckUseCase fails the whole branch instead of yielding null. Only
            // moduleInjectorUseCase is optional in this bundle. It also needs both
            // QrPaymentUseCase and QrUseCase, plus ErrorInjectorUseCase and
            // SystemIdAnalyticsUseCase.
            SellingFrameworkQrUseCases(
                saveFacade = serviceInjector.resolve(SaveFacadeConfigurationUseCase::class.java) as SaveFacadeConfigurationUseCase,
                qrPayment = serviceInjector.resolve(QrPaymentUseCase::class.java) as QrPaymentUseCase,
                configInjector = serviceInjector.resolve(ConfigInjectorUseCase::class.java) as ConfigInjectorUseCase,
                payment = serviceInjector.resolve(PaymentInjectorUseCase::class.java) as PaymentInjectorUseCase,
                repository = serviceInjector.resolve(CoreRepositoryUseCase::class.java) as CoreRepositoryUseCase,
                printer = serviceInjector.resolve(PrinterUseCaseModule::class.java) as PrinterUseCaseModule,
                ptm = serviceInjector.resolve(PtmRepositoryUseCase::class.java) as PtmRepositoryUseCase,
                injector = serviceInjector.resolve(InjectorHolder::class.java) as InjectorHolder,
                data = serviceInjector.resolve(DataInjectorUseCase::class.java) as DataInjectorUseCase,
                setConfiguration = serviceInjector.resolve(SetConfigurationUseCase::class.java) as SetConfigurationUseCase,
                error = serviceInjector.resolve(ErrorInjectorUseCase::class.java) as ErrorInjectorUseCase,
                addEvent = serviceInjector.resolve(AddEventDecoratorUseCase::class.java) as AddEventDecoratorUseCase,
                analytics = serviceInjector.resolve(SystemIdAnalyticsUseCase::class.java) as SystemIdAnalyticsUseCase,
                listenerRepositoryUseCase = serviceInjector.resolve(ScreenListenerUseCase::class.java) as ScreenListenerUseCase,
                qrUseCase = serviceInjector.resolve(QrUseCase::class.java) as QrUseCase,
                presentationInjectorHolder = serviceInjector.resolve(com.quanerex.android.instore.selling.facade.presentation.model.InjectorHolder::class.java) as com.quanerex.android.instore.selling.facade.presentation.model.InjectorHolder,
                injectorCheck = serviceInjector.resolve(InjectorCheckUseCase::class.java) as InjectorCheckUseCase,
                moduleInjectorUseCase =try { serviceInjector.resolve(ModuleInjectorUseCase::class.java) as ModuleInjectorUseCase } catch (e: DependencyNotFoundException) { null },

            )
        }
        // Builds the card processing bundle. It is the only bundle branch that resolves
        // PostPaymentLocalRepository and CardReadUseCase, so those must be in the injector for
        // index 12.
        12 -> {
            val serviceInjector = ServiceInjector.instance
            // Apart from those two types it needs the general set (configuration, core repository,
            // printer, payment, events, errors, PTM, selling, data, screen listener, feature
            // checker, PDV). Absent InjectorCheckUseCase or ModuleInjectorUseCase become null.
            CardProcessingFacadeUseCases(
                saveFacadeConfigurationUseCase = serviceInjector.resolve(SaveFacadeConfigurationUseCase::class.java) as SaveFacadeConfigurationUseCase ,
                configInjectorUseCase = serviceInjector.resolve(ConfigInjectorUseCase::class.java) as ConfigInjectorUseCase ,
                coreRepositoryUseCase = serviceInjector.resolve(CoreRepositoryUseCase::class.java) as CoreRepositoryUseCase ,
                printerUseCaseModule = serviceInjector.resolve(PrinterUseCaseModule::class.java) as PrinterUseCaseModule,
                paymentInjectorUseCase = serviceInjector.resolve(PaymentInjectorUseCase::class.java) as PaymentInjectorUseCase ,
                addEventDecoratorUseCase = serviceInjector.resolve(AddEventDecoratorUseCase::class.java) as AddEventDecoratorUseCase,
                errorInjectorUseCase = serviceInjector.resolve(ErrorInjectorUseCase::class.java) as ErrorInjectorUseCase,
                ptmRepositoryUseCase = serviceInjector.resolve(PtmRepositoryUseCase::class.java) as PtmRepositoryUseCase,
                sellingInjectorUseCase = serviceInjector.resolve(SellingInjectorUseCase::class.java) as SellingInjectorUseCase,
                postPaymentLocalRepository = serviceInjector.resolve(PostPaymentLocalRepository::class.java) as PostPaymentLocalRepository,
                injectorHolder = serviceInjector.resolve(InjectorHolder::class.java) as InjectorHolder,
                dataInjectorUseCase = serviceInjector.resolve(DataInjectorUseCase::class.java) as DataInjectorUseCase,
                cardReadUseCase = serviceInjector.resolve(CardReadUseCase::class.java) as CardReadUseCase,
                setConfigurationUseCase = serviceInjector.resolve(SetConfigurationUseCase::class.java) as SetConfigurationUseCase,
                listenerRepositoryUseCase = serviceInjector.resolve(ScreenListenerUseCase::class.java) as ScreenListenerUseCase,
                presentationInjectorHolder = serviceInjector.resolve(com.quanerex.android.instore.selling.facade.presentation.model.InjectorHolder::class.java) as com.quanerex.android.instore.selling.facade.presentation.model.InjectorHolder,
                featureCheckerUseCase = serviceInjector.resolve(FeatureCheckerUseCase::class.java) as FeatureCheckerUseCase,
                injectorCheckUseCase = try { serviceInjector.resolve(InjectorCheckUseCase::class.java) as InjectorCheckUseCase } catch (e: DependencyNotFoundException) { null },
                moduleInjectorUseCase = try { ServiceInjector.instance.resolve(ModuleInjectorUseCase::class.java) as ModuleInjectorUseCase } catch (e: DependencyNotFoundException) { null },
                pdvUseCase = ServiceInjector.instance.resolve(PdvUseCase::class.java) as PdvUseCase,
                )
        }
        // Builds the point bundle. Its SellingInjectorUseCase goes into the parameter named
        // sellingUseCases, and it requires PointUseCase.
        13 -> {
            val serviceInjector = ServiceInjector.instance
            // ConfigInjectorUseCase is resolved last here, after the two optional lookups. A
            // missing ConfigInjectorUseCase therefore surfaces only after every other argument has
            // already been resolved.
            PointFacadeUseCases(
                saveFacadeConfigurationUseCase = serviceInjector.resolve(SaveFacadeConfigurationUseCase::class.java) as SaveFacadeConfigurationUseCase ,
                sellingUseCases = serviceInjector.resolve(SellingInjectorUseCase::class.java) as SellingInjectorUseCase,
                coreRepositoryUseCase = serviceInjector.resolve(CoreRepositoryUseCase::class.java) as CoreRepositoryUseCase ,
                printerUseCaseModule = serviceInjector.resolve(PrinterUseCaseModule::class.java) as PrinterUseCaseModule,
                paymentInjectorUseCase = serviceInjector.resolve(PaymentInjectorUseCase::class.java) as PaymentInjectorUseCase ,
                addEventDecoratorUseCase = serviceInjector.resolve(AddEventDecoratorUseCase::class.java) as AddEventDecoratorUseCase,
                errorInjectorUseCase = serviceInjector.resolve(ErrorInjectorUseCase::class.java) as ErrorInjectorUseCase,
                ptmRepositoryUseCase = serviceInjector.resolve(PtmRepositoryUseCase::class.java) as PtmRepositoryUseCase,
                injectorHolder = serviceInjector.resolve(InjectorHolder::class.java) as InjectorHolder,
                dataInjectorUseCase = serviceInjector.resolve(DataInjectorUseCase::class.java) as DataInjectorUseCase,
                pointUseCase = serviceInjector.resolve(PointUseCase::class.java) as PointUseCase,
                setConfigurationUseCase = serviceInjector.resolve(SetConfigurationUseCase::class.java) as SetConfigurationUseCase,
                listenerRepositoryUseCase= serviceInjector.resolve(ScreenListenerUseCase::class.java) as ScreenListenerUseCase,
                injectorCheckUseCase = try { serviceInjector.resolve(InjectorCheckUseCase::class.java) as InjectorCheckUseCase } catch (e: DependencyNotFoundException) { null },
                moduleInjectorUseCase = try { ServiceInjector.instance.resolve(ModuleInjectorUseCase::class.java) as ModuleInjectorUseCase } catch (e: DependencyNotFoundException) { null },
                configInjectorUseCase = ServiceInjector.instance.resolve(ConfigInjectorUseCase::class.java) as ConfigInjectorUseCase
                )
        }
        // Wraps the SellingFacadeCallback from the injector, so this fails if no callback is
        // registered when invoked.
        14 -> FacadeGlobalUseCase(ServiceInjector.instance.resolve(SellingFacadeCallback::class.java) as SellingFacadeCallback)
        // Builds the same FacadeGlobalUseCase as index 14 around the callback resolved by the same
        // type.
        15 -> FacadeGlobalUseCase(ServiceInjector.instance.resolve(SellingFacadeCallback::class.java) as SellingFacadeCallback)
        // Wraps the injector's ScreenStateListener; this ScreenListenerUseCase type is what bundle
        // indexes 8 to 13 resolve for their screen listener argument.
        16 -> ScreenListenerUseCase(ServiceInjector.instance.resolve(ScreenStateListener::class.java) as ScreenStateListener)
        // Creates a new DefaultPaymentProvider without consulting the injector.
        17 -> DefaultPaymentProvider()
        // Creates a new CountryCodeMapper without consulting the injector.
        18 -> CountryCodeMapper()
        // Requires a PaymentRepository from the injector; the bundle branches resolve
        // CoreRepositoryUseCase by type for their repository argument.
        19 -> CoreRepositoryUseCase(ServiceInjector.instance.resolve(PaymentRepository::class.java) as PaymentRepository)
        // All three collaborators come from the injector, including CountryCodeMapper, which is
        // looked up by type here rather than constructed. It therefore depends on a mapper already
        // being supplied by the injector when index 20 runs.
        20 -> CardReadDependencies(
            clientInformationSource = ServiceInjector.instance.resolve(ClientInformationSource::class.java) as ClientInformationSource,
            sellingFacade = ServiceInjector.instance.resolve(SellingFacade::class.java) as SellingFacade,
            countryCodeMapper = ServiceInjector.instance.resolve(CountryCodeMapper::class.java) as CountryCodeMapper,
            )
        // Creates a new IdempotencyKeys object on every call, so separate calls share no key state
        // through this factory.
        21 -> IdempotencyKeys()
        // Needs both Analytics2 and a PaymentProvider from the injector, resolved in that order;
        // the provider is resolved through the PaymentProvider interface, not built here.
        22 -> SystemIdAnalyticsUseCase(
            analytics = ServiceInjector.instance.resolve(Analytics2::class.java) as Analytics2,
            paymentProvider = ServiceInjector.instance.resolve(PaymentProvider::class.java) as PaymentProvider
            )
        // Wraps the FeatureChecker from the injector; bundle indexes 8, 9 and 12 resolve this
        // FeatureCheckerUseCase by type.
        23 -> FeatureCheckerUseCase(ServiceInjector.instance.resolve(FeatureChecker::class.java) as FeatureChecker)
        // Wraps the injector's PtmRepository; every bundle branch requires the resulting
        // PtmRepositoryUseCase.
        24 -> PtmRepositoryUseCase(ServiceInjector.instance.resolve(PtmRepository::class.java) as PtmRepository)
        // Wraps the injector's PdvService; indexes 8, 9 and 12 require the resulting PdvUseCase.
        25 -> PdvUseCase(ServiceInjector.instance.resolve(PdvService::class.java) as PdvService)
        // Creates a new DefaultScreenStateListener with no dependencies; indexes 5, 7 and 16 look
        // up a listener by the ScreenStateListener type.
        26 -> DefaultScreenStateListener()
        // Creates a new SellingFrameworkFeatureCheckerRepositoryImpl with no dependencies.
        27 -> SellingFrameworkFeatureCheckerRepositoryImpl()
        // Creates a new DefaultPdvService with no dependencies; index 25 resolves its service
        // through the PdvService interface.
        28 -> DefaultPdvService()
        else -> SellingModulesProvider(ServiceInjector.instance.resolve(AnalyticsInjectorUseCase::class.java) as AnalyticsInjectorUseCase)
    }
}
