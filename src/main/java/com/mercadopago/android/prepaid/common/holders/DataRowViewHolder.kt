/*
 * Binds a server-described row Component to a ConstraintLayout row made of title, description and
 * link texts, a badge, an image, a chevron and a status icon. bind creates the binding from
 * itemView, applies the row's margins and opacity, then walks the nested components and sends each
 * one, by its type string, to a PrepaidStyleApplier call on the matching view. For an image_status
 * child with a targetId, the status icon is rewired so its end and the target view's start, found
 * through getView, are chained together with a start gap between them. Row events are bound to the
 * whole itemView last.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.internal.mlkit_vision_face.A0
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderDataRowBinding
import com.quanerex.android.ui.UiDimensions
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.styles.HorizontalAlignment
import com.mercadopago.android.prepaid.common.dto.styles.ImageSize
import com.mercadopago.android.prepaid.common.dto.styles.Size
import com.mercadopago.android.prepaid.common.dto.styles.VerticalAlignment
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier

internal class DataRowViewHolder(
    itemView: View,
    actionsInterface: ScreenActions
) : BaseViewHolder(itemView, actionsInterface) {

    /**
     * Reassigned on every bind, and getView reads it, so calling getView before the first bind
     * throws because the lateinit property is still unset.
     */
    lateinit var binding: PrepaidHolderDataRowBinding

    /**
     * Maps the same type strings that bind uses to the row's child views, so a component's
     * targetId can name a sibling view; any other tag, including null, is handed to
     * BaseViewHolder.getView.
     */
    override fun getView(tag: String?): View {
        return when (tag) {
            "description" -> {
                binding.dataRowDescriptionTextView
            }
            "link" -> {
                binding.dataRowLinkTextView
            }
            "badge" -> {
                binding.dataRowBadge
            }
            "image" -> {
                binding.dataRowImageView
            }
            "title" -> {
                binding.dataRowTitleTextView
            }
            "chevron" -> {
                binding.dataRowChevronImageView
            }
            "image_status" -> {
                binding.dataRowIconImageView
            }
            else -> super.getView(tag)
        }
    }

    override fun bind(item: Any?, onRemoveRow: ProgressIndicatorAction) {
        // The cast throws for null or for any object that is not a Component, so this holder must
        // only receive Component items.
        val screenComponent = item as Component
        // The binding is made from the existing itemView rather than by inflating, so the same
        // views are restyled each time the holder is bound again.
        binding = PrepaidHolderDataRowBinding.bind(itemView)
        screenComponent.styles?.let {
            applyMargins(binding.dataRowContainer, it)
            applyOpacity(binding.dataRowContainer, it.opacity)
        }

        // Children are applied in list order; a type not listed below is skipped, and a repeated
        // type restyles the same view again, so the last one wins.
        screenComponent.value?.components?.let { components ->
            for (component in components) {
                component.type?.let { type ->
                    when (type) {
                        "description" ->
                            PrepaidStyleApplier.applyTextStyles(
                                    binding.dataRowDescriptionTextView,
                                    component.styles,
                                    component.value?.text,
                                    component.value?.accessibilityMessage
                            )
                        "link" ->
                            PrepaidStyleApplier.applyTextStyles(
                                    binding.dataRowLinkTextView,
                                    component.styles,
                                    component.value?.text,
                                    component.value?.accessibilityMessage
                            )
                        "badge" ->
                            PrepaidStyleApplier.applyBadgeStyles(
                                    binding.dataRowBadge,
                                    component.styles,
                                    component.value?.text,
                                    component.value?.accessibilityMessage
                            )
                        "image" ->
                            PrepaidStyleApplier.applyImageStyles(
                                    binding.dataRowImageView,
                                    component.styles,
                                    component.value?.image,
                                    ImageSize.MEDIUM,
                                    ImageSize.MEDIUM
                            )
                        "title" ->
                            PrepaidStyleApplier.applyTextStyles(
                                    binding.dataRowTitleTextView,
                                    component.styles,
                                    component.value?.text,
                                    component.value?.accessibilityMessage
                            )
                        "chevron" -> {
                            // Only the color style is used for the chevron; its value and other
                            // styles are ignored.
                            val color = component.styles?.color
                            PrepaidStyleApplier.applyChevronColor(binding.dataRowChevronImageView, color)
                        }
                        "image_status" -> {
                            PrepaidStyleApplier.applyImageStyles(
                                    binding.dataRowIconImageView,
                                    component.styles,
                                    component.value?.image,
                                    ImageSize.XXSMALL,
                                    ImageSize.XXSMALL
                            )

                            // An empty targetId is treated the same as a missing one and goes to
                            // the else branch.
                            if(!component.properties?.targetId.isNullOrEmpty()) {
                                // The anchor is resolved through getView, so targetId should be
                                // one of the tags it knows; for example "title" gives
                                // dataRowTitleTextView.
                                val anchorOnViewId = getView(component.properties?.targetId).id
                                val iconViewId = binding.dataRowIconImageView.id

                                binding.dataRowContainer.apply {
                                    val constraintSet = ConstraintSet()
                                    // clone copies the container's current constraints, so applyTo
                                    // changes only the anchors cleared and connected here and
                                    // keeps the rest of the row's layout.
                                    constraintSet.clone(this)
                                    // Both old anchors are cleared first so that, after connect,
                                    // the icon's end and the target's start each hold only the new
                                    // connection.
                                    constraintSet.clear(iconViewId, ConstraintSet.END)
                                    constraintSet.clear(anchorOnViewId, ConstraintSet.START)
                                    constraintSet.connect(
                                            iconViewId,
                                            ConstraintSet.END,
                                            anchorOnViewId,
                                            ConstraintSet.START
                                    )
                                    constraintSet.applyTo(this)
                                }

                                A0.c(
                                    binding.dataRowContainer,
                                    HorizontalAlignment.LEFT,
                                    binding.dataRowIconImageView.id
                                )

                                // The marginStart of the status icon component sets the gap
                                // between the icon and its target view, not the icon's own margin.
                                val horizontalSpacing: Size? = component.styles?.marginStart

                                binding.dataRowContainer.apply {
                                    val constraintSet = ConstraintSet()
                                    // A fresh clone starts from the layout as it stands after the
                                    // first applyTo and the A0.c call, so those changes are
                                    // carried forward.
                                    constraintSet.clone(this)
                                    // The target's start is now linked back to the icon's end, so
                                    // together with the earlier connect the two views reference
                                    // each other in both directions.
                                    constraintSet.clear(anchorOnViewId, ConstraintSet.START)
                                    constraintSet.connect(
                                            anchorOnViewId,
                                            ConstraintSet.START,
                                            binding.dataRowIconImageView.id,
                                            ConstraintSet.END
                                    )
                                    // dpValue is used as a dimension resource id and converted to
                                    // pixels; when marginStart or its dpValue is null, the gap
                                    // falls back to the ui_1m dimension.
                                    horizontalSpacing?.dpValue?.let {
                                        constraintSet.setMargin(
                                                anchorOnViewId,
                                                ConstraintSet.START,
                                                resources.getDimensionPixelSize(it)
                                        )
                                    } ?: run {
                                        constraintSet.setMargin(
                                                anchorOnViewId,
                                                ConstraintSet.START,
                                                resources.getDimensionPixelSize(UiDimensions.ui_1m)
                                        )
                                    }
                                    constraintSet.applyTo(this)
                                }

                                A0.d(
                                    binding.dataRowContainer,
                                    VerticalAlignment.CENTER,
                                    binding.dataRowIconImageView.id,
                                    anchorOnViewId
                                )

                            } else {
                                A0.c(
                                    binding.dataRowContainer,
                                    HorizontalAlignment.RIGHT,
                                    binding.dataRowIconImageView.id
                                )
                            }
                        }
                    }
                }
            }
        }
        // Events are bound after all styling, to itemView as a whole, with the row's extraData
        // passed along.
        screenComponent.events?.let { events ->
            bindEvents(events, itemView, screenComponent.extraData)
        }
    }
}
