/*
 * Loads a drawable for a remote resource key, either as a canvas animation or as a plain remote
 * image. loadRemoteResource picks the path from the resource type. Each loader wraps its work in
 * runCatching, so a thrown failure gives null instead of an exception.
 */
package com.quanerex.android.errorhandler.v2.core.model

import android.content.Context
import android.graphics.drawable.Drawable

import com.google.android.gms.internal.mlkit_vision_face.r0
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GetRemoteResourceUseCase {
    
    suspend fun loadRemoteResource(
        remoteResourceType: RemoteResourceType?,
        odrKeyName: String,
        context: Context
    ): Drawable? = if (remoteResourceType == RemoteResourceType.JSON) {
        // The key is wrapped as CanvasResource.Odr, so callers pass only the bare key string.
        loadCanvasAnimation(
            resource = CanvasResource.Odr(odrKeyName),
            context = context
        )
    } else {
        getOdrImage(
            context = context,
            odrKeyName = odrKeyName
        )
    }

    suspend fun getOdrImage(
        context: Context,
        odrKeyName: String,
    ): Drawable? = runCatching {
        val builder = ResourceProvider.from(context).apply {
            // The key is set on the provider before the request builder is created from it.
            resourceName = odrKeyName
        }
        r0.a(builder.createBuilder().apply {
            // Forces the remote provider type on the request.
            providerType(ProviderType.REMOTE)
        })
    }.getOrNull()

    suspend fun loadCanvasAnimation(
        resource: CanvasResource,
        context: Context
    ): Drawable? = runCatching {
        // The view is built and loaded on the main dispatcher because it is an Android view made
        // from the given context.
        withContext(Dispatchers.Main) {
            // Resumes once the canvas view reports the loaded animation drawable
            suspendCancellableCoroutine { continuation ->
                val canvasView = CanvasAnimationView(context)
                val callback = CanvasLoadCallback(canvasView, continuation)

                // The options turn autoplay on and looping off.
                canvasView.load(
                    canvasResource = resource,
                    callback = callback,
                    options = CanvasAnimationOptions()
                        .withAutoPlay(true)
                        .withLoopAnimation(false)
                        .withAnimationCount(0)
                        .copy()
                )
            }
        }
    }.getOrNull()
}
