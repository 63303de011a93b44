package com.quanerex.android.everest_canvas.compose

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.everest_canvas.core.base.ImageLoader
import com.quanerex.android.everest_canvas.core.base.request.ErrorResult
import com.quanerex.android.everest_canvas.core.base.request.ImageRequest
import com.quanerex.android.everest_canvas.core.base.request.NullRequestData
import com.quanerex.android.everest_canvas.core.base.request.NullRequestDataException
import com.quanerex.android.everest_canvas.core.base.transition.CrossfadeTransition
import com.quanerex.android.everest_canvas.core.extensions.TimeFormatter
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.AppMonitoringTracker
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.extension.trackImageLoading
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.featureflags.DefaultFeatureFlagChecker
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.performance.PerformanceTracker
import com.quanerex.android.everest_canvas.core.service.buildImageRequest
import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.everest_canvas.core.theme.ThemeChecker
import com.quanerex.android.on.demand.resources.core.b

/**
 * Default cross-fade length in milliseconds, used by every overload when the caller passes none.
 */
internal const val DEFAULT_DURATION_CROSS_FADE = 100

internal const val NO_DURATION_CROSS_FADE = 0

/**
 * This component create an customized and trackable image.
 *
 * @param localResources [Map] The local resources, by [Theme], to be displayed.
 * @param modifier [Modifier] The modifier to be applied to the image.
 * @param contentDescription [String] The description of the image for Accessibility service.
 * @param loader [ImageLoader] The loader to be used to load the image.
 * @param placeholder [Painter] The placeholder to be displayed while the image is loading.
 * @param error [Painter] The error image to be displayed if the image fails to load.
 * @param width [Float] The width of the image.
 * @param height [Float] The height of the image.
 * @param circular [Boolean] Indicates if the image should be circular.
 * @param shape [String] The shape of the image.
 * @param cornerRadius [Float] The radii of the corners of the image.
 * @param cacheEnabled [Boolean] Indicates if the image should be cached.
 * @param scale [ContentScale] The scaling algorithm used to scale an image if its bounds do not match the size of its destination.
 * Image will be positioned within those bounds following the given [Alignment].
 * @param crossFadeDuration [Int] The duration of the cross fade animation. In milliseconds.
 * @param animate [Boolean] Indicates if the image should be animated.
 * @param onLoading    A callback that is called when the image is loading.
 * @param onSuccess    A callback that is called when the image load is completed.
 * @param onError      A callback that is called when image load is cancelled or throws an exception.
 */
@Composable
fun CanvasImage(
    localResources: Map<Theme, Int>,
    modifier: Modifier = Modifier,
    canvasContext: CanvasContext,
    contentDescription: String? = null,
    loader: ImageLoader? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    width: Float? = null,
    height: Float? = null,
    circular: Boolean = false,
    shape: String? = null,
    cornerRadius: Float? = null,
    cacheEnabled: Boolean = false,
    scale: ContentScale = ContentScale.Fit,
    clip: Boolean = false,
    crossFadeDuration: Int = DEFAULT_DURATION_CROSS_FADE,
    animate: Boolean = true,
    filter: ColorFilter? = null,
    onLoading: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null
) {
    // Not remembered, so a new CanvasMetrics is built on every recomposition. The resource type is
    // fixed to LOCAL_REBRANDING, so this path never takes the ODR branch.
    val canvasMetrics = CanvasMetrics(
        module = CanvasMetrics.Module.CANVAS_COMPOSE,
        component = CanvasMetrics.Component.CANVAS_IMAGE,
        resourceType = CanvasMetrics.ResourceType.LOCAL_REBRANDING,
        canvasContext = canvasContext
    )
    // Passing metrics without canvasContext resolves to the private overload. getThemeResource
    // runs twice, once for the source and once for the modifier tag, so both must return the same
    // resource.
    CanvasImage(
        source = ThemeChecker().getThemeResource(localResources),
        modifier = modifier.imageSource(ThemeChecker().getThemeResource(localResources)),
        contentDescription = contentDescription,
        loader = loader,
        placeholder = placeholder,
        error = error,
        crossFadeDuration = crossFadeDuration,
        animate = animate,
        width = width,
        height = height,
        shape = if (shape == null && circular) {
            "circular"
        } else {
            // An explicit shape wins over circular. "circular" is used only when shape is null and
            // circular is true.
            shape
        },
        cornerRadius = cornerRadius,
        cacheEnabled = cacheEnabled,
        scale = scale,
        clip = clip,
        filter = filter,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        metrics = canvasMetrics
    )
}

