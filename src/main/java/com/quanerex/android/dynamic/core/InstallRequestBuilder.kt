package com.quanerex.android.dynamic.core

import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.quanerex.android.dynamic.core.internal.PlayCoreExceptionMapper

/**
 * Chooses which features we want to install
 *
 * @param manager - Play Core split install manager
 * @param playCoreExceptionMapper - Mapper for Play Core exceptions
 */
internal class InstallRequestBuilder(
    internal val manager: SplitInstallManager,
    public val playCoreExceptionMapper: PlayCoreExceptionMapper = PlayCoreExceptionMapper()
) {
    internal var requestBuilder: SplitInstallRequest.Builder? = null
    internal var listener: InstallStateListener? = null
    /**
     * Stays 0 until assigned. InstallStateListener forwards only updates whose g() equals it.
     */
    internal var sessionId: Int = 0

    /**
     * Adds to any builder already stored, so repeated calls accumulate modules. Names already in
     * manager.f() are skipped, so a call where every name is skipped adds nothing.
     */
    public fun requestInstallation(moduleNames: ArrayList<String>) {
        val builder = requestBuilder ?: SplitInstallRequest.newBuilder()
        moduleNames
            .filter { module -> !this.manager.installedModules.contains(module) }
            .forEach { module -> builder.addModule(module) }

        requestBuilder = builder
    }
}
