/*
 * Fills a small card from an AdnTemplate: the caller sets template and imageLoadCallback, then
 * calls the setter methods, each reading its own template keys and either filling its view or
 * falling back (y0.e, INVISIBLE or onError). Text sizes are screen-relative: a dimension divided
 * by figmaReferenceWidth gives a ratio that setTextSize multiplies by the screen width in pixels.
 * While attached, taps are forwarded to the parent view.
 */
package com.quanerex.android.advertising.adn.presentation.thb.mini

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_face.A0
import com.google.android.gms.internal.mlkit_vision_face.g0
import com.google.android.gms.internal.mlkit_vision_face.y0
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentThbNativeMiniBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.image.loadImage

internal class TopHomeBannerNativeMiniView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each setter reads this only when called, so changing it later does not refresh views that
     * were already filled.
     */
    var template: AdnTemplate? = null

    internal val binding: AdvertisingAdnLibComponentThbNativeMiniBinding =
        AdvertisingAdnLibComponentThbNativeMiniBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Pixel value of the reference width; text dimensions are divided by it, and because both go
     * through getDimension the screen density cancels out of the ratio.
     */
    internal val figmaReferenceWidth = resources
        .getDimension(R.dimen.advertising_adn_lib_component_thb_mini_figma_reference_width)

    var imageLoadCallback: (Drawable?, String) -> Unit = { _, _ -> }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickListener { (parent as? View)?.performClick() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setOnClickListener(null)
    }

    fun setCardBackgroundColor() {
        template?.let {
            binding.root.setBackgroundColor(
                g0.c(
                    it,
                    "card_background_color",
                    Color.WHITE
                )
            )
        }
    }

    /**
     * Legal text wins over cta; with neither, y0.e runs and any text and size set by an earlier
     * call stay, while the colour is applied in every branch.
     */
    fun setLegalOrCtaOrGone() {
        val multiplyBy = figmaReferenceWidth
        binding.apply {
            val legal = template?.let { g0.i(it, "legal") }
            if (legal != null) {
                thbCtaLegales.text = legal
                thbCtaLegales.letterSpacing = 0f
                setTextSize(
                    thbCtaLegales,
                    resources.getDimension(R.dimen.advertising_adn_lib_component_thb_mini_legal_size)
                        .div(multiplyBy)
                )
            } else {
                val cta = template?.let { g0.i(it, "cta") }
                if (cta != null) {
                    thbCtaLegales.text = cta
                    // Letter spacing is in ems, so 0.1f adds a tenth of the text size between cta
                    // letters.
                    thbCtaLegales.letterSpacing = 0.1f
                    setTextSize(
                        thbCtaLegales,
                        resources.getDimension(R.dimen.advertising_adn_lib_component_thb_mini_cta_size)
                            .div(multiplyBy)
                    )
                } else {
                    y0.e(thbCtaLegales)
                }
            }
            setTextColor(thbCtaLegales)
        }
    }

    fun setLogoOrGone() {
        binding.run {
            template
                ?.let { g0.f(it, "primary_logo") }
                ?.let { logo ->
                    ivLogo.loadImage(logo) { drawable, url ->
                        mainLogoCardView.isVisible = drawable != null
                        imageLoadCallback(drawable, url)
                    }
                } ?: y0.e(mainLogoCardView)
        }
    }

    fun setPictureOrGone() {
        binding.run {
            template
                ?.let { g0.f(it, "picture") }
                ?.let { picture ->
                    thbPicture.loadImage(picture) { drawable, url -> imageLoadCallback(drawable, url) }
                } ?: run {
                // INVISIBLE keeps the picture's space, so the rest of the card does not shift when
                // the picture is absent.
                thbPicture.visibility = INVISIBLE
            }
        }
    }

    fun setTextColor(textView: TextView) {
        template?.let {
            textView.setTextColor(g0.c(it, "card_text_color", Color.BLACK))
        }
    }

    // Scales the text relative to the screen width.
    fun setTextSize(textView: TextView, ratio: Float) {
        // COMPLEX_UNIT_PX skips density and font scaling; e.g. a 30 px dimension over a 1080 px
        // reference width gives a ratio of 0.0278, which on a 1440 px wide screen yields 40 px
        // text.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratio * resources.displayMetrics.widthPixels)
    }

    fun setTitleOrGone(onError: () -> Unit) {
        binding.run {
            // Both titles present go through A0.c, a single one is used alone, and neither calls
            // onError synchronously, after which size and colour are still applied to the
            // unchanged title.
            val primaryTitle = template?.let { g0.i(it, "primary_title") }
            if (primaryTitle != null) {
                val secondaryTitle = template?.let { g0.i(it, "secondary_title") }
                if (secondaryTitle != null) {
                    thbTitle.text = A0.c(primaryTitle, secondaryTitle)
                } else {
                    thbTitle.text = primaryTitle
                }
            } else {
                val secondaryTitle = template?.let { g0.i(it, "secondary_title") }
                if (secondaryTitle != null) {
                    thbTitle.text = secondaryTitle
                } else {
                    onError()
                }
            }
            setTextSize(
                thbTitle,
                resources.getDimension(R.dimen.advertising_adn_lib_component_thb_mini_title_size)
                    .div(figmaReferenceWidth)
            )
            setTextColor(thbTitle)
        }
    }

    fun setVolantaOrGone() {
        binding.run {
            // A missing volanta leaves earlier text in place; size and colour below are set
            // whether or not text was found.
            template
                ?.let { g0.i(it, "volanta") }
                ?.let { volanta -> thbTvVolanta.text = volanta }
                ?: y0.e(thbTvVolanta)
            setTextSize(
                thbTvVolanta,
                resources.getDimension(R.dimen.advertising_adn_lib_component_thb_mini_volanta_size)
                    .div(figmaReferenceWidth)
            )
            setTextColor(thbTvVolanta)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
