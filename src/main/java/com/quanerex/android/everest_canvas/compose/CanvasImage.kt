/*
 * Renders an image in Compose through a set of deprecated CanvasImage overloads that all end in
 * one private composable. That composable builds an ImageRequest with size and corner shaping,
 * wraps it in an AsyncImageState and draws it with an async painter. Overloads that take a theme
 * map resolve it to one resource with ThemeChecker and tag their metrics as local rebranding. The
 * Any-source overload derives the resource type from the source; for ODR it first downloads a
 * Bitmap through OnDemandResources and then feeds that Bitmap into the same private pipeline.
 * Loading, success and error states pass through one onState lambda that starts a flow timer,
 * records the load or error with PerformanceTracker, and then calls onInit, onSuccess or onError.
 */
package com.quanerex.android.everest_canvas.compose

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
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.everest_canvas.core.base.ImageLoader
import com.quanerex.android.everest_canvas.core.base.request.ErrorResult
import com.quanerex.android.everest_canvas.core.base.request.ImageRequest
import com.quanerex.android.everest_canvas.core.extensions.TimeFormatter
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.AppMonitoringTracker
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.extension.trackImageLoading
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.featureflags.DefaultFeatureFlagChecker
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.performance.PerformanceTracker
import com.quanerex.android.everest_canvas.core.service.buildImageRequest
import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.everest_canvas.core.theme.ThemeChecker
import com.quanerex.android.on.demand.resources.core.OnDemandResources

/**
 * Delegates by position to the localResources overload that takes roundWhenFallback, passing false
 * for it and null for colorFilter. The argument order must match that overload's parameter list
 * exactly, because a shifted Int or Boolean would still compile.
 */
@Composable
@Deprecated(message = "Use the CanvasImage method that receives a customShape as parameter")
fun CanvasImage(
    localResources: Map<Theme, Int>,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    imageLoader: ImageLoader? = null,
    placeHolderUi: Painter? = null,
    errorUi: Painter? = null,
    targetWidth: Float? = null,
    targetHeight: Float? = null,
    isRounded: Boolean = false,
    cornerRadius: Float? = null,
    isCircle: Boolean = false,
    contentScale: ContentScale = ContentScale.Fit,
    cornerBottomStart: Int = 100,
    shouldFadeIn: Boolean = true,
    onInit: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
) {
    CanvasImage(
        localResources,
        modifier,
        contentDescription,
        imageLoader,
        placeHolderUi,
        errorUi,
        targetWidth,
        targetHeight,
        isRounded,
        cornerRadius,
        isCircle,
        contentScale,
        false,
        cornerBottomStart,
        shouldFadeIn,
        null,
        onInit,
        onSuccess,
        onError
    )
}

/**
 * Resolves the theme map to one resource, attaches that resource as image-source semantics, and
 * loads it with roundWhenFallback fixed to false.
 */
@Composable
@Deprecated(message = "Use the CanvasImage method that receives a customShape as parameter")
fun CanvasImage(
    localResources: Map<Theme, Int>,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    imageLoader: ImageLoader? = null,
    placeHolderUi: Painter? = null,
    errorUi: Painter? = null,
    targetWidth: Float? = null,
    targetHeight: Float? = null,
    isRounded: Boolean = false,
    cornerRadius: Float? = null,
    isCircle: Boolean = false,
    contentScale: ContentScale = ContentScale.Fit,
    cornerBottomStart: Int = 100,
    shouldFadeIn: Boolean = true,
    colorFilter: ColorFilter? = null,
    onInit: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
) {
    // This is not wrapped in remember, so it is rebuilt on every recomposition. Its resource type
    // is always LOCAL_REBRANDING rather than derived from the resolved value.
    val canvasMetrics = CanvasMetrics(
        module = CanvasMetrics.Module.CANVAS_COMPOSE,
        component = CanvasMetrics.Component.CANVAS_IMAGE,
        resourceType = CanvasMetrics.ResourceType.LOCAL_REBRANDING
    )
    // The single value that ThemeChecker picks from localResources serves as both the semantics
    // source and the request model.
    val themeResource = ThemeChecker().getThemeResource(localResources)
    val modifierWithSemantics = modifier.imageSource(themeResource)

    CanvasImage(
        model = themeResource,
        modifier = modifierWithSemantics,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        placeHolderUi = placeHolderUi,
        errorUi = errorUi,
        targetWidth = targetWidth,
        targetHeight = targetHeight,
        isRounded = isRounded,
        cornerRadius = cornerRadius,
        isCircle = isCircle,
        contentScale = contentScale,
        roundWhenFallback = false,
        cornerBottomStart = cornerBottomStart,
        shouldFadeIn = shouldFadeIn,
        colorFilter = colorFilter,
        onInit = onInit,
        onSuccess = onSuccess,
        onError = onError,
        metrics = canvasMetrics
    )
}

