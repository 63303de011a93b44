/*
 * A shop ad card that inflates its layout into a RelativeLayout and fills it from an AdnTemplate
 * when it is attached to a window. On attach it styles the logo and container from the template
 * colors and binds the title, cta and seller-name text through p4 helpers. It also loads the logo
 * and picture images, installs a click handler and sets accessibility descriptions. clickListener
 * must be assigned before attachment because it is only read there, and onDetachedFromWindow
 * removes the handler again.
 */
package com.quanerex.android.advertising.adn.presentation.shops

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.gms.internal.mlkit_vision_common.p4
import com.quanerex.android.acquisition.commons.core.domain.MultiActionClickListener
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.LegalInfoBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.utils.MapUtils

class ShopsV2View @JvmOverloads constructor(
    context: Context,
    val adnTemplate: AdnTemplate
) : RelativeLayout(context) {

    private val _binding: LegalInfoBinding?

    val binding: LegalInfoBinding
        get() = _binding!!

    /**
     * When this is still null at attach time, no click handler is installed on the container.
     */
    var clickListener: ((volantaBehaviour: String, marks: List<String>) -> Unit)? = null

    init {
        // Attaches the inflated children directly to this view, so bind(this) below can find them.
        LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_view_shops_v2, this)
        _binding = LegalInfoBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // All color styling is skipped when the template has no color map.
        adnTemplate.colors?.let { colors ->
            p4.f(colors, binding.ivLogo, 102)
            p4.f(colors, binding.containerShops, null)
        }
        // Each text view gets its own template key: the title passes true for both flags, the cta
        // only for the second, and the seller name for neither.
        p4.b(this, binding.tvTitle, "title", true, true)
        p4.b(this, binding.tvCta, "cta", false, true)
        p4.b(this, binding.tvVolanta, "volanta_seller_name", false, false)

        p4.a(this, "logo", binding.ivLogo)
        p4.a(this, "picture", binding.ivPicture)

        clickListener?.let {
            // A handler is installed only when clickListener is set and link is non-empty; the
            // inner it refers to clickListener, and 6 is passed as the first
            // MultiActionClickListener argument.
            adnTemplate.link?.takeIf { it.isNotEmpty() }?.let { link ->
                binding.containerShops.setOnClickListener(
                    MultiActionClickListener(6, it, link, this)
                )
            }
        }

        // Each description is assigned only when MapUtils.getNonEmptyValue returns a value, so a
        // missing or empty key leaves that view's existing description unchanged.
        adnTemplate.a11y?.takeIf { it.isNotEmpty() }?.let { contextDesc ->
            MapUtils.getNonEmptyValue("context_banner", contextDesc)?.let {
                binding.containerText.contentDescription = it
            }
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
        // Only containerShops received a handler during attach, so clearing it undoes all of the
        // click wiring.
        binding.containerShops.setOnClickListener(null)
    }
}
