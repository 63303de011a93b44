/*
 * Fills a transaction row from a Component: container styles, up to six text and image elements,
 * layout changes that depend on which elements arrived, and then events. Each element type sets a
 * flag as it is styled. The flags drive two layout changes: the guideline moves to the end when
 * there is no value column, and the icon, title and value get CENTER alignment when the row has
 * only those three. getView maps element names to views of the binding stored by bind, so bind
 * must run before getView.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.A0
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidTransactionRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.styles.ImageSize
import com.mercadopago.android.prepaid.common.dto.styles.VerticalAlignment
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier

class TransactionRowHolder(itemView: View, actionsInterface: ScreenActions) :
    ComponentViewHolder(itemView, actionsInterface) {
    lateinit var binding: PrepaidTransactionRowBinding

    /**
     * Names map to the same views that bind styles. Unknown names go to ComponentViewHolder.
     */
    override fun getView(elementName: String?): View {
        return when (elementName) {
            "title" -> binding.titleText
            "description" -> binding.descriptionText
            "value" -> binding.valueText
            "value_description" -> binding.valueDescriptionText
            "details" -> binding.detailsText
            "image" -> binding.iconImage
            else -> super.getView(elementName)
        }
    }

    override fun bind(row: Any, onRemoveRow: ProgressIndicatorAction) {
        val component = row as Component
        // A new binding is made from itemView on each bind and kept for getView.
        binding = PrepaidTransactionRowBinding.bind(itemView)
        with(binding) {
            component.styles?.let { containerStyles ->
                applyMargins(contentLayout, containerStyles)
                applyOpacity(contentLayout, containerStyles.opacity)
            }
            // These flags record which element types appeared in this component. They start false
            // on every bind, so flags from a previous row never carry over. A type listed twice is
            // styled twice.
            var hasDetails = false
            var hasTitle = false
            var hasDescription = false
            var hasValueDesc = false
            var hasValue = false
            var hasIcon = false
            // When the list is null or empty, nothing is styled and all flags stay false. Unknown
            // types are ignored.
            component.value?.components?.also { valueComponents ->
                if (valueComponents.isNotEmpty()) {
                    for (component_ in valueComponents) {
                        when (component_.type) {
                            "details" -> {
                                PrepaidStyleApplier.applyTextStyles(
                                    detailsText,
                                    component_.styles,
                                    component_.value?.text,
                                    component_.value?.accessibilityMessage
                                )
                                hasDetails = true
                            }
                            "title" -> {
                                PrepaidStyleApplier.applyTextStyles(
                                    titleText,
                                    component_.styles,
                                    component_.value?.text,
                                    component_.value?.accessibilityMessage
                                )
                                hasTitle = true
                            }
                            "description" -> {
                                PrepaidStyleApplier.applyTextStyles(
                                    descriptionText,
                                    component_.styles,
                                    component_.value?.text,
                                    component_.value?.accessibilityMessage
                                )
                                hasDescription = true
                            }
                            "value" -> {
                                PrepaidStyleApplier.applyTextStyles(
                                    valueText,
                                    component_.styles,
                                    component_.value?.text,
                                    component_.value?.accessibilityMessage
                                )
                                hasValue = true
                            }
                            "value_description" -> {
                                PrepaidStyleApplier.applyTextStyles(
                                    valueDescriptionText,
                                    component_.styles,
                                    component_.value?.text,
                                    component_.value?.accessibilityMessage
                                )
                                hasValueDesc = true
                            }
                            "image" -> {
                                // The icon uses MEDIUM for both sizes passed, unlike the square
                                // row, which passes XLARGE as the second size.
                                PrepaidStyleApplier.applyImageStyles(
                                    iconImage,
                                    component_.styles,
                                    component_.value?.image,
                                    ImageSize.MEDIUM,
                                    ImageSize.MEDIUM
                                )
                                hasIcon = true
                            }
                        }
                    }
                }
            }
            // With neither a value nor a value description, the guideline is set to 1f, the full
            // extent of the parent. For example, a row with only a title and a description takes
            // this path.
            if (!hasValue && !hasValueDesc) {
                guideline.setGuidelinePercent(1f)
            }
            // A row counts as detail-less when it has no description, no details and no value
            // description.
            val isDetailLess = !hasDescription && !hasDetails && !hasValueDesc
            // Example: a row with only image, title and value elements sets hasIcon, hasTitle and
            // hasValue to true and isDetailLess to true, so the ids of the three views are each
            // passed with CENTER alignment. Adding a description makes isDetailLess false, and
            // this block is skipped.
            if (hasIcon && hasTitle && hasValue && isDetailLess) {
                val alignment = VerticalAlignment.CENTER
                A0.d(root, alignment, iconImage.id, 0)
                A0.d(root, alignment, titleText.id, 0)
                A0.d(root, alignment, valueText.id, 0)
            }
            // Events bind last, after all the views are styled.
            component.events?.let { bindEvents(it, itemView, component.extraData) }
        }
    }
}
