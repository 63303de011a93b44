/*
 * Fetches a drawable by resource name through a ResourceProvider and passes the result, possibly
 * null, to onSuccess. Any load error goes to a private handler that discards it.
 */
package com.quanerex.android.da_management.homediagonal.components.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

fun Context.getDrawableFromRemote(name: String, onSuccess: (Drawable?) -> Unit) {
    val onError = ::onGetDrawableError
    val provider = ResourceProvider.create(this)
    provider.resourceName = name
    val builder = provider.build()
    // Only the remote provider type is set on the builder.
    builder.setProviderTypes(ProviderType.REMOTE)
    builder.load(
        onSuccess = onSuccess,
        onError = onError
    )
}

// Errors while loading the remote drawable are ignored.
private fun onGetDrawableError(e: Throwable) {}
