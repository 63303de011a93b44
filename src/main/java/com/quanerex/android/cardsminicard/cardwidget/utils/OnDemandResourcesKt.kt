/*
 * Loads an on-demand resource into this ImageView, suspending until the continuation handed to
 * ResourceListener is resumed with a result.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils

import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ImageRequestFactory
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ImageView.loadOdr(icon: String, callback: ((OdrResult) -> Unit)?) {

    suspendCancellableCoroutine<OdrResult> {
        ImageRequestFactory.create()
            .resource(icon)
            .listener(ResourceListener(icon, it))
            .into(this)
    }.also {
        // Runs only after the coroutine resumes, so cancellation throws before reaching here and
        // the callback is skipped.
        callback?.invoke(it)
    }

}
