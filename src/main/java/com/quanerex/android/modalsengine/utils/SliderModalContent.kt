/*
 * Fetches a drawable for one modal data entry through a resource provider set to the remote type,
 * the single-entry counterpart of getDefaultModalContent.
 */
package com.quanerex.android.modalsengine.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.modalsengine.model.ModalsEngineData
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

/**
 * Loads a slide from the server.
 */
internal suspend fun getSliderModalContent(fragmentActivity: Context, data: ModalsEngineData): Drawable? {
    val provider = ResourceProvider.from(fragmentActivity)
    // Since the caller passes one entry directly, there is no empty-list precondition as in the
    // list-based variant.
    provider.resourceName = data.assetName
    val builder = provider.builder()
    // The REMOTE type is set before the builder is resolved below.
    builder.providerType(ProviderType.REMOTE)
    // Suspends until the remote resource has been resolved
    return F.c(builder)
}