/**
 * Both call sites pass crossfade = true, which reaches Content as clip, so the image is always
 * clipped to its bounds.
 */
@Composable
private fun CanvasImage(
    state: AsyncImageState,
    contentDescription: String?,
    modifier: Modifier,
    onLoading: (State) -> State,
    onResult: ((State) -> Unit)?,
    alignment: Alignment,
    scale: ContentScale,
    alpha: Float,
    filter: ColorFilter?,
    filterQuality: FilterQuality,
    crossfade: Boolean
) {
    // The request carries the size resolver that getModifier attaches below, so the same request
    // must be used for the painter and the modifier.
    val request = state.model.requestOfWithSizeResolver(scale)
    val painter = rememberAsyncCanvasImagePainter(
        request,
        state.imageLoader,
        onLoading,
        onResult,
        scale,
        filterQuality,
        state.modelEqualityDelegate
    )
    // Content receives the same request's modifier so the size resolver measures the node that
    // draws the painter.
    Content(
        modifier = request.getModifier(modifier),
        painter = painter,
        contentDescription = contentDescription,
        alignment = alignment,
        scale = scale,
        alpha = alpha,
        filter = filter,
        clip = crossfade
    )
}

/**
 * This component create an customized and trackable image.
 *
 * @param source [Any] The source of the image to be displayed.
 * @param modifier [Modifier] The modifier to be applied to the image.
 * @param contentDescription [String] The description of the image for Accessibility service.
 * @param loader [ImageLoader] The loader to be used to load the image.
 * @param placeholder [Painter] The placeholder to be displayed while the image is loading.
 * @param error [Painter] The error image to be displayed if the image fails to load.
 * @param width [Float] The width of the image.
 * @param height [Float] The height of the image.
 * @param circular [Boolean] Indicates if the image should be circular.
 * @param shape [String] The shape of the image.
 * @param cornerRadius [Float] The radii of the corners of the image.
 * @param cacheEnabled [Boolean] Indicates if the image should be cached.
 * @param scale [ContentScale] The scaling algorithm used to scale an image if its bounds do not match the size of its
 * destination. Image will be positioned within those bounds following the given [Alignment].
 * @param filter [ColorFilter] The color filter to be applied to the image.
 * @param crossFadeDuration [Int] The duration of the cross fade animation. In milliseconds.
 * @param animate [Boolean] Indicates if the image should be animated.
 * @param onLoading A callback that is called when the image is loading.
 * @param onSuccess A callback that is called when the image load is completed.
 * @param onError A callback that is called when image load is cancelled or throws an exception.
 */
