package com.quanerex.android.everest_canvas.core.extensions.imageview

import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.configurator.CanvasConfigurator
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManagerLoader
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics
import com.quanerex.android.everest_canvas.core.theme.Theme

/**
 * This method allows you to set into an ImageView an image that comes from
 * local resources.
 *
 * @param localResources The association between the theme and the origin to look for the images.
 * @param builder builds the CanvasOptions with specific options via CanvasOptionsBuilder.
 * @param canvasImageLoadCallback an object that wraps the events that we can receive after a failed or
 *                          successful load.
 */
@Deprecated(
    message = "Don't use this method, use `ImageView.canvasLoadImage` instead",
    replaceWith = ReplaceWith("ImageView.canvasLoadImage")
)
@Suppress("UNCHECKED_CAST")
fun ImageView.canvasLoadImage(
    localResources: Map<Theme, Int>,
    builder: (CanvasOptions.Builder.() -> Unit) = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null
) {
    // The manager is the shared one held by CanvasConfigurator, not a new instance per call.
    val canvasManager = CanvasConfigurator.canvasManager

    // The default empty builder lambda leaves the Builder untouched, so default options are built.
    val canvasOptions = CanvasOptions.Builder().apply(builder).build()
    // The resource type is always LOCAL_REBRANDING here, because the source is a
    // Theme-to-resource-id map. This overload sends no canvasContext to the metrics.
    val canvasMetrics = CanvasMetrics(
        module = CanvasMetrics.Module.CORE,
        component = CanvasMetrics.Component.CANVAS_IMAGE_VIEW_EXTENSION,
        resourceType = CanvasMetrics.ResourceType.LOCAL_REBRANDING
    )

    // The application context is passed, not the view's own context, so the manager never receives
    // an Activity context.
    canvasManager.loadImage(
        context = context.applicationContext,
        resource = localResources,
        imageView = this,
        canvasOptions = canvasOptions,
        canvasImageLoadCallback = canvasImageLoadCallback,
        canvasMetrics = canvasMetrics
    )
}

/**
 * This method allows you to set into an ImageView an image that comes from
 * local resources.
 *
 * @param localResources The association between the theme and the origin to look for the images.
 * @param canvasContext specifies the usage context of the request.
 * @param builder builds the CanvasOptions with specific options via CanvasOptionsBuilder.
 * @param canvasImageLoadCallback an object that wraps the events that we can receive after a failed or
 *                          successful load.
 */
fun ImageView.canvasLoadImage(
    localResources: Map<Theme, Int>,
    canvasContext: CanvasContext,
    builder: (CanvasOptions.Builder.() -> Unit) = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null
) {
    // The manager is the same shared CanvasConfigurator instance used by the deprecated overloads.
    val canvasManager = CanvasConfigurator.canvasManager

    val canvasOptions = CanvasOptions.Builder().apply(builder).build()
    // This matches the deprecated map overload, but the caller's canvasContext is also recorded in
    // the metrics.
    val canvasMetrics = CanvasMetrics(
        module = CanvasMetrics.Module.CORE,
        component = CanvasMetrics.Component.CANVAS_IMAGE_VIEW_EXTENSION,
        resourceType = CanvasMetrics.ResourceType.LOCAL_REBRANDING,
        canvasContext = canvasContext
    )

    // As in the other overloads, only the application context reaches the manager.
    canvasManager.loadImage(
        context = context.applicationContext,
        resource = localResources,
        imageView = this,
        canvasOptions = canvasOptions,
        canvasImageLoadCallback = canvasImageLoadCallback,
        canvasMetrics = canvasMetrics
    )
}

/**
 * This method allows you to set into an ImageView a network image.
 *
 * @param source URL of the image to be downloaded. Remote images as the remote resources are supported.
 * @param builder builds the CanvasOptions with specific options via CanvasOptionsBuilder.
 * @param canvasImageLoadCallback an object that wraps the events that we can receive after a failed or
 *                          successful load.
 */
@Deprecated(
    message = "Don't use this method, use `ImageView.canvasLoadImage` instead",
    replaceWith = ReplaceWith("ImageView.canvasLoadImage")
)
@Suppress("UNCHECKED_CAST")
fun ImageView.canvasLoadImage(
    source: Any,
    builder: (CanvasOptions.Builder.() -> Unit) = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null
) {
    val canvasManager = CanvasConfigurator.canvasManager
    // The options are built before the load, so the builder lambda runs once per call.
    val canvasOptions = CanvasOptions.Builder().apply(builder).build()
    // The resource type is worked out from the source at call time, because source may be a URL
    // string or a resource id.
    canvasManager.loadImage(
        context = context.applicationContext,
        resource = source,
        imageView = this,
        canvasOptions = canvasOptions,
        canvasImageLoadCallback = canvasImageLoadCallback,
        canvasMetrics = CanvasMetrics(
            CanvasMetrics.Module.CORE,
            CanvasMetrics.Component.CANVAS_IMAGE_VIEW_EXTENSION,
            CanvasMetrics.getResourceType(source)
        )
    )
}

