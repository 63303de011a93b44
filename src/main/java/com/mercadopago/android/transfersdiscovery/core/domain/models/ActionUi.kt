/*
 * Models one server-described action made of a type, a deep link, a user flow and optional
 * tracking. performAction sends the tracking event, if there is one, and then opens the deep link.
 * A null deeplink makes it do nothing.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import android.content.Context
import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.transfersdiscovery.core.common.extensions.ValueProvider
import com.mercadopago.android.transfersdiscovery.core.common.extensions.openDeepLink

data class ActionUi(
    val type: Type?,
    val deeplink: String?,
    val userFlow: String?,
    val track: TrackUi?
) {
    fun performAction(context: Context) {
        deeplink?.let {
            // Tracking runs only inside the deeplink branch, so a track without a deep link is
            // never sent, and it is always sent before navigation starts.
            track?.let {
                if (track.type == TrackUi.Type.VIEW) {
                    MeliDataTracker.f(track.path).withData(track.extraData).send()
                } else {
                    MeliDataTracker.d(track.path).withData(track.extraData).send()
                }
            }
            context.openDeepLink(it)
        }
    }

    enum class Type(override val value: String) : ValueProvider {
        ON_PRESS("on_press"),
        SUBMIT("submit"),
        FOCUS_ACTION("on_focus")
    }
}
