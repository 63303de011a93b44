/*
 * Sends share telemetry to the app monitoring services: capability use becomes a custom RUM action
 * named SHARE_CAPABILITY, and failures are filed as custom errors. Both methods build the same
 * four-key property map from the MIME type value, the manager method value and the two halves of
 * the tracking pair (first as project, second as context). No state is kept between calls.
 */
package com.quanerex.android.share.core

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction2
import com.quanerex.android.share.api.models.MimeTypes
import com.quanerex.android.share.api.models.ShareError
import com.quanerex.android.share.api.models.TextPair

/**
 * Handles monitoring and analytics tracking for share operations.
 */
internal object ShareMonitoring {

    internal fun trackCapabilityUsage(
        mimeType: MimeTypes,
        managerMethod: ManagerMethod,
        options: TextPair,
    ) {
        AppMonitoring.rum.addCustomAction2(
            CustomAction2(
                name = "SHARE_CAPABILITY",
                properties = mapOf(
                    "mimeType" to mimeType.value,
                    "methodUsed" to managerMethod.value,
                    "project" to options.first,
                    "context" to options.second,
                ),
            ),
        )
    }

    internal fun reportError(
        error: ShareError,
        mimeType: MimeTypes,
        managerMethod: ManagerMethod,
        options: TextPair,
    ) {
        // The ShareError itself goes in as the error, and the property keys match those of
        // trackCapabilityUsage, so both records carry the same fields.
        AppMonitoring.errorService.addCustomError(
            error,
            mapOf(
                "mimeType" to mimeType.value,
                "methodUsed" to managerMethod.value,
                "project" to options.first,
                "context" to options.second,
            ),
        )
    }
}
