/*
 * Works the same way as OdrDrawableAssetCallback: the loaded Drawable goes to the page's feedback
 * screen view, wrapped by d, but with r.a instead of o.a.
 */
package com.mercadopago.android.multiplayer.commons.widgets.congrats

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.feedback.screen.header.d
import com.quanerex.android.andesui.thumbnail.badge.type.r

internal class UrlDrawableAssetCallback(private val page: CongratsSimplePage) :
    Function1<Drawable, Unit> {
    override fun invoke(drawable: Drawable) {
        // With no feedback screen view present, nothing is set and the drawable is dropped.
        page.feedbackScreenView?.setFeedbackScreenAsset(
            d(
                drawable,
                r.a
            )
        )
    }
}
