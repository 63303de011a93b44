/*
 * Binds a row component into a constraint layout holding description, promo and value texts plus a
 * chevron. bind rebinds the view, applies container margins and opacity, and routes each typed
 * child to its view through PrepaidStyleApplier. Events are then bound to the row. Constraints are
 * rewired last: without a value, description and promo move to the container start; without
 * description or promo, the value moves up to the chevron.
 */
package com.mercadopago.android.prepaid.common.holders

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderLeftValuedRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier

class LeftValuedRowHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2(itemView, actionsInterface) {

    /**
     * Recreated on every bind; being lateinit, reading it before the first bind throws.
     */
    lateinit var binding: PrepaidHolderLeftValuedRowBinding

    /**
     * Keys match the child types handled in bind; any other key, null included, goes to the base
     * holder without touching binding.
     */
    override fun getView(key: String?): View? {
        return when(key) {
            "description" -> binding.leftValuedRowDescriptionTextView
            "promo" -> binding.leftValuedRowPromoTextView
            "value" -> binding.leftValuedRowValueTextView
            "chevron" -> binding.leftValuedRowChevronImageView
            else -> super.getView(key)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun bind(data: Any?, onRemoveRow: ProgressIndicatorAction) {
        // Data that is not a Component, null included, fails this cast and throws.
        val component = data as Component
        binding = PrepaidHolderLeftValuedRowBinding.bind(itemView)

        component.styles?.let {
            applyMargins(binding.leftValuedRowContainer, it)
            applyOpacity(binding.leftValuedRowContainer, it.opacity)
        }

        // hasAny records a description or promo child, hasValue a value child; a chevron child
        // sets neither flag.
        var hasAny = false
        var hasValue = false
        // Children with a null or unknown type are skipped; a repeated type is restyled by the
        // later child.
        component.value?.components?.forEach { child ->
            child.type?.let { type ->
                when (type) {
                    "description" -> {
                        hasAny = true
                        PrepaidStyleApplier.applyTextStyles(
                            binding.leftValuedRowDescriptionTextView,
                            child.styles,
                            child.value?.text,
                            child.value?.accessibilityMessage
                        )
                    }
                    "promo" -> {
                        hasAny = true
                        PrepaidStyleApplier.applyTextStyles(
                            binding.leftValuedRowPromoTextView,
                            child.styles,
                            child.value?.text,
                            child.value?.accessibilityMessage
                        )
                    }
                    "value" -> {
                        hasValue = true
                        PrepaidStyleApplier.applyTextStyles(
                            binding.leftValuedRowValueTextView,
                            child.styles,
                            child.value?.text,
                            child.value?.accessibilityMessage
                        )
                    }
                    "chevron" -> {
                        PrepaidStyleApplier.applyChevronColor(binding.leftValuedRowChevronImageView, child.styles?.color)
                    }
                }
            }
        }

        // Events are bound to itemView, so the whole row reacts to them rather than a single text.
        component.events?.let { eventList ->
            bindEvents(eventList, itemView, component.extraData)
        }

        // Example: children description and chevron only leave hasValue false, so the promo and
        // description start edges are tied to the container start with zero margin, taking the
        // space the value would use.
        if (!hasValue) {
            binding.leftValuedRowContainer.let {
                val constraints = ConstraintSet()
                constraints.clone(it)
                constraints.clear(binding.leftValuedRowPromoTextView.id, ConstraintSet.START)
                constraints.connect(binding.leftValuedRowPromoTextView.id, ConstraintSet.START, binding.leftValuedRowContainer.id, ConstraintSet.START, 0)
                constraints.clear(binding.leftValuedRowDescriptionTextView.id, ConstraintSet.START)
                constraints.connect(binding.leftValuedRowDescriptionTextView.id, ConstraintSet.START, binding.leftValuedRowContainer.id, ConstraintSet.START, 0)
                constraints.applyTo(it)
            }
        }

        // With only value and chevron children, hasAny stays false and the value's end is tied to
        // the chevron's start.
        if (!hasAny) {
            binding.leftValuedRowContainer.let {
                val constraints = ConstraintSet()
                constraints.clone(it)
                constraints.clear(binding.leftValuedRowValueTextView.id, ConstraintSet.END)
                constraints.connect(binding.leftValuedRowValueTextView.id, ConstraintSet.END, binding.leftValuedRowChevronImageView.id, ConstraintSet.START, 0)
                constraints.applyTo(it)
            }
        }
    }
}
