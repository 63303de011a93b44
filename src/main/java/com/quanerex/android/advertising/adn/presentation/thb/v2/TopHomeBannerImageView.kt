/*
 * Displays an ad template's image in a fixed-ratio view that is clickable only while attached to a
 * window. On each attach it loads the image, hides itself if loading throws or the loader's hidden
 * callback fires, sets a click handler only when the template link is non-empty, and applies an
 * accessibility description. Detaching removes the click handler.
 */
package com.quanerex.android.advertising.adn.presentation.thb.v2

import android.content.Context
import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_common.g4
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.advertising.adn.presentation.base.AspectRatioImageView
import com.quanerex.android.advertising.adn.presentation.utils.MapUtils
import com.quanerex.android.advertising.adn.presentation.utils.image.loadImageByAdnCanvas

class TopHomeBannerImageView @JvmOverloads constructor(
    context: Context,
    val adnTemplate: AdnTemplate,
    val listener: (deepLink: String, trackingUrls: List<String>) -> Unit,
    val onErrorCallback: ((String) -> Unit)? = null,
) : AspectRatioImageView(context) {

    init {
        // Ratio 4.0 comes from the companion; FIT_XY then stretches the image to fill that box
        // without cropping.
        setAspectRatio(ASPECT_RATIO)
        scaleType = ImageView.ScaleType.FIT_XY
        clipToOutline = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only exceptions thrown by the load call itself land here; the view is hidden and the
        // optional error callback, if given, is told.
        runCatching {
            loadImageByAdnCanvas(g4.e(adnTemplate, "picture")) {
                onHiddenCallback = { this@TopHomeBannerImageView.isVisible = false }
            }
        }.onFailure {
            this.isVisible = false
            onErrorCallback?.invoke("Error loading image by AdnCanvas")
        }

        // With no link the banner stays unclickable, and the error is logged with the template's
        // tag and extras.
        if (adnTemplate.link.isNullOrEmpty()) {
            AdnLogger.logError(
                tag = t4.c(adnTemplate),
                msg = "The deep link in Top Home Banner Image is null or empty",
                throwable = Exception("The deep link in Top Home Banner Image is null or empty"),
                extras = t4.a(adnTemplate),
            )
        } else {
            setOnClickListener { adnTemplate.onClicked(listener) }
        }

        // A null or empty a11y map is skipped, and the existing description is kept when no value
        // comes back.
        adnTemplate.a11y?.takeIf { it.isNotEmpty() }
            ?.let { body ->
                MapUtils.getNonEmptyValue("context_banner", body)
            }?.let { a11y -> contentDescription = a11y }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The handler is set again on the next attach, so only the current link state applies.
        setOnClickListener(null)
    }

    private companion object {
        const val ASPECT_RATIO = 4.0f
    }
}
