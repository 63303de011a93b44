/*
 * Resolves a deeplink Uri to a hub engine screen Uri and posts it as a Result on the view model.
 * Only the security settings route is recognised. Other routes and failed lookups become a failed
 * Result carrying a ControlledException rather than a thrown error.
 */
package com.quanerex.android.hub_engine.alias.strategy.main.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.hub_engine.alias.strategy.security_settings.infrastructure.SecuritySettingsStrategy
import com.quanerex.android.hub_engine.commons.exception_catalog.domain.ControlledException
import com.quanerex.android.hub_engine.commons.exception_catalog.domain.ExceptionDetail
import kotlinx.coroutines.launch

internal fun HubAliasViewModel.execute(dataUri: Uri) {
    viewModelScope.launch {
        result.value = strategies
            .firstOrNull { strategy ->
                strategy as SecuritySettingsStrategy
                "${dataUri.host}${dataUri.path}" == "security-ui/security-settings"
            }
            ?.let { strategy -> (strategy as SecuritySettingsStrategy).securitySettingsUri() }
            ?: Result.failure(
                ControlledException(
                    ControlledException.Type.FLOW_NOT_SUPPORTED,
                    ExceptionDetail("there is no use case for this deeplink ($dataUri)")
                )
            )
    }
}

// Builds the hub deeplink for the host that serves the user's site.
private fun SecuritySettingsStrategy.securitySettingsUri(): Result<Uri> {
    // A null site id is reported as NOT_AUTHENTICATED before any host lookup.
    val siteId = AuthenticationFacade.getSiteId()
        ?: return Result.failure(
            ControlledException(
                ControlledException.Type.NOT_AUTHENTICATED,
                ExceptionDetail("unauthenticated user")
            )
        )
    val host = hostResolver.hosts[siteId]
        ?: return Result.failure(
            ControlledException(
                ControlledException.Type.FLOW_NOT_SUPPORTED,
                ExceptionDetail("the user site id (${siteId.uppercase()}) does not have a supported host")
            )
        )
    // The target page URL travels as a query parameter, and appendQueryParameter encodes it.
    return Result.success(
        Uri.parse("exampleapp://hub_engine/show").buildUpon()
            .appendQueryParameter("url", "https://$host/hub-engine/hubs/security_settings")
            .appendQueryParameter("device_security_level_scenario", "true")
            .build()
    )
}
