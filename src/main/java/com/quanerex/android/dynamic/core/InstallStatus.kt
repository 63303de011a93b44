package com.quanerex.android.dynamic.core

/**
 * Steps of one module install request as the install flow reports them to its collector.
 */
internal sealed class InstallStatus {

    /** The download of the requested modules began. */
    object Started : InstallStatus()

    /** The modules are downloaded and being installed. */
    object Installing : InstallStatus()

    /** The request finished; [installedCount] modules were installed. */
    data class Installed(val installedCount: Int) : InstallStatus()

    /** The user or the system canceled the request. */
    object Canceled : InstallStatus()

    /** The request failed with [exception]. */
    data class Failed(val exception: Throwable) : InstallStatus()
}