/**
 * This method allows you to set into an ImageView a network image.
 *
 * @param source URL of the image to be downloaded. Remote images as the remote resources are supported.
 * @param canvasContext specifies the usage context of the request.
 * @param builder builds the CanvasOptions with specific options via CanvasOptionsBuilder.
 * @param canvasImageLoadCallback an object that wraps the events that we can receive after a failed or
 *                          successful load.
 */
@Deprecated(
    message = "Don't use this method, use the one that receives a DiTheme instead")
/**
 * This overload is the same as the one above, except that canvasContext is also passed to the
 * metrics, as the fourth argument.
 */
@Suppress("UNCHECKED_CAST")
fun ImageView.canvasLoadImage(
    source: Any,
    canvasContext: CanvasContext,
    builder: (CanvasOptions.Builder.() -> Unit) = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null
) {
    val canvasManager = CanvasConfigurator.canvasManager
    val canvasOptions = CanvasOptions.Builder().apply(builder).build()
    // The resource type comes from the source, as in the overload without canvasContext.
    canvasManager.loadImage(
        context = context.applicationContext,
        resource = source,
        imageView = this,
        canvasOptions = canvasOptions,
        canvasImageLoadCallback = canvasImageLoadCallback,
        canvasMetrics = CanvasMetrics(
            CanvasMetrics.Module.CORE,
            CanvasMetrics.Component.CANVAS_IMAGE_VIEW_EXTENSION,
            CanvasMetrics.getResourceType(source),
            canvasContext
        )
    )
}

/**
 * This method allows you to set into an ImageView an image.
 *
 * @param localResources The association between the theme and the origin to look for the images.
 */
@Deprecated(
    message = "Don't use this method, use `ImageView.canvasLoadImage` instead",
    replaceWith = ReplaceWith("ImageView.canvasLoadImage")
)
/**
 * This delegates to the deprecated map overload, so no canvasContext reaches the metrics.
 */
@Suppress("UNCHECKED_CAST")
fun ImageView.loadImageByCanvas(
    localResources: Map<Theme, Int>,
    builder: (CanvasOptions.Builder.() -> Unit) = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null
) =
    this.canvasLoadImage(localResources, builder, canvasImageLoadCallback)

/**
 * This method allows you to set into an ImageView an image.
 *
 * @param url the url of the image to be downloaded.
 */
@Deprecated(
    message = "Don't use this method, use `ImageView.canvasLoadImage` instead",
    replaceWith = ReplaceWith("ImageView.canvasLoadImage")
)
/**
 * A String argument resolves to the deprecated Any-source overload, so its metrics also have no
 * canvasContext.
 */
@Suppress("UNCHECKED_CAST")
fun ImageView.loadImageByCanvas(
    url: String,
    builder: (CanvasOptions.Builder.() -> Unit) = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null
) =
    this.canvasLoadImage(url, builder, canvasImageLoadCallback)

/**
 * This method allows you to set into an ImageView an image from any possible source.
 * This image can be local (android.resources) or remote (a network URL).
 *
 * @param source the source of we will read the image to be downloaded. It can be an URL or a LocalResource.
 * @param canvasContext specifies the usage context of the request.
 * @param builder builds the CanvasOptions with specific options via CanvasOptionsBuilder.
 * @param canvasImageLoadCallback an object that wraps the events that we can receive after a failed or
 *                          successful load.
 */
fun ImageView.loadCanvasImage(
    source: Any,
    canvasContext: CanvasContext,
    builder: (com.quanerex.android.everest_canvas.api.models.custom.CanvasOptions.Builder.() -> Unit)
            = {},
    canvasImageLoadCallback: com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback? = null
) {
    // Unlike the overloads above, this uses a manager from CanvasManagerLoader and the api-package
    // options and callback types, not the core ones.
    val canvasManager = CanvasManagerLoader.create()

    // The fully qualified name selects the api CanvasOptions.Builder, not the imported core one.
    val canvasOptions = com.quanerex.android.everest_canvas.api.models.custom.CanvasOptions.Builder()
        .apply(builder)
        .build()

    // Options and metrics are set before load. The callback is attached only when it is non-null,
    // so a null leaves the loader as it was.
    canvasManager
        .withCanvasOptions(canvasOptions)
        .withCanvasMetrics(
            CanvasMetrics(
                module = CanvasMetrics.Module.CORE,
                component = CanvasMetrics.Component.CANVAS_IMAGE_VIEW_EXTENSION,
                resourceType = CanvasMetrics.getResourceType(source),
                canvasContext = canvasContext
            )
        )
        .let { loader ->
            if (canvasImageLoadCallback != null) loader.withCanvasImageLoadCallback(canvasImageLoadCallback) else loader
        }
        .load(
            context = context.applicationContext,
            imageView = this,
            resource = source
        )
}
