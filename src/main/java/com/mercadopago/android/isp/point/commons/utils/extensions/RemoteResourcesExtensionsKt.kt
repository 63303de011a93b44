package com.mercadopago.android.isp.point.commons.utils.extensions

import android.widget.ImageView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One listener is shared by every prefetch call. It only logs failures.
 */
private val resourceListener = ResourceErrorListener()

/**
 * Extension function to load an image into an ImageView using ODR (On-Demand Resources).
 * This function asynchronously fetches the image from the ODR and sets it to the ImageView.
 *
 * @param image The name of the image to load from the ODR.
 */
fun ImageView.loadImageByNameFromODR(image: String) {
    // The load runs on the main thread because it writes into the ImageView.
    CoroutineScope(Dispatchers.Main).launch {
        ImageLoaderProvider.create().load(image).into(this@loadImageByNameFromODR)
    }
}

/**
 * Extension function to load a Lottie animation into a CanvasAnimationView using ODR.
 * The function loads the Lottie file from ODR, taking its images from the "images/" assets folder.
 *
 * @param lottieName The name of the lottie to load from the ODR.
 * @param loop Specifies if the Lottie animation should loop. Default is true.
 * @param play Specifies if the animation should autoplay. Default is true.
 * @param onError Optional. Lambda function to handle errors during loading. Does nothing by default.
 */
fun CanvasAnimationView.playLottieAnimation(
    lottieName: String,
    loop: Boolean = true,
    play: Boolean = true,
    onError: (Throwable) -> Unit = {},
) {
    // The assets folder is set before the source, so images the animation refers to resolve from
    // "images/".
    setImageAssetsFolder("images/")
    setAnimationSource(CanvasResource.Odr(lottieName))
    setLoopAnimation(loop)
    // The callback is created in every case, but it is passed on only when play is true.
    val lottieAnimationErrorCallback = CanvasAnimationErrorCallback(this, lottieName, onError)
    if (play) {
        playAnimation(lottieAnimationErrorCallback)
    }
}

fun List<String>.prefetchAnimationsFromODR() {
    // An empty list launches no coroutine and makes no request.
    if (isNotEmpty()) {
        CoroutineScope(Dispatchers.IO).launch {
            ImageLoaderProvider
                .getBuilder()
                .withListener(resourceListener)
                .withResources(this@prefetchAnimationsFromODR)
                .fetch()
        }
    }
}

fun List<String>.prefetchImagesFromODR() {
    if (isNotEmpty()) {
        CoroutineScope(Dispatchers.IO).launch {
            ImageLoaderProvider.create().apply {
                withListener(resourceListener)
                // The builder returned by withResources is assigned back, so fetch() sees the
                // resource list.
                requestBuilder = requestBuilder.withResources(this@prefetchImagesFromODR)
                fetch()
            }
        }
    }
}