@Composable
internal fun CanvasImage(
    source: Any,
    modifier: Modifier = Modifier,
    canvasContext: CanvasContext,
    contentDescription: String? = null,
    loader: ImageLoader? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    width: Float? = null,
    height: Float? = null,
    circular: Boolean = false,
    shape: String? = null,
    cornerRadius: Float? = null,
    cacheEnabled: Boolean = false,
    scale: ContentScale = ContentScale.Fit,
    clip: Boolean = false,
    crossFadeDuration: Int = DEFAULT_DURATION_CROSS_FADE,
    animate: Boolean = true,
    filter: ColorFilter? = null,
    onLoading: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null
) {
    // Keyed only on source. A new canvasContext for the same source keeps the old metrics until
    // the source changes.
    val canvasMetrics = remember(source) {
        CanvasMetrics(
            module = CanvasMetrics.Module.CANVAS_COMPOSE,
            component = CanvasMetrics.Component.CANVAS_IMAGE,
            resourceType = CanvasMetrics.getResourceType(source),
            canvasContext = canvasContext
        )
    }
    // ODR sources go through CanvasRemoteImage, which fetches a Bitmap first and then renders it
    // through the local path.
    if (canvasMetrics.resourceType != CanvasMetrics.ResourceType.ODR) {
        CanvasImage(
            source = source,
            modifier = modifier.imageSource(source),
            contentDescription = contentDescription,
            loader = loader,
            placeholder = placeholder,
            error = error,
            crossFadeDuration = crossFadeDuration,
            animate = animate,
            width = width,
            height = height,
            shape = if (shape == null && circular) {
                "circular"
            } else {
                shape
            },
            cornerRadius = cornerRadius,
            cacheEnabled = cacheEnabled,
            scale = scale,
            clip = clip,
            filter = filter,
            onLoading = onLoading,
            onSuccess = onSuccess,
            onError = onError,
            metrics = canvasMetrics
        )
    } else {
        // The cast throws ClassCastException if an ODR-typed source is not a String.
        CanvasRemoteImage(
            source = source as String,
            modifier = modifier.imageSource(source),
            contentDescription = contentDescription,
            loader = loader,
            placeholder = placeholder,
            error = error,
            crossFadeDuration = crossFadeDuration,
            animate = animate,
            width = width,
            height = height,
            shape = if (shape == null && circular) {
                "circular"
            } else {
                shape
            },
            cornerRadius = cornerRadius,
            cacheEnabled = cacheEnabled,
            scale = scale,
            clip = clip,
            filter = filter,
            onLoading = onLoading,
            onSuccess = onSuccess,
            onError = onError,
            metrics = canvasMetrics
        )
    }
}

/**
 * This component create an customized and trackable image.
 *
 * @param imageRequest [ImageRequest] The request to load the image.
 * @param modifier [Modifier] The modifier to be applied to the image.
 * @param contentDescription [String] The description of the image for Accessibility service.
 * @param loader [ImageLoader] The loader to be used to load the image.
 * @param placeholder [Painter] The placeholder to be displayed while the image is loading.
 * @param error [Painter] The error image to be displayed if the image fails to load.
 * @param scale [ContentScale] The scaling algorithm used to scale an image if its bounds do not match the size of its
 * destination. Image will be positioned within those bounds following the given [Alignment].
 * @param filter [ColorFilter] The color filter to be applied to the image.
 * @param crossfade [Boolean] Indicates if a cross fade transition should be applied.
 * @param crossFadeDuration [Int] The duration of the cross fade animation. In milliseconds.
 * @param animate [Boolean] Indicates if the image should be animated.
 * @param onLoading A callback that is called when the image is loading.
 * @param onSuccess A callback that is called when the image load is completed.
 * @param onError A callback that is called when image load is cancelled or throws an exception.
 */
@Composable
fun CanvasImage(
    imageRequest: ImageRequest,
    modifier: Modifier = Modifier,
    canvasContext: CanvasContext,
    contentDescription: String? = null,
    loader: ImageLoader? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    scale: ContentScale = ContentScale.Fit,
    filter: ColorFilter? = null,
    crossfade: Boolean = false,
    crossFadeDuration: Int = DEFAULT_DURATION_CROSS_FADE,
    animate: Boolean = true,
    onLoading: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null
) {
    // Rejects NullRequestData before any state is remembered, so nothing is tracked for a request
    // without data.
    if (imageRequest.data is NullRequestData) throw NullRequestDataException()

    val source = imageRequest.data
    val canvasMetrics = remember(source) {
        CanvasMetrics(
            module = CanvasMetrics.Module.CANVAS_COMPOSE,
            component = CanvasMetrics.Component.CANVAS_IMAGE,
            resourceType = CanvasMetrics.getResourceType(imageRequest.data),
            canvasContext = canvasContext
        )
    }
    // The ODR branch casts imageRequest.data to String, so an ODR request must carry a String id.
    if (canvasMetrics.resourceType != CanvasMetrics.ResourceType.ODR) {
        CanvasImage(
            request = imageRequest,
            modifier = modifier,
            contentDescription = contentDescription,
            loader = loader,
            placeholder = placeholder,
            error = error,
            crossfade = crossfade,
            crossFadeDuration = crossFadeDuration,
            animate = animate,
            scale = scale,
            filter = filter,
            onLoading = onLoading,
            onSuccess = onSuccess,
            onError = onError,
            metrics = canvasMetrics
        )
    } else {
        CanvasRemoteImage(
            request = imageRequest,
            modifier = modifier,
            contentDescription = contentDescription,
            loader = loader,
            placeholder = placeholder,
            error = error,
            crossfade = crossfade,
            crossFadeDuration = crossFadeDuration,
            animate = animate,
            scale = scale,
            filter = filter,
            onLoading = onLoading,
            onSuccess = onSuccess,
            onError = onError,
            metrics = canvasMetrics
        )
    }
}

