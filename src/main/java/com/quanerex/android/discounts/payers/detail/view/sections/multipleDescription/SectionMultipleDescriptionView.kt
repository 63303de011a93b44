/*
 * Shows a multiple-description section, switching between a skeleton placeholder and a description
 * view. The layout is inflated into this view and bound when it is built. Each call to
 * updateOverlay then sets which of the two children is visible from the content passed in. While
 * the content is null the skeleton shows; otherwise the section's title and descriptions are
 * handed to the description view.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.multipleDescription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.databinding.MultipleDescriptionBinding
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.multipleDescription.MultipleDescriptionSection
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView

internal class SectionMultipleDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionView(context, attrs, defStyleAttr) {

    private val binding: MultipleDescriptionBinding

    init {
        LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_section_multiple_description, this)
        // Binding has to come after inflation, because bind looks up the child views that inflate
        // has just attached to this view.
        binding = MultipleDescriptionBinding.bind(this)
    }

    override fun updateOverlay(content: SectionContent?) {
        // A non-null content of any other type makes this cast throw a ClassCastException.
        val multipleDescription: MultipleDescriptionSection? = content as MultipleDescriptionSection?
        when (multipleDescription) {
            null -> {
                binding.skeletonView.visibility = View.VISIBLE
                binding.multipleDescriptionView.visibility = View.GONE
            }
            else -> {
                // When descriptions is null, neither visibility is changed, so both views stay as
                // the previous call left them.
                multipleDescription.descriptions?.let {
                    binding.skeletonView.visibility = View.GONE
                    binding.multipleDescriptionView.renderMainDescription(
                        multipleDescription.title, multipleDescription.descriptions)
                    binding.multipleDescriptionView.visibility = View.VISIBLE
                }
            }
        }
    }
}
