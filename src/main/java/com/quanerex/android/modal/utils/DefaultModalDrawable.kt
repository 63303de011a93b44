/*
 * Fetches a modal drawable by giving the first response entry's asset name to a resource provider
 * set to remote sources, suspending until the provider returns.
 */
package com.quanerex.android.modal.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.modal.model.MerchengineModalResponseData
import com.quanerex.android.uicomponents.resourceprovider.ResourceProviderFactory
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun defaultModalDrawable(context: Context, data: List<MerchengineModalResponseData>) : Drawable? {
    val resourceProvider = ResourceProviderFactory.create(context).apply {
        // Only the first entry is read, and an empty list fails here.
        resourceName = data[0].assetName
    }.build().apply {
        setProviderTypes(ProviderType.REMOTE)
    }

   return resourceProvider.execute()
}