@Composable
private fun CanvasImage(
    request: ImageRequest,
    modifier: Modifier = Modifier,
    contentDescription: String?,
    loader: ImageLoader? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    scale: ContentScale = ContentScale.Fit,
    filter: ColorFilter? = null,
    crossfade: Boolean = false,
    crossFadeDuration: Int = DEFAULT_DURATION_CROSS_FADE,
    animate: Boolean = true,
    onLoading: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
    metrics: CanvasMetrics
) {
    // The application context keeps remembered loaders and requests from holding the Activity.
    val context = LocalContext.current.applicationContext
    // Starts equal to crossfade and resets when crossfade changes. It is a key of imageRequest, so
    // flipping it rebuilds the request.
    val loaded = rememberSaveable(crossfade) { mutableStateOf(crossfade) }
    // One tracker per data value, so timings from a previous source never mix with the current
    // one.
    val performanceTracker = remember(request.data) {
        PerformanceTracker(TimeFormatter(), AppMonitoringTracker(DefaultFeatureFlagChecker()))
    }
    // The default loader is built once and reused until the caller supplies a different loader.
    val safeLoader = remember(loader) { loader ?: imageLoaderOf(context).build() }
    val imageRequest = remember(request, loaded.value) {
        val builder = request.newBuilder(context).crossfade(crossfade)
        if (crossfade) {
            builder.transitionFactory(CrossfadeTransition.Factory(crossFadeDuration))
        }
        builder.build()
    }
    val imageState = remember(imageRequest, safeLoader) {
        AsyncImageState(imageRequest, DefaultModelEqualityDelegate, safeLoader)
    }
    val transform = remember(placeholder, error) { transformOf(placeholder, error, null) }
    // Resets with each new data value, so startFlowTime runs once per source even if Loading is
    // reported again.
    val immediatelyRender = remember(request.data) { mutableStateOf(false) }
    // The outer updated state lets the remembered dispatcher below call the newest callback
    // without being rebuilt.
    val onLoadingState = rememberUpdatedState(
        remember(immediatelyRender, performanceTracker, onLoading) {
            { requestState: State.Loading ->
                if (!immediatelyRender.value) { // Start the flow time only once per source
                    performanceTracker.startFlowTime()
                    immediatelyRender.value = true
                }
                onLoading?.invoke(requestState)
            }
        }
    )
    // With crossfade on and animate off, the first success sets loaded to false, which rebuilds
    // the request.
    val onSuccessCallback = remember(crossfade, animate, loaded, onSuccess) {
        { requestState: State.Success ->
            if (crossfade && !animate) loaded.value = false
            onSuccess?.invoke(requestState)
        }
    }
    val onSuccessState = rememberUpdatedState(generateOnStateCallback(onSuccessCallback, performanceTracker, request.data, metrics))
    val onErrorState = rememberUpdatedState(generateOnStateCallback(onError, performanceTracker, request.data, metrics))
    // The State holders are stable across recompositions, so this lambda keeps its identity and
    // the painter is not re-remembered. Callbacks are read at call time through .value.
    val onResultState = remember(onLoadingState, onSuccessState, onErrorState) {
        { state: State ->
            when (state) {
                is State.Loading -> onLoadingState.value.invoke(state)
                is State.Success -> onSuccessState.value.invoke(state)
                is State.Error -> onErrorState.value.invoke(state)
                is State.Empty -> Unit
            }
        }
    }

    // The final true becomes clip in Content.
    CanvasImage(
        imageState,
        contentDescription,
        modifier,
        transform,
        onResultState,
        Alignment.Center,
        scale,
        DefaultAlpha,
        filter,
        DrawScope.DefaultFilterQuality,
        true
    )
}

