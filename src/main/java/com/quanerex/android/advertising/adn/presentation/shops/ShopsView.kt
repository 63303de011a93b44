/*
 * Turns an AdnTemplate into a shop-ad card: the layout is inflated once at construction, and all
 * template-driven setup runs in onAttachedToWindow, so it repeats on every attach. clickListener
 * is read only there, so it must be set before attaching; detaching removes the container's click
 * handler and the next attach reinstalls it.
 */
package com.quanerex.android.advertising.adn.presentation.shops

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.gms.internal.mlkit_vision_face.v0
import com.quanerex.android.advertising.adn.AdnLayoutIds
import com.quanerex.android.advertising.adn.databinding.ShopsComponentBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.AdnAccessibilityUtils

@Suppress("TooManyFunctions")
internal class ShopsView @JvmOverloads constructor(
    context: Context,
    val adnTemplate: AdnTemplate
) : RelativeLayout(context) {

    /**
     * Inflated without attaching, then added by hand, so the binding wraps the view that becomes
     * this layout's child.
     */
    val binding: ShopsComponentBinding = ShopsComponentBinding.bind(
        LayoutInflater.from(context).inflate(AdnLayoutIds.advertising_adn_lib_component_view_shops, this, false).also { addView(it) }
    )

    var clickListener: ((String, List<String>) -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val containerShops = binding.containerShops
        val mainLogoCardView = binding.mainLogoCardView
        // Adjusts the logo card once the container has been laid out
        containerShops.post {
            // Posted so it runs after layout, when width is measured rather than 0; a 200px-wide
            // card gets radius 100, rounding a square card into a circle.
            mainLogoCardView.radius = mainLogoCardView.width / 2f
            containerShops.requestLayout()
        }

        adnTemplate.colors?.let { colors ->
            val hasWhiteBg = colors["card_background_color"] == "#FFFFFF"
            if (hasWhiteBg) {
                binding.ivLogo.apply {
                    setBackgroundColor(Color.BLACK)
                    // 25 of 255 leaves the black backdrop at about 10% opacity.
                    background.alpha = 25
                }
            } else {
                v0.g(colors, binding.ivLogo, 102)
            }
            v0.g(colors, binding.containerShops, null)
        }

        v0.h(this, binding.tvTitle, 0.125f, 11f)
        v0.d(this, binding.tvTitle, "title", true, true)

        v0.h(this, binding.tvCta, 0.09090909f, 8f)
        v0.d(this, binding.tvCta, "cta", false, true)

        v0.h(this, binding.tvVolanta, 0.07954545f, 7f)
        v0.d(this, binding.tvVolanta, "volanta_seller_name", false, false)

        v0.c(this, "logo", binding.ivLogo)
        v0.c(this, "picture", binding.ivPicture)

        // Wired only when both a listener and a non-empty link exist; the link is passed first,
        // with an empty list.
        clickListener?.let { safeClickListener ->
            adnTemplate.link
                ?.takeIf { it.isNotEmpty() }
                ?.let { safeTrackingId ->
                    binding.containerShops.setOnClickListener { safeClickListener(safeTrackingId, emptyList()) }
                }
        }

        // Setup accessibility content descriptions
        adnTemplate.a11y?.takeIf { it.isNotEmpty() }?.let { a11y ->
            AdnAccessibilityUtils.describe("context_picture", a11y)?.let { contentDescription ->
                binding.ivPicture.contentDescription = contentDescription
            }
            AdnAccessibilityUtils.describe("context_logo", a11y)?.let { contentDescription ->
                binding.ivLogo.contentDescription = contentDescription
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the lambda holding clickListener; onAttachedToWindow sets it again on reattach.
        binding.containerShops.setOnClickListener(null)
    }
}
