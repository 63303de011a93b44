/*
 * Loads the named on-demand image into this ImageView on the main dispatcher, then hands the
 * resulting NavigationEvent, which may be null, to the optional callback.
 */
package com.quanerex.android.debit_credit_cards_eng.commons

import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_face.d0
import com.quanerex.android.on.demand.resources.core.ImageRequestFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

fun ImageView.loadOdr(
    icon: String,
    callback: ((NavigationEvent?) -> Unit)?
) {
    CoroutineScope(Dispatchers.Main).launch {
        // Stays suspended until the continuation carried inside UiEvent is resumed; if nothing
        // resumes it, the callback never runs.
        val navigationEvent = suspendCancellableCoroutine<NavigationEvent?> {
            val imageLoaderInterface = ImageRequestFactory
                .create()
                .resource(icon)

            d0.h(
                imageLoaderInterface,
                UiEvent(icon, it)
            )

            imageLoaderInterface.into(this@loadOdr)
        }

        callback?.invoke(navigationEvent)
    }
}
