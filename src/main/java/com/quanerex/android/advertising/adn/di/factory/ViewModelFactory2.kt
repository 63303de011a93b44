/*
 * Builds the SDK's four view model types either through an instance handed to Android's
 * ViewModelProvider or through the static createViewModel call, choosing the constructor by exact
 * match on the requested class. Each entry point chooses one of two wiring schemes from
 * CrabDiFeatureFlags.crabDiEnabled. One resolves repositories and use cases from a ServiceLocator
 * and builds track, follow, viewability and splash objects inline. The other takes them from
 * freshly created AdnCrabModule and SplashModule instances. The instance method uses the locator
 * when the flag is set, while the companion method uses the modules when it is set. The helper
 * methods read two further feature flags at construction time to pick the viewability
 * implementation and to decide whether a tracks validator is attached.
 */
package com.quanerex.android.advertising.adn.di.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.advertising.adn.AdnViewModel
import com.quanerex.android.advertising.adn.data.datasource.local.LocalDataSource
import com.quanerex.android.advertising.adn.data.repository.StorageRepository
import com.quanerex.android.advertising.adn.di.locator.ServiceLocator
import com.quanerex.android.advertising.adn.di.module.AdnCrabModule
import com.quanerex.android.advertising.adn.di.module.AdnDependencyModule
import com.quanerex.android.advertising.adn.di.module.SplashModule
import com.quanerex.android.advertising.adn.domain.repository.AdnRepository
import com.quanerex.android.advertising.adn.domain.repository.FollowRepository
import com.quanerex.android.advertising.adn.domain.splash.SplashManager
import com.quanerex.android.advertising.adn.domain.usecase.DeleteSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.DownloadVideoUseCase
import com.quanerex.android.advertising.adn.domain.usecase.FollowUseCase
import com.quanerex.android.advertising.adn.domain.usecase.GetSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.GetTemplateUseCase
import com.quanerex.android.advertising.adn.domain.usecase.IsTimeToFetchUseCase
import com.quanerex.android.advertising.adn.domain.usecase.MonitoredUseCase
import com.quanerex.android.advertising.adn.domain.usecase.OldGetTemplateUseCase
import com.quanerex.android.advertising.adn.domain.usecase.SaveSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.SendTrackUseCase
import com.quanerex.android.advertising.adn.domain.usecase.ViewabilityUseCase
import com.quanerex.android.advertising.adn.domain.usecase.accesibility.HasReduceMotionUseCase
import com.quanerex.android.advertising.adn.domain.usecase.storage.DeleteVideoUseCase
import com.quanerex.android.advertising.adn.domain.usecase.storage.SaveVideoUseCase
import com.quanerex.android.advertising.adn.domain.usecase.viewability.OmidClientUseCase
import com.quanerex.android.advertising.adn.domain.usecase.viewability.OmidViewabilityUseCase
import com.quanerex.android.advertising.adn.presentation.base.AdnComponentViewModel
import com.quanerex.android.advertising.adn.presentation.mainslider.MainSliderState
import com.quanerex.android.advertising.adn.presentation.mainslider.MainSliderViewabilityFacade
import com.quanerex.android.advertising.adn.presentation.mainslider.MainSliderViewModel
import com.quanerex.android.advertising.adn.presentation.splash.FullScreenAdsViewModel
import com.quanerex.android.advertising.adn.presentation.utils.monitoring.CrabDiFeatureFlags
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.viewability.sdk.MeasurementFactory

/**
 * The held locator and context are used only on the locator branch of create; the module branch
 * ignores both.
 */
