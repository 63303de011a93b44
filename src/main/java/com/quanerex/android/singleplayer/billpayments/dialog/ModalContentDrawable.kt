/*
 * Builds a drawable for a modal builder's image: when isOdrEnabled is set, a remote resource
 * provider carrying the placeholder is built and passed to F.c, otherwise null results.
 */
package com.quanerex.android.singleplayer.billpayments.dialog

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

/**
 * Also null when image is null.
 */
suspend fun AndesModalBuilder.loadContentDrawable(): Drawable? = image?.run {
    if (isOdrEnabled) {
        ResourceProvider.from(context).apply {
            drawable = placeholder
        }.build().apply {
            // providerType is set on the built object, after the placeholder went in before
            // build().
            providerType = ProviderType.REMOTE
        }.let { F.c(it) }
    } else null
}
