package com.quanerex.android.dynamic.di

import android.content.Context
import com.quanerex.android.dynamic.core.NewDynamicManager
import com.quanerex.android.dynamic.core.InMemoryDynamicModules
import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.quanerex.android.dynamic.core.internal.ConfiguratorLoader
import com.quanerex.android.dynamic.core.internal.DynamicModuleHolder
import com.quanerex.android.dynamic.core.internal.ModuleStateSynchronizer
import com.quanerex.android.dynamic.utils.InstallTimer
import com.google.android.gms.common.GoogleApiAvailability

/**
 * This object initializes the state of dynamic modules.
 */
internal object DynamicStateFactory {

    /**
     * The registry of dynamic modules that every state holder shares.
     */
    fun provideInMemoryDynamicModules(): InMemoryDynamicModules = InMemoryDynamicModules

    /**
     * Builds the same parts as createInstaller but wraps a NewDynamicManager in a
     * DynamicModuleHolder. The loader and the registry are the same shared objects.
     */
    fun createStateHolder(context: Context) : DynamicModuleHolder {
        val configuratorLoader = ConfiguratorLoader
        val dynamicModules = InMemoryDynamicModules
        // The synchronizer and the manager each receive a separate PlayCoreInstallerService
        // instance.
        val stateSynchronizer = ModuleStateSynchronizer(
            dynamicModules,
            configuratorLoader,
            PlayCoreInstallerService(GoogleApiAvailability.getInstance())
        )
        val installerService = PlayCoreInstallerService(GoogleApiAvailability.getInstance())
        // Each holder gets its own timer, independent of any installer's.
        val timer = InstallTimer()

        return DynamicModuleHolder(
            NewDynamicManager(context, configuratorLoader, stateSynchronizer, installerService, timer),
            dynamicModules
        )
    }
}
