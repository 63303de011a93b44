/*
 * Fetches named on-demand image resources through a new ImageLoaderProvider loader for each call,
 * either decoding the result into a Bitmap for coroutine callers or binding it straight into an
 * ImageView. Both paths attach a listener through the private onResult extension, which merges the
 * listener's success and failure callbacks into one ResourceResult. Failures give null in
 * getBitmap and are logged in loadIcon.
 */
package com.quanerex.android.acquisition.commons.odr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView

import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

import java.io.IOException
import okio.Source
import okio.buffer

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext


object OdrAssetLoader {

    suspend fun getBitmap(resource: String): Bitmap? =
        withContext(Dispatchers.IO) {
            // Turns the listener callback into a suspending call: the coroutine resumes with
            // whatever value the listener delivers, so the listener must report only once per
            // load, or resume throws.
            suspendCoroutine { continuation ->
                ImageLoaderProvider.create().apply {
                    this.resource(resource)
                    onResult { result ->
                        continuation.resume(
                            when (result) {
                                is ResourceResult.Success -> {
                                    try {
                                        // Reads the source through an Okio buffer; decodeStream
                                        // returns null for data it cannot decode, and an
                                        // IOException while reading also maps to null.
                                        BitmapFactory.decodeStream(result.data.buffer().inputStream())
                                    } catch (e: IOException) {
                                        null
                                    }
                                }
                                is ResourceResult.Failure -> {
                                    null
                                }
                            }
                        )
                    }
                }.load()
            }
        }

    fun loadIcon(icon: String, usesODRAssets: ErrorLogger, iconView: ImageView) {
        with(ImageLoaderProvider.create()) {
            resource(icon)
            // The failure logger is attached before the image is bound to iconView.
            onResult { result ->
                if (result is ResourceResult.Failure) {
                    // Only failures are handled here, passing the underlying cause to the logger;
                    // success is left to the loader.
                    usesODRAssets.log("ODR icon $icon could not be loaded", result.cause)
                }
            }
            into(iconView)
        }
    }

    /**
     * Hands each fetch outcome of this loader to callback as a ResourceResult.
     */
    private fun ImageLoader.onResult(callback: (ResourceResult) -> Unit): ImageLoader =
        withListener(object : ResourceListener {
            // Success wraps the delivered Source; the resource name is dropped in both callbacks.
            override fun onSuccess(resourceName: String, source: Source) {
                callback(ResourceResult.Success(source))
            }

            override fun onFailure(resourceName: String, cause: Throwable) {
                callback(ResourceResult.Failure(cause))
            }
        })
}
