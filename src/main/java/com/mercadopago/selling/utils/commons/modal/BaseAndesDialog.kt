package com.mercadopago.selling.utils.commons.modal

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.Y2
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.selling.utils.extensions.getAssetByNameOrNull

abstract class BaseAndesDialog(val context: Context) {

    @Suppress("ReturnCount")
    fun provideDrawable(resourceName: String?): (suspend () -> Drawable?)? {
        if (resourceName == null) return null
        return {
            // A bundled asset wins; otherwise the drawable is loaded remotely
            context.getAssetByNameOrNull(resourceName) ?: run {
                val builder = ResourceProvider.create(context)
                    .apply { this.resourceName = resourceName }
                    .build()
                builder.setProviderTypes(ProviderType.REMOTE)
                Y2.b(builder)
            }
        }
    }
}
