/*
 * Follows the same chain as the icon loader, but for the illustration string: the URL goes on the
 * builder and the remote type on the built provider.
 */
package com.quanerex.android.cash_rails.feedback

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

// Loads the header illustration from its remote URL.
internal suspend fun loadHeaderIllustration(
    context: Context,
    illustration: String
): Drawable = ResourceProvider.from(context)
    .apply {
        // The string is not checked, so an empty or malformed value reaches the provider as it is.
        resourceUrl = illustration
    }
    .build()
    .apply {
        setType(ProviderType.REMOTE)
    }.let { provider ->
        F.c(provider)
    }
