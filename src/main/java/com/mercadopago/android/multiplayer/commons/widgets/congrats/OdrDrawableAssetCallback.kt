/*
 * Receives a loaded Drawable and passes it, wrapped by d together with o.a, to the feedback screen
 * view of the given CongratsSimplePage.
 */
package com.mercadopago.android.multiplayer.commons.widgets.congrats

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.feedback.screen.header.d
import com.quanerex.android.andesui.thumbnail.badge.type.o

internal class OdrDrawableAssetCallback(private val page: CongratsSimplePage) :
    Function1<Drawable, Unit> {
    override fun invoke(drawable: Drawable) {
        // If the page has no feedback screen view, the safe call skips everything and the drawable
        // is dropped.
        page.feedbackScreenView?.setFeedbackScreenAsset(
            d(
                drawable,
                o.a
            )
        )
    }
}
