/*
 * Classifies an animation resource string as a remote URL, a local JSON file or, failing both, an
 * Odr resource, testing the patterns in that order.
 */
package com.quanerex.android.instore.framework.ui.utils.canvasanimation

import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.instore.core.crashtracking.CrashTracker
import java.util.regex.Pattern

object CanvasResourceFactory {

    private val URL_PATTERN: Pattern = Pattern.compile(
        "^(https?://)([\\da-z\\.-]+)\\.([a-z\\.]{2,6})([/\\w \\.-]*)*/?$",
        Pattern.CASE_INSENSITIVE,
    )

    private val JSON_PATTERN: Pattern = Pattern.compile(
        ".*\\.json$",
        Pattern.CASE_INSENSITIVE,
    )

    fun createResource(resource: String): CanvasResource? = when (resource) {
        is String -> when {
            // The URL test runs first, so an https address whose path ends in .json becomes a Url,
            // while a bare "anim.json" becomes a LocalFile and "splash_anim" an Odr.
            URL_PATTERN.matcher(resource).matches() -> CanvasResource.Url(resource)
            JSON_PATTERN.matcher(resource).matches() -> CanvasResource.LocalFile(resource)
            else -> CanvasResource.Odr(resource)
        }

        else -> {
            CrashTracker.addBreadcrumb("Unsupported resource type for Canvas/Lottie Animation")
            null
        }
    }
}
