/*
 * Binds a row component made of a title, an icon and a chevron. The row's styles first set the
 * container's margins and opacity. Each child component is then routed by its type string to the
 * matching view through PrepaidStyleApplier. getView maps the same type strings to those views so
 * callers can reach them by id. bind must run first, because both paths use the lateinit binding.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidSimpleRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.styles.ImageSize
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier

class SimpleRowViewHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2(itemView, actionsInterface) {
    lateinit var binding: PrepaidSimpleRowBinding

    /**
     * The keys match the child types handled in bind; a null or unknown id falls through to
     * BaseViewHolder2.
     */
    override fun getView(id: String?): View? {
        return when (id) {
            "title" -> binding.simpleRowTitleTextView
            "image" -> binding.simpleRowIconImageView
            "chevron" -> binding.simpleRowChevronImageView
            else -> super.getView(id)
        }
    }

    override fun bind(row: Any, onRemoveRow: ProgressIndicatorAction) {
        val component = row as Component
        binding = PrepaidSimpleRowBinding.bind(itemView)

        binding.run {
            component.styles?.let {
                applyMargins(simpleRowContainer, it)
                applyOpacity(simpleRowContainer, it.opacity)
            }
            // Children of any other type are skipped. Several children of one type are each
            // applied in turn to the same view.
            component.value?.components?.forEach { c ->
                when (c.type) {
                    "title" -> PrepaidStyleApplier.applyTextStyles(simpleRowTitleTextView, c.styles, c.value?.text, c.value?.accessibilityMessage)
                    "image" -> PrepaidStyleApplier.applyImageStyles(simpleRowIconImageView, c.styles, c.value?.image,
                        ImageSize.XXSMALL,
                        ImageSize.XXSMALL
                    )
                    "chevron" -> PrepaidStyleApplier.applyChevronColor(simpleRowChevronImageView, c.styles?.color)
                }
            }
            // Events are bound after styling; when the component has no events, bindEvents is not
            // called.
            component.events?.let { bindEvents(it, itemView, component.extraData) }
        }
    }
}
