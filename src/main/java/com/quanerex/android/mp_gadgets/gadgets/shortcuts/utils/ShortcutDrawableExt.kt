/*
 * Fetches a named on-demand resource as a bitmap drawable, suspending until the request's listener
 * resumes the coroutine. It then calls onResult once from here: with the fetched drawable and
 * true, or with the local fallback resource and false.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getImage(
    resource: String,
    context: Context,
    onResult: (Drawable?, Boolean) -> Unit,
    fallback: Int
) {
    val drawable = suspendCancellableCoroutine<BitmapDrawable?> { continuation ->
        val fallbackProvider = FallbackDrawableProvider(onResult, context, fallback)
        OnDemandResources.initialize(context)
        val request = OnDemandResources.createRequest().apply {
            withName(resource)
            j7.l(this, OnDemandResourceListener(continuation, fallbackProvider, resource, "ODR", context))
        }
        request.fetch()
    }

    // The true flag marks a fetched image; false means the fallback.
    if (drawable != null) {
        onResult(drawable, true)
    } else {
        // No on-demand image available: hand out the local fallback drawable instead
        onResult(
            ResourcesCompat.getDrawable(
                context.resources,
                fallback,
                null
            ), false
        )
    }
}
