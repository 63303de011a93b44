/*
 * Builds the in-store landing, waiting, generic error and QR resolver view models. Each one is
 * registered in the inherited dependency container under an empty qualifier, then exposed through
 * a ViewModelDelegate keyed by the same qualifier and class. Constructor arguments come from an
 * owned data module, an owned use-case module and an optional parameters map. Kotlin runs property
 * initializers and init blocks in declaration order, so the builder lambdas must stay declared
 * above the init blocks that read them.
 */
package com.quanerex.android.instore.presentation.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.di.modules.InstoreDataModule
import com.quanerex.android.instore.framework.di.modules.InstoreUseCaseModule
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.model.resolver.QRResolverArgs
import com.quanerex.android.instore.core.tracking.flow.TrackingFlowObserver
import com.quanerex.android.instore.domain.usecase.resolver.ResolverUseCase
import com.quanerex.android.instore.domain.usecase.scanner.ScannerUseCase
import com.quanerex.android.instore.domain.usecase.waiting.WaitingResult
import com.quanerex.android.instore.landing.ui.LandingTracker
import com.quanerex.android.instore.presentation.viewmodels.error.ISGenericErrorViewModel
import com.quanerex.android.instore.presentation.viewmodels.landing.ISLandingViewModel
import com.quanerex.android.instore.presentation.viewmodels.resolver.ISQRResolverViewModel
import com.quanerex.android.instore.presentation.viewmodels.waiting.ISOnWaitingScreenViewModel
import com.quanerex.android.instore.session.SessionInfo
import com.quanerex.android.instore.session.SessionListener
import com.quanerex.android.instore.tipselection.domain.TipSelectionDomain

/**
 * With no argument the map is null, and every parameter-based constructor argument becomes null.
 */
class ViewModelModule constructor(parameters: Map<String, Any>? = null) : DependencyModule() {

    /**
     * The map is read only when a view model is built. The keys used are QR_RESOLVER_ARGS,
     * FLOW_METRICS_MEDIATOR_ARGS, additional_info and tracking_info. A null map, a missing key or
     * a value of another type all yield null through as?.
     */
    private val parameters:Map<String, Any>? = parameters

    /**
     * Each ViewModelModule instance creates its own data and use-case modules, and the builders
     * call get() on their members every time a view model is made.
     */
    private val instoreDataModule = InstoreDataModule()

    private val useCaseModule = InstoreUseCaseModule()

    /**
     * The DependencyResolver receiver type lets this lambda be passed where a (DependencyResolver)
     * -> Any? block is expected. The body reads only this module's own fields, and each hard as
     * cast throws ClassCastException if get() returns another type.
     */
    private val createLandingViewModel: DependencyResolver.() -> ISLandingViewModel = {
        ISLandingViewModel(
            instoreDataModule.landingTracker.get() as LandingTracker,
            instoreDataModule.tracker.get() as TrackSender
        )
    }

    private val createWaitingViewModel: DependencyResolver.() -> ISOnWaitingScreenViewModel = {
        ISOnWaitingScreenViewModel(
            useCaseModule.onWaitingScreenUseCase.get() as WaitingResult,
            instoreDataModule.tracker.get() as TrackSender,
            instoreDataModule.sessionInfo.get() as SessionInfo,
        )
    }

    /**
     * The QR arguments and the flow observer may be null, while the four use cases and the tracker
     * are required and hard-cast.
     */
    private val createQrResolverViewModel: DependencyResolver.() -> ISQRResolverViewModel = {
        ISQRResolverViewModel(
            parameters?.get("QR_RESOLVER_ARGS") as? QRResolverArgs,
            useCaseModule.resolverQRUseCase.get() as ResolverUseCase,
            useCaseModule.checkSessionCompletedUseCase.get() as SessionListener,
            useCaseModule.checkAllowTipUseCase.get() as TipSelectionDomain,
            useCaseModule.savePixLatamScannerModeUseCase.get() as ScannerUseCase,
            parameters?.get("FLOW_METRICS_MEDIATOR_ARGS") as? TrackingFlowObserver,
            instoreDataModule.tracker.get() as TrackSender
        )
    }

    /**
     * Both info values are optional; with no parameters map the view model receives only the
     * tracker.
     */
    private val createGenericErrorViewModel: DependencyResolver.() -> ISGenericErrorViewModel = {
        ISGenericErrorViewModel(
            instoreDataModule.tracker.get() as TrackSender,
            parameters?.get("additional_info") as? AdditionalInfo,
            parameters?.get("tracking_info") as? TrackingInfo
        )
    }

    // Each view model is registered as a factory before its delegate is created.
    init {
        // Uses the same empty qualifier and class as the DependencyKey of the delegate declared
        // just below.
        val container = dependencyModuleContainer
        container.addDefinition("", ISLandingViewModel::class.java,
            LandingViewModelDefinition("", createLandingViewModel, container))
    }

    /**
     * Built after the init block above, so the landing definition is already in the container when
     * this delegate is constructed.
     */
    val landingViewModel: ViewModelDelegate = ViewModelDelegate(
        DependencyKey(
            "",
            ISLandingViewModel::class.java
        ), this
    )

    init {
        // Must run before waitingViewModel is initialized, for the same ordering reason as the
        // landing registration.
        val container = dependencyModuleContainer
        container.addDefinition("", ISOnWaitingScreenViewModel::class.java,
            WaitingViewModelDefinition("", createWaitingViewModel, container))
    }

    val waitingViewModel: ViewModelDelegate = ViewModelDelegate(
        DependencyKey(
            "",
            ISOnWaitingScreenViewModel::class.java
        ), this
    )

    init {
        // Must run before genericErrorViewModel is initialized; the registered builder reads the
        // error-related parameters.
        val container = dependencyModuleContainer
        container.addDefinition("", ISGenericErrorViewModel::class.java,
            GenericErrorViewModelDefinition("", createGenericErrorViewModel, container))
    }

    val genericErrorViewModel: ViewModelDelegate = ViewModelDelegate(
        DependencyKey(
            "",
            ISGenericErrorViewModel::class.java
        ), this
    )

    init {
        // Must run before getQrResolverViewModel is initialized; the registered builder needs the
        // most use cases of the four.
        val container = dependencyModuleContainer
        container.addDefinition("", ISQRResolverViewModel::class.java,
            QrResolverViewModelDefinition("", createQrResolverViewModel, container))
    }

    /**
     * The delegate's key matches the QR resolver definition registered in the init block directly
     * above.
     */
    val getQrResolverViewModel: ViewModelDelegate = ViewModelDelegate(
        DependencyKey(
            "",
            ISQRResolverViewModel::class.java
        ), this
    )
}
