/*
 * Fetches a form scanner's icon as a Drawable, allowing only the remote provider type. The
 * function suspends, so it must be called from a coroutine.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountConfiguration

internal suspend fun loadScannerDrawable(activity: SearchAccountActivity, formScanner: CvuAccountConfiguration.Field.FormScanner): Drawable {
    val resourceProvider: ResourceProvider = ResourceProvider.create(activity)
    resourceProvider.resourceName = formScanner.icon?.value
    val builder = resourceProvider.build()
    builder.setProviderTypes(ProviderType.REMOTE)
    // Because of the non-null assertion, a null result throws NullPointerException instead of
    // being returned.
    return builder.execute()!!
}
