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
 * Extension function to load an image using Canvas from a source and apply the [CanvasOptions]
 * to configure the library
 *
 * @param builder: [CanvasOptions.Builder] to configure the [CanvasOptions]
 * @param canvasContext: [CanvasContext] to pass the context of the tracked component
 * @param canvasImageLoadCallback: [CanvasImageLoadCallback] to handle the loading
 */
@Deprecated(
    message = "Don't use this method, use the one that receives a DiTheme instead"
)
/**
 * The applicationContext is passed, not the view's context. Metrics get the resource type derived
 * from source plus the caller's canvasContext. The result of loadImage is returned to the caller.
 */
fun ImageView.canvasLoadImage(
    source: Any,
    canvasContext: CanvasContext,
    builder: (CanvasOptions.Builder) -> Unit = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null,
) = CanvasConfigurator.canvasManager
    .loadImage(
        context.applicationContext,
        source,
        this,
        CanvasOptions.Builder().apply(builder).build(),
        canvasImageLoadCallback,
        CanvasMetrics(
            module = CanvasMetrics.Module.CORE,
            component = CanvasMetrics.Component.CANVAS_IMAGE_VIEW_EXTENSION,
            resourceType = CanvasMetrics.getResourceType(source),
            canvasContext = canvasContext,
        ),
    )

/**
 * Extension function to load an image using Canvas from a source and apply the [CanvasOptions]
 * to configure the library
 *
 * @param builder: [CanvasOptions.Builder] to configure the [CanvasOptions]
 * @param canvasImageLoadCallback: [CanvasImageLoadCallback] to handle the loading
 */
@Deprecated(
    message = "Don't use this method, use `ImageView.canvasLoadImage` instead"
)
/**
 * Same as the overload above, but metrics carry no canvasContext. The block body returns Unit,
 * dropping loadImage's result.
 */
fun ImageView.canvasLoadImage(
    source: Any,
    builder: (CanvasOptions.Builder) -> Unit = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null
) {
    CanvasConfigurator.canvasManager
        .loadImage(
            context.applicationContext,
            source,
            this,
            CanvasOptions.Builder().apply(builder).build(),
            canvasImageLoadCallback,
            CanvasMetrics(
                module = CanvasMetrics.Module.CORE,
                component = CanvasMetrics.Component.CANVAS_IMAGE_VIEW_EXTENSION,
                resourceType = CanvasMetrics.getResourceType(source),
            ),
        )
}


/**
 * Extension function to load an image using Canvas from a [Map] of local resources and apply
 * the [CanvasOptions] to configure the library
 *
 * @param localResources: [Map] of [Theme] and [Int] to load the image by theme
 * @param builder: [CanvasOptions.Builder] to configure the [CanvasOptions]
 * @param canvasImageLoadCallback: [CanvasImageLoadCallback] to handle the loading
 */
fun ImageView.canvasLoadImage(
    localResources: Map<Theme, Int>,
    canvasContext: CanvasContext,
    builder: (CanvasOptions.Builder) -> Unit = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null,
) = CanvasConfigurator.canvasManager.loadImage(
    context.applicationContext,
    localResources,
    this@canvasLoadImage,
    CanvasOptions.Builder().apply(builder).build(),
    canvasImageLoadCallback,
    CanvasMetrics(
        module =  CanvasMetrics.Module.CORE,
        component = CanvasMetrics.Component.CANVAS_IMAGE_VIEW_EXTENSION,
        resourceType = CanvasMetrics.ResourceType.LOCAL_REBRANDING,
        canvasContext = canvasContext
    )
)

/**
 * Extension function to load an image using Canvas from a [Map] of local resources and apply
 * the [CanvasOptions] to configure the library
 *
 * @param localResources: [Map] of [Theme] and [Int] to load the image by theme
 * @param builder: [CanvasOptions.Builder] to configure the [CanvasOptions]
 * @param canvasImageLoadCallback: [CanvasImageLoadCallback] to handle the loading
 */
@Deprecated(
    message = "Don't use this method, use `ImageView.canvasLoadImage` instead"
)
/**
 * Metrics carry no canvasContext. The resource type is always LOCAL_REBRANDING, whatever the map
 * holds.
 */
fun ImageView.canvasLoadImage(
    localResources: Map<Theme, Int>,
    builder: (CanvasOptions.Builder) -> Unit = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null
) = CanvasConfigurator.canvasManager.loadImage(
    context.applicationContext,
    localResources,
    this@canvasLoadImage,
    CanvasOptions.Builder().apply(builder).build(),
    canvasImageLoadCallback,
    CanvasMetrics(
        module =  CanvasMetrics.Module.CORE,
        component = CanvasMetrics.Component.CANVAS_IMAGE_VIEW_EXTENSION,
        resourceType = CanvasMetrics.ResourceType.LOCAL_REBRANDING,
    )
)

@Deprecated(
    message = "Don't use this method, use `ImageView.canvasLoadImage` instead"
)
fun ImageView.loadImageByCanvas(
    url: String,
    builder: (CanvasOptions.Builder) -> Unit = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null,
) {
    // The lambda comes second, so this resolves to the source overload without canvasContext.
    // Metrics therefore carry no context.
    this.canvasLoadImage(url, builder, canvasImageLoadCallback)
}

@Deprecated(
    message = "Don't use this method, use `ImageView.canvasLoadImage` instead"
)
fun ImageView.loadImageByCanvas(
    localResources: Map<Theme, Int>,
    builder: (CanvasOptions.Builder) -> Unit = {},
    canvasImageLoadCallback: CanvasImageLoadCallback? = null,
) {
    // This resolves to the map overload without canvasContext, so it is tracked as
    // LOCAL_REBRANDING with no context.
    this.canvasLoadImage(localResources, builder, canvasImageLoadCallback)
}

/**
 * This uses the api-package CanvasOptions and callback types and goes through a fresh
 * CanvasManagerLoader. The core versions and CanvasConfigurator.canvasManager are not used.
 */
fun ImageView.loadCanvasImage(
    source: Any,
    canvasContext: CanvasContext,
    builder: (com.quanerex.android.everest_canvas.api.models.custom.CanvasOptions.Builder) -> Unit = {},
    canvasImageLoadCallback: com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback? = null,

) = CanvasManagerLoader.create()
    .withCanvasOptions(
        com.quanerex.android.everest_canvas.api.models.custom.CanvasOptions.Builder().apply(builder).build(),
    )
    .withCanvasMetrics(
        CanvasMetrics(
            module =  CanvasMetrics.Module.CORE,
            component = CanvasMetrics.Component.CANVAS_IMAGE_VIEW_EXTENSION,
            resourceType = CanvasMetrics.getResourceType(source),
            canvasContext = canvasContext
        ),
    ).let {
        // A callback is attached only when one is given. The loader chain is otherwise left as
        // built.
        if (canvasImageLoadCallback != null) {
            it.withCanvasImageLoadCallback(canvasImageLoadCallback)
        } else {
            it
        }
    }.load(context.applicationContext, this@loadCanvasImage, source)
