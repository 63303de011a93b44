/*
 * Renders a server-described row whose child components, picked by their type string, fill a value
 * text on the right, title, description and promo texts on the left, and a chevron. The bind
 * method styles the container, fills each child's view, wires the row's events, then edits the
 * ConstraintLayout anchors when the value or all left texts are absent. The getView method maps
 * the same type strings back to views, and both it and constrainEndToChevron rely on the binding
 * that bind creates, so bind must run first.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidRightValuedRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier

public class RightValuedRowHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2(itemView, actionsInterface) {
    /**
     * Assigned on every bind and read by getView and constrainEndToChevron, so accessing it before
     * the first bind throws.
     */
    lateinit var binding: PrepaidRightValuedRowBinding

    override fun bind(data: Any, onRemoveRow: ProgressIndicatorAction) {
        val component = data as Component
        binding = PrepaidRightValuedRowBinding.bind(itemView)
        component.styles?.let { styles ->
            applyMargins(binding.rightValuedRowContainer, styles)
            applyOpacity(binding.rightValuedRowContainer, styles.opacity)
        }
        // These flags record which side received content and decide the constraint edits after the
        // loop; a null or empty child list leaves both false.
        var hasValue = false
        var hasLeftText = false
        // Child types other than the five listed are skipped without any effect, and the lambda
        // parameter shadows the outer component only inside this loop.
        component.value?.components
            ?.takeIf { it.isNotEmpty() }
            ?.forEach { component ->
                when (component.type) {
                    "value" -> {
                        PrepaidStyleApplier.applyTextStyles(
                            binding.rightValuedRowValueTextView,
                            component.styles,
                            component.value?.text,
                            component.value?.accessibilityMessage
                        )
                        // Setting this flag for any "value" child, even one with null text, keeps
                        // the original layout for the left texts.
                        hasValue = true
                    }
                    "title" -> {
                        PrepaidStyleApplier.applyTextStyles(
                            binding.rightValuedRowTitleTextView,
                            component.styles,
                            component.value?.text,
                            component.value?.accessibilityMessage
                        )
                        hasLeftText = true
                    }
                    "description" -> {
                        PrepaidStyleApplier.applyTextStyles(
                            binding.rightValuedRowDescriptionTextView,
                            component.styles,
                            component.value?.text,
                            component.value?.accessibilityMessage
                        )
                        hasLeftText = true
                    }
                    "promo" -> {
                        PrepaidStyleApplier.applyTextStyles(
                            binding.rightValuedRowPromoTextView,
                            component.styles,
                            component.value?.text,
                            component.value?.accessibilityMessage
                        )
                        hasLeftText = true
                    }
                    "chevron" -> {
                        // The chevron only has its color set, and its presence changes neither
                        // flag, so it never affects the constraint edits.
                        PrepaidStyleApplier.applyChevronColor(
                            binding.rightValuedRowChevronImageView,
                            component.styles?.color
                        )
                    }
                }
            }
        // Here component is the outer row again, so events and extraData come from the row rather
        // than from any child.
        component.events?.let {
            bindEvents(it, itemView, component.extraData)
        }
        // Without a value, the left texts stretch up to the chevron.
        if (!hasValue) {
            // Cloning copies the container's current constraints, so applyTo changes only the end
            // anchors set below; for example, a row with only a "title" and a "chevron" gets its
            // title stretched to the chevron.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.rightValuedRowContainer)
            constrainEndToChevron(binding.rightValuedRowTitleTextView.id, constraintSet)
            constrainEndToChevron(binding.rightValuedRowPromoTextView.id, constraintSet)
            constrainEndToChevron(binding.rightValuedRowDescriptionTextView.id, constraintSet)
            constraintSet.applyTo(binding.rightValuedRowContainer)
        }
        // Without left texts, the value starts at the container's start.
        if (!hasLeftText) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.rightValuedRowContainer)
            // The old start anchor is cleared first so the new one replaces it; a row with only a
            // "value" child ends up with the value pinned to the container start with zero margin.
            constraintSet.clear(binding.rightValuedRowValueTextView.id, ConstraintSet.START)
            constraintSet.connect(
                binding.rightValuedRowValueTextView.id,
                ConstraintSet.START,
                binding.rightValuedRowContainer.id,
                ConstraintSet.START,
                0
            )
            constraintSet.applyTo(binding.rightValuedRowContainer)
        }
    }

    /**
     * Changes only the given ConstraintSet, replacing the view's end anchor with the chevron's
     * start at zero margin, so the caller must still call applyTo.
     */
    fun constrainEndToChevron(id: Int, constraintSet: ConstraintSet) {
        constraintSet.clear(id, ConstraintSet.END)
        constraintSet.connect(
            id,
            ConstraintSet.END,
            binding.rightValuedRowChevronImageView.id,
            ConstraintSet.START,
            0
        )
    }

    /**
     * Uses the same type keys as bind, so a lookup by a child's type returns that child's view,
     * and any other id, including null, is passed to the base class.
     */
    override fun getView(id: String?): View? {
        return when (id) {
            "value" -> binding.rightValuedRowValueTextView
            "title" -> binding.rightValuedRowTitleTextView
            "description" -> binding.rightValuedRowDescriptionTextView
            "promo" -> binding.rightValuedRowPromoTextView
            "chevron" -> binding.rightValuedRowChevronImageView
            else -> super.getView(id)
        }
    }
}
