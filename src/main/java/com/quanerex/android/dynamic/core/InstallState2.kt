package com.quanerex.android.dynamic.core

/**
 * Sealed, so a when over install states must cover every case; states with payload are data
 * classes, the rest singletons.
 */
sealed class InstallState2 {

    object Pending : InstallState2()

    object Failed : InstallState2()

    data class Downloaded(val totalBytesDownloaded: Long) : InstallState2()

    object Unknown2 : InstallState2()

    data class Installed(val languages: List<String>, val moduleNames: List<String>) : InstallState2()

    object Cancelled : InstallState2()

    object Completed : InstallState2()

    object Confirming : InstallState2()

    object Canceling : InstallState2()

    data class Started(val sessionId: Int) : InstallState2()

    object Requested : InstallState2()
}
