package com.mercadopago.payment.flow.fcu.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_common.Y2
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private val odrResourceListener = OdrResourceListener()

/**
 * Any failure is logged and turned into null, so callers must handle a missing drawable.
 */
suspend fun getDrawableFromODR(context: Context, resourceName: String) : Drawable? {
    return try {
        val resourceProvider = ResourceProvider.create(context)
        resourceProvider.resourceName = resourceName
        val resourceProviderBuilder = resourceProvider.build()
        // Only the remote provider is consulted, with no local fallback.
        resourceProviderBuilder.setProviderTypes(ProviderType.REMOTE)
        // Suspends until the remote provider resolves the drawable
        Y2.b(resourceProviderBuilder)
    } catch (e: Exception) {
        MposLogger.logVerbose()
        null
    }
}

fun ImageView.loadImageByNameFromODR(image: String) {
    // Runs on Main because the loader sets the image on this view; this new scope is not cancelled
    // with the view.
    CoroutineScope(Dispatchers.Main).launch {
        val imageLoader = ImageLoaderProvider.create()
        imageLoader.withName(image)
        imageLoader.into(this@loadImageByNameFromODR)
    }
}
