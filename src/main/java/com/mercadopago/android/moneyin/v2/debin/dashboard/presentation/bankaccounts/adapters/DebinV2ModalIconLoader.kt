/*
 * Builds a resource-provider request from a modal's icon URL and suspends until loadDrawable
 * finishes, so it must be called from a coroutine; the result may be null.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.builder.loadDrawable
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.moneyin.v2.debin.hub.model.Modal

// Loads the modal's icon from the remote resource provider.
suspend fun loadModalIcon(context: Context, modal: Modal): Drawable? {
    val provider = ResourceProvider.from(context)
    // The URL is assigned before build(), so the request is built with it.
    provider.url = modal.icon
    val request = provider.build()
    // The request is marked as remote before it is passed to loadDrawable.
    request.setResourceProvider(ProviderType.REMOTE)
    return loadDrawable(request)
}
