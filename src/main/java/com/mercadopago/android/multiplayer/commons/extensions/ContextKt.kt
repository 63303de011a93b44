/*
 * Loads drawables for a Context, either by resource name through ResourceProvider restricted to
 * the REMOTE provider type, or by URL through the canvas image loader. Results come back through
 * success and error callbacks. The URL path turns the callback-based canvas load into a suspending
 * call: urlToDrawable waits for ImageLoadContinuationCallback to resume, and loadDrawableFromUrl
 * runs it in its own IO coroutine. Some entry points pass an empty error lambda, so their failures
 * go nowhere.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

fun Context.loadRemoteDrawableOrFail(
    iconName: String?,
    onError: (Throwable) -> Unit,
    onSuccess: (Drawable) -> Unit,
) {
    // A null or empty name reports an error straight away, without building a provider.
    if (!iconName.isNullOrEmpty()) {
        ResourceProvider.create(this).apply {
            this.resourceName = iconName
        }.build().apply { providerTypes = ProviderType.REMOTE }
            .load(
                { drawable ->
                    try {
                        onSuccess(drawable)
                    } catch (e: Throwable) {
                        onError(e)
                    }
                },
                { error -> onError(error) },
            )
    } else {
        onError(Throwable("Icon Name is null/empty"))
    }
}

fun Context.loadDrawableFromOdr(iconName: String?, onSuccess: (Drawable) -> Unit) {
    loadRemoteDrawableOrFail(iconName, {}, onSuccess)
}

/**
 * Unlike loadRemoteDrawableOrFail, this does not check the name, and an exception thrown by
 * onSuccess is not caught here.
 */
fun Context.loadRemoteDrawable(
    iconName: String,
    onError: (Throwable) -> Unit,
    onSuccess: (Drawable) -> Unit,
) {
    ResourceProvider.create(this).apply {
        this.resourceName = iconName
    }.build().apply {
        providerTypes = ProviderType.REMOTE
    }.load(onSuccess, onError)
}

fun Context.loadDrawableFromUrl(
    iconUrl: String?,
    onSuccess: (Drawable) -> Unit,
) {
    val onError: (Throwable) -> Unit = {}
    try {
        iconUrl
            .takeIf { !it.isNullOrBlank() }
            ?.let { url ->
                CoroutineScope(Dispatchers.IO).launch {
                    urlToDrawable(url)?.let {
                        onSuccess(it)
                    } ?: onError(NullPointerException())
                }
            }
            ?: onError(Throwable("Icon Name is null/empty"))
    } catch (exception: Throwable) {
        // Failures while starting the load are ignored
    }
}

suspend fun Context.urlToDrawable(iconUrl: String): BitmapDrawable? {
    return try {
        val bitmapDrawable = withContext(Dispatchers.IO) {
            // Suspends until the canvas callback resumes it with the loaded drawable, or with null
            // on error.
            suspendCancellableCoroutine<Drawable?> { continuation ->
                ImageView(this@urlToDrawable).canvasLoadImage(
                    iconUrl,
                    callback = ImageLoadContinuationCallback(continuation),
                )
            }
        }
        // If the result is null or is not a BitmapDrawable, the cast throws and the catch below
        // returns null.
        bitmapDrawable as BitmapDrawable
    } catch (e: Throwable) {
        null
    }
}
