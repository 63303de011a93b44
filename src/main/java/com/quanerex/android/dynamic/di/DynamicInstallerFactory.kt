/*
 * Builds a DynamicModuleInstaller by wiring the ConfiguratorLoader and InMemoryDynamicModules
 * objects into a ModuleStateSynchronizer and a DynamicModuleContainer. The container also gets a
 * Play Core installer service and an install timer. Each call makes a new synchronizer, service
 * and timer, but the loader and registry are the same objects every time.
 */
package com.quanerex.android.dynamic.di

import android.content.Context
import com.quanerex.android.dynamic.core.DynamicModuleContainer
import com.quanerex.android.dynamic.core.InMemoryDynamicModules
import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.quanerex.android.dynamic.core.internal.ConfiguratorLoader
import com.quanerex.android.dynamic.core.internal.DynamicModuleInstaller
import com.quanerex.android.dynamic.core.internal.ModuleStateSynchronizer
import com.quanerex.android.dynamic.utils.InstallTimer
import com.google.android.gms.common.GoogleApiAvailability

/**
 * This object creates instances for Installer.
 */
internal object DynamicInstallerFactory {

    /**
     * The registry of dynamic modules that every installer shares.
     */
    fun provideInMemoryDynamicModules(): InMemoryDynamicModules = InMemoryDynamicModules

    /**
     * Creates a new instance of ModuleInstaller.
     */
    fun createInstaller(context: Context) : DynamicModuleInstaller {
        val configuratorLoader = ConfiguratorLoader
        val dynamicModules = InMemoryDynamicModules
        // The synchronizer gets its own PlayCoreInstallerService, separate from the one built next
        // for the container.
        val stateSynchronizer = ModuleStateSynchronizer(
            dynamicModules,
            configuratorLoader,
            PlayCoreInstallerService(GoogleApiAvailability.getInstance())
        )
        val installerService = PlayCoreInstallerService(GoogleApiAvailability.getInstance())
        val timer = InstallTimer()

        // The registry goes to the synchronizer and straight to the installer, so both work on the
        // same object.
        return DynamicModuleInstaller(
            DynamicModuleContainer(context, configuratorLoader, stateSynchronizer, installerService,timer),
            dynamicModules
        )
    }
}
