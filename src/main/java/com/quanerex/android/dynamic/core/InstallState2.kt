/*
 * A closed set of states an install session can report. Only Downloaded, Installed and Started
 * carry data: bytes downloaded, languages with module names, and the session id.
 */
package com.quanerex.android.dynamic.core

sealed class InstallState {

    object Pending : InstallState()

    object Failed : InstallState()

    data class Downloaded(val totalBytesDownloaded: Long) : InstallState()

    object Unknown2 : InstallState()

    data class Installed(val languages: List<String>, val moduleNames: List<String>) : InstallState()

    object Cancelled : InstallState()

    object Completed : InstallState()

    object Confirming : InstallState()

    object Canceling : InstallState()

    /**
     * installSplit emits this state with the id that the startInstall success listener receives.
     */
    data class Started(val sessionId: Int) : InstallState()

    object Requested : InstallState()
}
