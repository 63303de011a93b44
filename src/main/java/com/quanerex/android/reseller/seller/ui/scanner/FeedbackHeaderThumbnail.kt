/*
 * Builds a resource provider request for the header's image name, limits it to the remote provider
 * type and runs it, suspending until execute returns.
 */
package com.quanerex.android.reseller.seller.ui.scanner

import android.content.Context
import com.quanerex.android.reseller.seller.data.dtos.Header
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

// Loads the header thumbnail drawable from the remote resource provider
suspend fun feedbackHeaderThumbnail(context: Context, header: Header) =
    (
        ResourceProvider.create(context)
            .apply {
                resourceName = header.image
            }
            .build()
            .apply {
                // Provider types are set on the built object, not on the builder.
                setProviderTypes(ProviderType.REMOTE)
            }
    ).execute()
