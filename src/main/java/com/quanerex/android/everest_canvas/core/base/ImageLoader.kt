/*
 * Runs image requests for callers. execute passes the request through the interceptor list one
 * index at a time. The call past the last interceptor hands the request to enqueue, which asks the
 * canvas manager to preload it and turns the manager's callback into a SuccessResult or an
 * ErrorResult. optionsOf copies the request's size, placeholder, error asset and cross-fade into
 * the options the manager takes. The nested Builder loads straight into an ImageView with no
 * requests or results, and ImageLoaderFactory collects the hardware flag and the interceptors
 * before build fixes them into a loader.
 */
package com.quanerex.android.everest_canvas.core.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.base.intercept.Interceptor
import com.quanerex.android.everest_canvas.core.base.request.ErrorResult
import com.quanerex.android.everest_canvas.core.base.request.ImageRequest
import com.quanerex.android.everest_canvas.core.base.request.ImageResult
import com.quanerex.android.everest_canvas.core.base.request.NullRequestData
import com.quanerex.android.everest_canvas.core.base.request.NullRequestDataException
import com.quanerex.android.everest_canvas.core.base.request.SuccessResult
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads [ImageRequest]s through the canvas image engine, passing each through the interceptors
 * first.
 */
class ImageLoader internal constructor(
    val context: Context,
    val allowHardware: Boolean = true,
    private val interceptors: List<Interceptor> = emptyList(),
) {

    /** Loads the request and hands the result to [onResult] on the main thread. */
    fun enqueue(request: ImageRequest, onResult: (ImageResult) -> Unit) {
        // This is an identity check against the marker that ImageRequest puts in place of null
        // data. Such a request ends here with an error and never reaches the manager, so onResult
        // runs at once on the caller's thread.
        if (request.data === NullRequestData) {
            onResult(ErrorResult(null, request, NullRequestDataException()))
            return
        }
        // The image is preloaded without a view, so the result reaches the caller only through the
        // callback below. The request's own context is used, not the loader's.
        CanvasManager.getInstance().preloadImage(
            request.context,
            request.data,
            optionsOf(request),
            object : CanvasImageLoadCallback {
                override fun onSuccess(result: Drawable) = onResult(SuccessResult(result, request))

                // The error asset drawable, when the manager gives one, is carried on the
                // ErrorResult. The throwable is built here because the callback carries no cause.
                override fun onError(drawable: Drawable?) =
                    onResult(ErrorResult(drawable, request, IllegalStateException("Could not load ${request.data}")))
            },
        )
    }

    /** Loads the request and returns its result. */
    suspend fun execute(request: ImageRequest): ImageResult = proceed(request, 0)

    /**
     * index is the position of the next interceptor to run. With two interceptors A and B,
     * proceed(r, 0) runs A. A's chain.proceed calls proceed(r', 1), which runs B. B's
     * chain.proceed calls proceed(r'', 2), which finds no interceptor and loads r''.
     */
    private suspend fun proceed(request: ImageRequest, index: Int): ImageResult {
        // Past the end of the list the request is really loaded. The callback-based enqueue is
        // bridged into a suspension, and a result that arrives after the coroutine was cancelled
        // is ignored instead of resumed.
        val interceptor = interceptors.getOrNull(index)
            ?: return suspendCancellableCoroutine { continuation ->
                enqueue(request) { result -> if (continuation.isActive) continuation.resume(result) }
            }
        // Each interceptor gets a fresh chain whose request is the one it was handed. It may call
        // proceed with a changed request, call it more than once, or not call it and return its
        // own result.
        return interceptor.intercept(object : Interceptor.Chain {
            override val request: ImageRequest = request

            override suspend fun proceed(request: ImageRequest): ImageResult = this@ImageLoader.proceed(request, index + 1)
        })
    }

    /**
     * Size is applied only when width and height are both positive, so size(0, 100) loads at the
     * natural size. The with* calls change the request's own customization object, which is then
     * passed on.
     */
    private fun optionsOf(request: ImageRequest): CanvasOptions {
        val customization = request.customization
        val width = request.width
        val height = request.height
        if (width != null && height != null && width > 0 && height > 0) {
            customization.withResizing(width, height, request.scale)
        }
        request.placeholder?.let { customization.withPlaceHolder(it) }
        request.error?.let { customization.withOnErrorAsset(it) }
        return CanvasOptions.Builder().withCustomization(customization).withCrossFade(request.crossfadeMillis).build()
    }

    /**
     * Loads one image into a view: set the view, the source and the options, then [load]. The
     * listener is called once the image (or the error asset) is in place.
     */
    class Builder {
        var imageContainer: ImageView? = null
        var imageSource: Any? = null
        var options: CanvasImageOptions? = null
        var listener: (() -> Any?)? = null

        fun load() {
            // Both the view and the source must be set; if either is missing, load returns without
            // doing anything.
            val view = imageContainer ?: return
            val source = imageSource ?: return
            // The listener is captured before the load starts, so setting listener afterwards does
            // not change which listener this load calls.
            val done = listener
            CanvasManager.getInstance().loadImage(
                view.context,
                source,
                view,
                CanvasOptions.Builder().withCustomization(options ?: CanvasImageOptions()).build(),
                object : CanvasImageLoadCallback {
                    // Success and error both end in the same listener, which is not told which of
                    // the two happened.
                    override fun onSuccess(result: Drawable) {
                        done?.invoke()
                    }

                    override fun onError(drawable: Drawable?) {
                        done?.invoke()
                    }
                },
            )
        }

        companion object {
            @JvmStatic
            fun createDefault(): Builder = Builder()
        }
    }
}

/**
 * Makes an [ImageLoader]; get one with imageLoaderOf(context).
 */
class ImageLoaderFactory(private val context: Context) {
    private var allowHardware = true
    private val interceptors = ArrayList<Interceptor>()

    fun allowHardware(allow: Boolean) = apply { allowHardware = allow }

    fun addInterceptor(interceptor: Interceptor) = apply { interceptors += interceptor }

    /**
     * The interceptor list is copied, so interceptors added to the factory after build do not
     * reach loaders already built. The application context is preferred, with the given context
     * used when it is null.
     */
    fun build(): ImageLoader = ImageLoader(context.applicationContext ?: context, allowHardware, interceptors.toList())
}
