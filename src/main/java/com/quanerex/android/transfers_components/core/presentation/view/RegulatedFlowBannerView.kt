/*
 * Shows a banner whose logo, background colour, pipe colour and accessibility text come from a
 * RegulatedFlowBanner, with theme defaults as fallback. The constructor reads both default colours
 * from the theme once. bindBanner then loads the logo through the image loader and tints two
 * layers of the layout's LayerDrawable background. Passing null to bindBanner resets everything to
 * the defaults.
 */
package com.quanerex.android.transfers_components.core.presentation.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.F0
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.quanerex.android.transfers_components.core.R
import com.quanerex.android.transfers_components.core.databinding.RegulatedFlowBannerBinding
import com.quanerex.android.transfers_components.core.model.regulatedflow.RegulatedFlowBanner

class RegulatedFlowBannerView : ConstraintLayout {
    private val defaultBackgroundColor: Int
    private val defaultPipeColor: Int

    /**
     * Inflating with this as parent attaches the layout on first access, so the view stays empty
     * until bindBanner first runs.
     */
    private val binding: RegulatedFlowBannerBinding by lazy {
        RegulatedFlowBannerBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Generates the one-, two- and three-argument constructors that Java callers and XML inflation
     * need.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = NONE
    ) : super(context, attrs, defStyle) {
        // Read once here and reused whenever the banner, its colour token, or that token's lookup
        // is null.
        defaultBackgroundColor = ColorTokenResolver.getThemeAttributeData(context, AndesR.attr.andesColorBackgroundPrimary)
        defaultPipeColor = ColorTokenResolver.getThemeAttributeData(context, AndesR.attr.andesColorFillAccent)
    }

    fun bindBanner(banner: RegulatedFlowBanner?) {
        // A null banner or a null logo falls back to this fixed key.
        val logo = banner?.logo ?: "mp_financiera"
        val logoView = binding.transfersComponentsRegulatedFlowBannerLogo
        // The provider is initialized before create on every bind.
        ImageLoaderProvider.initialize(context)
        val loader: ImageLoader = ImageLoaderProvider.create()
        loader.load(logo)
        loader.into(logoView)
        F0.d(binding.transfersComponentsRegulatedFlowBannerLogo)

        // Plain let runs even for a null banner. The elvis fires only when the token or its cached
        // colour is null, because the apply call returns Unit, never null.
        banner?.backgroundColor.let { colorToken ->
            colorToken
                ?.let { ColorTokenResolver.getCachedColor(context, it) }
                ?.let { applyBackgroundColor(it) }
                ?: applyBackgroundColor(defaultBackgroundColor)
        }

        banner?.pipeColor.let { colorToken ->
            colorToken
                ?.let { ColorTokenResolver.getCachedColor(context, it) }
                ?.let { applyPipeColor(it) }
                ?: applyPipeColor(defaultPipeColor)
        }

        // A null banner clears the description.
        binding.root.contentDescription = banner?.contentAccessibilityText
        F0.d(binding.root)
    }

    /**
     * Needs the layout background to be a LayerDrawable holding a GradientDrawable under this
     * layer id, otherwise the cast throws.
     */
    private fun applyBackgroundColor(color: Int) {
        (binding.layout.background as LayerDrawable)
            .findDrawableByLayerId(R.id.regulated_flow_banner_background).let {
                val gradientDrawable = it as GradientDrawable
                gradientDrawable.setColor(color)
            }
    }

    /**
     * Tints a second layer of that same background and has the same requirement.
     */
    private fun applyPipeColor(color: Int) {
        (binding.layout.background as LayerDrawable)
            .findDrawableByLayerId(R.id.regulated_flow_banner_pipe).let {
                val gradientDrawable = it as GradientDrawable
                gradientDrawable.setColor(color)
            }
    }

    companion object {
        private const val NONE = 0
    }
}
