/*
 * Suspends while the on-demand resources builder loads the named module into this ImageView, then
 * hands the resulting PrefetchResult to an optional callback.
 */
package com.quanerex.android.gamification.gamification.extesions

import android.widget.ImageView
import com.quanerex.android.gamification.gamification.odr.PrefetchResult
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun ImageView.loadOdrAndNotify(
    moduleName: String,
    callback: ((PrefetchResult) -> Unit)?
) {
    // The coroutine stays suspended until OdrLoadCallback resumes this continuation; name and
    // listener are set on the builder before into starts the load.
    val result = suspendCancellableCoroutine<PrefetchResult> { continuation ->
        val glide = OnDemandResources.builder()
        glide.withName(moduleName)
        glide.withListener(OdrLoadCallback(moduleName, continuation))
        glide.into(this)
    }
    // With a null callback the result is simply dropped.
    callback?.invoke(result)
}
