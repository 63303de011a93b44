package com.quanerex.android.mlwebkit.pagenativeactions.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

/**
 * Helper class to fetch drawables through the resource provider.
 */
class ResourceProviderHandler {

    /**
     * Fetches a drawable from the ResourceProvider.
     *
     * @param context Android context used to load the drawable.
     * @param iconName Name of the icon resource to load.
     * @return Drawable corresponding to the resource name, or null if not found.
     */
    suspend fun fetchDrawable(context: Context, iconName: String): Drawable? = try {
        // Only Resources.NotFoundException becomes null; any other exception propagates to the
        // caller.
        (
            ResourceProvider.create(context).apply {
                // The name is set on the builder before build().
                resourceName = iconName
            }.build().apply {
                // Provider types are passed as remote, Andes, then local.
                setProviderTypes(ProviderType.REMOTE, ProviderType.ANDES, ProviderType.LOCAL)
            }
        ).execute()
    } catch (e: Resources.NotFoundException) {
        null
    }
}
