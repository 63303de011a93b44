/*
 * Binds a HeaderAccountResponse into the header-account layout: icons load from URLs or hide,
 * title and subtitle get their text and style, the container gets a tinted ripple and a click
 * action, and the root view receives the section id, component id and event data used for
 * tracking. Deeplink requests coming back through DeepLinkHandler are forwarded to the holder's
 * link-opening helpers.
 */
package com.quanerex.android.wallet.home.sections.headeraccount.ui

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import android.graphics.Color
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.commons.domain.Text
import com.quanerex.android.wallet.home.sections.databinding.HeaderAccountBinding
import com.quanerex.android.wallet.home.sections.headeraccount.domain.HeaderAccountResponse
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils
import com.quanerex.android.wallet.home.sections.utils.TextStyleUtils

class HeaderAccountViewHolder(
    private val binding: HeaderAccountBinding
) : SectionViewHolder<HeaderAccountResponse>(binding.root), DeepLinkHandler {

    companion object {

        private fun loadIcon(iconView: ImageView, url: String?) {
            if (!url.isNullOrBlank()) {
                ImageLoaderProvider.create().apply {
                    resource(url)
                    ImageLoaderUtils.initialize(this)
                    into(iconView)
                }
            } else {
                iconView.visibility = View.GONE
            }
        }

        private fun bindText(text: Text?, view: AndesTextView) {
            // Blank text hides the view, and style, colour and size are applied only when present.
            // The colour comes from a string such as "#FF0000", and the size is in sp, so 14
            // becomes 14sp.
            view.visibility = if (!text?.text.isNullOrBlank()) View.VISIBLE else View.GONE
            view.text = text?.text.orEmpty()
            text?.style?.let {
                val fontWeight = TextStyleUtils.fontWeightFor(it)
                view.setFontWeight(fontWeight)
            }
            text?.color?.let {
                view.setTextColor(Color.parseColor(it))
            }
            text?.fontSize?.let {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
            }
        }
    }

    override fun bindContent(model: HeaderAccountResponse) {
        val response = model
        loadIcon(binding.walletHomeHeaderAccountIcon, response.icon)
        loadIcon(binding.walletHomeHeaderAccountSecondaryIcon, response.secondaryIcon)
        bindText(text = response.title, binding.walletHomeHeaderAccountTitle)
        bindText(text = response.subtitle, binding.walletHomeHeaderAccountSubtitle)

        // The smaller ripple is only used when both title and subtitle have text
        val background =
            if (response.title?.text?.isNotEmpty() != true || response.subtitle?.text.isNullOrEmpty())
                // A title holding only spaces counts as text here, although bindText hides it. A
                // title with a null subtitle picks ripple_20.
                WalletHomeSectionsDrawables.wallet_home_sections_header_account_ripple_20
            else
                WalletHomeSectionsDrawables.wallet_home_sections_header_account_ripple_12

        binding.accountContainer.apply {
            this.background = ContextCompat.getDrawable(context, background)

            // Order matters because a ColorStateList takes the first matching state: pressed draws
            // rippleColor, and any other enabled state draws backgroundColor.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_pressed), // pressed
                intArrayOf(android.R.attr.state_enabled) // normal
            )

            val colors = intArrayOf(
                Color.parseColor(response.buttonStyle?.rippleColor),
                Color.parseColor(response.buttonStyle?.backgroundColor)
            )

            this.background.setTintList(ColorStateList(states, colors))
        }

        // The type-0 action passed here dispatches response.actions when invoked.
        Z3.d(
            binding.accountContainer,
            HeaderAccountClickAction(0,this,response)
        )

        val backgroundColor = Color.parseColor(response.backgroundColor)
        binding.actionableLayout.setBackgroundColor(backgroundColor)

        // The local copy is needed because inside the apply below, an unqualified sectionId would
        // resolve to the root view's own property rather than this holder's.
        val sectionId = sectionId
        val eventData = response.eventData

        binding.root.apply {
            this.sectionId = sectionId
            // When eventData or its component_id key is missing, the component id becomes the text
            // "null".
            this.componentId = eventData?.get("component_id").toString()
            this.eventData = eventData
        }

        // Without accessibilityText, the layout keeps whatever description it already had.
        response.accessibilityText?.let {
            binding.actionableLayout.contentDescription = it
        }

    }

    override fun reset() = Unit

    override fun handleDeepLink(deeplink: String, componentId: String) {
        openLink(deeplink, componentId)
    }

    /**
     * This overload forwards eventData through openLinkWithParams, while the two-argument one uses
     * openLink without it.
     */
    override fun handleDeepLink(deeplink: String, componentId: String, eventData: Map<String?, Any?>?) {
        openLinkWithParams(deeplink, componentId, eventData)
    }
    
}