/**
 * Wraps a caller callback with tracking. Success records load time, Error cancels the flow time
 * and records an error, and other states only reach the callback. Tracking always runs before the
 * callback.
 */
private fun <T> generateOnStateCallback(
    callback: ((T) -> Unit)?,
    performanceTracker: PerformanceTracker,
    source: Any,
    canvasMetrics: CanvasMetrics
): (T) -> Unit = { requestState ->
    when (requestState) {
        is State.Success -> {
            performanceTracker.trackImageLoading(source.toString(), canvasMetrics)
        }
        is State.Error -> {
            performanceTracker.cancelFlowTimeAndTrackError(
                Error(
                    "Error trying to load image for $source"
                ),
                canvasMetrics
            )
        }
    }

    callback?.invoke(requestState)
}

/**
 * A ConstraintsSizeResolver is also a Modifier and must be in the chain to receive layout
 * constraints. Other resolvers leave the modifier unchanged.
 */
private fun ImageRequest.getModifier(modifier: Modifier): Modifier {
    return if (this.sizeResolver is ConstraintsSizeResolver) {
        modifier.then(this.sizeResolver as Modifier)
    } else {
        modifier
    }
}

@Composable
private fun Content(
    modifier: Modifier,
    painter: AsyncImagePainter,
    contentDescription: String?,
    alignment: Alignment,
    scale: ContentScale,
    alpha: Float,
    filter: ColorFilter?,
    clip: Boolean
) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = if (clip) modifier.clipToBounds() else modifier,
        alignment = alignment,
        contentScale = scale,
        alpha = alpha,
        colorFilter = filter
    )
}

@Composable
private fun CanvasRemoteImage(
    request: ImageRequest,
    modifier: Modifier = Modifier,
    contentDescription: String?,
    loader: ImageLoader? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    scale: ContentScale = ContentScale.Fit,
    filter: ColorFilter? = null,
    crossfade: Boolean = false,
    crossFadeDuration: Int = DEFAULT_DURATION_CROSS_FADE,
    animate: Boolean = true,
    onLoading: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
    metrics: CanvasMetrics
) {
    // True until the ODR fetch reports success or failure. While true only the placeholder is
    // shown, or nothing if placeholder is null.
    val isLoading = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // Callers reach this only for ODR resources, and the id must be a String or the cast throws.
    val id = request.data as String

    // State callbacks
    val onErrorODR = remember(onError) {
        { it: State.Error ->
            isLoading.value = false
            onError?.invoke(it)
        }
    }
    // No keys are needed because it only writes isLoading, which is remembered for the life of
    // this composable.
    val onSuccessODR = remember {
        {
            isLoading.value = false
        }
    }
    // Restarts the fetch when id changes, but isLoading is not reset, so a new id shows no
    // placeholder while it loads.
    val state = rememberImageState(source = id, context = context, metrics = metrics, onError = onErrorODR, onSuccess = onSuccessODR)

    // Manage image rendering
    Box {
        if (isLoading.value) {
            placeholder?.let {
                // The placeholder and error images have no content description, so accessibility
                // services get nothing until the bitmap is shown.
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = modifier
                )
            }
        } else {
            // Loading has finished with no bitmap, so the ODR fetch failed and the error painter
            // is shown.
            if (state.value != null) {
                // The fetched Bitmap becomes the source of the local pipeline with the same
                // metrics. crossfade is passed as clip, which there controls the cross-fade reset
                // rather than clipping.
                CanvasImage(
                    source = state.value!!,
                    modifier = modifier,
                    contentDescription = contentDescription,
                    loader = loader,
                    placeholder = placeholder,
                    error = error,
                    crossFadeDuration = crossFadeDuration,
                    animate = animate,
                    scale = scale,
                    clip = crossfade,
                    filter = filter,
                    onLoading = onLoading,
                    onSuccess = onSuccess,
                    onError = onError,
                    metrics = metrics
                )
            } else {
                error?.let {
                    Image(
                        painter = it,
                        contentDescription = null,
                        modifier = modifier
                    )
                }
            }
        }
    }
}

