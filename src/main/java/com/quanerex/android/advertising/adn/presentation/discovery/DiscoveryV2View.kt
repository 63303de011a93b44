/*
 * Inflates a discovery card layout into itself and fills it from an AdnTemplate each time the view
 * is attached to a window. Text fields are read from the template by key, and accessibility
 * descriptions come from the template's a11y map. A root click listener is installed on attach
 * only when the template link is non-blank, and it is removed on detach, so all binding work
 * repeats on every attach.
 */
package com.quanerex.android.advertising.adn.presentation.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.i
import com.google.android.gms.internal.mlkit_vision_common.g4
import com.google.android.gms.internal.mlkit_vision_common.u4
import com.dalleza.android.carddrawer.model.CallbackDispatcher
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentDiscoveryV2Binding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.MapUtils
import com.quanerex.android.advertising.adn.presentation.utils.image.load
import com.quanerex.android.advertising.adn.presentation.utils.templateText

/**
 * Shows an advertisement discovery card built from an [AdnTemplate].
 *
 * @param context view context.
 * @param template ads template.
 * @param listener click listener for the card.
 *
 */
class DiscoveryV2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val template: AdnTemplate,
    val listener: (String, List<String>) -> Unit,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Bound once in init; every later step reaches the card's child views through this field.
     */
    val binding: AdvertisingAdnLibComponentDiscoveryV2Binding

    init {
        LayoutInflater.from(context).inflate(R.layout.advertising_adn_lib_component_discovery_v2, this)
        // The inflate call has already added the layout's views to this ConstraintLayout, so bind
        // finds them on this.
        binding = AdvertisingAdnLibComponentDiscoveryV2Binding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val picture = g4.e(template, "picture")
        val title = templateText(template, "volanta")
        val primaryTitle = templateText(template, "primary_title")
        val secondaryTitle = templateText(template, "secondary_title")
        val cta = templateText(template, "cta")
        val primary = u4.a(primaryTitle, secondaryTitle)

        // With no a11y map, no content descriptions are set. A non-empty banner description is
        // applied to the whole root, and the action button is marked not important for
        // accessibility so it is not announced separately.
        template.a11y?.let { map ->
            MapUtils.getNonEmptyValue(DiscoveryConstants.CONTEXT_BANNER, map)?.let {
                binding.root.contentDescription = it
                binding.discoveryAction.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            MapUtils.getNonEmptyValue(DiscoveryConstants.CONTEXT_PICTURE, map)?.let {
                binding.discoveryPicture.contentDescription = it
            }
        }

        with(binding) {
            discoveryTitle.text = title
            discoveryPrimaryTitle.text = primary
            discoveryAction.text = cta

            discoveryPicture.load(picture, CallbackDispatcher(template, binding, 13))

            // A null or blank link leaves the root without any click listener.
            if (!template.link.isNullOrBlank()) {
                root.setOnClickListener(i(this@DiscoveryV2View, 14))
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the listener so the detached view holds no click handler; onAttachedToWindow
        // installs it again if the link is non-blank.
        binding.root.setOnClickListener(null)
    }
}
