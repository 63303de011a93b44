/*
 * Loads a Drawable for an Image DTO inside a coroutine. When isOdrEnabled is set, it loads through
 * ResourceProvider by placeholder name; otherwise CanvasManager preloads a density-specific URL.
 * The callback-based Canvas load is bridged to the coroutine by suspendCancellableCoroutine and
 * ResumingImageLoadCallback, and errors on the URL path are reported to AppMonitoring and become a
 * null result.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun getDrawable(image: Image, context: Context): Drawable? {
    return if (image.isOdrEnabled) {
        val resourceProvider = ResourceProvider.create(context).apply {
            resourceName = image.placeholder
        }.build()

        // The provider is restricted to remote sources before it executes.
        resourceProvider.setProviderTypes(ProviderType.REMOTE)
        resourceProvider.execute()
    } else {
        getDrawableFromUrl(image, context)
    }
}

internal suspend fun getDrawableFromUrl(image: Image, context: Context): Drawable? {
    val imageDensity = MenuUtils.getDensityName(context)
    val imageUrl = image.getImageUrl(imageDensity)

    return when {
        // A null or blank URL for this screen density yields null without starting a load.
        imageUrl.isNullOrBlank() -> null
        else -> {
            try {
                suspendCancellableCoroutine<Drawable?> { continuation ->
                    try {
                        CanvasManager.getInstance().preloadImage(
                            context,
                            imageUrl,
                            null,
                            ResumingImageLoadCallback(imageUrl, continuation),
                        )
                    } catch (e: Exception) {
                        // A synchronous throw from preloadImage never reaches the callback, so the
                        // continuation is resumed with null here to keep the coroutine from
                        // staying suspended.
                        AppMonitoring.errorTracking.addCustomError(e, mapOf("imageUrl" to imageUrl))
                        continuation.resume(null)
                    }
                }
            } catch (e: Exception) {
                // This catches anything thrown out of the suspension itself, including a
                // CancellationException, logs it with the URL and returns null.
                AppMonitoring.errorTracking.addCustomError(e, mapOf("imageUrl" to imageUrl))
                null
            }
        }
    }
}