/**
 * Delegates by position to the Any-source overload that takes roundWhenFallback, passing false for
 * it and null for colorFilter.
 */
@Composable
@Deprecated(message = "Use the CanvasImage method that receives a customShape as parameter")
fun CanvasImage(
    source: Any,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    imageLoader: ImageLoader? = null,
    placeHolderUi: Painter? = null,
    errorUi: Painter? = null,
    targetWidth: Float? = null,
    targetHeight: Float? = null,
    isRounded: Boolean = false,
    cornerRadius: Float? = null,
    isCircle: Boolean = false,
    contentScale: ContentScale = ContentScale.Fit,
    cornerBottomStart: Int = 100,
    shouldFadeIn: Boolean = true,
    onInit: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
) {
    CanvasImage(
        source,
        modifier,
        contentDescription,
        imageLoader,
        placeHolderUi,
        errorUi,
        targetWidth,
        targetHeight,
        isRounded,
        cornerRadius,
        isCircle,
        contentScale,
        false,
        cornerBottomStart,
        shouldFadeIn,
        null,
        onInit,
        onSuccess,
        onError
    )
}

/**
 * Same delegation as the overload above, but colorFilter is passed through; roundWhenFallback
 * stays false.
 */
@Composable
@Deprecated(message = "Use the CanvasImage method that receives a customShape as parameter")
fun CanvasImage(
    source: Any,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    imageLoader: ImageLoader? = null,
    placeHolderUi: Painter? = null,
    errorUi: Painter? = null,
    targetWidth: Float? = null,
    targetHeight: Float? = null,
    isRounded: Boolean = false,
    cornerRadius: Float? = null,
    isCircle: Boolean = false,
    contentScale: ContentScale = ContentScale.Fit,
    cornerBottomStart: Int = 100,
    shouldFadeIn: Boolean = true,
    colorFilter: ColorFilter? = null,
    onInit: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
) {
    CanvasImage(
        source,
        modifier,
        contentDescription,
        imageLoader,
        placeHolderUi,
        errorUi,
        targetWidth,
        targetHeight,
        isRounded,
        cornerRadius,
        isCircle,
        contentScale,
        false,
        cornerBottomStart,
        shouldFadeIn,
        colorFilter,
        onInit,
        onSuccess,
        onError
    )
}

@Composable
@Deprecated(message = "Use the CanvasImage method that receives a customShape as parameter")
fun CanvasImage(
    localResources: Map<Theme, Int>,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    imageLoader: ImageLoader? = null,
    placeHolderUi: Painter? = null,
    errorUi: Painter? = null,
    targetWidth: Float? = null,
    targetHeight: Float? = null,
    isRounded: Boolean = false,
    cornerRadius: Float? = null,
    isCircle: Boolean = false,
    contentScale: ContentScale = ContentScale.Fit,
    roundWhenFallback: Boolean = false,
    cornerBottomStart: Int = 100,
    shouldFadeIn: Boolean = true,
    colorFilter: ColorFilter? = null,
    onInit: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
) {
    // On this path the modifier reaches the loader unchanged, so no image-source semantics are
    // added here, unlike the theme overload that has no roundWhenFallback parameter.
    val canvasMetrics = CanvasMetrics(
        module = CanvasMetrics.Module.CANVAS_COMPOSE,
        component = CanvasMetrics.Component.CANVAS_IMAGE,
        resourceType = CanvasMetrics.ResourceType.LOCAL_REBRANDING
    )

    CanvasImage(
        model = ThemeChecker().getThemeResource(localResources),
        modifier = modifier,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        placeHolderUi = placeHolderUi,
        errorUi = errorUi,
        targetWidth = targetWidth,
        targetHeight = targetHeight,
        isRounded = isRounded,
        cornerRadius = cornerRadius,
        isCircle = isCircle,
        contentScale = contentScale,
        roundWhenFallback = roundWhenFallback,
        cornerBottomStart = cornerBottomStart,
        shouldFadeIn = shouldFadeIn,
        colorFilter = colorFilter,
        onInit = onInit,
        onSuccess = onSuccess,
        onError = onError,
        metrics = canvasMetrics
    )
}

