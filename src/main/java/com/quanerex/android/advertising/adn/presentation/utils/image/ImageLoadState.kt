/*
 * Holds the state of one image load: the image path, an optional log tag and extras, and the
 * visible and hidden callbacks. Both callbacks default to no-ops until a caller assigns them.
 * ImageLoadCallback calls those callbacks and reportLoadError as results arrive.
 */
package com.quanerex.android.advertising.adn.presentation.utils.image

import com.quanerex.android.advertising.adn.domain.model.TemplateType
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb2
import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType

class ImageLoadState(val path: String) {
    var errorCode: Int? = null
    var logTag: String? = null
    val loggingExtras: Map<String, Any> = emptyMap()
    var onVisibleCallback: (() -> Unit) = { }
    var onHiddenCallback: (() -> Unit) = { }

    fun reportLoadError() {
        val error = Throwable("Error loading image by AdnCanvas")
        // A breadcrumb is always recorded with the path; template id and type are fixed to unknown
        // because this state does not hold them.
        AppMonitoring.errorTracking.addBreadcrumb(
            Breadcrumb2(
                message = "An error occurred loading imageUrl: $path , templateId: null, templateType: null",
                type = BreadcrumbType.CUSTOM,
                data = mapOf(
                    "imageUrl" to path,
                    "templateId" to "unknown",
                    "templateType" to TemplateType.UNKNOWN,
                    "errorMessage" to (error.message ?: "unknown"),
                    "errorCause" to (error.cause?.message ?: "unknown"),
                    "errorClass" to error.javaClass.name,
                ),
            ),
        )

        // Without a log tag, reporting stops after the breadcrumb and AdnLogger is not called.
        val tag = logTag ?: return
        AdnLogger.logError(
            tag,
            "Loading image error",
            Exception("Loading image error"),
            loggingExtras,
            "loading_image",
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
