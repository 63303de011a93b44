/*
 * Builds a lazy image loader for one slider slide from that slide's asset name. No request happens
 * until the returned suspend lambda runs; then a ResourceProvider with the REMOTE provider type is
 * built and executed, and its result is returned as the slide's drawable.
 */
package com.quanerex.android.modal.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.modal.model.MerchengineModalResponseData
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal fun sliderModalContent(
    context: Context,
    data: MerchengineModalResponseData,
): suspend () -> Drawable? =
    {
        ResourceProvider
            .create(context)
            .apply {
                resourceName = data.assetName
            }.build()
            .apply { setProviderTypes(ProviderType.REMOTE) }
            .let { it.execute() }
    }
