/*
 * Renders a discovery banner from an AdnTemplate: the constructors inflate the layout into the
 * view, and every attach to a window reads the template fields, fills the texts and accessibility
 * descriptions, loads the picture and installs the click handler. The picture goes through the
 * canvas loader or AdnImageHelper depending on a flag read once per instance. A click passes the
 * template link and trackings to the listener given at construction, and detaching removes the
 * click handler until the next attach.
 */
package com.quanerex.android.advertising.adn.presentation.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.u
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.advertising.adn.ResourceIds
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentDiscoveryV2Binding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.AccessibilityTextUtils
import com.quanerex.android.advertising.adn.presentation.utils.AdnImageHelper
import com.quanerex.android.advertising.adn.presentation.utils.image.AdnImageLoader
import com.quanerex.android.advertising.adn.presentation.utils.monitoring.AdnCanvasMonitor

/**
 * The view of Discovery component
 */
class DiscoveryViewV2 : ConstraintLayout {

    /** View binding of the view parsed from XML */
    private var _binding: AdvertisingAdnLibComponentDiscoveryV2Binding? = null

    /**
     * Throws if read before the primary constructor binds; _binding is set there and nothing in
     * this class clears it.
     */
    val binding: AdvertisingAdnLibComponentDiscoveryV2Binding
        get() = _binding!!

    /**  Model representation of the component */
    private val adnTemplate: AdnTemplate

    /**  Listener of redirection */
    private val listener: (String, List<String>) -> Unit

    /**
     * Lazy, so the flag is read on first attach and kept for the life of this view even if the
     * monitor later changes.
     */
    private val isAdnCanvasEnabled: Boolean by lazy { AdnCanvasMonitor.isEnabled() }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        adnTemplate: AdnTemplate,
        listener: (String, List<String>) -> Unit
    ) : super(context, attrs, defStyleAttr) {
        this.adnTemplate = adnTemplate
        this.listener = listener
        // Inflating with this as root adds the layout's views as children, which bind(this) then
        // looks up.
        LayoutInflater.from(context)
            .inflate(ResourceIds.advertising_adn_lib_component_discovery_v2, this)
        _binding = AdvertisingAdnLibComponentDiscoveryV2Binding.bind(this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        adnTemplate: AdnTemplate,
        listener: (String, List<String>) -> Unit
    ) : this(context, attrs, DEFAULT_STYLE, adnTemplate, listener)

    constructor(
        context: Context,
        adnTemplate: AdnTemplate,
        listener: (String, List<String>) -> Unit
    ) : this(context, null, DEFAULT_STYLE, adnTemplate, listener)

    /**
     * Runs on every attach, so a view that is detached and re-attached reloads its picture and
     * re-installs its click handler.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val isCanvasEnabled = isAdnCanvasEnabled

        val imgUrl = x.l(
            adnTemplate,
            "picture"
        )
        val volanta = x.m(
            adnTemplate,
            "volanta"
        )
        val primaryTitle = x.m(
            adnTemplate,
            "primary_title"
        )
        val secondaryTitle = x.m(
            adnTemplate,
            "secondary_title"
        )
        val callToAction = x.m(
            adnTemplate,
            "cta"
        )
        // Blank parts are dropped and kept parts trimmed; primary " Sale " with secondary "Today"
        // gives "Sale\nToday", and only a secondary " Now" gives "Now".
        val title = when {
            primaryTitle.isNotBlank() && secondaryTitle.isNotBlank() -> primaryTitle.trim().toString() + "\n" + secondaryTitle.trim().toString()
            primaryTitle.isNotBlank() && secondaryTitle.isBlank() -> primaryTitle.trim().toString()
            primaryTitle.isBlank() && secondaryTitle.isNotBlank() -> secondaryTitle.trim().toString()
            else -> ""
        }

        // Nothing here changes when the template has no a11y data.
        adnTemplate.a11y?.let { a11y ->
            AccessibilityTextUtils.getAccessibilityText("context_banner", a11y)
                ?.let {
                    binding.root.contentDescription = it
                    // Once the root carries the whole banner description, the CTA is left out of
                    // accessibility; this happens only when that description exists.
                    binding.discoveryCta.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            AccessibilityTextUtils.getAccessibilityText("context_picture", a11y)
                ?.let { binding.discoveryPicture.contentDescription = it }
        }

        binding.discoveryVolanta.text = volanta
        binding.discoveryTitle.text = title
        binding.discoveryCta.text = callToAction

        // Both paths use u.l(adnTemplate) as the key, so only the loader and the failure handling
        // differ.
        if (isCanvasEnabled) {
            AdnImageLoader.loadImageByAdnCanvas(
                DiscoveryAdnCanvasConfig(adnTemplate, binding),
                binding.discoveryPicture,
                imgUrl
            )
        } else {
            AdnImageHelper.loadImage(
                binding.root.context,
                binding.discoveryPicture,
                imgUrl,
                DiscoveryPictureFallbackListener(binding),
                u.l(adnTemplate)
            )
        }

        // With a null or blank link no click handler is set here, so the banner stays without one
        // after this attach.
        if (!adnTemplate.link.isNullOrBlank()) {
            binding.root.setOnClickListener {
                listener.invoke(
                    adnTemplate.link,
                    adnTemplate.trackings
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the handler on detach lets onAttachedToWindow install it again only when the
        // link is still present.
        binding.root.setOnClickListener(null)
    }

    companion object {
        /**
         * Passed as defStyleAttr; Android treats 0 as no default style attribute.
         */
        internal const val DEFAULT_STYLE: Int = 0
    }
}
