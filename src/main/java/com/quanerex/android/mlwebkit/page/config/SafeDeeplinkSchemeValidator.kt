/*
 * Treats a deeplink as safe only when its scheme is in the app config's external safe schemes;
 * with no validator configured, the list is empty and nothing is safe.
 */
package com.quanerex.android.mlwebkit.page.config

import android.net.Uri
import com.quanerex.android.mlwebkit.component.config.model.validator.IsDeeplinkSafeValidator

class SafeDeeplinkSchemeValidator : IsDeeplinkSafeValidator {

    override fun isDeeplinkSafe(uri: Uri): Boolean =
        WebkitConfigRegistry.appConfig.internalDeeplinkValidator?.externalSafeSchemes.orEmpty()
            .contains(uri.scheme)
}
