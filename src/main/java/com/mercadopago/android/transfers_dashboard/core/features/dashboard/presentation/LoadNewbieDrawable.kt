/*
 * Loads a drawable for the given pages by naming the resource with their odr value and running the
 * provider against remote sources.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Pages

private suspend fun TransferDashboardActivity.loadNewbieDrawable(pages: Pages): Drawable {
    val provider = ResourceProvider.create(this)
    provider.resourceName = pages.odr
    val builder = provider.build()
    // Only remote sources are queried for this resource.
    builder.setProviderTypes(ProviderType.REMOTE)
    // A null result from execute throws NullPointerException here.
    return builder.execute()!!
}
