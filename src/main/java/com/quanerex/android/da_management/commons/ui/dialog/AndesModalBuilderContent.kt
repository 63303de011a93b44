/*
 * Turns the modal builder's imageUrl into a resource-provider request marked REMOTE and returns
 * F.c's result for it; with no imageUrl, no provider is built and null is returned.
 */
package com.quanerex.android.da_management.commons.ui.dialog

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun AndesModalBuilder.loadContent(): Drawable? {
    imageUrl?.let {
        val provider = ResourceProvider.from(context)
        provider.url = it
        val builder = provider.build()
        builder.setProviderType(ProviderType.REMOTE)
        // Suspends until the remote drawable has been resolved
        return F.c(builder)
    }
    return null
}
