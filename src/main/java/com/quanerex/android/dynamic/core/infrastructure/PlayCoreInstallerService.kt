package com.quanerex.android.dynamic.core.infrastructure

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory

/**
 * The Play Core side of the dynamic features: it gives the split install manager and the Google
 * Play services availability check that installs depend on.
 */
class PlayCoreInstallerService(
    val googleApiAvailability: GoogleApiAvailability
) : InfrastructureContract {

    /**
     * A new split install manager for the given context.
     */
    fun createManager(context: Context): SplitInstallManager =
        SplitInstallManagerFactory.create(context)
}
