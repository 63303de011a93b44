/*
 * Builds the full awareness modal's drawable from the model's main image URL by building a
 * resource provider for that URL and passing it to F.c.
 */
package com.quanerex.android.nfcpayments.flows.modal.view

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.nfcpayments.flows.genericFallback.core.domain.model.GenericFallbackModel
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

suspend fun AwarenessModalActivity.drawFullModal(model: GenericFallbackModel): Drawable {
    val resourceProvider = ResourceProvider.create(this@drawFullModal).apply {
        // A null content or mainImage leaves the URL as an empty string.
        this.imageUrl = model.content?.mainImage ?: ""
    }.build()
    // Set on the built provider, so F.c receives a REMOTE provider.
    resourceProvider.providerType = ProviderType.REMOTE
    return F.c(resourceProvider)
}
