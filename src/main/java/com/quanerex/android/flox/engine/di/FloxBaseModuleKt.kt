/*
 * Registers the Flox engine's components with a dependency-injection module, each type either
 * through module.factory or module.single. Most entries call a no-argument constructor.
 * ProviderHolder and FormsManager instead look up their dependencies from the scope handed to
 * their lambda. FeatureFlagChecker and HeaderConfig are registered as the objects themselves
 * rather than constructed.
 */
package com.quanerex.android.flox.engine.di

import com.quanerex.android.flox.appmonitoring.metadata.MetadataCollector
import com.quanerex.android.flox.engine.FloxConfiguration
import com.quanerex.android.flox.engine.FloxEngine
import com.quanerex.android.flox.engine.forms.FormsManager
import com.quanerex.android.flox.engine.forms.validations.DefaultFormValidationStatusManagerImpl
import com.quanerex.android.flox.engine.forms.validations.FormValidationStatusManager
import com.quanerex.android.flox.engine.header_config.HeaderConfig
import com.quanerex.android.flox.engine.setup.factory.FloxSharedInstancesFactory
import com.quanerex.android.flox.engine.storage.forms.DefaultFormStorageImpl
import com.quanerex.android.flox.engine.storage.forms.FormStorage
import com.quanerex.android.flox.flows.overlay.OverlayFlow
import com.quanerex.android.flox.flows.permissions.PermissionsFlow
import com.quanerex.android.flox.provider.DefaultFloxProvider
import com.quanerex.android.flox.provider.FloxProvider
import com.quanerex.android.flox.utils.FloxDependencyHelper
import com.quanerex.android.flox.utils.FloxHelper
import com.quanerex.android.flox.utils.FloxUtilityHolder
import com.quanerex.android.flox.utils.ProviderHolder
import com.quanerex.android.mlwebkit.utils.di.BaseScope
import com.quanerex.android.mlwebkit.utils.di.Module
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * The ProviderHolder lookup uses the FloxProvider key, which resolves to DefaultFloxProvider as
 * registered above. FormsManager asks for the concrete DefaultFormStorageImpl and
 * DefaultFormValidationStatusManagerImpl keys, because only those classes, not their interfaces,
 * are registered here, and then casts the results to FormStorage and FormValidationStatusManager.
 * Renaming or re-keying either registration breaks that lookup. Each lambda casts its scope to
 * BaseScope, so a scope of any other type throws ClassCastException when the instance is
 * requested.
 */
val floxDefaultModule: (Module) -> Unit = { module ->
    module.factory(FloxEngine::class.java) { FloxEngine() }
    module.factory(FloxHelper::class.java) { FloxHelper() }
    module.factory(FloxConfiguration::class.java) { FloxConfiguration() }
    module.factory(FloxProvider::class.java) { DefaultFloxProvider() }
    module.single(FloxSharedInstancesFactory::class.java) { FloxSharedInstancesFactory() }

    module.factory(ProviderHolder::class.java) { scope ->
        ProviderHolder((scope as BaseScope).get(FloxProvider::class.java) as FloxProvider)
    }
    module.factory(FloxDependencyHelper::class.java) { FloxDependencyHelper() }
    module.single(DefaultFormStorageImpl::class.java) { DefaultFormStorageImpl() }
    module.single(DefaultFormValidationStatusManagerImpl::class.java) { DefaultFormValidationStatusManagerImpl() }
    module.factory(FormsManager::class.java) { scope ->
        FormsManager(
            (scope as BaseScope).get(DefaultFormStorageImpl::class.java) as FormStorage,
            (scope as BaseScope).get(DefaultFormValidationStatusManagerImpl::class.java) as FormValidationStatusManager
        )
    }
    module.factory(MetadataCollector::class.java) { MetadataCollector() }
    module.factory(FloxUtilityHolder::class.java) { FloxUtilityHolder() }
    module.factory(OverlayFlow::class.java) { OverlayFlow() }
    module.factory(PermissionsFlow::class.java) { PermissionsFlow() }
    module.single(FeatureFlagChecker::class.java) { FeatureFlagChecker }
    module.single(HeaderConfig::class.java) { HeaderConfig }
}
