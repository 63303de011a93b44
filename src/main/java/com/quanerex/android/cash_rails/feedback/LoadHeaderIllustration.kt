/*
 * Fetches the named header illustration as a Drawable through a resource loader restricted to
 * remote sources, suspending the caller until loading completes.
 */
package com.quanerex.android.cash_rails.feedback

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun loadHeaderIllustration(context: Context, illustration: String): Drawable {
    val loader = ResourceProvider
        .create(context)
        .apply { resourceName = illustration }
        .build()
        .apply { setProviderTypes(ProviderType.REMOTE) }
    // When the loader returns null, this throws NullPointerException.
    return loader.execute()!!
}
