package com.quanerex.android.errorhandler.v2.core.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation for remote resources loading logic.
 *
 */
class RemoteResourceLoader {
    /**
     * Try to load a remote image ODR resource.
     *
     * @param context Context provider for system operations.
     * @param resourceId ID used to identify the ODR resource.
     *
     * @return Drawable of the loaded ODR resource.
     */
    suspend fun loadOdrImage(context: Context, resourceId: String): Drawable? =
        runCatching {
            // The resource name is set before build(), and the provider is limited to remote
            // sources after it.
            val builder = ResourceProvider
                .create(context)
                .apply { resourceName = resourceId }
                .build()
                .apply { setProviderTypes(ProviderType.REMOTE) }
            // Any failure, including a result that is not a Drawable, is caught by runCatching and
            // yields null.
            builder.execute() as Drawable?
        }.getOrNull()

    /**
     * Try to load a remote animation ODR resource.
     *
     * @param canvasResource Canvas resource abstraction to load.
     * @param context Context provider for system operations.
     *
     * @return Drawable of the loaded ODR resource.
     */
    suspend fun loadCanvasAnimation(canvasResource: CanvasResource, context: Context): Drawable? =
        runCatching {
            // CanvasAnimationView is a view, so it is created and played on the main thread.
            withContext(Dispatchers.Main) {
                com.quanerex.android.errorhandler.v2.core.model.loadCanvasAnimation(
                    context = context,
                    animationSource = canvasResource
                )
            }
        }.getOrNull()

    /**
     * Try to load remote resource on ODR.
     *
     * @param resourceType Retrieve Animation or Image depending on this value.
     * @param resourceName Name to identify the retrieved resource.
     * @param context Context provider for system operations.
     *
     * @return Drawable instance of the loaded animation or image.
     */
    suspend fun loadResource(
        resourceType: RemoteResourceType,
        resourceName: String,
        context: Context
    ): Drawable? =
        when (resourceType) {
            // Only JSON loads as a canvas animation; every other type loads as an image.
            RemoteResourceType.JSON -> loadCanvasAnimation(CanvasResource.Odr(resourceName), context)
            else -> loadOdrImage(context, resourceName)
        }
}
