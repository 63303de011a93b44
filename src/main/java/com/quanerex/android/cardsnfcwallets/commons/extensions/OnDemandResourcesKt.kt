/*
 * Adds two view helpers: one loads a named on-demand image into an ImageView from the main
 * dispatcher and passes the fetch outcome to an optional callback; the other gives a TextView an
 * accessibility delegate carrying heading, description and role.
 */
package com.quanerex.android.cardsnfcwallets.commons.extensions

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.quanerex.android.on.demand.resources.core.ktx.onFetch
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the on-demand resource fetch reports back, then hands the result to the callback.
fun ImageView.loadOdr(icon: String, callback: ((LoadResult) -> Unit)?) {
    // Each call builds its own scope on the main dispatcher, so the load starts on the UI thread.
    CoroutineScope(Dispatchers.Main).launch {
        // The coroutine resumes only when the continuation handed to FetchResultCallback is
        // resumed.
        suspendCancellableCoroutine<LoadResult> { continuation ->
            val imageLoader = ImageLoaderProvider.create()
            imageLoader.resource(icon)

            imageLoader.onFetch(FetchResultCallback(
                    icon,
                    continuation
                ))
            // The resource name and fetch callback are registered before into targets this view.
            imageLoader.into(this@loadOdr)
        }.also {
            // With a null callback the result is simply dropped.
            callback?.invoke(it)
        }
    }
}

fun TextView.setupAccessibility(
    contentDescription: String? = null,
    heading: Boolean = false,
    role: String? = null
) {
    // Setting the delegate replaces any delegate already on this view.
    ViewCompat.setAccessibilityDelegate(this, RoleAccessibilityDelegate(heading, contentDescription, role))
}
