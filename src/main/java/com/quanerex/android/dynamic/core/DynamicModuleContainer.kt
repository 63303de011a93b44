/*
 * Bundles the services needed to install dynamic modules and lazily creates one install request
 * holder that later calls share. The holder wraps a manager that the installer service builds from
 * the stored context.
 */
package com.quanerex.android.dynamic.core

import android.content.Context
import com.quanerex.android.dynamic.core.infrastructure.InfrastructureContract
import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.quanerex.android.dynamic.core.internal.ConfiguratorLoader
import com.quanerex.android.dynamic.core.internal.ModuleStateSynchronizer
import com.quanerex.android.dynamic.utils.InstallTimer
import io.reactivex.disposables.CompositeDisposable

/**
 * The subscriptions default gives each container its own disposable set unless the caller passes
 * one in.
 */
class DynamicModuleContainer internal constructor(
    internal val context: Context,
    internal val configuratorLoader: ConfiguratorLoader,
    internal val installModuleManager: ModuleStateSynchronizer,
    internal val installerService: InfrastructureContract,
    internal val performanceTracker: InstallTimer,
    internal val subscriptions: CompositeDisposable = CompositeDisposable()
) {

    /**
     * The install request in use: created on first use and kept, so a request builder that is
     * still pending is reused by the next install.
     */
    private var installRequest: InstallRequestHolder? = null

    /**
     * Each call builds a new holder and stores nothing. The cast only works when installerService
     * is a PlayCoreInstallerService; any other implementation makes it throw ClassCastException.
     */
    internal fun createFacade(): InstallRequestHolder =
        InstallRequestHolder(
            (installerService as PlayCoreInstallerService).createManager(context)
            )

    /**
     * The lock makes concurrent first calls create exactly one holder, and every later call
     * returns that same instance.
     */
    @Synchronized
    internal fun installRequest(): InstallRequestHolder =
        installRequest ?: createFacade().also { installRequest = it }
}