@Composable
private fun CanvasRemoteImage(
    source: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    loader: ImageLoader? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    width: Float? = null,
    height: Float? = null,
    shape: String? = null,
    cornerRadius: Float? = null,
    cacheEnabled: Boolean = false,
    scale: ContentScale = ContentScale.Fit,
    clip: Boolean = false,
    crossFadeDuration: Int = DEFAULT_DURATION_CROSS_FADE,
    animate: Boolean = true,
    filter: ColorFilter? = null,
    onLoading: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
    metrics: CanvasMetrics
) {
    // True until the ODR fetch reports success or failure, and it is never set back to true for a
    // new source.
    val isLoading = remember { mutableStateOf(true) }
    val context = LocalContext.current

    // State callbacks
    val onErrorODR = remember(onError) {
        { it: State.Error ->
            isLoading.value = false
            onError?.invoke(it)
        }
    }
    val onSuccessODR = remember {
        {
            isLoading.value = false
        }
    }
    // The Bitmap state starts as null and is reset when the source changes.
    val state = rememberImageState(source = source, context = context, metrics = metrics, onError = onErrorODR, onSuccess = onSuccessODR)

    // Manage image rendering
    Box {
        if (isLoading.value) {
            placeholder?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = modifier
                )
            }
        } else {
            // Null after loading means the fetch failed, so only the error painter, if any, is
            // drawn.
            if (state.value != null) {
                // Shape was already resolved from circular by the caller and is passed through as
                // is.
                CanvasImage(
                    source = state.value!!,
                    modifier = modifier,
                    contentDescription = contentDescription,
                    loader = loader,
                    placeholder = placeholder,
                    error = error,
                    width = width,
                    height = height,
                    shape = shape,
                    cornerRadius = cornerRadius,
                    cacheEnabled = cacheEnabled,
                    scale = scale,
                    clip = clip,
                    crossFadeDuration = crossFadeDuration,
                    animate = animate,
                    filter = filter,
                    onLoading = onLoading,
                    onSuccess = onSuccess,
                    onError = onError,
                    metrics = metrics
                )
            } else {
                error?.let {
                    Image(
                        painter = it,
                        contentDescription = null,
                        modifier = modifier
                    )
                }
            }
        }
    }
}

@Composable
fun rememberImageState(
    source: String,
    context: Context,
    metrics: CanvasMetrics,
    onError: (State.Error) -> Unit,
    onSuccess: () -> Unit
): androidx.compose.runtime.State<Bitmap?> {
    // Starts at null and relaunches whenever source changes, cancelling the previous fetch.
    return produceState<Bitmap?>(null, source) {
        try {
            // Its result exposes onSuccess and onFailure, and exactly one of them runs per fetch.
            b.a().a(source)
                .onSuccess {
                    // isLoading is cleared before value is set. There is no suspension between the
                    // two writes.
                    onSuccess()
                    value = it
                }
                .onFailure {
                    // The failure is tracked here directly because this path has no
                    // PerformanceTracker flow to cancel.
                    val error = Error("Failed to load image with ODR for $source. Error: ${it.localizedMessage}")
                    AppMonitoringTracker(DefaultFeatureFlagChecker()).trackError(error, metrics)
                    // An empty ImageRequest is built only to fill ErrorResult. The original
                    // throwable is kept as its cause.
                    onError(
                        State.Error(
                            null,
                            ErrorResult(
                                null,
                                ImageRequest.Builder(context).build(),
                                it
                            )
                        )
                    )
                }
        } catch (e: NullPointerException) {
            // A NullPointerException from the call is rethrown as IllegalStateException, keeping
            // the original exception as the cause.
            throw IllegalStateException("ODR must be initialized before use it", e)
        }
    }
}

