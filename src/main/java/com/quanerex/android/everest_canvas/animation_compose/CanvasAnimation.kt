package com.quanerex.android.everest_canvas.animation_compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quanerex.android.everest_canvas.animation.extensions.getAnimationResourceType
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback
import com.quanerex.android.everest_canvas.core.extensions.TimeFormatter
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.AppMonitoringTracker
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.extension.trackImageLoading
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.featureflags.DefaultFeatureFlagChecker
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.performance.PerformanceTracker
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

/**
 * Composable Function for displaying Canvas Animations via Lottie
 *
 * @param resource the resource to load the animation from, in any of its supported forms.
 * @param modifier modifier for applying custom maintaining default configuration.
 * @param loop flag for playing an animation loop or not.
 * @param speed speed scale for playing the animation, default 1f.
 * @param callback an optional callback for notifying the client about different states of the animation loading.
 */
@Suppress("LongMethod")
@Composable
fun CanvasAnimation(
    resource: CanvasResource,
    modifier: Modifier = Modifier,
    loop: Boolean = false,
    speed: Float = 1f,
    callback: CanvasAnimationCallback? = null,
) {
    // Keyed on resource, so a new resource gets a fresh tracker and the timings of different
    // resources never mix.
    val tracker = remember(resource) {
        PerformanceTracker(
            TimeFormatter(),
            AppMonitoringTracker(DefaultFeatureFlagChecker()),
        )
    }

    // Starts the timer again whenever resource changes, matching the tracker recreated above.
    LaunchedEffect(resource) {
        tracker.startFlowTime()
    }

    val lottieCompositionResult: LottieCompositionResult? = when (resource) {
        is CanvasResource.Local -> {
            loadLottieComposition(spec = LottieCompositionSpec.RawRes(resource.resource), callback = callback)
        }

        is CanvasResource.Url -> {
            val specUrl = LottieCompositionSpec.Url(resource.url)
            loadLottieComposition(spec = specUrl, callback = callback)
        }

        is CanvasResource.Odr -> {
            // Keyed on resource. The state stays null until the download succeeds, and goes back
            // to null on failure.
            val isSuccess = produceState<String?>(initialValue = null, resource) {
                try {
                    val result = ImageLoaderProvider.getDownloader().download(resource.name)

                    if (result.isSuccess) {
                        value = result.getOrNull()
                    }

                    // onError receives the wrapped cause, or the failure itself when it has none.
                    result.exceptionOrNull()?.let { throwable ->
                        value = null
                        callback?.onError(throwable.cause ?: throwable)
                    }
                } catch (e: NullPointerException) {
                    // The on-demand resources downloader is not available until it has been set up
                    throw Throwable(message = "ODR must be initialized before use it")
                }
            }
            // A composition is only requested once the JSON text has arrived. Until then the
            // result is null.
            isSuccess.value?.let { jsonString ->
                loadLottieComposition(spec = LottieCompositionSpec.JsonString(jsonString = jsonString), callback = callback)
            }
        }

        is CanvasResource.LocalFile -> {
            val specFile = LottieCompositionSpec.Asset(resource.name)
            loadLottieComposition(spec = specFile, callback = callback)
        }
    }

    // When the result is null (ODR still pending or failed), nothing is drawn.
    lottieCompositionResult?.let {
        LottieAnimation(
            composition = lottieCompositionResult.value,
            modifier = modifier,
            iterations = if (loop) LottieConstants.IterateForever else 1,
            speed = speed,
        )
    }

    // Runs once per resource, after the first composition. It does not wait for the animation to
    // load.
    LaunchedEffect(resource) {
        callback?.onSuccess()
        tracker.trackImageLoading(
            resource.toString(),
            CanvasMetrics(
                CanvasMetrics.Module.ANIMATION_COMPOSE,
                CanvasMetrics.Component.CANVAS_ANIMATION,
                resource.getAnimationResourceType(),
            ),
        )
    }
}

/**
 * Returning false from onRetry stops Lottie from retrying, so each failed spec reaches onError
 * once.
 */
@Composable
fun loadLottieComposition(
    spec: LottieCompositionSpec,
    callback: CanvasAnimationCallback?,
) = rememberLottieComposition(
    spec = spec,
    onRetry = { _, exception ->
        callback?.onError(exception)
        false
    },
)
