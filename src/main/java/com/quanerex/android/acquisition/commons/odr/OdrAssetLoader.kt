/*
 * Loads on-demand image resources through a fresh ImageLoaderProvider builder on each call.
 * getBitmap turns the loader's callback into a suspend call on the IO dispatcher and decodes the
 * successful result into a Bitmap. loadIcon instead sends the resource straight into an ImageView.
 */
package com.quanerex.android.acquisition.commons.odr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView

import com.google.android.gms.internal.mlkit_vision_common.A
import com.google.android.gms.internal.mlkit_vision_face.B4
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext


object OdrAssetLoader {

    suspend fun getBitmap(resource: String): Bitmap? =
        withContext(Dispatchers.IO) {
            // The continuation may be resumed only once, so the loader callback has to fire
            // exactly once. A second resume throws IllegalStateException.
            suspendCoroutine { continuation ->
                ImageLoaderProvider.create().apply {
                    this.resource(resource)
                    B4.a(this) { result ->
                        continuation.resume(
                            when (result) {
                                is ResourceResult.Success -> {
                                    try {
                                        // decodeStream returns null for undecodable bytes, so
                                        // callers get null both on failure and on bad image data.
                                        BitmapFactory.decodeStream(A.d(result.data).inputStream())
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

    /**
     * The logInfo method of usesODRAssets is handed over as a function reference, and
     * into(iconView) performs the load.
     */
    fun loadIcon(icon: String, usesODRAssets: ErrorLogger, iconView: ImageView) {
        with(ImageLoaderProvider.create()) {
            resource(icon)
            B4.a(this, usesODRAssets::logInfo)
            into(iconView)
        }
    }
}
