/*
 * Implements one single-argument function whose body is picked by the caseIndex given at
 * construction, so one class can serve as many different callbacks. Each invoke call casts its
 * untyped argument to the type its case expects, then returns a built object, a Boolean or Unit.
 * Most cases hand a DependencyResolver to a module provider, build a service from a Context, or
 * apply an options helper to a canvas options builder. The fallback registers Flox dependencies on
 * a FactoryModule. Callers must pass the argument type that matches the index, or the cast throws
 * ClassCastException.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import ToStringHelper
import android.content.Context
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.dynamic.exceptions.ActiveSessionLimitExceeded
import com.quanerex.android.dynamic_app_icon.di.DynamicAppIconModule
import com.quanerex.android.everest_canvas.animation.configurator.CanvasAnimationConfigurator
import com.quanerex.android.everest_canvas.animation.service.AnimationService
import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderModule
import com.quanerex.android.everest_canvas.api.CanvasCoreModule
import com.quanerex.android.everest_canvas.core.configurator.CanvasConfigurator
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.noOpCanvasLoadImageOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.noOpCanvasLoadImageOptionsAlt
import com.quanerex.android.everest_canvas.core.extensions.imageview.noOpCanvasLoadImageOptionsFourth
import com.quanerex.android.everest_canvas.core.extensions.imageview.noOpCanvasLoadImageOptionsThird
import com.quanerex.android.everest_canvas.core.extensions.imageview.noOpLoadCanvasImageOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.noOpLoadImageByCanvasOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.noOpLoadImageByCanvasOptionsAlt
import com.quanerex.android.everest_canvas.core.service.CanvasService
import com.quanerex.android.flox.engine.BrickUtils
import com.quanerex.android.flox.engine.FloxConfiguration
import com.quanerex.android.flox.engine.forms.FormStateSaver
import com.quanerex.android.flox.engine.forms.FormsManager
import com.quanerex.android.flox.engine.forms.validations.DefaultFormValidationStatusManagerImpl
import com.quanerex.android.flox.engine.setup.factory.FloxSharedInstancesFactory
import com.quanerex.android.flox.engine.storage.forms.DefaultFormStorageImpl
import com.quanerex.android.flox.engine.di.FloxDependencyFactory
import com.quanerex.android.flox.appmonitoring.metadata.FloxMetadataHolder
import com.quanerex.android.flox.flows.overlay.OverlayFlow
import com.quanerex.android.flox.flows.permissions.PermissionsEventHandler
import com.quanerex.android.flox.provider.FloxInstanceProvider
import com.quanerex.android.flox.utils.BehaviourFactory
import com.quanerex.android.flox.utils.FloxMetrics
import com.quanerex.android.flox.utils.FloxTracker
import com.quanerex.android.flox.utils.TransitionConfigurator
import com.quanerex.android.flox.engine.header_config.AndesHeaderConfigStore
import com.quanerex.android.mlwebkit.utils.di.FactoryModule
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

// Merged lambda bodies; caseIndex selects which one runs.
internal class LambdaDispatcher(private val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The result is Any?, so callers cast it back to what their case produces. A null p1 throws in
     * every case except 28, whose Int? cast admits null.
     */
    override fun invoke(p1: Any?): Any? {
        // Each index from 0 through 28 has exactly one branch, so branch order does not matter;
        // any other value falls through to else.
        return when (caseIndex) {
            9 -> {
                // Cases 5 to 13 all pass the resolver to a DynamicAppIconModule provider and
                // return what it builds.
                DynamicAppIconModule.provideValidateEventUseCase(p1 as DependencyResolver)
            }

            10 -> {
                DynamicAppIconModule.provideSwitchIconUseCase(p1 as DependencyResolver)
            }

            27 -> {
                // Only the cast runs, as a type check; the receiver is left alone and Unit is
                // returned.
                p1 as SemanticsPropertyReceiver
                Unit
            }

            15 -> {
                // Cases 15 and 26 build a service from a Context, while cases 14, 16, 17 and 18
                // get canvas loaders or configurators from a DependencyResolver.
                AnimationService.newInstance(p1 as Context)
            }

            14 -> {
                CanvasAnimationConfigurator.createLoader(p1 as DependencyResolver)
            }

            28 -> {
                // The nullable Int and the fixed prefix go to ToStringHelper.concat, and its
                // result is returned.
                ToStringHelper.concat(p1 as Int?, "carousel-item-")
            }

            24 -> {
                noOpCanvasLoadImageOptionsAlt(p1 as CanvasOptions.Builder)
            }

            // Cases 2 and 3 return the same test, which is false only for a string of zero length.
            3 -> {
                (p1 as String).isNotEmpty()
            }

            2 -> {
                (p1 as String).isNotEmpty()
            }

            17 -> {
                CanvasCoreModule.resolveCanvasManagerLoader(p1 as DependencyResolver)
            }

            16 -> {
                CanvasAnimationManagerLoaderModule.resolveAnimationManagerLoader(p1 as DependencyResolver)
            }

            21 -> {
                noOpLoadImageByCanvasOptionsAlt(p1 as CanvasOptions.Builder)
            }

            25 -> {
                noOpLoadCanvasImageOptions(p1 as CanvasOptions.Builder)
            }

            20 -> {
                // This cast targets the Builder in the api.models.custom package, not the
                // core.custom one that cases 19 and 21 to 25 use, so a core builder passed here
                // throws.
                noOpLoadImageByCanvasOptions(
                    p1 as com.quanerex.android.everest_canvas.api.models.custom.CanvasOptions.Builder
                )
            }

            22 -> {
                noOpCanvasLoadImageOptionsThird(p1 as CanvasOptions.Builder)
            }

            23 -> {
                noOpCanvasLoadImageOptionsFourth(p1 as CanvasOptions.Builder)
            }

            0 -> {
                // As in case 27, only the type check runs. The Throwable is neither rethrown nor
                // logged.
                p1 as Throwable
                Unit
            }

            26 -> {
                CanvasService.newInstance(p1 as Context)
            }

            19 -> {
                noOpCanvasLoadImageOptions(p1 as CanvasOptions.Builder)
            }

            1 -> {
                val builder = p1 as CanvasOptions.Builder
                // Adds a CanvasImageOptions tinted Color.BLACK through withCustomization; that
                // call's return value is dropped and the case yields Unit.
                builder.withCustomization(CanvasImageOptions().withTintColor(Color.BLACK))
                Unit
            }

            18 -> {
                CanvasConfigurator.create(p1 as DependencyResolver)
            }

            8 -> {
                DynamicAppIconModule.provideManifestIconParser(p1 as DependencyResolver)
            }

            6 -> {
                DynamicAppIconModule.provideIconStateRepository(p1 as DependencyResolver)
            }

            13 -> {
                DynamicAppIconModule.provideManager(p1 as DependencyResolver)
            }

            12 -> {
                DynamicAppIconModule.provideNotificationsHandler(p1 as DependencyResolver)
            }

            4 -> {
                // The string is type-checked but not read. Each call returns a new
                // ActiveSessionLimitExceeded; it is not thrown.
                p1 as String
                ActiveSessionLimitExceeded()
            }

            7 -> {
                DynamicAppIconModule.provideIconSwitcher(p1 as DependencyResolver)
            }

            11 -> {
                DynamicAppIconModule.provideCheckAndRestoreIconUseCase(p1 as DependencyResolver)
            }

            5 -> {
                DynamicAppIconModule.provideTracker(p1 as DependencyResolver)
            }

            else -> {
                // This branch is reached for every index outside 0 to 28, so a wrong index ends up
                // here and fails the FactoryModule cast.
                val module = p1 as FactoryModule
                // Each line pairs a class with a FloxDependencyFactory. The indices 0 through 16
                // each occur exactly once, in no particular order, and some types use addSingleton
                // instead of addFactory.
                module.addFactory(BrickUtils::class.java, FloxDependencyFactory(8))
                module.addFactory(BehaviourFactory::class.java, FloxDependencyFactory(16))
                module.addFactory(FloxConfiguration::class.java, FloxDependencyFactory(0))
                module.addFactory(FloxInstanceProvider::class.java, FloxDependencyFactory(1))
                module.addSingleton(FloxSharedInstancesFactory::class.java, FloxDependencyFactory(2))
                module.addFactory(FloxMetrics::class.java, FloxDependencyFactory(3))
                module.addFactory(FloxTracker::class.java, FloxDependencyFactory(4))
                module.addSingleton(DefaultFormStorageImpl::class.java, FloxDependencyFactory(5))
                module.addSingleton(DefaultFormValidationStatusManagerImpl::class.java, FloxDependencyFactory(6))
                module.addFactory(FormsManager::class.java, FloxDependencyFactory(7))
                module.addFactory(FloxMetadataHolder::class.java, FloxDependencyFactory(9))
                module.addFactory(TransitionConfigurator::class.java, FloxDependencyFactory(10))
                module.addFactory(OverlayFlow::class.java, FloxDependencyFactory(11))
                module.addFactory(PermissionsEventHandler::class.java, FloxDependencyFactory(12))
                module.addSingleton(FeatureFlagChecker::class.java, FloxDependencyFactory(13))
                module.addSingleton(AndesHeaderConfigStore::class.java, FloxDependencyFactory(14))
                module.addSingleton(FormStateSaver::class.java, FloxDependencyFactory(15))
                // Registration is the only effect; the module itself is not returned.
                Unit
            }
        }
    }
}
