/*
 * Renders one row per installment item, showing a checkbox, subtitle, money amount, title and up
 * to two product images with a count. onBindViewHolder reads the DTO at the row's position and
 * configures each view through its builder. It then branches on the product list, which decides
 * image visibility, title text and title margins. Checkbox taps and container taps both reach
 * listenerCheckBox with the new status and the DTO bound to that row. applyTextModel is shared by
 * subtitle and title, so both copy font settings the same way.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.checkbox.align.AndesCheckboxAlign
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType
import com.quanerex.android.credits.ui_components.components.builders.AndesMoneyAmountBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits_fe_consumer_admin_and.admin.R
import com.quanerex.android.credits_fe_consumer_admin_and.admin.builders.CheckboxBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.CreditsFeConsumerAdminAndAdminInstallmentSelectionSectionItemBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos.InstallmentSelectionSectionItemDTO
import com.quanerex.android.credits_fe_consumer_admin_and.utils.applyGrayFilter
import com.quanerex.android.credits_fe_consumer_admin_and.utils.loadImageOrFallback

/**
 * items is a var. After it is replaced, the adapter must be notified before getItemCount and the
 * bound rows reflect the new list.
 */
class InstallmentItemAdapter(
    var items: List<InstallmentSelectionSectionItemDTO>,
    private val listenerCheckBox: (AndesCheckboxStatus, InstallmentSelectionSectionItemDTO) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemViewHolder(val binding: CreditsFeConsumerAdminAndAdminInstallmentSelectionSectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies text, font style, size, alignment, padding, letter spacing and accessibility data
     * into a fresh builder. The caller still has to call build on a target view.
     */
    fun applyTextModel(data: TextModel): TextViewBuilder {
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

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.credits_fe_consumer_admin_and_admin_installment_selection_section_item,
            viewGroup,
            false
        )
        val binding = CreditsFeConsumerAdminAndAdminInstallmentSelectionSectionItemBinding.bind(view)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns an ItemViewHolder.
        val item = holder as ItemViewHolder
        val itemDto = items[position]
        // The comparison is done in upper case, so "disabled" or "Disabled" also counts. The flag
        // only drives the gray filter on product images.
        val isDisabled = itemDto.checkbox.type.uppercase() == "DISABLED"

        CheckboxBuilder()
            .status(AndesCheckboxStatus.a(itemDto.checkbox.status))
            .type(AndesCheckboxType.a(itemDto.checkbox.type))
            .align(AndesCheckboxAlign.a(itemDto.checkbox.align ?: "left"))
            .text(itemDto.checkbox.title)
            .customBackgroundColor(itemDto.checkbox.backgroundColor)
            .withPadding(itemDto.checkbox.withPadding)
            .onClick { _, status ->
                listenerCheckBox(status, itemDto)
            }
            .build(item.binding.checkBox)

        applyTextModel(itemDto.subtitle.toModel()).build(item.binding.textSubtitle)

        val amountModel = itemDto.amount.toModel()
        AndesMoneyAmountBuilder().apply {
            amount = amountModel.amount
            amountTextColor = amountModel.amountTextColor
            decimalsStyle = amountModel.decimalsStyle
            type = amountModel.type
            size = amountModel.size
            currency = amountModel.currency
            country = amountModel.country
            showIcon = amountModel.showIcon
            semiBold = amountModel.semiBold
            showZerosDecimal = amountModel.showZerosDecimal
            build(item.binding.amount)
        }

        // Container taps go through performClick, which reaches the same onClick path and listener
        // as a direct checkbox tap.
        item.binding.container.setOnClickListener {
            item.binding.checkBox.performClick()
        }

        // The title is built before the product branch, so the empty-title case below can
        // overwrite its text.
        applyTextModel(itemDto.title.toModel()).build(item.binding.textTitle)

        val products = itemDto.products
        // With no products, all three image-related views are hidden and binding stops, leaving
        // the title as built above.
        if (products == null) {
            item.binding.primaryImage.visibility = View.GONE
            item.binding.secondaryImage.visibility = View.GONE
            item.binding.count.visibility = View.GONE
            return
        }

        val image = item.binding.primaryImage
        val image2 = item.binding.secondaryImage
        val count = item.binding.count
        val titleText = item.binding.textTitle
        // Without a title, the product names are shown instead
        if (itemDto.title.text.isEmpty()) {
            // For example, products named A and B give the title "A, B", while font and
            // accessibility settings still come from the empty title model.
            val names = products.joinToString(separator = ", ") { it.name }
            val titleModel = itemDto.title.toModel()
            TextViewBuilder().apply {
                text = names
                fontStyle = titleModel.fontProperties.fontStyle
                fontSize = titleModel.fontProperties.fontSize
                alignment = titleModel.fontProperties.alignment
                withPadding = titleModel.withPadding
                letterSpacing = titleModel.fontProperties.letterSpacing
                accessibilityData = titleModel.accessibilityData
                build(titleText)
            }
        }

        // A non-null products list must hold at least one entry, since the first image is read
        // without a size check.
        loadImageOrFallback(products[0].image, image)
        image.applyGrayFilter(isDisabled)

        // A single product hides the second image and the count. Two products show both images.
        // Three or more show only the first image plus a count.
        when (products.size) {
            1 -> {
                // setMargins takes pixels, so the 12 is a left margin in pixels that moves the
                // title next to the single image.
                val params = titleText.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(12, 0, 0, 0)
                titleText.layoutParams = params
                val params1 = titleText.layoutParams as ViewGroup.MarginLayoutParams
                params1.setMargins(12, 0, 0, 0)
                titleText.layoutParams = params1
                image2.visibility = View.GONE
                count.visibility = View.GONE
            }

            2 -> {
                loadImageOrFallback(products[1].image, image2)
                image2.applyGrayFilter(isDisabled)
                count.visibility = View.GONE
            }

            else -> {
                // For example, four products give "+3": the first image is shown and the other
                // three are counted.
                count.text = "+${products.size - 1}"
                image2.visibility = View.GONE
            }
        }
    }

    /**
     * One row per DTO in items.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