/**
 * CanvasImage Composable.
 * if the resource type is ODR, it will be loaded from the ODR system
 */
@Composable
@Deprecated(message = "Use the CanvasImage method that receives a customShape as parameter")
fun CanvasImage(
    source: Any,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    imageLoader: ImageLoader? = null,
    placeHolderUi: Painter? = null,
    errorUi: Painter? = null,
    targetWidth: Float? = null,
    targetHeight: Float? = null,
    isRounded: Boolean = false,
    cornerRadius: Float? = null,
    isCircle: Boolean = false,
    contentScale: ContentScale = ContentScale.Fit,
    roundWhenFallback: Boolean = false,
    cornerBottomStart: Int = 100,
    shouldFadeIn: Boolean = true,
    colorFilter: ColorFilter? = null,
    onInit: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
) {
    // Keyed on source, so the resource type, and with it the ODR-or-loader branch below, is
    // recomputed only when the source changes.
    val canvasMetrics = remember(source) {
        CanvasMetrics(
            module = CanvasMetrics.Module.CANVAS_COMPOSE,
            component = CanvasMetrics.Component.CANVAS_IMAGE,
            resourceType = CanvasMetrics.Companion.getResourceType(source)
        )
    }

    // Semantics are attached before the branch, so both the ODR path and the direct loader path
    // carry the same semantics modifier.
    val modifierWithSemantics = modifier.imageSource(source = source)

    // The ODR branch casts source to String, so an ODR source has to be a String for this call to
    // succeed.
    if (canvasMetrics.resourceType == CanvasMetrics.ResourceType.ODR) {
        CanvasRemoteImage(
            source = source as String,
            modifier = modifierWithSemantics,
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            placeHolderUi = placeHolderUi,
            errorUi = errorUi,
            targetWidth = targetWidth,
            targetHeight = targetHeight,
            isRounded = isRounded,
            cornerRadius = cornerRadius,
            isCircle = isCircle,
            contentScale = contentScale,
            cornerBottomStart = cornerBottomStart,
            shouldFadeIn = shouldFadeIn,
            colorFilter = colorFilter,
            onInit = onInit,
            onSuccess = onSuccess,
            onError = onError,
            metrics = canvasMetrics,
            roundWhenFallback = roundWhenFallback
        )
    } else {
        // Every non-ODR source goes to the loader pipeline directly as the model.
        CanvasImage(
            model = source,
            modifier = modifierWithSemantics,
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            placeHolderUi = placeHolderUi,
            errorUi = errorUi,
            targetWidth = targetWidth,
            targetHeight = targetHeight,
            isRounded = isRounded,
            cornerRadius = cornerRadius,
            isCircle = isCircle,
            contentScale = contentScale,
            cornerBottomStart = cornerBottomStart,
            shouldFadeIn = shouldFadeIn,
            colorFilter = colorFilter,
            onInit = onInit,
            onSuccess = onSuccess,
            onError = onError,
            metrics = canvasMetrics,
            roundWhenFallback = roundWhenFallback
        )
    }
}

/**
 * Remembers the request, loader state and callbacks for one model, then hands them to the
 * state-based overload. Changing the model or a shape parameter replaces the request. Changes to
 * the callbacks are picked up without rebuilding it.
 */
