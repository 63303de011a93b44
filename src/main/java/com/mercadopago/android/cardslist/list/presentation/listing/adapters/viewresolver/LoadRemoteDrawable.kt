/*
 * Fetches a drawable by name through a ResourceProvider limited to remote sources, suspending
 * until execute finishes.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun loadRemoteDrawable(
    context: Context, drawableName: String
): Drawable {

    val resourceProvider = ResourceProvider
        .create(context)
        .apply {
            resourceName = drawableName
        }
        .build()
        .apply {
            setProviderTypes(ProviderType.REMOTE)
        }

    // A null result throws NullPointerException here, so callers get a Drawable or an exception.
    return resourceProvider.execute()!!
}
