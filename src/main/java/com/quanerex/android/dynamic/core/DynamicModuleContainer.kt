/*
 * Holds the collaborators for dynamic module installation and builds a DynamicModule facade from
 * the installer service and the application context.
 */
package com.quanerex.android.dynamic.core

import android.content.Context
import com.quanerex.android.dynamic.core.infrastructure.InfrastructureContract
import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.quanerex.android.dynamic.core.internal.ConfiguratorLoader
import com.quanerex.android.dynamic.core.internal.InstallModuleManager
import com.quanerex.android.dynamic.utils.InstallTimer
import io.reactivex.disposables.CompositeDisposable

class DynamicModuleContainer(
    private val context: Context,
    private val configuratorLoader: ConfiguratorLoader,
    private val installModuleManager: InstallModuleManager,
    private val installerService: InfrastructureContract,
    private val performanceTracker: InstallTimer,
    private val subscriptions: CompositeDisposable = CompositeDisposable()
) {

    /**
     * Precondition: installerService must be a PlayCoreInstallerService. Any other implementation
     * makes the cast throw ClassCastException.
     */
    fun createFacade(): DynamicModule =
        DynamicModule(
            (installerService as PlayCoreInstallerService).createFacade(context)
            )
}
