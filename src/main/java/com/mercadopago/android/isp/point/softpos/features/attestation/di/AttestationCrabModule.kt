/*
 * Builds the attestation screen's object graph inside this module's dependency container. Each
 * property initializer calls registerFactory, which adds a Koin factory definition for one type
 * and returns a DependencyKey. That key is wrapped in a DependencyDelegate, or a ViewModelDelegate
 * for the view model, bound to this object. Registration runs eagerly, in declaration order, as
 * the object initializes; each construction lambda runs only later, when its key is resolved.
 * Collaborators come from other modules and from this module's own delegates through get() plus an
 * `as` cast, so a wrong registered type fails with ClassCastException at resolution, not at
 * compile time.
 */
package com.mercadopago.android.isp.point.softpos.features.attestation.di

import com.facebook.z
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mpoc.di.getSafe
import com.mercadopago.android.isp.point.commons.core.CommonsCore
import com.mercadopago.android.isp.point.softpos.commons.appmonitoring.di.AppMonitoringModule
import com.mercadopago.android.isp.point.softpos.commons.appmonitoring.presentation.AppMonitor
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.commons.domain.di.CommonDomainCrabModule
import com.mercadopago.android.isp.point.softpos.commons.domain.session.PaymentSessionManager
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.PrefilledPaymentInitTerminalUseCase
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.ResetTransientFlowStateUseCase
import com.mercadopago.android.isp.point.softpos.commons.mapper.ErrorMapper
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorHandleDelegate
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorHandlerImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorStrategyBuilder
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.ErrorNavigationChainEventBus
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.features.attestation.data.datasource.local.LocalAttestationDataSource
import com.mercadopago.android.isp.point.softpos.features.attestation.domain.tracking.AttestationMonitor
import com.mercadopago.android.isp.point.softpos.features.attestation.domain.usecase.GetAttestationInputUseCase
import com.mercadopago.android.isp.point.softpos.features.attestation.domain.usecase.SetAttestationOutputUseCase
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.AttestationViewModel
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.AttestationViewModelDependencies
import com.mercadopago.android.isp.point.softpos.features.calculator.domain.usecase.SetupTerminalThemeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.AttestationSessionUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpPaymentUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.logger.AttestationLogger
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPaymentUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.prefilledpayment.PrefilledPaymentRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.IsClockAutoSyncUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpAnalyticsTracker
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpErrorAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.factory.AttestationResourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository2
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficAnalytics
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Crab DI module for the attestation feature.
 *
 * Registers factories for:
 * - [AttestationResourceFactory] (backed by [LocalAttestationDataSource])
 * - [TtpAnalyticsTracker]
 * - [SetupTerminalThemeUseCase]
 * - [ErrorHandleDelegate]
 * - [GetAttestationInputUseCase]
 * - [SetAttestationOutputUseCase]
 * - [AttestationMonitor]
 * - [IsClockAutoSyncUseCase]
 * - [PrefilledPaymentInitTerminalUseCase]
 * - [AttestationViewModel] (viewModel)
 */
object AttestationCrabModule : CrabDiModule() {

    // --- AttestationResourceFactory ---
    val attestationResource = DependencyDelegate(
        registerFactory<AttestationResourceFactory> {
            // The key is registered under AttestationResourceFactory but is built as a
            // LocalAttestationDataSource, so that class has to be a subtype of the factory type.
            // Consumers that resolve attestationResource receive this local implementation.
            LocalAttestationDataSource()
        },
        this
    )

    // --- TtpAnalyticsTracker ---
    val analytics = DependencyDelegate(
        registerFactory<TtpAnalyticsTracker> {
            // The tracker's only input is the PaymentSessionManager resolved from
            // CommonsRepositoryModule. The cast fails at resolution time if that key yields any
            // other type.
            TtpAnalyticsTracker(
                paymentSessionManager = CommonsRepositoryModule.paymentSessionManager.get() as PaymentSessionManager
            )
        },
        this
    )

    // --- SetupTerminalThemeUseCase ---
    val setupTerminalThemeUseCase = DependencyDelegate(
        registerFactory<SetupTerminalThemeUseCase> {
            // The theme use case is built on the shared AttestationSessionUseCase.
            // PrefilledPaymentInitTerminalUseCase below resolves this key again instead of
            // building its own instance.
            SetupTerminalThemeUseCase(CommonsModuleDI.attestationSessionUseCase.get() as AttestationSessionUseCase)
        },
        this
    )

