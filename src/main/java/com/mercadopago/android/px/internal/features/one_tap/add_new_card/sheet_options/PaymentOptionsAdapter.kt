/*
 * Binds OptionMethodBM items to rows of the px_sheet_option layout and tracks the selection by
 * position and holder. Each bind attaches a new OptionClickListener2 to the row and to its
 * chevron. That listener carries this adapter, the holder and the bound position, and on a tap it
 * writes selectedPosition and selectedHolder. onBindViewHolder reads these back to mark the
 * chevron again when the selected row is rebound.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card.sheet_options

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.google.android.gms.internal.mlkit_vision_face.x3
import com.mercadopago.android.px.DrawableResources
import com.mercadopago.android.px.LayoutResources
import com.mercadopago.android.px.StringResources
import com.mercadopago.android.px.core.presentation.extensions.ImageExtensions
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions
import com.mercadopago.android.px.internal.accessibility.AccessibilityDescriptionData
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.OptionMethodBM
import kotlin.text.StringsKt

class PaymentOptionsAdapter(
    val optionMethods: List<OptionMethodBM>,
    val onMethodSelectedListener: AddressHandler
) : RecyclerView.Adapter<OptionViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row is created.
     * OptionClickListener2 passes it to the accessibility check.
     */
    var context: Context? = null

    /**
     * -1 means no selection. The 0 <= test in onBindViewHolder depends on this value being
     * negative.
     */
    var selectedPosition = -1

    var selectedHolder: OptionViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.px_sheet_option, parent, false)
        return OptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // A row rebound at the selected position gets its chevron selected again and becomes
        // selectedHolder, so a tap can later clear it.
        if (0 <= selectedPosition && selectedPosition == position) {
            holder.chevronButton.isSelected = true
            selectedHolder = holder
        }

        val bindData = optionMethods[position]
        val onItemClicked = ClabeErrorValue(this, holder, position)
        val totalItems = optionMethods.size
        // 1-based index for the spoken position. For example, position 0 of 5 items is announced
        // as 1, then the divider string, then 5.
        val currentPosition = position + 1

        val displayInfo = bindData.displayInfo
        ImageExtensions.load(
            holder.methodImage,
            displayInfo?.imageUrl,
            DrawableResources.px_generic_method,
            null
        )

        val nameView = holder.nameText
        bindData.displayInfo?.title?.let { nameView.setText(it) }

        val descriptionView = holder.descriptionText
        val description = bindData.displayInfo?.description
        // When there is no description the view is hidden, so rows without one take less space.
        if (description != null) {
            x3.f(descriptionView)
            descriptionView.setText(description)
        } else {
            ViewExtensions.gone(descriptionView)
        }

        val chevronButton = holder.chevronButton.apply {
            x3.f(this)
            // Only the chevron's focusability changes here. Taps on it still reach the shared
            // listener set below.
            isFocusable = false
        }

        // The row and the chevron share one listener instance, so tapping either one takes the
        // same selection path.
        OptionClickListener2(
            onItemClicked
        ).apply {
            holder.itemView.setOnClickListener(this)
            chevronButton.setOnClickListener(this)
        }

        if (UiUtils.isAccessibilityEnabled(holder.itemView.context)) {
            // Announces title, description and the item's position in the list
            val descriptionData = AccessibilityDescriptionData(
                nameView,
                descriptionView,
                holder.itemView.context,
                holder.itemView
            )
            // Built from the views' current text, so this must run after the title and description
            // are set above. The result ends with the 1-based position, the divider string and the
            // item count.
            val builder = StringBuilder()
            StringsKt.a(builder, descriptionData.titleView.text, ", ")
            StringsKt.a(builder, descriptionData.descriptionView.text, " ")
            builder.append(currentPosition.toString(), " ")
            val targetView = descriptionData.targetView
            builder.append(targetView.context.getString(StringResources.px_accessibility_divider), " ")
            builder.append(totalItems.toString())
            targetView.contentDescription = builder
        }
    }

    override fun getItemCount(): Int {
        return optionMethods.size
    }
}