@Composable
private fun CanvasImage(
    source: Any,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    loader: ImageLoader? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    width: Float? = null,
    height: Float? = null,
    shape: String? = null,
    cornerRadius: Float? = null,
    cacheEnabled: Boolean = false,
    scale: ContentScale = ContentScale.Fit,
    clip: Boolean = false,
    crossFadeDuration: Int = DEFAULT_DURATION_CROSS_FADE,
    animate: Boolean = true,
    filter: ColorFilter? = null,
    onLoading: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
    metrics: CanvasMetrics
) {
    val context = LocalContext.current.applicationContext
    // Here clip seeds the cross-fade flag rather than clipping, since Content always clips.
    val loaded = rememberSaveable(clip) { mutableStateOf(clip) }
    // One tracker per source, so timings from a previous source never mix with the current one.
    val performanceTracker = remember(source) {
        PerformanceTracker(TimeFormatter(), AppMonitoringTracker(DefaultFeatureFlagChecker()))
    }
    val safeLoader = remember(loader) { loader ?: imageLoaderOf(context).build() }
    val imageRequest = remember(
        source,
        width,
        height,
        cornerRadius,
        cacheEnabled,
        loaded.value
    ) {
        // loaded.value is passed instead of clip, so after a success with animate off the rebuilt
        // request gets false.
        buildImageRequest(
            context,
            source,
            width,
            height,
            shape,
            cornerRadius,
            cacheEnabled,
            loaded.value,
            crossFadeDuration
        )
            .build()
    }

    // A new request or loader replaces the state, so the painter restarts the load.
    val imageState = remember(imageRequest, safeLoader) {
        AsyncImageState(imageRequest, DefaultModelEqualityDelegate, safeLoader)
    }
    val transform = remember(placeholder, error) { transformOf(placeholder, error, null) }
    // Resets per source, so the flow timer starts only on the first Loading of each source.
    val immediatelyRender = remember(source) { mutableStateOf(false) }
    val onLoadingState = rememberUpdatedState(
        remember(immediatelyRender, performanceTracker, onLoading) {
            { requestState: State.Loading ->
                if (!immediatelyRender.value) { // Start the flow time only once per source
                    performanceTracker.startFlowTime()
                    immediatelyRender.value = true
                }
                onLoading?.invoke(requestState)
            }
        }
    )
    // With clip on and animate off, the first success sets loaded to false, which rebuilds the
    // request.
    val onSuccessCallback = remember(clip, animate, loaded, onSuccess) {
        { requestState: State.Success ->
            if (clip && !animate) loaded.value = false
            onSuccess?.invoke(requestState)
        }
    }
    val onSuccessState = rememberUpdatedState(generateOnStateCallback(onSuccessCallback, performanceTracker, source, metrics))
    val onErrorState = rememberUpdatedState(generateOnStateCallback(onError, performanceTracker, source, metrics))
    // The State holders are stable, so this dispatcher keeps one identity while still calling the
    // newest callbacks.
    val onResultState = remember(onLoadingState, onSuccessState, onErrorState) {
        { state: State ->
            when (state) {
                is State.Loading -> onLoadingState.value.invoke(state)
                is State.Success -> onSuccessState.value.invoke(state)
                is State.Error -> onErrorState.value.invoke(state)
                is State.Empty -> Unit
            }
        }
    }

    CanvasImage(
        state = imageState,
        contentDescription = contentDescription,
        modifier = modifier,
        onLoading = transform,
        onResult = onResultState,
        alignment = Alignment.Center,
        scale = scale,
        alpha = DefaultAlpha,
        filter = filter,
        filterQuality = DrawScope.DefaultFilterQuality,
        crossfade = true,
    )
}
