/*
 * Shows one template picture: a caller sets template and, if wanted, imageLoadCallback, then calls
 * setPictureOrGone, which either loads the image into thbImageView or runs y0.e on the root and
 * logs an error. While attached, taps on this view are forwarded to its parent.
 */
package com.quanerex.android.advertising.adn.presentation.thb.mini

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.g0
import com.google.android.gms.internal.mlkit_vision_face.y0
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentThbImageMiniBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.log.AdnLog
import com.quanerex.android.advertising.adn.presentation.utils.image.loadImage

internal class TopHomeBannerImageMiniView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only setPictureOrGone reads this, so it must be set before that call; a null template takes
     * the error branch and logs the placement id as "unknown".
     */
    var template: AdnTemplate? = null

    internal val binding: AdvertisingAdnLibComponentThbImageMiniBinding =
        AdvertisingAdnLibComponentThbImageMiniBinding.inflate(LayoutInflater.from(context), this)

    var imageLoadCallback: (Drawable?, String) -> Unit = { _, _ -> }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener reads parent at click time, so a tap does nothing if the parent is not a
        // View; detaching clears the listener again.
        setOnClickListener { (parent as? View)?.performClick() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setOnClickListener(null)
    }

    fun setPictureOrGone() {
        binding.run {
            // The elvis fallback runs whenever the chain yields null: a null template, a null from
            // g0.f for "picture", or a null result from loadImage.
            template
                ?.let { g0.f(it, "picture") }
                ?.let { picture ->
                    thbImageView.loadImage(picture) { drawable, url -> imageLoadCallback(drawable, url) }
                } ?: run {
                y0.e(root)
                AdnLog.logError(
                    template?.placementId ?: "unknown",
                    "Could not load picture because it is missing.",
                    Exception("picture_missing_error"),
                    errorCode = "picture_missing_error"
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
