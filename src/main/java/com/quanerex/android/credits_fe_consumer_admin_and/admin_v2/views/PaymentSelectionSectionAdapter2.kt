/*
 * Binds each PaymentSelectionSectionItemDTO to one payment row in one of two modes chosen by
 * showChevron. In chevron mode the row shows a tinted chevron whose Flox event runs on a tap of
 * the chevron or its container. In checkbox mode the DTO's checkbox is built through
 * PaymentCheckboxMapper, and each status change is passed with the row's DTO to listenerCheckBox;
 * a container tap is forwarded to the checkbox. Both modes then bind the four text fields, the
 * money amount and up to two product images with an overflow count. The images are greyed when the
 * checkbox type is DISABLED.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.ui_components.components.builders.AndesMoneyAmountBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionSectionItemBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionSectionItemDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.utils.PaymentCheckboxMapper
import com.quanerex.android.credits_fe_consumer_admin_and.utils.applyGrayFilter
import com.quanerex.android.credits_fe_consumer_admin_and.utils.loadImageOrFallback
import com.quanerex.android.flox.engine.Flox

/**
 * items is read on every bind; this class issues no change notifications itself, so reassigning
 * items needs a notify from the caller.
 */
internal class PaymentSelectionSectionAdapter2(
    var items: List<PaymentSelectionSectionItemDTO>,
    private val showChevron: Boolean,
    private val flox: Flox,
    val listenerCheckBox: (AndesCheckboxStatus, PaymentSelectionSectionItemDTO) -> Unit
) : RecyclerView.Adapter<PaymentSelectionSectionAdapter2.ViewHolder>() {

    class ViewHolder(val binding: PaymentSelectionSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the text and every font, padding and accessibility property from the model; the
     * caller still has to call bindTo on a view.
     */
    fun createTextViewBuilder(data: TextModel): TextViewBuilder {
        val builder = TextViewBuilder()
        builder.text = data.text
        builder.fontStyle = data.fontProperties.fontStyle
        builder.fontSize = data.fontProperties.fontSize
        builder.alignment = data.fontProperties.alignment
        builder.withPadding = data.withPadding
        builder.letterSpacing = data.fontProperties.letterSpacing
        builder.accessibilityData = data.accessibilityData
        return builder
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = PaymentSelectionSectionItemBinding.bind(
            LayoutInflater.from(viewGroup.context).inflate(
                LayoutIds.credits_fe_consumer_admin_and_admin_payment_selection_section_item,
                viewGroup, false
            )
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dto = items[position]

        val simpleCheckbox = dto.checkbox
        // The comparison ignores case, so "disabled" also counts; a row with no checkbox is
        // treated as enabled. The flag only drives the gray filter on product images.
        val isDisabled = simpleCheckbox?.type?.uppercase() == "DISABLED"

        if (showChevron) {
            val chevron = dto.chevron
            if (chevron != null) {
                with(holder.binding.chevron) {
                    visibility = View.VISIBLE
                    // A value matching HEX_COLOR_PATTERN, such as "#FF0000", is parsed directly;
                    // any other non-blank value is looked up as a colour token; a null or blank
                    // value falls back to Color.GRAY.
                    val color = chevron.color.let { str ->
                        str?.takeIf { it.isNotBlank() }?.let { value ->
                            value.takeIf { HEX_COLOR_PATTERN.matches(it) }
                                ?.let { Color.parseColor(it) }
                                ?: ColorTokenResolver.getCachedColor(context, value)
                        }
                    } ?: Color.GRAY
                    setColorFilter(color)
                    // The chevron itself gets a click listener only when an event is present.
                    if (chevron.event != null) {
                        setOnClickListener { chevron.event?.let { flox.performEvent(it) } }
                    }

                    // Full parent height lets the gravity below place the chevron at the top,
                    // bottom or centre of the row.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    // Position is matched ignoring case; null or any unrecognised value centres
                    // the chevron.
                    params.gravity = when (chevron.position?.uppercase()) {
                        "TOP" -> Gravity.TOP
                        "BOTTOM" -> Gravity.BOTTOM
                        else -> Gravity.CENTER
                    }
                    layoutParams = params
                }

                // The container re-reads dto.chevron when clicked and does nothing when there is
                // no event.
                holder.binding.chevronContainer
                    .setOnClickListener { dto.chevron?.event?.let { flox.performEvent(it) } }
            }
        } else {
            // The callback closes over this row's dto, so listenerCheckBox learns which item
            // changed; without a checkbox the row gets neither a checkbox binding nor a container
            // listener.
            dto.checkbox?.let {
                PaymentCheckboxMapper
                    .build(it) { status ->
                        listenerCheckBox.invoke(status, dto)
                    }
                    .bindTo(holder.binding.checkBox)
                // A tap anywhere in the container toggles the checkbox through its own click
                // handling, so the same status callback fires.
                holder.binding.chevronContainer.setOnClickListener {
                    holder.binding.checkBox.performClick()
                }
            }
        }

        // Checkbox and chevron are shown one at a time, following showChevron even when the DTO
        // lacks the chosen control.
        holder.binding.checkBox.visibility =
            if (showChevron) {
                View.GONE
            } else {
                View.VISIBLE
            }

        holder.binding.chevron.visibility =
            if (showChevron) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Each text is bound from its own model; the title may be overwritten below from product
        // names.
        createTextViewBuilder(dto.title.toModel()).bindTo(holder.binding.textTitle)
        createTextViewBuilder(dto.subvalue.toModel()).bindTo(holder.binding.textSubValue)
        createTextViewBuilder(dto.extravalue.toModel()).bindTo(holder.binding.textExtraValue)
        createTextViewBuilder(dto.subtitle.toModel()).bindTo(holder.binding.textSubtitle)

        // Copies every amount property from the DTO's model before binding it to the amount view.
        val amountModel = dto.amount.toModel()
        val amountBuilder = AndesMoneyAmountBuilder()
        amountBuilder.amount = amountModel.amount
        amountBuilder.amountTextColor = amountModel.amountTextColor
        amountBuilder.decimalsStyle = amountModel.decimalsStyle
        amountBuilder.type = amountModel.type
        amountBuilder.size = amountModel.size
        amountBuilder.currency = amountModel.currency
        amountBuilder.country = amountModel.country
        amountBuilder.showIcon = amountModel.showIcon
        amountBuilder.semiBold = amountModel.semiBold
        amountBuilder.showZerosDecimal = amountModel.showZerosDecimal
        amountBuilder.bindTo(holder.binding.amount)

        val products = dto.products
        with(holder.binding) {
            // A non-null products list must hold at least one entry, since products[0] is read
            // without a check.
            if (products != null) {
                // Only an empty title is replaced, and it keeps the title model's styling;
                // products named A and B give "A, B".
                if (dto.title.text.isEmpty()) {
                    val titleText = products.joinToString(", ") { it.name }
                    val titleModel = dto.title.toModel()
                    val titleBuilder = TextViewBuilder()
                    titleBuilder.text = titleText
                    titleBuilder.fontStyle = titleModel.fontProperties.fontStyle
                    titleBuilder.fontSize = titleModel.fontProperties.fontSize
                    titleBuilder.alignment = titleModel.fontProperties.alignment
                    titleBuilder.withPadding = titleModel.withPadding
                    titleBuilder.letterSpacing = titleModel.fontProperties.letterSpacing
                    titleBuilder.accessibilityData = titleModel.accessibilityData
                    titleBuilder.bindTo(textTitle)
                }
                // Primeira imagem
                loadImageOrFallback(products[0].image, primaryImage)
                // The gray filter follows the checkbox type, whichever mode the row is in.
                applyGrayFilter(primaryImage, isDisabled)

                // One product hides the second image and the count; two products show both images
                // and hide the count; three or more show the first image plus a count of the rest.
                when (products.size) {
                    1 -> {
                        val titleParams = textTitle.layoutParams as ViewGroup.MarginLayoutParams
                        titleParams.setMargins(
                            titleParams.leftMargin,
                            titleParams.topMargin,
                            titleParams.rightMargin,
                            titleParams.bottomMargin
                        )
                        textTitle.layoutParams = titleParams

                        val titleParamsAgain = textTitle.layoutParams as ViewGroup.MarginLayoutParams
                        titleParamsAgain.setMargins(
                            titleParamsAgain.leftMargin,
                            titleParamsAgain.topMargin,
                            titleParamsAgain.rightMargin,
                            titleParamsAgain.bottomMargin
                        )
                        textTitle.layoutParams = titleParamsAgain

                        secondaryImage.visibility = View.GONE
                        textCount.visibility = View.GONE
                    }

                    2 -> {
                        loadImageOrFallback(products[1].image, secondaryImage)
                        applyGrayFilter(
                            secondaryImage,
                            isDisabled
                        )
                        textCount.visibility = View.GONE
                    }

                    else -> {
                        // Counts every product but the first: 4 products show "+3".
                        textCount.text = "+${products.size - 1}"
                        secondaryImage.visibility = View.GONE
                    }
                }
            } else {
                // Without products, all three image views are hidden.
                primaryImage.visibility = View.GONE
                secondaryImage.visibility = View.GONE
                textCount.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Accepts # followed by 3, 4, 6 or 8 hex digits in either case; anything else is resolved
         * as a colour token.
         */
        private val HEX_COLOR_PATTERN =
            "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8}|[A-Fa-f0-9]{3}|[A-Fa-f0-9]{4})$".toRegex()
    }
}