    // --- ErrorHandleDelegate ---
    val errorHandleDelegate = DependencyDelegate(
        registerFactory<ErrorHandleDelegate> {
            // Both the handler and its ErrorStrategyBuilder get disableCardPresent = false. Both
            // also read flowManager, the reset use case and the navigation event bus through
            // separate get() calls. Whether they end up sharing the same instances therefore
            // depends on how those keys are registered in their own modules. The strategy is built
            // with build() while the handler is being constructed, so each resolution of this key
            // also builds a new strategy.
            ErrorHandlerImpl(
                disableCardPresent = false,
                errorMapper = CommonsPresentationCrabModule.errorMapper.get() as ErrorMapper,
                flowManager = (CommonDomainCrabModule.cardReaderPaymentUseCase.get() as CardReaderPaymentUseCase).flowManager,
                resetTransientFlowStateUseCase = CommonDomainCrabModule.resetTransientFlowStateUseCase.get() as ResetTransientFlowStateUseCase,
                softPosAnalytics = SoftposAnalyticsModule.ttpErrorAnalytics.get() as TtpErrorAnalytics,
                frictionAnalyticsMapper = CommonsPresentationCrabModule.frictionAnalyticsMapper.get() as ErrorMapper,
                commonsCore = BaseModuleCrabDI.commonsCore.get() as CommonsCore,
                errorNavigationChainEventBus = CommonsPresentationCrabModule.errorNavigationChainEventBus.get() as ErrorNavigationChainEventBus,
                strategy = ErrorStrategyBuilder(
                    disableCardPresent = false,
                    disablePrintPaymentProof = false,
                    prefilledPaymentRepository = CommonsRepositoryModule.prefilledPaymentRepository.get() as PrefilledPaymentRepository,
                    flowManager = (CommonDomainCrabModule.cardReaderPaymentUseCase.get() as CardReaderPaymentUseCase).flowManager,
                    resetTransientFlowStateUseCase = CommonDomainCrabModule.resetTransientFlowStateUseCase.get() as ResetTransientFlowStateUseCase,
                    errorNavigationChainEventBus = CommonsPresentationCrabModule.errorNavigationChainEventBus.get() as ErrorNavigationChainEventBus
                ).build()
            )
        },
        this
    )

    // --- GetAttestationInputUseCase ---
    val getAttestationInputUseCase = DependencyDelegate(
        registerFactory<GetAttestationInputUseCase> {
            // Reads attestation input through the FlowStateRepository resolved from
            // TtpFlowEngineModuleV2. The output use case registered next receives a repository
            // from the same key, so both work on whatever instance that key hands out.
            GetAttestationInputUseCase(TtpFlowEngineModuleV2.flowStateRepository.get() as FlowStateRepository)
        },
        this
    )

    // --- SetAttestationOutputUseCase ---
    val setAttestationOutputUseCase = DependencyDelegate(
        registerFactory<SetAttestationOutputUseCase> {
            // The counterpart of the input use case: it takes a FlowStateRepository from the same
            // TtpFlowEngineModuleV2 key and uses it to write the attestation output.
            SetAttestationOutputUseCase(TtpFlowEngineModuleV2.flowStateRepository.get() as FlowStateRepository)
        },
        this
    )

    // --- AttestationMonitor ---
    val attestationMonitorFactory = DependencyDelegate(
        registerFactory<AttestationMonitor> {
            // The order of the arguments matters. The primary appMonitor goes first and
            // secondaryAppMonitor second, and both are typed as AppMonitor, so swapping them would
            // still compile.
            AttestationMonitor(
                AppMonitoringModule.appMonitor.get() as AppMonitor,
                AppMonitoringModule.secondaryAppMonitor.get() as AppMonitor
            )
        },
        this
    )

    // --- IsClockAutoSyncUseCase ---
    val isClockAutoSyncUseCase = DependencyDelegate(
        registerFactory<IsClockAutoSyncUseCase> {
            // Here `this` is the DependencyResolver receiver of the factory lambda. The
            // application context is looked up through it at resolution time, and only its Android
            // contentResolver is passed on.
            IsClockAutoSyncUseCase(getSafe(ApplicationContextResolver.applicationContext(this)).contentResolver)
        },
        this
    )

