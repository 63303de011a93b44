/*
 * Refreshes the observer's page query parameters for its platform id, only while a user is logged
 * in.
 */
package com.quanerex.android.mlwebkit.configurator

import com.quanerex.android.authentication.AuthenticationInstance

internal suspend fun WebKitLifecycleObserver.checkLoggedUserQueryParams() {
    if (AuthenticationInstance.isUserLoggedAsync()) {
        // Nothing is refreshed when no query params manager is set.
        pageQueryParamsManager?.refreshForLoggedUser(platformId)
    }
}
