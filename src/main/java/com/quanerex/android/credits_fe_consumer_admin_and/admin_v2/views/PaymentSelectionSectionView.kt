/*
 * Builds one section of a payment-selection screen from a list of section DTOs that is shared with
 * the caller. It shows an optional title, an optional message, and a RecyclerView with a header
 * row and one row per installment. When the user ticks a checkbox, the header and item callbacks
 * write the new status name straight into the DTOs. They then carry the selection across sections:
 * selecting reaches back to earlier sections, and unselecting reaches forward to later ones. Each
 * callback ends by emitting the whole mutated list on sectionsFlow. The view never rebinds its own
 * rows afterwards.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.gms.internal.mlkit_vision_common.u8
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus.SELECTED
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus.UNDEFINED
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus.UNSELECTED
import com.quanerex.android.credits.ui_components.components.builders.AndesMessageBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextComponentBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.R
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionSectionBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionSectionDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionSectionHeaderDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionSectionItemDTO
import com.quanerex.android.flox.engine.Flox
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * sections is the same mutable list that the caller passes to every section view, and sectionIndex
 * picks this view's entry. Writes made in any callback are therefore visible to all sections.
 */
class PaymentSelectionSectionView(
    private val sectionIndex: Int,
    private val sections: MutableList<PaymentSelectionSectionDTO>,
    isHeaderless: Boolean,
    private val sectionsFlow: MutableSharedFlow<MutableList<PaymentSelectionSectionDTO>>,
    private val context: Context,
    flox: Flox?,
    private val listenerSectionsSelectionMessage: () -> Unit,
) : ConstraintLayout(context) {

    /**
     * The layout is inflated with attachToRoot set to false and then added by hand, so the first
     * read of binding (in init) is what puts the layout into this view.
     */
    private val bindingLazy: Lazy<PaymentSelectionSectionBinding> = lazy {
        LayoutInflater.from(context).inflate(
            R.layout.credits_fe_consumer_admin_and_admin_payment_selection_section,
            this,
            false
        ).let {
            addView(it)
            PaymentSelectionSectionBinding.bind(it)
        }
    }

    val binding by bindingLazy

    /**
     * Both adapters stay public and nullable; paymentHeaderAdapter remains null when isHeaderless
     * is true.
     */
    var paymentItemAdapter: PaymentItemAdapter? = null
    var paymentHeaderAdapter: PaymentHeaderAdapter? = null

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A section without a title hides textViewTitle, so the title takes no space.
        sections[sectionIndex].title?.let { paymentSelectionSectionTitleDto ->
            val titleModel = paymentSelectionSectionTitleDto.toModel()
            TextComponentBuilder().apply {
                text = titleModel.text
                fontStyle = titleModel.fontProperties.fontStyle
                fontSize = titleModel.fontProperties.fontSize
                alignment = titleModel.fontProperties.alignment
                withPadding = titleModel.withPadding
                letterSpacing = titleModel.fontProperties.letterSpacing
                accessibilityData = titleModel.accessibilityData
            }.bindTo(binding.textViewTitle)
        } ?: run {
            binding.textViewTitle.visibility = View.GONE
        }
        // A missing message hides andesMessage. A message without a title is passed as an empty
        // string.
        sections[sectionIndex].message?.let { paymentSelectionSectionMessageDTO ->
            AndesMessageBuilder().apply {
                title(paymentSelectionSectionMessageDTO.title ?: "")
                body(paymentSelectionSectionMessageDTO.body)
                type(paymentSelectionSectionMessageDTO.type)
                hierarchy(paymentSelectionSectionMessageDTO.hierarchy)
                isDismissable(paymentSelectionSectionMessageDTO.isDismissable)
                paymentSelectionSectionMessageDTO.thumbnailImageId?.let { thumbnailImageId(it) }
                // Actions, links, dismiss and draw handlers are wired only when flox is present;
                // without flox the message is shown with none of them.
                flox?.let { flox ->
                    paymentSelectionSectionMessageDTO.primaryAction?.also { action ->
                        primaryAction(action.label) { flox.performEvent(action.event) }
                    }
                    paymentSelectionSectionMessageDTO.secondaryAction?.also { action ->
                        secondaryAction(action.label) { flox.performEvent(action.event) }
                    }
                    links(paymentSelectionSectionMessageDTO.links?.toAndesBodyLinks(flox))
                    onDismiss { flox.performEvent(paymentSelectionSectionMessageDTO.dismissEvent) }
                    paymentSelectionSectionMessageDTO.onDrawEvent?.let { event ->
                        onDraw { flox.performEvent(event) }
                    }
                }
            }.bindTo(binding.andesMessage)
        } ?: run {
            binding.andesMessage.visibility = View.GONE
        }
        // The header row and its listener exist only for sections that have a header.
        if (!isHeaderless) {
            val sectionHeader = sections[sectionIndex].sectionHeader
            // The header status is written to the header DTO and to every installment in this
            // section before any other section is touched.
            val sectionHeaderListener: (AndesCheckboxStatus, PaymentSelectionSectionHeaderDTO) -> Unit =
                { status, checkBoxHeaderModel ->
                    sections[sectionIndex].sectionHeader.checkbox.status = status.name
                    sections[sectionIndex].sectionInstallments.forEach {
                        it.checkbox?.status = status.name
                    }
                    // Selecting a section also selects every earlier one; unselecting clears every later one.
                    if (sections.size > 1) {
                        // Example with three sections: selecting the header of index 2 visits
                        // index 1 and then index 0. Each one whose header is not already SELECTED
                        // gets its header and all its installments set to SELECTED, and the
                        // message callback fires once for every section changed this way.
                        if (status == AndesCheckboxStatus.SELECTED) {
                            for (index in sectionIndex - 1 downTo 0) {
                                // The comparison ignores case, but every write uses the exact enum
                                // name.
                                if (!sections[index].sectionHeader.checkbox.status.equals(
                                        AndesCheckboxStatus.SELECTED.name,
                                        ignoreCase = true
                                    )
                                ) {
                                    sections[index].sectionHeader.checkbox.status = SELECTED.name
                                    sections[index].sectionInstallments.forEach {
                                        it.checkbox?.status = SELECTED.name
                                    }
                                    listenerSectionsSelectionMessage.invoke()
                                }
                            }
                        } else {
                            // Unselecting index 0 sets indices 1 and 2 to UNSELECTED without
                            // firing the message callback. For the last section this range is
                            // empty.
                            for (index in (sectionIndex + 1)..sections.lastIndex) {
                                sections[index].sectionHeader.checkbox.status = UNSELECTED.name
                                sections[index].sectionInstallments.forEach {
                                    it.checkbox?.status = UNSELECTED.name
                                }
                            }
                        }
                    }
                    u8.A {
                        // The same list instance is emitted after every change, not a copy.
                        sectionsFlow.emit(sections)
                    }
                }
            // The header adapter receives the header DTO object itself, so later writes to its
            // status are made on the same object the adapter holds.
            paymentHeaderAdapter = PaymentHeaderAdapter(
                sectionHeader,
                isHeaderless,
                sectionHeaderListener
            )
        }
        val sectionInstallments = sections[sectionIndex].sectionInstallments
        // Within its own section, the item listener finds the changed row by installmentId. In
        // other sections it matches by loanId, and only the first installment with that loanId in
        // each section is updated.
        val sectionItemsListener: (AndesCheckboxStatus, PaymentSelectionSectionItemDTO) -> Unit =
            { status, checkBoxItemModel ->
                sections[sectionIndex].sectionInstallments.firstOrNull {
                    it.installmentId ==
                        checkBoxItemModel.installmentId
                }?.checkbox?.status =
                    status.name
                // The same loan is kept selected in earlier sections and unselected in later ones.
                if (sections.size > 1) {
                    // An earlier installment is switched only if its status is UNSELECTED. A
                    // status of UNDEFINED or null is left as is, and the message callback fires
                    // only for switched rows.
                    if (status == AndesCheckboxStatus.SELECTED) {
                        for (index in sectionIndex - 1 downTo 0) {
                            if (sections[index].sectionInstallments.firstOrNull {
                                    it.loanId ==
                                        checkBoxItemModel.loanId
                                }?.checkbox?.status?.equals(
                                    AndesCheckboxStatus.UNSELECTED.name,
                                    ignoreCase = true
                                ) == true
                            ) {
                                sections[index].sectionInstallments.firstOrNull {
                                    it.loanId ==
                                        checkBoxItemModel.loanId
                                }?.checkbox?.status = SELECTED.name
                                listenerSectionsSelectionMessage.invoke()
                            }
                        }
                    } else {
                        // When this is the last section, the range is empty and nothing changes.
                        for (index in (sectionIndex + 1)..sections.lastIndex) {
                            sections[index].sectionInstallments.firstOrNull {
                                it.loanId ==
                                    checkBoxItemModel.loanId
                            }?.checkbox?.status = UNSELECTED.name
                        }
                    }
                }
                // Each section header reflects whether all, none or some of its installments are selected.
                sections.indices.forEach { index ->
                    sections[index].sectionInstallments.filter {
                        // Every header is recomputed after each item change, not only the headers
                        // of sections touched above.
                        AndesCheckboxStatus.SELECTED.name.equals(
                            it.checkbox?.status,
                            ignoreCase = true
                        )
                    }.also { selectedInstallments ->
                        if (selectedInstallments.size ==
                            sections[index].sectionInstallments.size
                        ) {
                            // Example: a section with 3 installments and 2 selected gets
                            // UNDEFINED. A section with no installments counts 0 of 0, meets this
                            // first branch, and becomes SELECTED.
                            sections[index].sectionHeader.checkbox.status = SELECTED.name
                        } else if (selectedInstallments.size == 0) {
                            sections[index].sectionHeader.checkbox.status = UNSELECTED.name
                        } else {
                            // The header is UNDEFINED when some, but not all, installments are
                            // selected.
                            sections[index].sectionHeader.checkbox.status = UNDEFINED.name
                        }
                    }
                }
                u8.A {
                    // Observers receive the list only after all headers have been recomputed, so
                    // they never see an item status that disagrees with its header.
                    sectionsFlow.emit(sections)
                }
            }
        // The item adapter receives this section's installment list itself, so status writes made
        // by either listener apply to the objects it holds.
        paymentItemAdapter = PaymentItemAdapter(
            sectionInstallments,
            isHeaderless,
            flox!!,
            sectionItemsListener
        )
        // A headerless section shows only the item rows. Otherwise ConcatAdapter places the header
        // row before the installment rows.
        binding.recyclerView.adapter = if (isHeaderless) {
            paymentItemAdapter
        } else {
            ConcatAdapter(paymentHeaderAdapter, paymentItemAdapter)
        }
    }
}