@Composable
private fun CanvasImage(
    model: Any,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    imageLoader: ImageLoader? = null,
    placeHolderUi: Painter? = null,
    errorUi: Painter? = null,
    targetWidth: Float? = null,
    targetHeight: Float? = null,
    isRounded: Boolean = false,
    cornerRadius: Float? = null,
    isCircle: Boolean = false,
    contentScale: ContentScale = ContentScale.Fit,
    roundWhenFallback: Boolean = false,
    cornerBottomStart: Int = 100,
    shouldFadeIn: Boolean = true,
    colorFilter: ColorFilter? = null,
    onInit: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
    metrics: CanvasMetrics,
) {
    // The loader and the request are both built from the application context rather than the
    // composition's context.
    val context = LocalContext.current.applicationContext

    // rememberSaveable with no key keeps the first cornerBottomStart, for example 100, across
    // recompositions and recreation. Later values of the parameter are ignored, and only the
    // success handler below changes it, setting it to 0.
    val cornerBottomStartState = rememberSaveable { mutableStateOf(cornerBottomStart) }
    // A new tracker is created per model, so flow timing started for one model is not carried over
    // to the next.
    val canvasPerformanceTracker = remember(model) {
        PerformanceTracker(
            timeFormatter = TimeFormatter(),
            appMonitoringTracker = AppMonitoringTracker(featureFlagChecker = DefaultFeatureFlagChecker())
        )
    }

    // Keyed on the caller's loader. When the caller passes null, a default loader is built once
    // from the application context and reused until the argument changes.
    val imageLoader = remember(imageLoader) { imageLoader ?: imageLoaderOf(context).build() }

    // The corner state is read when building but is not a key, so changing it does not rebuild the request
    val imageRequest = remember(
        model,
        targetWidth,
        targetHeight,
        isRounded,
        cornerRadius,
        isCircle,
        roundWhenFallback
    ) {
        buildImageRequest(
            context,
            model,
            targetWidth,
            targetHeight,
            isRounded,
            cornerRadius,
            isCircle,
            roundWhenFallback,
            cornerBottomStartState.value
        ).build()
    }

    // Rebuilt whenever the request or the resolved loader instance changes, which restarts loading
    // for the new pair.
    val state = remember(imageRequest, imageLoader) {
        AsyncImageState(imageRequest, DefaultModelEqualityDelegate, imageLoader)
    }

    // Rebuilt only when the placeholder or error painter changes.
    val transform = remember(placeHolderUi, errorUi) {
        transformOf(placeHolderUi, errorUi, null)
    }
    // Reset to false whenever the model changes, so the flow timer starts at most once per model.
    val isInitCalled = remember(model) { mutableStateOf(false) }
    // Only the timer start is guarded, so onInit still runs on every Loading. For example,
    // Loading, Loading, Success for one model calls startFlowTime once but onInit twice.
    val initCallbackHandler = remember(isInitCalled, canvasPerformanceTracker, onInit) {
        { loading: State.Loading ->
            if (!isInitCalled.value) {
                canvasPerformanceTracker.startFlowTime()
                isInitCalled.value = true
            }
            onInit?.invoke(loading)
        }
    }.let { rememberUpdatedState(it) }
    // When roundWhenFallback is true and shouldFadeIn is false, a success sets the saved corner
    // value to 0. That value only reaches a request rebuilt after one of the request keys changes.
    // The handler is wrapped by generateOnStateCallback, so the load is tracked before onSuccess
    // runs.
    val successCallbackHandler = remember(roundWhenFallback, shouldFadeIn, cornerBottomStartState, onSuccess) {
        { success: State.Success ->
            if (roundWhenFallback && !shouldFadeIn) {
                cornerBottomStartState.value = 0
            }
            onSuccess?.invoke(success)
        }
    }.let { rememberUpdatedState(generateOnStateCallback(it, canvasPerformanceTracker, model, metrics)) }
    // generateOnStateCallback runs even when onError is null, so errors are still tracked with
    // PerformanceTracker without a caller callback.
    val errorCallbackHandler = onError.let { rememberUpdatedState(generateOnStateCallback(onError, canvasPerformanceTracker, model, metrics)) }
    // rememberUpdatedState returns holders that keep the same identity across recompositions. This
    // lambda is therefore created once and always calls the latest handler through value.
    val onState = remember(initCallbackHandler, successCallbackHandler, errorCallbackHandler) { { state: State ->
        when (state) {
            is State.Loading -> initCallbackHandler.value(state)
            is State.Success -> successCallbackHandler.value(state)
            is State.Error -> errorCallbackHandler.value(state)
            is State.Empty -> Unit
        }
        Unit
    } }

    // Drawing always uses center alignment, default alpha and default filter quality, and clips to
    // bounds.
    CanvasImage(
        state = state,
        contentDescription = contentDescription,
        modifier = modifier,
        transform = transform,
        onState = onState,
        contentAlignment = Alignment.Center,
        contentScale = contentScale,
        alpha = DefaultAlpha,
        colorFilter = colorFilter,
        filterQuality = DrawScope.DefaultFilterQuality,
        clipToBounds = true
    )
}

