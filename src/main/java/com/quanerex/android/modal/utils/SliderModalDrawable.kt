/*
 * Fetches the drawable for a single response entry by passing its asset name to a resource
 * provider set to remote sources, suspending until the provider returns.
 */
package com.quanerex.android.modal.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.modal.model.MerchengineModalResponseData
import com.quanerex.android.uicomponents.resourceprovider.ResourceProviderFactory
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun sliderModalDrawable(context: Context, data: MerchengineModalResponseData) : Drawable? {
    val resourceProvider = ResourceProviderFactory.create(context).apply {
        resourceName = data.assetName
    }.build().apply {
        setProviderTypes(ProviderType.REMOTE)
    }

    // The provider's nullable result is passed straight to the caller.
    return resourceProvider.execute()
}
