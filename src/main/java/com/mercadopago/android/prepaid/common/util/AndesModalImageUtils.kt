/*
 * Two suspend helpers that fetch a drawable. One asks ResourceProvider, limited to remote sources,
 * for the component's image value. The other wraps CanvasManager's callback loader in a coroutine.
 */
package com.mercadopago.android.prepaid.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.prepaid.common.dto.Component
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun loadComponentDrawable(context: Context, component: Component): Drawable? =
    ResourceProvider.create(context)
        .apply { resourceName = component.value?.image }
        .build()
        .also { it.setProviderTypes(ProviderType.REMOTE) }
        .let { it.execute() }

/**
 * The coroutine stays suspended until the callback resumes the continuation.
 */
private suspend fun loadCanvasImage(context: Context, imageUrl: String): Drawable? =
    suspendCancellableCoroutine { continuation ->
        CanvasManager.getInstance()
            .loadImage(
                context,
                imageUrl,
                ContinuationImageLoadCallback(continuation),
            )
    }
