/*
 * Fetches the named header icon as a Drawable from a loader limited to remote sources, suspending
 * until it finishes.
 */
package com.quanerex.android.cash_rails.feedback

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun loadHeaderIcon(context: Context, icon: String): Drawable {
    val loader = ResourceProvider
        .create(context)
        .apply { resourceName = icon }
        .build()
        .apply { setProviderTypes(ProviderType.REMOTE) }
    // A null result from the loader throws NullPointerException here.
    return loader.execute()!!
}
