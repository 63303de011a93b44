/*
 * Context helpers: a drawable is loaded by name from the remote provider only and handed to a
 * callback, a view intent is built for one package, and deep links are opened through SafeIntent.
 */
package com.quanerex.android.transfers_components.commons.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

fun Context.getDrawableFromRemote(name: String, onSuccess: (Drawable) -> Unit) {
            ResourceProvider.create(this).run {
                resourceName = name
                build().apply {
                    // Only the remote provider type is enabled for this load.
                    setProviderTypes(ProviderType.REMOTE)
                    load(onSuccess, ::onGetDrawableError)
                }
            }
}

// Failures while loading the remote drawable are ignored
private fun onGetDrawableError(e: Throwable) {}

fun Context.createViewIntent(packageName: String, url: String?): Intent = Intent(Intent.ACTION_VIEW).apply {
    setPackage(packageName)
    // A null url leaves the intent with no data.
    data = url?.let { Uri.parse(it) }
}

fun Context.openDeepLink(deepLink: String?) {
    deepLink?.takeIf {
        // Blank links and links with no scheme, such as "home/page", do nothing.
        it.isNotBlank() && Uri.parse(it).scheme != null
    }?.let {
        startActivity(
            SafeIntent(this, Uri.parse(it))
        )
    }
}
