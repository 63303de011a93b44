/*
 * Wires three view models into the dependency container, one init block per view model. Each block
 * registers a definition under an empty name and the view model's class. Inside it, a Koin bean
 * definition of kind Factory in the "_root_" scope wraps a creator function. The block then
 * exposes a ViewModelDelegate keyed by the same name and class. The creator functions build each
 * view model from delegates resolved out of CrabUseCaseModule and CrabProviderModule, so those
 * modules supply every constructor argument.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.viewmodel.FaceValidationViewModel
import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.ThreeDomainServerViewModel
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.TapToEverythingViewModel
import com.mercadopago.android.px.addons.ThreeDSBehaviour
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier

/**
 * Kotlin runs the property initializers and init blocks of this object in textual order, on first
 * access to the object.
 */
object CrabViewModelModule : DependencyModule() {

    /**
     * Each delegate property is declared just before the init block that assigns it, because
     * Kotlin rejects assigning a val in an init block placed above its declaration.
     */
    val threeDomainServerViewModel: ViewModelDelegate

    init {
        // The container is captured in a local so the factory built inside the lambda gets the
        // same container this module registers into.
        val container = dependencyModuleContainer
        // Registers a Koin factory definition in the root scope that builds the view model through the resolver
        container.addDefinition("", ThreeDomainServerViewModel::class.java) {
            // The empty-string qualifier matches the empty name given to addDefinition and to the
            // DependencyKey below.
            val qualifier = StringQualifier("")
            val definition = ThreeDomainServerFactory(::createThreeDomainServerViewModel, container)
            // Kind.Factory makes Koin create a new view model on every resolution instead of
            // caching a single instance.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    StringQualifier("_root_"),
                    ThreeDomainServerViewModel::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList(),
                ),
                this,
            )
            // The lambda's result pairs its receiver with the registered instance factory and
            // hands both back to addDefinition.
            Pair(this, instanceFactory)
        }
        // The key repeats the empty name and class passed to addDefinition above, so the delegate
        // and the definition share one entry.
        threeDomainServerViewModel = ViewModelDelegate(
            DependencyKey("", ThreeDomainServerViewModel::class.java),
            this,
        )
    }

    val tapToEverythingViewModel: ViewModelDelegate

    init {
        val container = dependencyModuleContainer
        // Same registration steps as the block above, with TapToEverythingViewModel and its own
        // factory and creator.
        container.addDefinition("", TapToEverythingViewModel::class.java) {
            val qualifier = StringQualifier("")
            val definition = TapToEverythingFactory(::createTapToEverythingViewModel, container)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    StringQualifier("_root_"),
                    TapToEverythingViewModel::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList(),
                ),
                this,
            )
            Pair(this, instanceFactory)
        }
        tapToEverythingViewModel = ViewModelDelegate(
            DependencyKey("", TapToEverythingViewModel::class.java),
            this,
        )
    }

    val faceValidationViewModel: ViewModelDelegate

    init {
        val container = dependencyModuleContainer
        // Same registration steps again, for FaceValidationViewModel.
        container.addDefinition("", FaceValidationViewModel::class.java) {
            val qualifier = StringQualifier("")
            val definition = FaceValidationFactory(::createFaceValidationViewModel, container)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    StringQualifier("_root_"),
                    FaceValidationViewModel::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList(),
                ),
                this,
            )
            Pair(this, instanceFactory)
        }
        faceValidationViewModel = ViewModelDelegate(
            DependencyKey("", FaceValidationViewModel::class.java),
            this,
        )
    }

    /**
     * Two use cases, the tracker, a deeplink use case and app monitoring are resolved eagerly.
     * ThreeDSBehaviour is passed as a lazy, so it is resolved only when the view model first reads
     * it.
     */
    private fun createThreeDomainServerViewModel(resolver: DependencyResolver): ThreeDomainServerViewModel =
        ThreeDomainServerViewModel(
            threeDsAuthUseCase = CrabUseCaseModule.threeDsAuthUseCase.resolve(),
            threeDsNotifyResultUseCase = CrabUseCaseModule.threeDsNotifyResultUseCase.resolve(),
            threeDSBehaviour = lazy { provideThreeDsBehaviour() },
            tracker = CrabProviderModule.tracker.resolve(),
            modifyDeeplinkWithTimeoutUseCase = CrabUseCaseModule.modifyDeeplinkWithTimeoutUseCase.resolve(),
            appMonitoring = CrabProviderModule.appMonitoring.resolve(),
        )

    /**
     * Only a notify-result use case plus the shared tracker and app monitoring are resolved for
     * this view model.
     */
    private fun createTapToEverythingViewModel(resolver: DependencyResolver) =
        TapToEverythingViewModel(
            tapToEverythingNotifyResultUseCase = CrabUseCaseModule.tapToEverythingNotifyResultUseCase.resolve(),
            tracker = CrabProviderModule.tracker.resolve(),
            appMonitoring = CrabProviderModule.appMonitoring.resolve(),
        )

    /**
     * Built the same way as the tap view model, with the face validation notify-result use case.
     */
    private fun createFaceValidationViewModel(resolver: DependencyResolver) =
        FaceValidationViewModel(
            faceValidationNotifyResultUseCase = CrabUseCaseModule.faceValidationNotifyResultUseCase.resolve(),
            tracker = CrabProviderModule.tracker.resolve(),
            appMonitoring = CrabProviderModule.appMonitoring.resolve(),
        )

    /**
     * Called only from the lazy in createThreeDomainServerViewModel, so each view model instance
     * resolves this behaviour at most once.
     */
    private fun provideThreeDsBehaviour(): ThreeDSBehaviour =
        CrabProviderModule.threeDSBehaviour.resolve()
}
