/*
 * Keeps checkbox states consistent across the ordered payment sections held by
 * PaymentSelectionSectionView when the user toggles an installment (caseId 0) or a section header
 * (any other caseId). Selecting in one section also selects the same loan in every earlier
 * section, firing sectionsSelectionListener for each earlier section it changes, while any other
 * status clears the same loan in every later section. After an installment toggle, every header is
 * recounted from its installments. After a header toggle, the header and all its installments take
 * the new status. Both paths end by refreshing the header RecyclerView's adapter.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionSectionHeaderDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionSectionItemDTO
import kotlinx.coroutines.runBlocking

/**
 * Serves directly as the checkbox callback by implementing the two-argument function type; caseId
 * decides which DTO type the untyped model is cast to, and a model of the other type makes the
 * cast throw ClassCastException.
 */
internal class CheckboxStatusListener (
    private val sectionView: PaymentSelectionSectionView,
    private val caseId: Int
) : (AndesCheckboxStatus, Any) -> Unit {

    override fun invoke(status: AndesCheckboxStatus, model: Any) {
        when (caseId) {
            0 -> { val checkBoxItemModel = model as PaymentSelectionSectionItemDTO
                with(sectionView) {
                    // Status is stored as the enum's name string; if no installment here has this
                    // installmentId, nothing is set, but the cascade and header recount below
                    // still run.
                    var element = sections[sectionIndex].sectionInstallments.firstOrNull { installment -> installment.installmentId == checkBoxItemModel.installmentId }
                    element?.checkbox?.status = status.name

                    // With a single section there is nothing earlier or later to cascade to.
                    if (sections.size > 1) {
                        if (status == AndesCheckboxStatus.SELECTED) {
                            // Walks earlier sections nearest first, matching by loanId rather than
                            // installmentId, and looks only at the first installment of that loan
                            // in each section.
                            for (x in sectionIndex - 1 downTo 0) {

                                element = sections[x].sectionInstallments.firstOrNull { installment -> installment.loanId == checkBoxItemModel.loanId }

                                // Only an installment marked UNSELECTED is flipped, so the
                                // listener fires once per earlier section actually changed; an
                                // UNDEFINED or missing entry is left alone.
                                if (element?.checkbox?.status.equals("UNSELECTED", ignoreCase = true)){
                                    sections[x].sectionInstallments.firstOrNull { installment -> installment.loanId == checkBoxItemModel.loanId }?.checkbox?.status = "SELECTED"

                                    sectionsSelectionListener.invoke()
                                }
                            }
                        } else {
                            // Any status other than SELECTED, UNDEFINED included, clears the same
                            // loan in every later section; the range is empty when the current
                            // section is the last.
                            for (x in (sectionIndex + 1)..sections.lastIndex ) {
                                sections[x].sectionInstallments.firstOrNull { installment -> installment.loanId == checkBoxItemModel.loanId }?.checkbox?.status = "UNSELECTED"
                            }
                        }
                    }

                    sections.forEachIndexed { index, sectionDTO ->
                        val loanItems = sections[index]
                            .sectionInstallments.filter { installment ->
                                "SELECTED".equals(installment.checkbox?.status, ignoreCase = true)
                            }

                        // Branches are tested in order, so an empty section (0 selected of 0)
                        // takes the first branch and becomes SELECTED; 2 selected of 3 gives
                        // UNDEFINED.
                        when (loanItems.size) {
                            sections[index].sectionInstallments.size -> {
                                sections[index].sectionHeader.checkbox.status =  "SELECTED"
                            }

                            0 -> {
                                sections[index].sectionHeader.checkbox.status =  "UNSELECTED"
                            }

                            else -> {
                                sections[index].sectionHeader.checkbox.status =  "UNDEFINED"
                            }
                        }
                    }
                    // Redraws the whole header list, since the cascade may have touched any
                    // section.
                    runBlocking {
                        binding.headerRecyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }
            else -> { model as PaymentSelectionSectionHeaderDTO
                with(sectionView){
                    // A header toggle overrides every installment in its own section; unlike the
                    // item path, headers are not recounted afterwards.
                    sections[sectionIndex].sectionHeader.checkbox.status = status.name
                    sections[sectionIndex].sectionInstallments.forEach {
                        it.checkbox?.status = status.name
                    }

                    if (sections.size > 1){
                        if (status == AndesCheckboxStatus.SELECTED) {
                            for (x in sectionIndex - 1 downTo 0){
                                // Earlier sections whose header is already SELECTED are skipped,
                                // so the listener fires only for sections changed here; an
                                // UNDEFINED header gets its whole section selected.
                                if(!sections[x].sectionHeader.checkbox.status.equals("SELECTED", ignoreCase = true)){
                                    sections[x].sectionHeader.checkbox.status = "SELECTED"
                                    sections[x].sectionInstallments.forEach {
                                        it.checkbox?.status = "SELECTED"
                                    }

                                    sectionsSelectionListener.invoke()
                                }
                            }
                        } else {
                            // Later sections are cleared wholesale, whichever loans they contain.
                            for (x in (sectionIndex + 1)..sections.lastIndex ){
                                sections[x].sectionHeader.checkbox.status = "UNSELECTED"
                                sections[x].sectionInstallments.forEach {
                                    it.checkbox?.status = "UNSELECTED"
                                }
                            }
                        }
                    }
                    runBlocking {
                        binding.headerRecyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