/**
 * Turns the remembered state into a painter and draws it. The request derived from the state's
 * model and contentScale supplies the size resolver that getModifier chains into the layout.
 */
@Composable
private fun CanvasImage(
    state: AsyncImageState,
    contentDescription: String?,
    modifier: Modifier,
    transform: ((State) -> State)?,
    onState: ((State) -> Unit)?,
    contentAlignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
    clipToBounds: Boolean
) {
    val request = requestOfWithSizeResolver(state.model, contentScale)
    val imageLoader = state.imageLoader
    val modelEqualityDelegate = state.modelEqualityDelegate

    // The painter receives both transform and onState, so each state it reaches while loading
    // passes through the placeholder/error transform and the callbacks built above.
    val painter = rememberAsyncCanvasImagePainter(
        request,
        imageLoader,
        transform,
        onState,
        contentScale,
        filterQuality,
        modelEqualityDelegate
    )

    Content(
        modifier = request.getModifier(modifier),
        painter = painter,
        contentDescription = contentDescription,
        contentAlignment = contentAlignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        clipToBounds = clipToBounds
    )
}

/**
 * Downloads an ODR source as a Bitmap and shows the placeholder until the download ends. It then
 * renders the Bitmap through the private loader pipeline with the same options and metrics, or
 * shows the error painter if no Bitmap was produced.
 */
@Composable
private fun CanvasRemoteImage(
    source: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    imageLoader: ImageLoader? = null,
    placeHolderUi: Painter? = null,
    errorUi: Painter? = null,
    targetWidth: Float? = null,
    targetHeight: Float? = null,
    isRounded: Boolean = false,
    cornerRadius: Float? = null,
    isCircle: Boolean = false,
    contentScale: ContentScale = ContentScale.Fit,
    roundWhenFallback: Boolean = false,
    cornerBottomStart: Int = 100,
    shouldFadeIn: Boolean = true,
    colorFilter: ColorFilter? = null,
    onInit: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
    metrics: CanvasMetrics,
) {

    // Starts true and is set to false by either download outcome.
    val isLoading = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // Keyed on source, so a new source cancels the running producer and starts another download.
    // The value stays null until a download succeeds.
    val bitmap = produceState<Bitmap?>(initialValue = null, key1 = source) {
        try {
            // download returns a Result, and exactly one of the onSuccess or onFailure handlers
            // runs on it.
            OnDemandResources.getDownloader().download(source)
                .onSuccess { drawBitmap ->
                    isLoading.value = false
                    value = drawBitmap
                }
                .onFailure { e ->
                    isLoading.value = false
                    // The failure is wrapped with the source and message for monitoring. It is
                    // then reported to onError with no painter and a request built only from the
                    // context, because no loader request exists yet on this path.
                    val exception = Error("Failed to load image with ODR for $source. Error: ${e.localizedMessage}")
                    // This path does not use PerformanceTracker, so ODR download failures are
                    // recorded through trackError instead of a cancelled flow timer.
                    AppMonitoringTracker(DefaultFeatureFlagChecker()).trackError(exception, metrics)
                    onError?.invoke(State.Error(null, ErrorResult(null, ImageRequest.Builder(context).build(), e)))
                }
        } catch (e: NullPointerException) {
            // Any NullPointerException from the download block, including one raised inside the
            // result handlers, is rethrown as a Throwable saying ODR is not initialized.
            throw Throwable("ODR must be initialized before use it")
        }
    }

    Box {
        // While loading, only the placeholder is drawn, without a content description. If there is
        // no placeholder, the Box stays empty.
        if (isLoading.value) {
            placeHolderUi?.let { Image(painter = it, contentDescription = null, modifier = modifier) }
        } else {
            // A successful download re-enters the private CanvasImage with the Bitmap as model.
            // Shaping, tracking and the onInit and onSuccess callbacks then run again for the
            // downloaded image.
            if (bitmap.value != null) {
                CanvasImage(
                    model = bitmap.value!!,
                    modifier = modifier,
                    contentDescription = contentDescription,
                    imageLoader = imageLoader,
                    placeHolderUi = placeHolderUi,
                    errorUi = errorUi,
                    targetWidth = targetWidth,
                    targetHeight = targetHeight,
                    isRounded = isRounded,
                    cornerRadius = cornerRadius,
                    isCircle = isCircle,
                    contentScale = contentScale,
                    roundWhenFallback = roundWhenFallback,
                    cornerBottomStart = cornerBottomStart,
                    shouldFadeIn = shouldFadeIn,
                    colorFilter = colorFilter,
                    onInit = onInit,
                    onSuccess = onSuccess,
                    onError = onError,
                    metrics = metrics
                )
            } else {
                // Reached after a failed download, when the bitmap stays null. Nothing is drawn if
                // errorUi is null.
                errorUi?.let { Image(painter = it, contentDescription = null, modifier = modifier) }
            }
        }
    }
}

