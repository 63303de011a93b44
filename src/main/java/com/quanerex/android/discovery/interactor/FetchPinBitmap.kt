/*
 * Loads one pin image through the Fresco pipeline and turns it into two bitmaps whose widths come
 * from the default pin drawable. suspendCoroutine bridges Fresco's callback-based fetch into the
 * coroutine, and FetchSubscriber receives the continuation. When no bitmap arrives, the function
 * returns null. Otherwise it packs both sizes into a PinBitmapResult keyed by the pin string.
 */
package com.quanerex.android.discovery.interactor

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.quanerex.android.discovery.R
import com.quanerex.android.discovery.utils.BitmapUtils
import com.quanerex.android.discovery.utils.FetchSubscriber
import kotlin.coroutines.suspendCoroutine

internal suspend fun fetchPinBitmap(mapPinContext: MapPinContext, pin: String): PinBitmapResult? {
    // Suspends until FetchSubscriber resumes the continuation, which must happen exactly once; a
    // second resume throws.
    val bitmap = suspendCoroutine<Bitmap?> { continuation ->
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(pin))
            .setRequestPriority(Priority.HIGH)
            .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
            .build()
        // FULL_FETCH allows the request to go past the caches to the network, and
        // CallerThreadExecutor runs the subscriber on whichever thread delivers the result.
        Fresco.getImagePipeline()
            .fetchDecodedImage(imageRequest, mapPinContext.pinBitmapHelper.context)
            .subscribe(FetchSubscriber(continuation), CallerThreadExecutor.getInstance())
    }

    return bitmap?.let {
        // Width target is the default pin drawable's intrinsic width; for example, 100 px here
        // gives (100 * 0.8).toInt() = 80 px for the second bitmap.
        val scaledBitmap = BitmapUtils.getBitmap(
            it,
            (mapPinContext.context.resources.getDrawable(R.drawable.discovery_map_pin_default) as BitmapDrawable).intrinsicWidth
        )
        PinBitmapResult(
            pin,
            scaledBitmap,
            // The smaller variant is derived from the already scaled bitmap
            BitmapUtils.getBitmap(
                scaledBitmap,
                ((mapPinContext.context.resources.getDrawable(R.drawable.discovery_map_pin_default) as BitmapDrawable).intrinsicWidth * 0.8F).toInt()
            )
        )
    }
}
