/*
 * Draws one canvas image from either a bundled resource name or a remote base URL. If neither is
 * usable or the canvas context cannot be built, it shows the caller's fallback instead. The image
 * source and the context are remembered separately, and each is rebuilt only when its own inputs
 * change.
 */
package com.quanerex.android.instore.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.instore.core.utils.DensityUtils
import com.quanerex.android.instore.framework.ui.utils.image.InstoreImageLoader

@Composable
internal fun ISCanvasAssetImage(
    resourceName: String?,
    iconBaseUrl: String?,
    extension: String?,
    contextName: String,
    modifier: Modifier = Modifier,
    project: String = "instore-android",
    contentDescription: String? = null,
    fallback: (@Composable () -> Unit)? = null
) {
    val context = LocalContext.current
    // Resolves to a local drawable id, a prefixed resource name, or a density-specific URL.
    val resImage: Any? = remember(resourceName, iconBaseUrl, extension) {
        val resources = context.resources
        val packageName = context.packageName
        when {
            !resourceName.isNullOrBlank() -> {
                val resId = InstoreImageLoader.getInstoreDrawableId(resources, resourceName, packageName)
                // A zero id means no drawable matched, so the name is normalized instead:
                // "logo.png" becomes "instore_logo", and "instore_logo.png" also becomes
                // "instore_logo".
                if (resId != 0) {
                    resId
                } else {
                    var name = resourceName.removeSuffix(".png")
                    if (!name.startsWith("instore_")) {
                        name = "instore_$name"
                    }
                    name
                }
            }
            // This branch runs only when the resource name is null or blank, so the resource name
            // wins when both are given.
            !iconBaseUrl.isNullOrBlank() -> {
                val ext = extension ?: "png"
                val density = DensityUtils.getDensityQualifier(resources.displayMetrics.density)
                // Nothing is inserted between the base and "android-", so the base must end with
                // its own separator; with a null extension the suffix is ".png".
                iconBaseUrl + "android-" + density + "." + ext
            }
            else -> null
        }
    }

    val canvasContext = remember(project, contextName) {
        CanvasContext.Builder()
            .withProject(project)
            .withContext(contextName)
            .build()
            .getOrNull()
    }

    if (resImage != null && canvasContext != null) {
        CanvasImage(
            url = resImage,
            modifier = modifier,
            context = canvasContext,
            contentDescription = contentDescription
        )
    } else {
        // With no fallback supplied, nothing is rendered.
        fallback?.invoke()
    }
}
