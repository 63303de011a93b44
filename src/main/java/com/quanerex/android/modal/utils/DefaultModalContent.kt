/*
 * Builds a lazy image loader for a single-card modal from the asset name of the first data entry.
 * Nothing is fetched when this function is called; a ResourceProvider with the REMOTE provider
 * type is built and executed only when the returned suspend lambda runs.
 */
package com.quanerex.android.modal.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.modal.model.MerchengineModalResponseData
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal fun defaultModalContent(
    context: Context,
    data: List<MerchengineModalResponseData>,
): suspend () -> Drawable? =
    {
        ResourceProvider
            .create(context)
            .apply {
                // Reading data[0] throws on an empty list; the modal task only uses this provider
                // when data is non-empty, and any later entries are ignored.
                resourceName = data[0].assetName
            }.build()
            .apply { setProviderTypes(ProviderType.REMOTE) }
            .let { it.execute() }
    }
