/*
 * Registers six feature dependencies as definitions in this module's container and returns one
 * DependencyDelegate for each. Each definition is a lambda with a DependencyResolver receiver.
 * Inside the single block, that resolver is built from the Koin scope and the same container, so
 * nothing in a definition runs until the instance is first requested. Some definitions call other
 * delegates as functions: the audio player and the view-model dependencies call tracker(), the
 * audio player calls coroutineContextProvider(), and the view-model dependencies also pull three
 * use cases from CrabUseCaseModule. Properties run in declaration order when the object is first
 * touched, so all six definitions are added at that point.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.congrats.core.track.CongratsTracker
import com.quanerex.android.congrats.di.provider.CongratsProviders
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider
import com.quanerex.android.congrats.internal.base.LazyDependencies
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource2
import com.quanerex.android.congrats.internal.datasource.NoOpDataSource
import com.quanerex.android.congrats.v2.audio.AudioPlayerHolder
import com.quanerex.android.congrats.v2.utils.ActivityTimeTracker
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenDependencies
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import org.koin.core.qualifier.StringQualifier

// Each dependency is registered as a Koin singleton under an empty qualifier
// and exposed through a delegate keyed by the same name and class.
object CrabProviderModule : DependencyModule() {

    val tracker = run {
        // MeliDataTracker.INSTANCE is called once, at first resolution, and that instance is
        // held by the singleton tracker.
        val definition: DependencyResolver.() -> CongratsTracker = {
            CongratsTracker(meliDataTracker = MeliDataTracker.INSTANCE)
        }
        // The container is captured in a local so the resolver built inside the single block can
        // reach the other definitions in this same container.
        val container = dependencyModuleContainer
        container.addDefinition("", CongratsTracker::class.java) {
            // Koin's scope (this) is wrapped together with the container, and the result becomes
            // the receiver that the definition lambda runs on.
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", CongratsTracker::class.java), this)
    }

    val appMonitoringService = run {
        val definition: DependencyResolver.() -> AppMonitoringDataSource = {
            if (FeatureFlagChecker.isFeatureEnabled("ccap_feedback_screen_traces_report_enabled", false)) {
                AppMonitoringDataSource2(AppMonitoring)
            } else {
                NoOpDataSource()
            }
        }
        val container = dependencyModuleContainer
        container.addDefinition("", AppMonitoringDataSource::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", AppMonitoringDataSource::class.java), this)
    }

    val coroutineContextProvider = run {
        // This is registered under the name coroutineContextProvider but holds a LazyDependencies
        // instance, which AudioPlayerHolder receives as its dependencies argument.
        val definition: DependencyResolver.() -> LazyDependencies = {
            LazyDependencies()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", LazyDependencies::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", LazyDependencies::class.java), this)
    }

    val congratsAudioPlayer = run {
        val definition: DependencyResolver.() -> AudioPlayerHolder = {
            val ctx = ApplicationContextResolver.applicationContext(this) ?: throw IllegalStateException("Application context not available")
            AudioPlayerHolder(
                application = ctx,
                tracker = tracker(),
                dependencies = coroutineContextProvider(),
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", AudioPlayerHolder::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", AudioPlayerHolder::class.java), this)
    }

    val stringLookupProvider = run {
        val definition: DependencyResolver.() -> StringLookupProvider = {
            try {
                // Any Throwable from getInstance is caught, not only a missing-initialization
                // case, and leads to an initialize-then-retry; if the retry throws, the error
                // propagates.
                StringLookupProvider.getInstance()
            } catch (exception: Throwable) {
                val context = ApplicationContextResolver.applicationContext(this) ?: throw IllegalStateException("Application context not available")
                // initialize needs a context, so the fallback path also fails with
                // IllegalStateException when the application context is unavailable.
                StringLookupProvider.initialize(context)
                StringLookupProvider.getInstance()
            }
        }
        val container = dependencyModuleContainer
        container.addDefinition("", StringLookupProvider::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", StringLookupProvider::class.java), this)
    }

    val viewModelDependencies = run {
        val definition: DependencyResolver.() -> FeedbackScreenDependencies = {
            FeedbackScreenDependencies(
                feedbackScreenUseCase = CrabUseCaseModule.feedbackScreenUseCase(),
                tracker = tracker(),
                activityTimeTracker = ActivityTimeTracker(),
                internalTrackerHandler = CongratsProviders,
                countDownTimerUseCase = CrabUseCaseModule.countDownTimerUseCase(),
                selectCongratsAudioUseCase = CrabUseCaseModule.selectCongratsAudioUseCase(),
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", FeedbackScreenDependencies::class.java) {
            single(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        DependencyDelegate(DependencyKey("", FeedbackScreenDependencies::class.java), this)
    }
}
