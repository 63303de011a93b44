package com.mercadopago.android.multiplayer.commons.widgets.congrats

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.feedback.screen.header.a
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType

/**
 * Thumbnail Asset Listener.
 *
 * @property holder Views of the header.
 * @property variant Selects the badge type of the asset.
 */
internal class ThumbnailAssetListener(
    private val holder: CongratsHeaderViews,
    private val variant: Int
) : (Drawable) -> Unit {

    /**
     * Variant 0 picks one badge; any other value, negatives included, picks the other. Nothing is
     * set while screen is null.
     */
    override fun invoke(drawable: Drawable) {
        when (variant) {
            0 -> holder.screen?.setFeedbackScreenAsset(a.d(drawable, AndesThumbnailBadgeType.c.b))
            else -> holder.screen?.setFeedbackScreenAsset(a.d(drawable, AndesThumbnailBadgeType.f.b))
        }
    }
}
