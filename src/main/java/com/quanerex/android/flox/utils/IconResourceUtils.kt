package com.quanerex.android.flox.utils

import android.content.Context
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.builder.ResourceProviderBuilder
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

/**
 * Builds the resource lookup of an icon named by a brick: the design system's icons first, then
 * the app's drawables, then the remote server.
 */
object IconResourceUtils {

    /** The lookup of [iconName]; a null name makes its load fail at once. */
    fun buildIconResource(context: Context, iconName: String?): ResourceProviderBuilder =
        ResourceProvider.create(context)
            .apply { resourceName = iconName }
            .build()
            .apply { setProviderTypes(ProviderType.ANDES, ProviderType.LOCAL, ProviderType.REMOTE) }
}
