/*
 * Loads the drawable named by the first data entry's asset name through the resource provider,
 * limited to remote sources, and suspends until execute returns a drawable or null.
 */
package com.quanerex.android.modalsengine.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.modalsengine.model.ModalsEngineData
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun getDefaultModalContent(context: Context, dataList: List<ModalsEngineData>): Drawable? {
    val resourceProvider = ResourceProvider.create(context).apply {
        // Only index 0 is read, and an empty list throws IndexOutOfBoundsException before any
        // loading starts.
        resourceName = dataList[0].assetName
    }.build()
    resourceProvider.setProviderTypes(ProviderType.REMOTE)

    return resourceProvider.execute()
}
