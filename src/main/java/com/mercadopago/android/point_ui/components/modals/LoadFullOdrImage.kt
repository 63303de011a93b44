/*
 * Loads the drawable named by content.odrImageName, using only the provider's remote source, just
 * as the other two loaders do.
 */
package com.mercadopago.android.point_ui.components.modals

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent

/**
 * Suspends until execute finishes; a null result passes straight back to the caller.
 */
suspend fun loadFullOdrImage(context: Context, content: DialogConfigContent): Drawable? {
    with(ResourceProvider.create(context)) {
        resourceName = content.odrImageName

        build().apply {
            setProviderTypes(ProviderType.REMOTE)

            // This return leaves loadFullOdrImage, not only the apply lambda.
            return this.execute()
        }
    }
}
