/*
 * Fills a square tile row from a Component: first the container margins and opacity, then a title,
 * image and badge from the child elements, then the component's events. bind makes a new binding
 * from the item view on each call and stores it. getView reads that binding to map element names
 * to views, so bind must run before getView. Names getView does not know go to the parent class.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidSquareRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.styles.ImageSize
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier

class SquareRowHolder(itemView: View, actionsInterface: ScreenActions) :
    ComponentViewHolder(itemView, actionsInterface) {
    lateinit var binding: PrepaidSquareRowBinding

    /**
     * Maps an element name to its view, for example "badge" to the badge view. Any other name,
     * including null, is handled by ComponentViewHolder.
     */
    override fun getView(elementName: String?): View {
        return when (elementName) {
            "title" -> binding.titleText
            "image" -> binding.iconImage
            "badge" -> binding.badge
            else -> super.getView(elementName)
        }
    }

    override fun bind(row: Any, onRemoveRow: ProgressIndicatorAction) {
        val component = row as Component
        binding = PrepaidSquareRowBinding.bind(itemView)
        with(binding) {
            // Container styles reach contentLayout only when the component has styles. Otherwise
            // its margins and opacity are left as they were.
            component.styles?.let { container ->
                applyMargins(contentLayout, container)
                applyOpacity(contentLayout, container.opacity)
            }
            // Child elements of unknown type are skipped. A null or empty list leaves the title,
            // image and badge untouched. The image is passed MEDIUM and XLARGE sizes.
            component.value?.components?.takeIf { it.isNotEmpty() }?.forEach { element ->
                when (element.type) {
                    "title" -> PrepaidStyleApplier.applyTextStyles(
                        titleText,
                        element.styles,
                        element.value?.text,
                        element.value?.accessibilityMessage
                    )
                    "image" -> PrepaidStyleApplier.applyImageStyles(
                        iconImage,
                        element.styles,
                        element.value?.image,
                        ImageSize.MEDIUM,
                        ImageSize.XLARGE
                    )
                    "badge" -> PrepaidStyleApplier.applyBadgeStyles(
                        badge,
                        element.styles,
                        element.value?.text,
                        element.value?.accessibilityMessage
                    )
                }
            }
            // Events are bound last, with the item view and the component's extra data.
            component.events?.let { bindEvents(it, itemView, component.extraData) }
        }
    }
}
