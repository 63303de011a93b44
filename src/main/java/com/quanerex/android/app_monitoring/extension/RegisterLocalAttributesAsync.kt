/*
 * Collects the user id, site name and login state, then hands all three to the callback in a
 * single registerLocalAttributes call.
 */
package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.setup.infra.observability.metadata.MetadataReporter
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.site.SiteManager

internal class RegisterLocalAttributesAsync(
    private val callback: AuthenticationUserInfoCallback,
) {
    suspend fun run() {
        try {
            val userId = AuthenticationInstance.getUserIdAsync()
            // siteName is null when SiteManager has no site id.
            val siteName = SiteManager.getInstance().getSiteId()?.name
            val isProfileComplete = AuthenticationInstance.isUserLoggedAsync()
            callback.registerLocalAttributes(
                userId = userId,
                siteName = siteName,
                isProfileComplete = isProfileComplete,
            )
        } catch (e: Exception) {
            // An exception from any step is reported as async_registration and not rethrown, so
            // nothing is registered.
            MetadataReporter.reportError(e, "async_registration")
        }
    }
}
