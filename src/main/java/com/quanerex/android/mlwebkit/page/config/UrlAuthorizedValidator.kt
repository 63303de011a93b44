/*
 * Authorizes a URI only when the registry's custom deeplink config accepts its host.
 */
package com.quanerex.android.mlwebkit.page.config

import android.net.Uri
import com.quanerex.android.mlwebkit.component.config.model.validator.IsUrlAuthorizedValidator

class UrlAuthorizedValidator : IsUrlAuthorizedValidator {

    /**
     * Without a custom deeplink config, every URI is rejected.
     */
    override fun isUrlAuthorized(uri: Uri): Boolean =
        WebkitConfigRegistry.appConfig.customDeeplinkConfig?.isAllowedHost(uri) ?: false
}
