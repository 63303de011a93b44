/*
 * Builds a shop banner view from an AdnTemplate. The constructor inflates and binds the layout,
 * and each attach styles and fills the banner's texts and images, sets accessibility descriptions
 * and wires the click handler, which detach removes. clickListener must be set before the view is
 * attached, because it is read only in onAttachedToWindow.
 */
package com.quanerex.android.advertising.adn.presentation.shops

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.firebase.components.p
import com.quanerex.android.advertising.adn.ResourceIds
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentViewShopsV3Binding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.AccessibilityTextUtils
import com.quanerex.android.advertising.adn.presentation.utils.monitoring.AdnCanvasMonitor

class ShopsViewV3(
    context: Context,
    val adnTemplate: AdnTemplate
) : RelativeLayout(context) {

    var clickListener: ((String, List<String>) -> Unit)? = null

    /**
     * Set in init and never cleared, so the non-null assertion in binding holds for the view's
     * whole life.
     */
    private var _binding: AdvertisingAdnLibComponentViewShopsV3Binding? = null

    val binding: AdvertisingAdnLibComponentViewShopsV3Binding
        get() = _binding!!

    private val isAdnCanvasEnabled by lazy { AdnCanvasMonitor.isEnabled(AdnCanvasMonitor.key) }

    init {
        LayoutInflater.from(context).inflate(ResourceIds.advertising_adn_lib_component_view_shops_v3, this)
        _binding = AdvertisingAdnLibComponentViewShopsV3Binding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        with(binding) {
            // Posted to the container's message queue, so it runs after this attach pass returns
            // rather than inside it.
            containerShops.post(p(containerShops, bannerContent.mainLogoCardView, 10))

            adnTemplate.colors?.run {
                // Only the exact string #FFFFFF gets a black logo background at alpha 25 of 255,
                // about 10% opacity. Any other value, including other spellings of white, goes
                // through ShopsStyleUtils with 0x66, which is 102.
                if(this["card_background_color"] == "#FFFFFF"){
                    bannerContent.ivLogo.setBackgroundColor(Color.BLACK)
                    bannerContent.ivLogo.background.alpha = 25
                } else
                    ShopsStyleUtils.applyBackground(this, bannerContent.ivLogo, 0x66)

                ShopsStyleUtils.applyBackground(this, containerShops, null)
            }

            ShopsStyleUtils.applyTextStyle(this@ShopsViewV3, bannerContent.tvTitle, 0.125f, 11f)
            ShopsStyleUtils.bindText(this@ShopsViewV3, bannerContent.tvTitle, "title", true, true)
            ShopsStyleUtils.applyTextStyle(this@ShopsViewV3, bannerContent.tvCta, 0.09090909f, 8f)
            ShopsStyleUtils.bindText(this@ShopsViewV3, bannerContent.tvCta, "cta", false, true)
            ShopsStyleUtils.applyTextStyle(this@ShopsViewV3, bannerContent.tvVolanta, 0.07954545f, 7f)
            ShopsStyleUtils.bindText(this@ShopsViewV3, bannerContent.tvVolanta, "volanta_seller_name", false, false)
            ShopsStyleUtils.bindImage(this@ShopsViewV3, "logo", bannerContent.ivLogo)
            ShopsStyleUtils.bindImage(this@ShopsViewV3, "picture", ivPicture)

            // Without a listener, or with a null or empty link, no click handler is registered in
            // this pass.
            clickListener?.apply {
                adnTemplate.link?.takeIf { it.isNotEmpty() }?.let { link ->
                    containerShops.setOnClickListener {
                        this(link, adnTemplate.items)
                    }
                }
            }

            // Each description is set only when its lookup is non-null, so a missing key leaves
            // that view's current description unchanged.
            adnTemplate.a11y?.takeIf { it.isNotEmpty() }?.let { a11y ->
                AccessibilityTextUtils.getAccessibilityText("context_banner", a11y)?.run {
                    bannerContent.containerText.contentDescription = this
                }

                AccessibilityTextUtils.getAccessibilityText("context_picture", a11y)?.run {
                    ivPicture.contentDescription = this
                }

                AccessibilityTextUtils.getAccessibilityText("context_logo", a11y)?.run {
                    bannerContent.ivLogo.contentDescription = this
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Attach registers the handler again, so a view that is re-attached gets its click
        // behaviour back.
        binding.containerShops.setOnClickListener(null)
    }
}
