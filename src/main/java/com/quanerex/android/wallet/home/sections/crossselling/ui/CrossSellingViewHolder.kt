/*
 * Draws a cross-selling home section from a CrossSellingResponse and swaps it for a loading
 * shimmer on reset. bindContent fills the icons and title, tints the button for its pressed and
 * enabled states, wires the tap to actionsViewModel and copies identifiers onto the root view.
 * resetContent hides the button and shows the shimmer, which is bound from the same root.
 */
package com.quanerex.android.wallet.home.sections.crossselling.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.on.demand.resources.core.b
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.crossselling.domain.CrossSellingResponse
import com.quanerex.android.wallet.home.sections.databinding.CrossSellingBinding
import com.quanerex.android.wallet.home.sections.databinding.CrossSellingShimmerBinding
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils
import com.quanerex.android.wallet.home.sections.utils.TextStyleUtils
import com.quanerex.android.andesui.R as AndesR

class CrossSellingViewHolder(private val binding: CrossSellingBinding) : SectionViewHolder(binding.root) {

    @Suppress("LongMethod")
    override fun bindContent(model: HomeContent) {
        // The cast is unchecked, so any other HomeContent throws ClassCastException here.
        val content = model as CrossSellingResponse
        with(binding) {
            loadIcon(walletHomeCrossSellingIcon, content.icon)
            loadIcon(walletHomeCrossSellingSecondaryIcon, content.secondaryIcon)
            with(content.title) {
                // The title shows only for non-blank text, while style, color and size are set
                // only when the server sends them, so unset fields keep the view's current values.
                walletHomeCrossSellingTitle.isVisible = this?.text.isNullOrBlank().not()
                walletHomeCrossSellingTitle.text = this?.text ?: ""
                this?.style?.let { walletHomeCrossSellingTitle.setFontWeight(TextStyleUtils.fontWeightFor(it)) }
                this?.color?.let { walletHomeCrossSellingTitle.setTextColor(colorOrDefault(root.context, Color.BLACK, it)) }
                // fontSize is read as scaled pixels, so 16 becomes 16sp and follows the user's
                // font scale.
                this?.fontSize?.let { walletHomeCrossSellingTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
            }
            // Pressed state takes the ripple color, enabled state the background color.
            walletHomeCrossSellingActionable.background.setTintList(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(android.R.attr.state_enabled)
                    ),
                    intArrayOf(
                        content.buttonStyle?.rippleColor?.let { colorOrDefault(root.context, Color.BLACK, it) }
                            ?: ContextCompat.getColor(root.context, R.color.wallet_home_sections_cross_selling_button_default_ripple),
                        content.buttonStyle?.backgroundColor?.let { colorOrDefault(root.context, Color.BLACK, it) }
                            ?: ContextCompat.getColor(root.context, R.color.wallet_home_sections_cross_selling_button_default_background)
                    )
                )
            )
            // The handler ignores both of its arguments and passes the actions list, sectionId and
            // eventData, any of which may be null, to actionsViewModel.doAction.
            Z3.d(walletHomeCrossSellingActionable) { _, _ ->
                actionsViewModel.doAction(content.actions, sectionId, content.eventData)
            }
            // The theme's andesColorFillBrand color is passed to colorOrDefault as the default
            // beside the nullable backgroundColor.
            walletHomeCrossSellingBackground.setBackgroundColor(
                colorOrDefault(
                    root.context,
                    AndesColorUtils.getColorFromAttr(root.context, AndesR.attr.andesColorFillBrand),
                    content.backgroundColor
                )
            )
            // Stores the section id, eventData and component id on the root view so code holding
            // only the view can read them without the model.
            root.sectionId = sectionId
            root.eventData = content.eventData
            root.componentId = content.eventData?.get("component_id").toString()
        }
    }

    override fun resetContent() {
        with(binding) {
            walletHomeCrossSellingActionable.isVisible = false
            // The shimmer binding is bound from the same root as the content, so both layouts
            // share one view tree.
            CrossSellingShimmerBinding.bind(root).walletHomeSectionsCrossSellingShimmer.apply {
                isVisible = true
                a()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Hides the view for a null or blank url; otherwise it builds a loader for the url, passes
         * it to ImageLoaderUtils.initialize and then hands it the view.
         */
        private fun loadIcon(view: ImageView, url: String?) {
            if (url.isNullOrBlank()) view.isGone = true
            else {
                val loader = b.c().resource(url)
                ImageLoaderUtils.initialize(loader)
                loader.c(view)
            }
        }
    }
}
