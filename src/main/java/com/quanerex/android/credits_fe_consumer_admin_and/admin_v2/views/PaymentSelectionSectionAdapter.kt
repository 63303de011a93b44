/*
 * Shows one payment section header in a RecyclerView, since getItemCount always returns 1.
 * onCreateViewHolder inflates the header layout, and the view holder keeps that binding.
 * onBindViewHolder fills the binding from the header DTO: it builds the checkbox through
 * PaymentCheckboxMapper, styles the optional title with a TextViewBuilder, and uses hideDivider to
 * decide checkbox visibility and the row click. Checkbox actions are passed to listenerCheckBox
 * together with the header.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.R
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionSectionHeaderBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionSectionHeaderDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.utils.PaymentCheckboxMapper

@Suppress("ArgumentListWrapping")
class PaymentSelectionSectionAdapter(
    private var header: PaymentSelectionSectionHeaderDTO,
    private val hideDivider: Boolean,
    private val listenerCheckBox: (AndesCheckboxStatus, PaymentSelectionSectionHeaderDTO) -> Unit
) : RecyclerView.Adapter<PaymentSelectionSectionAdapter.SectionHeaderViewHolder>() {

    override fun onBindViewHolder(holder: SectionHeaderViewHolder, position: Int) = with(holder.viewBinding) {
        // The callback reads checkBox.status and header when the action runs, not when the row is
        // bound, so the listener gets the status at that moment and the current header.
        val builder = PaymentCheckboxMapper.build(
            header.checkbox,
            { listenerCheckBox(checkBox.status, header) }
        )
        builder.applyTo(checkBox)

        // With no title the chain yields null and applyTo is skipped, so textView keeps whatever
        // it already showed.
        header.title?.run {
            toModel().run {
                TextViewBuilder().apply {
                    // Inside apply, plain text and withPadding would resolve to the builder's own
                    // properties, so this@run is needed to read them from the model returned by
                    // toModel().
                    this.text = this@run.text
                    this.fontStyle = fontProperties.fontStyle
                    this.fontSize = fontProperties.fontSize
                    this.alignment = fontProperties.alignment
                    this.withPadding = this@run.withPadding
                    this.letterSpacing = fontProperties.letterSpacing
                    this.accessibilityData = this@run.accessibilityData
                }
            }
        }?.applyTo(textView)

        // When hideDivider is true the checkbox is hidden and no row listener is set. Otherwise a
        // tap anywhere on the row is forwarded to checkBox.performClick.
        checkBox.visibility = if (hideDivider) View.GONE else View.VISIBLE
        if (!hideDivider) {
            rootLayout.setOnClickListener { checkBox.performClick() }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SectionHeaderViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = PaymentSelectionSectionHeaderBinding.bind(
            inflater.inflate(
                R.layout.credits_fe_consumer_admin_and_admin_payment_selection_section_header,
                viewGroup,
                false
            )
        )
        return SectionHeaderViewHolder(binding)
    }

    override fun getItemCount(): Int = 1

    class SectionHeaderViewHolder(val viewBinding: PaymentSelectionSectionHeaderBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
