/*
 * Builds a ResourceProvider whose resource URL is the icon string, sets its type to remote once it
 * is built, and returns whatever F.c yields for that provider.
 */
package com.quanerex.android.cash_rails.feedback

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

// Loads the header icon from its remote URL.
internal suspend fun loadHeaderIcon(
    context: Context,
    icon: String
): Drawable = ResourceProvider.from(context)
    .apply {
        // The URL is set on the builder, before build().
        resourceUrl = icon
    }
    .build()
    .apply {
        setType(ProviderType.REMOTE)
    }.let { provider ->
        F.c(provider)
    }
