/*
 * A RelativeLayout that inflates its shops layout in init and fills it from an AdnTemplate each
 * time it is attached to a window. Colors, texts, images, the click handler and accessibility
 * descriptions are applied in onAttachedToWindow. The click handler is removed again on detach.
 */
package com.quanerex.android.advertising.adn.presentation.shops

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quanerex.android.advertising.adn.ResourceIds
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentViewShopsV2Binding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.AccessibilityTextUtils
import com.quanerex.android.advertising.adn.presentation.utils.monitoring.AdnCanvasMonitor

class ShopsViewV2(
    context: Context,
    val adnTemplate: AdnTemplate
) : RelativeLayout(context) {

    var clickListener: ((String, List<String>) -> Unit)? = null

    /**
     * Assigned in init and never cleared here, so the non-null assertion in binding holds from
     * construction on.
     */
    private var _binding: AdvertisingAdnLibComponentViewShopsV2Binding? = null
    val binding: AdvertisingAdnLibComponentViewShopsV2Binding
        get() = _binding!!

    /**
     * Evaluated once, on first access, and cached for the life of the view.
     */
    private val isAdnCanvasEnabled by lazy { AdnCanvasMonitor.isEnabled() }

    init {
        LayoutInflater.from(context).inflate(ResourceIds.advertising_adn_lib_component_view_shops_v2, this)
        _binding = AdvertisingAdnLibComponentViewShopsV2Binding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adnTemplate.colors?.let {
            it.applyColors(binding.ivLogo, 102)
            it.applyColors(binding.containerShops, null)
        }
        setupText(binding.tvTitle, "title", true, true)
        setupText(binding.tvCta, "cta", isBold = false, isMainText = true)
        setupText(binding.tvVolanta, "volanta_seller_name", isBold = false, isMainText = false)
        applyImage("logo", binding.ivLogo)
        applyImage("picture", binding.ivPicture)
        // clickListener is read only at attach time, so setting it after attachment takes effect
        // on the next attach. A null or empty link leaves the container with no click handler.
        clickListener?.let { listener ->
            adnTemplate.link
                ?.ifEmpty { null }
                ?.let { deeplink ->
                    binding.containerShops.setOnClickListener { listener.invoke(deeplink, adnTemplate.clickUrls) }
                }
        }
        // Each description is set only when getDescription returns non-null for its key; otherwise
        // the view keeps its existing content description.
        adnTemplate.a11y?.takeIf { it.isNotEmpty() }?.let {
            with(binding) {
                AccessibilityTextUtils.getDescription("context_banner", it)?.let { container -> containerText.contentDescription = container }
                AccessibilityTextUtils.getDescription("context_picture", it)?.let { picture -> ivPicture.contentDescription = picture }
                AccessibilityTextUtils.getDescription("context_logo", it)?.let { logo -> ivLogo.contentDescription = logo }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the attach-time setup, which installs a new handler on every attach.
        binding.containerShops.setOnClickListener(null)
    }
}