    // --- PrefilledPaymentInitTerminalUseCase ---
    val prefilledPaymentInitTerminalUseCase = DependencyDelegate(
        registerFactory<PrefilledPaymentInitTerminalUseCase> {
            // Combines the shared AttestationSessionUseCase, the prefilled payment repository and
            // this module's own setupTerminalThemeUseCase key. The reference to that key is read
            // only when the lambda runs, after the whole object has been initialized.
            PrefilledPaymentInitTerminalUseCase(
                CommonsModuleDI.attestationSessionUseCase.get() as AttestationSessionUseCase,
                CommonsRepositoryModule.prefilledPaymentRepository.get() as PrefilledPaymentRepository,
                setupTerminalThemeUseCase.get() as SetupTerminalThemeUseCase
            )
        },
        this
    )

    // --- AttestationViewModel ---
    val attestationViewModel = ViewModelDelegate(
        registerFactory<AttestationViewModel> {
            // The view model receives thirteen collaborators bundled in
            // AttestationViewModelDependencies, plus commonsCore and the clock check as separate
            // arguments. Six of the bundled values and the clock check come from this module's own
            // keys. TtpPaymentUseCase is created inline from the card reader repository instead of
            // being resolved, so every view model built here gets its own copy.
            AttestationViewModel(
                dependencies = AttestationViewModelDependencies(
                    attestationMonitor = attestationMonitorFactory.get() as AttestationMonitor,
                    paymentUseCase = CommonDomainCrabModule.cardReaderPaymentUseCase.get() as CardReaderPaymentUseCase,
                    analyticsTracker = SoftposAnalyticsModule.ttpAnalyticsTracker.get() as TtpAnalyticsTracker,
                    sessionRepository = CommonsRepositoryModule.sessionRepository.get() as SessionRepository2,
                    selectedFlowUseCase = SoftposModule.selectedFlowUseCase.get() as SelectedFlowUseCase,
                    ttpPaymentUseCase = TtpPaymentUseCase(CommonsRepositoryModule.cardReaderRepository.get() as CardReaderRepository),
                    attestationLogger = CommonsModuleDI.attestationLogger.get() as AttestationLogger,
                    attestationResourceFactory = attestationResource.get() as AttestationResourceFactory,
                    trafficAnalytics = SoftposAnalyticsModule.trafficAnalytics.get() as TrafficAnalytics,
                    errorHandler = errorHandleDelegate.get() as ErrorHandleDelegate,
                    getAttestationInputUseCase = getAttestationInputUseCase.get() as GetAttestationInputUseCase,
                    setAttestationOutputUseCase = setAttestationOutputUseCase.get() as SetAttestationOutputUseCase,
                    prefilledPaymentInitUseCase = prefilledPaymentInitTerminalUseCase.get() as PrefilledPaymentInitTerminalUseCase
                ),
                core = BaseModuleCrabDI.commonsCore.get() as CommonsCore,
                isClockAutoSync = isClockAutoSyncUseCase.get() as IsClockAutoSyncUseCase
            )
        },
        this
    )

    /**
     * Adds a Koin factory definition for [T] (unnamed, root scope) to this module's dependency
     * container and returns the key under which [T] is resolved.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> registerFactory(noinline factory: DependencyResolver.() -> T) = run {
        // Reads the container inherited from CrabDiModule once, so the definition and the resolver
        // built below both refer to the same container.
        val container = dependencyModuleContainer
        // The definition is keyed by the name argument and T's Java class. The lambda receives a
        // receiver, `this`, which is later used to build the Koin instance factory.
        container.addDefinition("", T::class.java) {
            // The qualifier passed to the Koin BeanDefinition reuses the same name string that is
            // given to addDefinition and to the returned DependencyKey.
            val qualifier = StringQualifier("")
            // The definition sits in the Koin root scope, has Kind.Factory and no secondary types.
            // Its definition lambda wraps the resolving Koin scope and this container in a
            // DependencyResolver, then runs the caller's factory with that resolver as receiver.
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                T::class,
                qualifier,
                { _ -> factory(DependencyResolver(this, container)) },
                Kind.Factory,
                emptyList()
            )
            val instanceFactory = z.u(beanDefinition, this)
            // The container receives the receiver paired with the instance factory built from the
            // bean definition.
            Pair(this, instanceFactory)
        }
        // Returns a key made of the same name and class that addDefinition used, so a lookup
        // through this key finds the definition just added. The cast to Class<Any> is unchecked,
        // which is why the function suppresses UNCHECKED_CAST.
        DependencyKey("", T::class.java as Class<Any>)
    }
}
