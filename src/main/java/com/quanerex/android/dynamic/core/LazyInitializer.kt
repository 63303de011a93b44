/*
 * Computes one of NewDynamicManager's two lazy values: type 0 builds an InstallRequestBuilder
 * around a newly created split install manager, and any other type returns the Play services check
 * result.
 */
package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.core.infrastructure.PlayCoreInstallerService
import com.google.android.gms.common.GoogleApiAvailabilityLight

internal class LazyInitializer(private val owner: NewDynamicManager, private val type: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        // Both branches cast installerService, so a non-PlayCoreInstallerService implementation
        // throws ClassCastException.
        return if (type == 0) {
            (owner.installerService as PlayCoreInstallerService).createManager(owner.context)
                .run { InstallRequestBuilder(this) }
        } else {
            // Play services are available when the availability check returns 0
            (owner.installerService as PlayCoreInstallerService).googleApiAvailability.isGooglePlayServicesAvailable(
                owner.context,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) == 0
        }
    }
}