class ViewModelFactory2(
    private val serviceLocator: ServiceLocator,
    private val context: Context
) : ViewModelProvider.Factory {

    /**
     * The casts to T hold because each branch is entered only when modelClass equals the class it
     * constructs. Any other class reaches else and throws instead of returning a mistyped object.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // The flag is read on every create call, so the wiring is decided per view model
            // rather than once per factory.
            CrabDiFeatureFlags.crabDiEnabled -> {
                // Class objects are compared by equality, so only these exact classes match; a
                // subclass of any of them falls through to ClassNotFoundException.
                when (modelClass) {
                    AdnComponentViewModel::class.java -> {
                        // The same send-track use case is shared with the follow use case
                        val sendTrackUseCase = SendTrackUseCase(
                            serviceLocator.get(AdnRepository::class.java),
                            createTracksValidator(context)
                        )
                        // Argument order is template, track, viewability, follow.
                        // createViewabilityUseCase reads its feature flag at this moment, so each
                        // new view model can get a different implementation.
                        AdnComponentViewModel(
                            serviceLocator.get(OldGetTemplateUseCase::class.java),
                            sendTrackUseCase,
                            createViewabilityUseCase(serviceLocator),
                            FollowUseCase(
                                serviceLocator.get(FollowRepository::class.java),
                                sendTrackUseCase
                            )
                        ) as T
                    }

                    // This branch builds its own SendTrackUseCase and tracks validator, so nothing
                    // is shared with view models made by other calls.
                    AdnViewModel::class.java -> {
                        // GetTemplateUseCase and StorageRepository are each requested twice here,
                        // once for the view model or the download use case and once for
                        // SplashManager or the delete use case. Whether those calls return the
                        // same instance is decided by ServiceLocator.get.
                        AdnViewModel(
                            serviceLocator.get(GetTemplateUseCase::class.java),
                            SendTrackUseCase(
                                serviceLocator.get(AdnRepository::class.java),
                                createTracksValidator(context)
                            ),
                            createViewabilityUseCase(serviceLocator),
                            serviceLocator.get(MonitoredUseCase::class.java),
                            SplashManager(
                                serviceLocator.get(GetTemplateUseCase::class.java),
                                serviceLocator.get(SaveSplashDataUseCase::class.java),
                                serviceLocator.get(GetSplashDataUseCase::class.java),
                                DownloadVideoUseCase(
                                    serviceLocator.get(StorageRepository::class.java),
                                    context
                                ),
                                serviceLocator.get(SaveVideoUseCase::class.java),
                                serviceLocator.get(IsTimeToFetchUseCase::class.java),
                                HasReduceMotionUseCase(context),
                                serviceLocator.get(DeleteSplashDataUseCase::class.java),
                                DeleteVideoUseCase(
                                    serviceLocator.get(StorageRepository::class.java),
                                    context
                                )
                            )
                        ) as T
                    }

                    // MainSliderViewModel does not go through createViewabilityUseCase, so the
                    // viewability flag has no effect on it.
                    MainSliderViewModel::class.java -> {
                        // A new MainSliderViewabilityFacade with a default measurement and a fresh
                        // MainSliderState are made per call, so no slider state carries over
                        // between instances.
                        MainSliderViewModel(
                            serviceLocator.get(GetTemplateUseCase::class.java),
                            SendTrackUseCase(
                                serviceLocator.get(AdnRepository::class.java),
                                createTracksValidator(context)
                            ),
                            MainSliderViewabilityFacade(MeasurementFactory.createDefaultMeasurement()),
                            MainSliderState()
                        ) as T
                    }

                    // This view model needs only splash storage access and tracking; it gets no
                    // viewability or follow use case.
                    FullScreenAdsViewModel::class.java -> {
                        FullScreenAdsViewModel(
                            serviceLocator.get(GetSplashDataUseCase::class.java),
                            serviceLocator.get(SaveSplashDataUseCase::class.java),
                            SendTrackUseCase(
                                serviceLocator.get(AdnRepository::class.java),
                                createTracksValidator(context)
                            )
                        ) as T
                    }

                    else -> throw ClassNotFoundException("ViewModel ${modelClass.name} Not Found on ViewModelFactorImp")
                }
            } else -> {
                // New module objects are created on every create call on this branch, so their
                // members are not reused across view models unless the module classes share them
                // internally.
                val crab = AdnCrabModule()
                val splash = SplashModule()
                // The same four classes are matched as on the locator branch, with the same
                // fallback exception.
                when (modelClass) {
                    AdnComponentViewModel::class.java -> {
                        // Track and follow come from separate module members here; whether the
                        // follow use case uses the same track instance depends on AdnCrabModule.
                        AdnComponentViewModel(
                            crab.getOldGetTemplateUseCase.get(),
                            crab.sendTrackUseCase.get(),
                            crab.omidClientUseCase.get(),
                            crab.doFollowUseCase.get()
                        ) as T
                    }

                    AdnViewModel::class.java -> {
                        // traceUseCase fills the slot that the locator branch fills with
                        // MonitoredUseCase. The splash manager comes prebuilt from SplashModule
                        // instead of being assembled here.
                        AdnViewModel(
                            crab.getTemplateUseCase.get(),
                            crab.sendTrackUseCase.get(),
                            crab.omidClientUseCase.get(),
                            crab.traceUseCase.get(),
                            splash.splashManager.get()
                        ) as T
                    }

                    MainSliderViewModel::class.java -> {
                        // The viewability facade and slider state are still built inline here,
                        // exactly as on the locator branch.
                        MainSliderViewModel(
                            crab.getTemplateUseCase.get(),
                            crab.sendTrackUseCase.get(),
                            MainSliderViewabilityFacade(MeasurementFactory.createDefaultMeasurement()),
                            MainSliderState()
                        ) as T
                    }

                    FullScreenAdsViewModel::class.java -> {
                        // This view model draws from both modules: splash data use cases from
                        // SplashModule and tracking from AdnCrabModule.
                        FullScreenAdsViewModel(
                            splash.getSplashDataUseCase.get(),
                            splash.saveSplashDataUseCase.get(),
                            crab.sendTrackUseCase.get()
                        ) as T
                    }

                    else -> throw ClassNotFoundException("ViewModel ${modelClass.name} Not Found on ViewModelFactorImp")
                }
            }
        }

    /**
     * Lets callers build a view model without a ViewModelProvider. The result is typed ViewModel
     * because every branch casts to it, so callers cast to the concrete type.
     */
    companion object{
        // Builds a view model without a factory instance; the context is only required by the service locator path
        fun createViewModel(
            context: Context?,
            clazz: Class<out ViewModel>
        ) =
            when {
                // Here a set flag selects the module branch, which is the reverse of the instance
                // create method.
                CrabDiFeatureFlags.crabDiEnabled -> {
                    // Fresh module instances per call, as in create, so calling this twice yields
                    // view models with separately obtained dependencies.
                    val crab = AdnCrabModule()
                    val splash = SplashModule()
                    // The context is never touched on this branch, so a null context is accepted
                    // whenever the flag is set.
                    when (clazz) {
                        AdnComponentViewModel::class.java -> {
                            AdnComponentViewModel(
                                crab.getOldGetTemplateUseCase.get(),
                                crab.sendTrackUseCase.get(),
                                crab.omidClientUseCase.get(),
                                crab.doFollowUseCase.get()
                            ) as ViewModel
                        }

                        AdnViewModel::class.java -> {
                            AdnViewModel(
                                crab.getTemplateUseCase.get(),
                                crab.sendTrackUseCase.get(),
                                crab.omidClientUseCase.get(),
                                crab.traceUseCase.get(),
                                splash.splashManager.get()
                            ) as ViewModel
                        }

                        MainSliderViewModel::class.java -> {
                            MainSliderViewModel(
                                crab.getTemplateUseCase.get(),
                                crab.sendTrackUseCase.get(),
                                MainSliderViewabilityFacade(MeasurementFactory.createDefaultMeasurement()),
                                MainSliderState()
                            ) as ViewModel
                        }

                        FullScreenAdsViewModel::class.java -> {
                            FullScreenAdsViewModel(
                                splash.getSplashDataUseCase.get(),
                                splash.saveSplashDataUseCase.get(),
                                crab.sendTrackUseCase.get()
                            ) as ViewModel
                        }

                        else -> throw ClassNotFoundException("ViewModel ${clazz.name} Not Found on ViewModelFactorImp")
                    }
                } else -> {
                    // The locator is built per call from AdnDependencyModule.adnFactory, not taken
                    // from any ViewModelFactory2 instance, so objects it caches are scoped to this
                    // single call.
                    val serviceLocator = ServiceLocator(AdnDependencyModule.adnFactory)
                    when(clazz){
                        // requireNotNull throws IllegalArgumentException when context is null. On
                        // this branch a null context therefore fails while the first
                        // SendTrackUseCase is built, before any view model exists.
                        AdnComponentViewModel::class.java -> {
                            // The same send-track use case is shared with the follow use case
                            val sendTrackUseCase = SendTrackUseCase(
                                serviceLocator.get(AdnRepository::class.java),
                                createTracksValidator(requireNotNull(context))
                            )
                            // The trailing comma after the follow argument is allowed Kotlin
                            // syntax and adds no parameter.
                            AdnComponentViewModel(
                                serviceLocator.get(OldGetTemplateUseCase::class.java),
                                sendTrackUseCase,
                                createViewabilityUseCase(serviceLocator),
                                FollowUseCase(
                                    serviceLocator.get(FollowRepository::class.java),
                                    sendTrackUseCase
                                ),
                            ) as ViewModel
                        }

                        AdnViewModel::class.java -> {
                            // After requireNotNull succeeds, context is smart-cast to non-null.
                            // That is why the later DownloadVideoUseCase, HasReduceMotionUseCase
                            // and DeleteVideoUseCase arguments can pass it without a further
                            // check.
                            AdnViewModel(
                                serviceLocator.get(GetTemplateUseCase::class.java),
                                SendTrackUseCase(
                                    serviceLocator.get(AdnRepository::class.java),
                                    createTracksValidator(requireNotNull(context))
                                ),
                                createViewabilityUseCase(serviceLocator),
                                serviceLocator.get(MonitoredUseCase::class.java),
                                SplashManager(
                                    serviceLocator.get(GetTemplateUseCase::class.java),
                                    serviceLocator.get(SaveSplashDataUseCase::class.java),
                                    serviceLocator.get(GetSplashDataUseCase::class.java),
                                    DownloadVideoUseCase(
                                        serviceLocator.get(StorageRepository::class.java),
                                        context
                                    ),
                                    serviceLocator.get(SaveVideoUseCase::class.java),
                                    serviceLocator.get(IsTimeToFetchUseCase::class.java),
                                    HasReduceMotionUseCase(context),
                                    serviceLocator.get(DeleteSplashDataUseCase::class.java),
                                    DeleteVideoUseCase(
                                        serviceLocator.get(StorageRepository::class.java),
                                        context
                                    )
                                )
                            ) as ViewModel
                        }

                        MainSliderViewModel::class.java -> {
                            // Only this branch checks context?.applicationContext, so either a
                            // null context or a null application context throws.
                            // createTracksValidator then takes applicationContext again from the
                            // value it receives.
                            MainSliderViewModel(
                                serviceLocator.get(GetTemplateUseCase::class.java),
                                SendTrackUseCase(
                                    serviceLocator.get(AdnRepository::class.java),
                                    createTracksValidator(requireNotNull(context?.applicationContext))
                                ),
                                MainSliderViewabilityFacade(MeasurementFactory.createDefaultMeasurement()),
                                MainSliderState()
                            ) as ViewModel
                        }

                        FullScreenAdsViewModel::class.java -> {
                            // Like the other locator branches, this one builds a private
                            // SendTrackUseCase, so tracking is not shared with other view models
                            // built from the same call pattern.
                            FullScreenAdsViewModel(
                                serviceLocator.get(GetSplashDataUseCase::class.java),
                                serviceLocator.get(SaveSplashDataUseCase::class.java),
                                SendTrackUseCase(
                                    serviceLocator.get(AdnRepository::class.java),
                                    createTracksValidator(requireNotNull(context))
                                ),
                            ) as ViewModel
                        }

                        else -> throw ClassNotFoundException("ViewModel ${clazz.name} Not Found on ViewModelFactorImp")
                    }
                }
            }

        /**
         * Shared by the locator branches of both create and createViewModel; the module branches
         * get their viewability use case from AdnCrabModule instead.
         */
        fun createViewabilityUseCase(serviceLocator: ServiceLocator): OmidClientUseCase {
            // Checked with false as the second argument, the same way the tracks validator flag is
            // checked below.
            val isNewImplementationEnabled: Boolean = FeatureFlagChecker.isFeatureEnabled(
                "adn_omid_manager_enabled",
                false
            )
            // The check runs for each view model built, so two view models created on either side
            // of a flag change can hold different implementations.
            return if (isNewImplementationEnabled){
                // Each implementation gets its own new empty HashMap, so no map state is shared
                // between view models; both take TracesService from the given locator.
                OmidViewabilityUseCase(
                    hashMapOf(),
                    serviceLocator.get(TracesService::class.java)
                )
            } else {
                ViewabilityUseCase(
                    hashMapOf(),
                    serviceLocator.get(TracesService::class.java)
                )
            }
        }

        // Returns null when the tracks validator feature is disabled
        fun createTracksValidator(context: Context): LocalDataSource? {
            // The flag is read on every call, so each SendTrackUseCase built through this helper
            // gets its own LocalDataSource or none at all.
            return if(FeatureFlagChecker.isFeatureEnabled("adn_tracks_validator_enabled", false)){
                // Passing applicationContext means the data source gets the application-level
                // context, whichever Context the caller supplied.
                LocalDataSource.create(context.applicationContext)
            } else {
                // A null result is passed straight into SendTrackUseCase, which then runs without
                // a tracks validator.
                null
            }
        }
    }
}
