/*
 * Shows a single header row for an installment selection list, made of a checkbox, a title text
 * and a state control, all filled from one header DTO. onCreateViewHolder inflates the header
 * layout and wraps its binding in a HeaderViewHolder. onBindViewHolder casts the holder back and
 * passes each part of the DTO to its own builder. A tap on the checkbox, or anywhere on the
 * container, reaches the caller through listenerCheckBox with the new status and the current
 * header.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.checkbox.align.AndesCheckboxAlign
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType
import com.quanerex.android.credits.ui_components.components.builders.ControlStateBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.R
import com.quanerex.android.credits_fe_consumer_admin_and.admin.builders.CheckboxBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.CreditsFeConsumerAdminAndAdminInstallmentSelectionSectionHeaderBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos.InstallmentSelectionSectionHeaderDTO

/**
 * header is a var. The click lambda reads it at tap time, so a replaced header is reported at
 * once. The views only show the new header after the row is bound again.
 */
class InstallmentHeaderAdapter(
    var header: InstallmentSelectionSectionHeaderDTO,
    val listenerCheckBox: (AndesCheckboxStatus, InstallmentSelectionSectionHeaderDTO) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HeaderViewHolder(val binding: CreditsFeConsumerAdminAndAdminInstallmentSelectionSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.credits_fe_consumer_admin_and_admin_installment_selection_section_header,
            viewGroup,
            false
        )
        val binding = CreditsFeConsumerAdminAndAdminInstallmentSelectionSectionHeaderBinding.bind(view)
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns a HeaderViewHolder, whatever
        // viewType is.
        val viewHolder = holder as HeaderViewHolder
        val checkboxData = header.checkbox

        CheckboxBuilder()
            .status(AndesCheckboxStatus.a(checkboxData.status))
            .type(AndesCheckboxType.a(checkboxData.type))
            .align(AndesCheckboxAlign.a(checkboxData.align ?: "left"))
            .text(checkboxData.title)
            .customBackgroundColor(checkboxData.backgroundColor)
            .withPadding(checkboxData.withPadding)
            .onClick { _, status ->
                listenerCheckBox(status, header)
            }
            .build(viewHolder.binding.checkBox)

        // The title DTO is converted once, and its font properties are copied field by field into
        // the builder, which then builds into textView.
        val titleModel = header.title.toModel()
        TextViewBuilder().apply {
            text = titleModel.text
            fontStyle = titleModel.fontProperties.fontStyle
            fontSize = titleModel.fontProperties.fontSize
            alignment = titleModel.fontProperties.alignment
            withPadding = titleModel.withPadding
            letterSpacing = titleModel.fontProperties.letterSpacing
            accessibilityData = titleModel.accessibilityData
            build(viewHolder.binding.textView)
        }

        // run exposes the state as this@run, so its text, badge and alignment can be read inside
        // the builder's apply block, where plain this is the builder.
        header.state.run {
            ControlStateBuilder().apply {
                stateText = this@run.text
                badge = this@run.badge
                alignment = this@run.alignment
            }.build(viewHolder.binding.controlState)
        }

        // Forwarding container taps to performClick lets the whole row toggle the checkbox, and
        // the tap goes through the same onClick path to the listener.
        viewHolder.binding.container.setOnClickListener {
            viewHolder.binding.checkBox.performClick()
        }
    }

    /**
     * Always one row, since the adapter holds a single header whatever the position.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
