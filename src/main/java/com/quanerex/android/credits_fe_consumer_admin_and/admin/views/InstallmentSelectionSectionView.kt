/*
 * Renders one section of an installment list: an optional title, an optional message, and a
 * recycler with the section's header row followed by its installment rows, each row with a
 * checkbox. Both adapter callbacks change the shared sections list in place, storing checkbox
 * status as the enum name string. They then emit the whole list to sectionsFlow from a block
 * passed to u8.A. Selecting spreads to earlier sections and unselecting spreads to later ones:
 * header toggles work by section index, and item toggles match by loanId and then recount every
 * header.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.internal.mlkit_vision_common.u8
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus.SELECTED
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus.UNDEFINED
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus.UNSELECTED
import com.quanerex.android.credits.ui_components.components.builders.AndesMessageBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextComponentBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.R
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.InstallmentSelectionSectionBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos.InstallmentSelectionSectionDTO
import com.quanerex.android.flox.engine.Flox
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * sectionIndex must be a valid index into sections, because init reads sections[sectionIndex]
 * directly and throws otherwise.
 */
class InstallmentSelectionSectionView(
    private val sectionIndex: Int,
    private val sections: List<InstallmentSelectionSectionDTO>,
    private val sectionsFlow: MutableSharedFlow<List<InstallmentSelectionSectionDTO>>,
    context: Context,
    flox: Flox?,
    private val listenerSectionsSelectionMessage: () -> Unit
) : ConstraintLayout(context) {

    /**
     * The layout is inflated without attaching and then added as a child through also(::addView),
     * so the first access to binding (inside init) both inflates the layout and attaches it.
     */
    private val bindingLazy: InstallmentSelectionSectionBinding by lazy {
        InstallmentSelectionSectionBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.credits_fe_consumer_admin_and_admin_installment_selection_section, this,
                false
            ).also(::addView)
        )
    }

    val binding: InstallmentSelectionSectionBinding
        get() = bindingLazy

    /**
     * Both adapters are assigned in init before the recycler is set up, so they are initialised by
     * the time construction returns.
     */
    lateinit var installmentHeaderAdapter: InstallmentHeaderAdapter
    lateinit var installmentItemAdapter: InstallmentItemAdapter

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        if (sections[sectionIndex].title != null) {
            val title = sections[sectionIndex].title!!.toModel()
            TextComponentBuilder().apply {
                text = title.text
                fontStyle = title.fontProperties.fontStyle
                fontSize = title.fontProperties.fontSize
                alignment = title.fontProperties.alignment
                withPadding = title.withPadding
                letterSpacing = title.fontProperties.letterSpacing
                accessibilityData = title.accessibilityData
            }.bindTo(
                binding.textViewTitle
            )
        } else {
            // GONE rather than INVISIBLE, so a missing title takes no space.
            binding.textViewTitle.visibility = View.GONE
        }

        if (sections[sectionIndex].message != null) {
            val message = sections[sectionIndex].message!!
            AndesMessageBuilder().apply {
                title = message.title.orEmpty()
                body = message.body
                type = message.type
                hierarchy = message.hierarchy
                isDismissable = message.isDismissable
                message.thumbnailImageId?.let { this.thumbnailImageId = it }
                // With a null flox the message still shows its text, but it gets no actions,
                // links, dismiss handler or draw handler.
                if (flox != null) {
                    message.primaryAction?.let { primaryAction -> setPrimaryAction(primaryAction.label) { flox.performEvent(primaryAction.event) } }
                    message.secondaryAction?.let { secondaryAction -> setSecondaryAction(secondaryAction.label) { flox.performEvent(secondaryAction.event) } }
                    links = message.links?.toAndesBodyLinks(flox)
                    onDismiss = { flox.performEvent(message.dismissEvent) }
                    message.onDrawEvent?.let { onDrawEvent -> onDraw = { flox.performEvent(onDrawEvent) } }
                }
            }.bindTo(binding.andesMessage)
        } else {
            binding.andesMessage.visibility = View.GONE
        }

        installmentHeaderAdapter = InstallmentHeaderAdapter(
        sections[sectionIndex].sectionHeader, {
            // The chosen status is applied to this section's header and to every one of its
            // installments before any spreading to other sections.
            status, headerModel ->
                sections[sectionIndex].sectionHeader.checkbox.status = status.name

                sections[sectionIndex].sectionInstallments.forEach { installment ->
                    installment.checkbox.status = status.name
                }
                // Selecting a section also selects every earlier one; unselecting clears every later one.
                if (sections.size > 1) {
                    if (status == SELECTED) {
                        // Example: sectionIndex 2 selected visits positions 1 then 0. Each section
                        // not already SELECTED (compared ignoring case) is fully selected, and the
                        // listener fires once for that section.
                        for (position in (sectionIndex - 1) downTo 0) {
                            if (!sections[position].sectionHeader.checkbox.status.equals(SELECTED.name, true)) {
                                sections[position].sectionHeader.checkbox.status = SELECTED.name
                                sections[position].sectionInstallments.forEach { installment ->
                                    installment.checkbox.status = SELECTED.name
                                }
                                listenerSectionsSelectionMessage()
                            }
                        }
                    } else {
                        // Any status other than SELECTED, including UNDEFINED, takes this branch.
                        // For the last section the range is empty, so nothing changes.
                        for (position in (sectionIndex + 1)..sections.lastIndex) {
                            sections[position].sectionHeader.checkbox.status = UNSELECTED.name
                            sections[position].sectionInstallments.forEach { installment ->
                                installment.checkbox.status = UNSELECTED.name
                            }
                        }
                    }
                }
                // The full list is emitted, not just this section, so observers also see the
                // changes spread to other sections.
                u8.A {
                    sectionsFlow.emit(sections)
                }
            }
        )

        installmentItemAdapter = InstallmentItemAdapter(
        sections[sectionIndex].sectionInstallments,
        { status, installmentSelectionSectionItemDTO ->
                val installment = sections[sectionIndex].sectionInstallments.firstOrNull { loanSections ->
                    loanSections.installmentId == installmentSelectionSectionItemDTO.installmentId
                }
                // If no installment here has the incoming installmentId, the null-checked
                // assignment changes nothing, but the spreading and recount below still run.
                installment?.checkbox?.status = status.name

                // Keeps the same loan's installments consistent across earlier and later sections.
                if (sections.size > 1) {
                    if (status == SELECTED) {
                        // Each earlier section updates only its first installment with the same
                        // loanId. It is selected only when its status is UNSELECTED, so UNDEFINED
                        // or other values are left alone. The listener fires for each one changed.
                        for (position in (sectionIndex - 1) downTo 0) {
                            val loanSection = sections[position].sectionInstallments.firstOrNull { loanSections ->
                                loanSections.loanId == installmentSelectionSectionItemDTO.loanId
                            }
                            if (loanSection?.checkbox?.status.equals(UNSELECTED.name, true)) {
                                sections[position].sectionInstallments.firstOrNull { loanSections ->
                                    loanSections.loanId == installmentSelectionSectionItemDTO.loanId
                                }?.checkbox?.status = SELECTED.name
                                listenerSectionsSelectionMessage()
                            }
                        }
                    } else {
                        // Later sections have their first installment with the same loanId set to
                        // UNSELECTED whatever its current status.
                        for (position in (sectionIndex + 1)..sections.lastIndex) {
                            sections[position].sectionInstallments.firstOrNull { loanSections ->
                                loanSections.loanId == installmentSelectionSectionItemDTO.loanId
                            }?.checkbox?.status = UNSELECTED.name
                        }
                    }
                }

                // Every header is rederived from its items, not just this section's header.
                // Example: 3 items with 3 selected gives SELECTED, 2 selected gives UNDEFINED, and
                // 0 gives UNSELECTED. A section with no items has count 0 equal to size 0, so the
                // first branch marks it SELECTED.
                sections.forEachIndexed { indexSection, section ->
                    val countSelected = section.sectionInstallments.filter { loanSection -> SELECTED.name.equals(loanSection.checkbox.status, true) }.size
                    if (countSelected == section.sectionInstallments.size) {
                        section.sectionHeader.checkbox.status = SELECTED.name
                    } else if (countSelected == 0) {
                        sections[indexSection].sectionHeader.checkbox.status = UNSELECTED.name
                    } else {
                        sections[indexSection].sectionHeader.checkbox.status = UNDEFINED.name
                    }
                }
                u8.A {
                    sectionsFlow.emit(sections)
                }
            }
        )

        binding.recyclerView.apply {
            // 1 is DividerItemDecoration's vertical orientation, giving a divider between stacked
            // rows.
            addItemDecoration(DividerItemDecoration(this.context, 1))
            // ConcatAdapter places the header adapter's rows before the item adapter's rows, so
            // the header appears first.
            adapter = ConcatAdapter(installmentHeaderAdapter, installmentItemAdapter)
        }
    }
}
