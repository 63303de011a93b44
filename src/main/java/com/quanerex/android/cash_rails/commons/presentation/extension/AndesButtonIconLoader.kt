/*
 * Builds a resource provider for the given resource id, sets it to remote lookup, and passes it to
 * a suspending call whose returned drawable becomes the button icon.
 */
package com.quanerex.android.cash_rails.commons.presentation.extension

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun loadButtonIcon(
    context: Context,
    resourceId: String
): Drawable {
    val resourceProviderBuilder = ResourceProvider.create(context)
    resourceProviderBuilder.resourceId = resourceId
    // The provider type is set on the built instance rather than on the builder, so this
    // assignment has to come after build().
    val odrResourceProvider = resourceProviderBuilder.build().also { provider ->
        provider.providerType = ProviderType.REMOTE
    }
    // Suspends until the remote provider resolves the drawable.
    val remoteDrawable = F.c(odrResourceProvider)
    return remoteDrawable
}
