/*
 * Implements DynamicModuleRepository on top of a dynamic module library. Loading is passed
 * straight to DynamicModuleLoader, with the caller's callback wrapped in
 * DynamicModuleCallbackAdapter. The install check reads a remote feature flag, defaulting to
 * false, and takes either a state-holder path or an installer-factory path. Both paths look up the
 * module under the fixed key and require Google Play services to be available. Only then do they
 * test whether that module's name is among the installed modules. The class keeps no state; each
 * call builds fresh helpers from the given context.
 */
package com.mercadopago.android.isp.point.softpos.commons.dynamicmodule

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.quanerex.android.dynamic.models.DynamicModuleResult
import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.quanerex.android.dynamic.di.DynamicInstallerFactory
import com.quanerex.android.dynamic.di.DynamicStateFactory
import com.quanerex.android.dynamic.utils.DynamicModuleLoader
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.google.android.gms.common.GoogleApiAvailabilityLight

class DynamicModuleManagerImpl : DynamicModuleRepository {

    override fun loadModules(
        context: Context,
        moduleNames: List<String>,
        callback: DynamicModuleCallback
    ) = DynamicModuleLoader.loadModules(
        context,
        moduleNames,
        DynamicModuleCallbackAdapter(callback)
    )

    override fun isModuleInstalled(context: Context): Boolean {
        // The feature flag chooses between the new and the legacy dynamic module implementation.
        val isNewImplementation = FeatureFlagChecker.isFeatureEnabled(
            IS_DYNAMIC_FEATURE_NEW_IMPLEMENTATION,
            false
        )

        return if (isNewImplementation) {
            val state = DynamicStateFactory.createStateHolder(context)
            // Any result other than Success becomes null here, so the method returns false.
            val module = state.dynamicModules.getModule(KEY_MODULE) as? DynamicModuleResult.Success
            val installedModule = module?.data
            // Play services are queried only when the module was found, because && short-circuits.
            val playServicesAvailable = installedModule != null &&
                state.dynamicManager.playServicesAvailable.value

            if (installedModule == null || !playServicesAvailable) {
                false
            } else {
                val info = state.dynamicManager.stateHolder.value
                // Membership is tested with the looked-up module's moduleName.
                info.manager.installedModules.contains(installedModule.moduleName)
            }
        } else {
            val dynInstaller = DynamicInstallerFactory.createInstaller(context)
            val module = dynInstaller.dynamicModules.getModule(KEY_MODULE) as? DynamicModuleResult.Success
            val installedModule = module?.data
            // Only ConnectionResult.SUCCESS counts as available; the cast requires the installer
            // service to be a PlayCoreInstallerService.
            val playServicesAvailable = installedModule != null &&
                (dynInstaller.container.installerService as PlayCoreInstallerService).googleApiAvailability
                    .isGooglePlayServicesAvailable(dynInstaller.container.context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS

            if (installedModule == null || !playServicesAvailable) {
                false
            } else {
                val container = dynInstaller.container
                // The facade supplies the manager whose installedModules list is searched.
                val info = container.createFacade()
                info.manager.installedModules.contains(installedModule.moduleName)
            }
        }
    }

    companion object {
        private const val KEY_MODULE = "mpoc"
        private const val IS_DYNAMIC_FEATURE_NEW_IMPLEMENTATION =
            "is_dynamic_feature_new_implementation"
    }
}
