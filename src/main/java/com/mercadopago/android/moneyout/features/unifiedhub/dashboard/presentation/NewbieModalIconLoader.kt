package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Pages

// Loads the newbie modal image from the remote resource provider.
internal class NewbieModalIconLoader(
    private val activity: TransferDashboardActivity,
    val pages: Pages
) : suspend () -> Drawable {

    override suspend fun invoke(): Drawable {
        val resourceProvider = ResourceProvider.create(
            activity
        )
        // pages.odr names the resource to fetch.
        resourceProvider.resourceName = pages.odr
        val provider = resourceProvider.build()
        // The lookup is limited to the remote provider type.
        provider.setProviderTypes(ProviderType.REMOTE)
        // The result of execute() is returned as is, after the name and provider type above are set.
        val file = provider.execute()!!
        return file
    }
}
