/*
 * Binds an empty-state row Component into a holder with one title text view and one image view.
 * bind wraps the item view in its view binding, stores it for getView, and applies the row's
 * margins and opacity to the container. It then styles the title or image from each child whose
 * type matches. getView maps the same two keys to those views, so it relies on bind having run
 * first.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderEmptyStateRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.styles.ImageSize
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier

class EmptyStateRowViewHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2<Component>(itemView, actionsInterface) {

    /**
     * Set on every bind. Because it is lateinit, reading it through getView before the first bind
     * throws.
     */
    lateinit var binding: PrepaidHolderEmptyStateRowBinding

    /**
     * Resolves the "title" and "image" keys to this row's views and hands any other key, including
     * null, to the base holder.
     */
    override fun getView(key: String?): View {
        return when (key) {
            "title" ->
                binding.emptyStateRowTitleTextView

            "image" ->
                binding.emptyStateRowImageView

            else -> super.getView(key)
        }
    }

    override fun bind(row: Component, onRemoveRow: ProgressIndicatorAction) {
        val binding = PrepaidHolderEmptyStateRowBinding.bind(itemView)
        this.binding = binding

        // Apply container styles
        row.styles?.let { styles ->
            applyMargins(binding.emptyStateRow, styles)
            applyOpacity(binding.emptyStateRow, styles.opacity)
        }

        // Bind components based on type
        row.value?.components?.takeIf { it.isNotEmpty() }?.forEach { child ->
            when (child.type) {
                "title" -> {
                    // Children whose type is neither "title" nor "image" are skipped. If two
                    // children share a type, the later one's text and styles are applied last to
                    // the same view.
                    PrepaidStyleApplier.applyTextStyles(
                        binding.emptyStateRowTitleTextView,
                        child.styles,
                        child.value?.text,
                        child.value?.accessibilityMessage
                    )
                }
                "image" -> {
                    // Both size arguments passed here are ImageSize.MEDIUM, alongside whatever the
                    // child's styles and image hold.
                    PrepaidStyleApplier.applyImageStyles(
                        binding.emptyStateRowImageView,
                        child.styles,
                        child.value?.image,
                        ImageSize.MEDIUM,
                        ImageSize.MEDIUM
                    )
                }
            }
        }

        // Events are bound on the whole item view together with the row's extraData. A row without
        // events gets no event bindings from this call.
        row.events?.let { bindEvents(it, itemView, row.extraData) }
    }
}
