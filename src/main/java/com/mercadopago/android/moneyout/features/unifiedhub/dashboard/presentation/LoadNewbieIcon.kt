/*
 * Builds a resource provider for the newbie user's image URL, marks it as remote, and returns the
 * Drawable that F.c produces from it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.NewbieUserInfo

internal suspend fun TransferDashboardActivity.loadNewbieIcon(info: NewbieUserInfo): Drawable {
    val resourceProvider = ResourceProvider.from(this)
        .apply { url = info.imageUrl }
        .build()

    // The type is set on the already built provider, before it is handed to F.c.
    resourceProvider.setProviderType(ProviderType.REMOTE)
    return F.c(resourceProvider)
}
