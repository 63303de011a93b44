/*
 * Fetches a named drawable for an AndesButton through ResourceProvider, restricted to the remote
 * provider type; the suspending call returns once the resource resolves and throws if execute
 * yields null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun loadButtonDrawable(button: AndesButton, resource: String): Drawable {
    val resourceBuilder = ResourceProvider.create(button.context)
    resourceBuilder.resourceName = resource
    val builtResourceBuilder = resourceBuilder.build()
    builtResourceBuilder.setProviderTypes(ProviderType.REMOTE)
    return builtResourceBuilder.execute()!!
}
