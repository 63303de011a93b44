/*
 * Loads one slider item's drawable by its asset name through the resource provider, limited to
 * remote sources, and suspends until the result arrives.
 */
package com.quanerex.android.modalsengine.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.modalsengine.model.ModalsEngineData
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun getSliderModalContent(context: Context, data: ModalsEngineData): Drawable? {
    val resourceProvider = ResourceProvider.create(context).apply {
        resourceName = data.assetName
    }.build()
    // The provider type is set on the built provider before execute runs the lookup.
    resourceProvider.setProviderTypes(ProviderType.REMOTE)

    return resourceProvider.execute()
}
