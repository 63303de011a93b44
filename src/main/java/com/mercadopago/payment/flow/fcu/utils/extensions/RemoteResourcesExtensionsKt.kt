/*
 * Loads named images from the on-demand resources service. getDrawableFromODR suspends while the
 * image downloads and turns any failure into null after logging it. loadImageByNameFromODR starts
 * a main-thread coroutine that passes the name and the target view to a loader.
 */
@file:JvmName("RemoteResourcesExtensionsKt")

package com.mercadopago.payment.flow.fcu.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.toDrawable
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private val odrResourceListener = OdrResourceListener()

suspend fun getDrawableFromODR(context: Context, resourceName: String) : Drawable? {
    // getOrThrow rethrows a failed download, so the catch below logs it and returns null.
    return try {
        // Suspends until the on-demand resources downloader resolves the image by its name.
        ImageLoaderProvider.provideImageLoader().download(resourceName).getOrThrow()
            .toDrawable(context.resources)
    } catch (e: Exception) {
        MposLogger.logVerbose()
        null
    }
}

fun ImageView.loadImageByNameFromODR(image: String) {
    // Returns at once; the loader is created, named and bound inside the launched coroutine.
    CoroutineScope(Dispatchers.Main).launch {
        val imageLoader = ImageLoaderProvider.create()
        imageLoader.withName(image)
        imageLoader.into(this@loadImageByNameFromODR)
    }
}
