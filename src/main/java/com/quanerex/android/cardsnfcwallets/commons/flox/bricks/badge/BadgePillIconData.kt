/*
 * Builds a remote-type resource request for a badge pill's icon string and passes the built
 * request to F.c to get the drawable.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.badge

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

// Loads the pill icon from the remote provider; null when no activity context is available.
internal suspend fun BadgePillBuilder.badgePillIconData(
    flox: Flox,
    pillIcon: String,
): Drawable? {
    // The provider is created from the activity's base context, not from the activity itself.
    val context = (flox.safeActivity?.baseContext) ?: return null
    val provider = ResourceProvider.create(context)
    // The icon URL must be set before build(), and the provider type is then set on the built
    // request.
    provider.iconUrl = pillIcon
    val resourceBuilder = provider.build()
    resourceBuilder.setProviderType(ProviderType.REMOTE)
    return F.c(resourceBuilder)
}
