/*
 * Fetches a drawable for the first entry of a modal data list through a resource provider set to
 * the remote type.
 */
package com.quanerex.android.modalsengine.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.modalsengine.model.ModalsEngineData
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

/**
 * Loads the default content from the server.
 */
internal suspend fun getDefaultModalContent(fragmentActivity: Context, dataList: List<ModalsEngineData>): Drawable? {
    val provider = ResourceProvider.from(fragmentActivity)
    // Only the first entry's asset name is used, so an empty list throws here.
    provider.resourceName = dataList[0].assetName
    val builder = provider.builder()
    // The type is set on the builder before the builder is resolved on the next lines.
    builder.providerType(ProviderType.REMOTE)
    // Suspends until the remote resource has been resolved
    return F.c(builder)
}