@Composable
private fun Content(
    modifier: Modifier,
    painter: AsyncImagePainter,
    contentDescription: String?,
    contentAlignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    clipToBounds: Boolean
) {
    // clipToBounds is applied after the caller's modifier, so content scaled beyond the layout
    // size, for example with ContentScale.Crop, is cut off at the bounds.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = if (clipToBounds) modifier.clipToBounds() else modifier,
        alignment = contentAlignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

@Composable
fun Modifier.imageSource(source: Any): Modifier {
    // Remembered per source, so the same semantics modifier is reused across recompositions until
    // the source changes.
    val sourceModifier = remember(source) {
        Modifier.semantics {
            try {
                // Only String and Int sources are exposed under SEMANTICS_KEY. For any other type
                // the semantics block sets nothing, and an exception thrown by set is swallowed.
                if (source is String || source is Int) set(ComposeCanvasImageProperties.SEMANTICS_KEY, source)
            } catch (e: Exception) {
            }
        }
    }

    // The semantics modifier is appended after the receiver's existing chain.
    return then(sourceModifier)
}

private fun ImageRequest.getModifier(modifier: Modifier): Modifier  {
    val sizeResolver = sizeResolver
    // A ConstraintsSizeResolver is itself a Modifier, and chaining it puts it into the image's
    // layout. Any other resolver leaves the modifier unchanged.
    return if (sizeResolver is ConstraintsSizeResolver) {
        modifier.then(sizeResolver)
    } else {
        modifier
    }
}

/**
 * Wraps a callback so that Success records image loading under the model's string form, and Error
 * cancels the flow timer and tracks an error, before the wrapped callback runs. Other states only
 * reach the callback. When onCallback is null, only the tracking runs.
 */
private fun <T> generateOnStateCallback(
    onCallback: ((T) -> Unit?)?,
    canvasPerformanceTracker: PerformanceTracker,
    model: Any,
    canvasMetrics: CanvasMetrics
): (T) -> Unit = { state: T ->
    when (state) {
        is State.Success -> {
            canvasPerformanceTracker.trackImageLoading("$model", canvasMetrics)
        }
        is State.Error -> {
            canvasPerformanceTracker.cancelFlowTimeAndTrackError(Error("Error trying to load image for $model"), canvasMetrics)
        }
        else -> {}
    }
    onCallback?.invoke(state)
}
