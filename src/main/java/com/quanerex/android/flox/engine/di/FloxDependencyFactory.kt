/*
 * Registers how each Flox engine dependency is created, as a list pairing a class key with a
 * creator lambda that receives a DependencyGetter. Each entry uses either factoryOf or singleOf.
 * Some creators resolve other entries through get with a class key: BehaviourFactory takes the
 * FloxInstanceProvider entry, and FormsManager takes the form storage and validation status
 * manager entries. Those keys must stay registered for these creators to work.
 */
package com.quanerex.android.flox.engine.di

import com.quanerex.android.flox.engine.BrickUtils
import com.quanerex.android.flox.engine.FloxConfiguration
import com.quanerex.android.flox.engine.forms.FormStateSaver
import com.quanerex.android.flox.engine.forms.FormsManager
import com.quanerex.android.flox.engine.forms.validations.DefaultFormValidationStatusManagerImpl
import com.quanerex.android.flox.engine.header_config.AndesHeaderConfigStore
import com.quanerex.android.flox.engine.setup.factory.FloxSharedInstancesFactory
import com.quanerex.android.flox.engine.storage.forms.DefaultFormStorageImpl
import com.quanerex.android.flox.provider.DefaultFloxInstanceProvider
import com.quanerex.android.flox.provider.FloxInstanceProvider
import com.quanerex.android.flox.appmonitoring.metadata.FloxMetadataHolder
import com.quanerex.android.flox.flows.overlay.OverlayFlow
import com.quanerex.android.flox.flows.permissions.PermissionsEventHandler
import com.quanerex.android.flox.utils.BehaviourFactory
import com.quanerex.android.flox.utils.FloxMetrics
import com.quanerex.android.flox.utils.FloxTracker
import com.quanerex.android.flox.utils.TransitionConfigurator
import com.quanerex.android.mlwebkit.utils.di.DependencyGetter
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/** @suppress */
class FloxDependencyFactory : DependencyFactory {

    override fun dependencyFactoriesMap(): List<Pair<Class<*>, (DependencyGetter) -> Any?>> {
        // The class keys are the lookup types. FloxInstanceProvider is keyed by its interface but
        // built as DefaultFloxInstanceProvider, so requests for the interface get that
        // implementation.
        return listOf(
            FloxConfiguration::class.java to
                factoryOf { FloxConfiguration() },
            FloxInstanceProvider::class.java to
                factoryOf { DefaultFloxInstanceProvider() },
            FloxSharedInstancesFactory::class.java to
                singleOf { FloxSharedInstancesFactory() },
            BehaviourFactory::class.java to
                factoryOf { BehaviourFactory(get(FloxInstanceProvider::class.java)) },
            FloxMetrics::class.java to
                factoryOf { FloxMetrics() },
            DefaultFormStorageImpl::class.java to
                singleOf { DefaultFormStorageImpl() },
            DefaultFormValidationStatusManagerImpl::class.java
                to singleOf { DefaultFormValidationStatusManagerImpl() },
            FormsManager::class.java to
                factoryOf {
                    // Both arguments come from entries registered through singleOf, while
                    // FormsManager itself is registered through factoryOf. FeatureFlagChecker and
                    // AndesHeaderConfigStore, further down, are passed as objects rather than
                    // constructed.
                    FormsManager(
                        get(DefaultFormStorageImpl::class.java),
                        get(DefaultFormValidationStatusManagerImpl::class.java)
                    )
                },
            BrickUtils::class.java to
                factoryOf { BrickUtils() },
            FloxMetadataHolder::class.java to
                factoryOf { FloxMetadataHolder() },
            FloxTracker::class.java to factoryOf { FloxTracker() },
            OverlayFlow::class.java to factoryOf { OverlayFlow() },
            PermissionsEventHandler::class.java to factoryOf { PermissionsEventHandler() },
            FeatureFlagChecker::class.java to singleOf { FeatureFlagChecker },
            AndesHeaderConfigStore::class.java to singleOf { AndesHeaderConfigStore },
            FormStateSaver::class.java to singleOf { FormStateSaver() },
            TransitionConfigurator::class.java to factoryOf { TransitionConfigurator() },
        )
    }
}
