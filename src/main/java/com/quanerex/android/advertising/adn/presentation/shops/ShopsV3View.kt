/*
 * A second shop ad card, built like ShopsV2View but with its own layout and q4 helpers for text
 * and images. On attach it posts an ActionRunnable for the container and logo card, then picks the
 * logo background from card_background_color. Next it calls q4.e and then q4.b for each text view,
 * loads the logo and picture, and passes 7 to MultiActionClickListener. It finishes by setting the
 * picture and logo descriptions. The layout is added as a child view, so binding.root is that
 * child rather than this view.
 */
package com.quanerex.android.advertising.adn.presentation.shops

import android.content.Context
import android.graphics.Color.BLACK
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.gms.internal.mlkit_vision_common.p4
import com.google.android.gms.internal.mlkit_vision_common.q4
import com.quanerex.android.acquisition.commons.core.domain.MultiActionClickListener
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.ComponentViewShopsV3Binding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.MapUtils

class ShopsV3View @JvmOverloads constructor(
    context: Context,
    val adnTemplate: AdnTemplate
) : RelativeLayout(context) {

    private val _binding: ComponentViewShopsV3Binding?

    val binding: ComponentViewShopsV3Binding
        get() = _binding!!

    /**
     * Read only in onAttachedToWindow, so it must be assigned before the view is attached for
     * clicks to be wired.
     */
    var clickListener: ((volantaBehaviour: String, marks: List<String>) -> Unit)? = null

    init {
        // Inflated with attachToRoot false and added by hand, so the binding is created from the
        // returned child view and not from this.
        val rootView = LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_view_shops_v3, this, false)
        addView(rootView)
        _binding = ComponentViewShopsV3Binding.bind(rootView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting queues the runnable on the container's message queue, so it runs after this
        // method returns rather than during attachment.
        binding.containerShops.post(ActionRunnable(binding.containerShops, binding.mainLogoCardView, 0))
        // The color value is compared as a raw string, so only an exact "#FFFFFF" takes the first
        // branch; "#ffffff", a missing key or any other value goes to p4.f.
        adnTemplate.colors?.let { colors ->
            when (colors.get("card_background_color")) {
                "#FFFFFF" -> {
                    binding.ivLogo.setBackgroundColor(BLACK)
                    // Alpha 25 out of 255 keeps the black backdrop at roughly 10% opacity, and
                    // this line must follow setBackgroundColor so that it alters the color just
                    // set.
                    binding.ivLogo.background.alpha = 25
                }
                else -> {
                    p4.f(colors, binding.ivLogo, 102)
                }
            }
            p4.f(colors, binding.containerShops, null)
        }
        // For each text view q4.e runs before q4.b; title and cta pass true as the last q4.b flag,
        // and only the title passes true as the first.
        q4.e(this, binding.tvTitle, 0.125F, 11.0F)
        q4.b(this, binding.tvTitle, "title", true, true)
        q4.e(this, binding.tvCta, 0.09090909F, 8.0F)
        q4.b(this, binding.tvCta, "cta", false, true)
        q4.e(this, binding.tvVolanta, 0.07954545F, 7.0F)
        q4.b(this, binding.tvVolanta, "volanta_seller_name", false, false)

        q4.a(this, "logo", binding.ivLogo)
        q4.a(this, "picture", binding.ivPicture)

        // The same gating as ShopsV2View: a handler is installed only with a set clickListener and
        // a non-empty link, and the inner it is clickListener.
        clickListener?.let {
            adnTemplate.link?.takeIf { it.isNotEmpty() }?.let { link ->
                binding.containerShops.setOnClickListener(
                    MultiActionClickListener(7, it, link, this)
                )
            }
        }

        // Unlike ShopsV2View there is no context_banner lookup, so only the picture and logo
        // descriptions are set, each left unchanged when getNonEmptyValue returns null.
        adnTemplate.a11y?.takeIf { it.isNotEmpty() }?.let { contextDesc ->
            MapUtils.getNonEmptyValue("context_picture", contextDesc)?.let {
                binding.ivPicture.contentDescription = it
            }
            MapUtils.getNonEmptyValue("context_logo", contextDesc)?.let {
                binding.ivLogo.contentDescription = it
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the only handler set during attach, the one on containerShops.
        binding.containerShops.setOnClickListener(null)
    }
}
