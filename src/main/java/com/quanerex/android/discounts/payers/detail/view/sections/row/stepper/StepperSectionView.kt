/*
 * Shows a section whose options are chosen by quantity, with one stepper row per option, and
 * reports the section's amount, selected options and quantity limits to the item page. setContent
 * stores the section in the shared StepperSelection and keeps the description text and maximum for
 * a counter subtitle. It then fills the header and rebuilds every StepperRowView from the
 * section's options. Each stepper gets a QuantityStepperListener, and each row a StepperRowItem
 * that points back at this view. Once the rows exist, the selection refreshes itself and its view
 * state. Amount and validity are then computed from the quantities held in selection.options.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.discounts.payers.AndesColorRes
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.AmountTextFormatter
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.detail.domain.model.Stepper
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView
import com.quanerex.android.discounts.payers.detail.view.sections.row.RowBinder
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.MutableCheckSection
import com.quanerex.android.discounts.payers.detail.view.stepper.StepperViewImp
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.home.domain.models.items.stteper.StepperSection
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text
import java.math.BigDecimal
import java.math.BigInteger

open class StepperSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionView2(context, attrs, defStyleAttr), MutableCheckSection {

    /**
     * Reached by the rows through StepperRowItem. Its options list is filled only while it is null
     * and is kept afterwards.
     */
    val selection: StepperSelection = StepperSelection()

    /**
     * This must run before the findViewById initializers below, because Kotlin runs init blocks
     * and property initializers in declaration order.
     */
    init {
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_modifier_section_view, this)
    }

    val container: LinearLayout = findViewById(PayersViewIds.discounts_payers_section_container)
    private val titleView: TextView = findViewById(PayersViewIds.discounts_payers_section_title)
    private val subtitleView: TextView = findViewById(PayersViewIds.discounts_payers_section_subtitle)
    private val labelPill = findViewById<DiscountGroupPillView>(PayersViewIds.discounts_payers_section_label)


    init {
        labelPill.setTextSize(resources.getDimension(Dimens.discounts_payers_tag_text_size))
        labelPill.setAdjustCornerRadius()
    }

    override fun setContent(content: SectionContent) {
        val section = content as StepperSection
        selection.section = section
        // The row text and the cap are stored only when a description exists;
        // setModifierDescription turns them into counter text.
        section.description?.let {
            selection.rowDescription = it.text
            selection.rowAmount = section.maxQuantity
        }
        setModifierHeader(section.title)
        // Assigned only while null, so a list the selection already holds survives later
        // setContent calls.
        if (selection.options == null) {
            selection.options = section.options
        }
        setModifierDescription(section.description)
        setModifierOptions(section.options)
    }

    private fun setModifierHeader(header: Text?) {
        with(titleView) {
            header?.let {
                text = it.text
                setTextColor(ColorUtils2.parseColor(it.textColor))
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    private fun setModifierDescription(description: Text?) {
        with(subtitleView) {
            description?.let {
                // With stored text and a positive cap, the description's text is replaced by the
                // string AmountTextFormatter builds from the total quantity, the cap and the
                // stored text. A cap of 0 leaves the raw text. This writes into the section's own
                // Text object.
                if (selection.rowDescription != null && selection.rowAmount > 0) {
                    it.text = AmountTextFormatter.format(
                        selection.getTotalQuantity(),
                        selection.rowAmount,
                        selection.rowDescription!!
                    )
                }

                text = it.text
                setTextColor(ColorUtils2.parseColor(it.textColor))
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    private fun setupStepper(
        stepperRow: StepperRowView,
        option: OptionModel,
        sectionDisabled: Boolean
    ) {
        // Every stepper row starts checked, and the presenter copies that flag before render.
        stepperRow.isChecked = true
        stepperRow.option = option
        RowBinder.setTitle(option.title, stepperRow)
        RowBinder.setSubtitle(option.subtitle, stepperRow)
        RowBinder.setDescription(option.description, stepperRow)
        RowBinder.setAndesDescription(option.andesDescription, stepperRow)
        // Built from the option's current, minimum and maximum quantities and passed to render.
        val modifierStepper = Stepper(
            option.quantity,
            option.minQuantity,
            option.maxQuantity
        )
        val stepperView: StepperViewImp = stepperRow.stepper
        stepperView.presenter.isChecked = stepperRow.isChecked
        stepperView.render(modifierStepper)
        stepperView.binding.stepperContainer.setBackgroundColor(
            AndesColorUtils.getColorFromAttr(stepperView.context, AndesColorRes.andesColorWhite)
        )
        // A new listener bound to this row is attached each time the row is built.
        stepperView.setListener(QuantityStepperListener(stepperRow))
        RowBinder.setEnabled(option.isEnabled, stepperRow)
        RowBinder.setModifierLabels(option.labels, stepperRow)

        option.imageUrl?.let {
            val thumbnail: CanvasImageView = stepperRow.thumbnail
            thumbnail.visibility = View.VISIBLE
            val imageLoader = ImageLoader2.builder()
            imageLoader.imageContainer = thumbnail
            imageLoader.url(it)
            imageLoader.load()
            stepperRow.thumbnailFrame.visibility = View.VISIBLE
            stepperRow.thumbnailMargin.visibility = View.VISIBLE
        } ?: run {
            stepperRow.thumbnailFrame.visibility = View.GONE
            stepperRow.thumbnailMargin.visibility = View.GONE
        }

        // The section's disabled flag is applied after the option's own enabled state was set
        // above.
        stepperRow.setSectionEnabled(!sectionDisabled)
        // Links the row back to this section view.
        stepperRow.item = StepperRowItem(this)

        // Rows are only appended here, so callers must clear the container first, as
        // setModifierOptions does.
        container.addView(stepperRow)
    }

    // Options
    private fun setModifierOptions(options: List<OptionModel>?) {
        options?.let {
            if (selection.options == null) {
                selection.options = options
            }
            val disabled = selection.section.isDisabled
            // Clearing keeps rows from being duplicated on repeated setContent calls.
            container.removeAllViews()
            options.forEach { option -> setupStepper(StepperRowView(context), option, disabled) }
            // Only the last row's divider is hidden; INVISIBLE keeps the space it takes.
            if (container.childCount > 0) {
                val view = container.getChildAt(container.childCount - 1)
                if (view is StepperRowView) {
                    view.divider.visibility = View.INVISIBLE
                }
            }
        }

        // Both calls run even when options is null, and only after the rebuilt rows have been
        // added.
        selection.refreshSelection(this)
        selection.updateViewState(this)
    }

    override fun getModifierAmount(): BigDecimal {
        var modifierAmount = BigDecimal(BigInteger.ZERO)
        // Needs selection.options to be set by setContent, or the !! throws. Each option adds
        // price times quantity, whatever its isSelected flag. For example, 3.00 × 2 plus 1.50 × 0
        // gives 6.00.
        selection.options!!.forEach { option ->
            modifierAmount = modifierAmount.add(
                (option.price).multiply(BigDecimal.valueOf(option.quantity.toLong()))
            )
        }
        return modifierAmount
    }

    override fun getSelectedOptions(): List<OptionModel> {
        val selectedOptions = ArrayList<OptionModel>()
        // Keeps only options flagged isSelected, with the same precondition on selection.options.
        selection.options!!.forEach { option ->
            if (option.isSelected) {
                selectedOptions.add(option)
            }
        }
        return selectedOptions
    }


    /**
     * Only switches the pill between VALID and INVALID through renderPill; the quantities are
     * unchanged.
     */
    override fun setValid(valid: Boolean) {
        if (valid) {
            selection.renderPill("VALID", this)
        } else {
            selection.renderPill("INVALID", this)
        }
    }

    /**
     * Without a quantity limit the section is always valid. With one, the total must lie in the
     * inclusive range: a minimum of 1 and a maximum of 3 accept totals 1 to 3 and reject 0 or 4.
     */
    override fun isValid(): Boolean {
        val isStepperValid =
            if (selection.section.isQuantityLimited) {
                val total = selection.getTotalQuantity()
                total >= selection.section.minQuantity && total <= selection.section.maxQuantity
            } else {
                true
            }
        return isStepperValid
    }

    /**
     * Each row's stepper gets canIncrease set to enabled and is refreshed. A row stays enabled
     * when enabled is true or its option is selected, so selected rows remain enabled while the
     * others are disabled.
     */
    fun setItemsEnabled(enabled: Boolean) {
        for (i in 0 until container.childCount) {
            // Every child must be a StepperRowView, or the cast throws.
            val modifierView = container.getChildAt(i) as StepperRowView
            val modelId = modifierView.getModelId()
            var isSelected = false

            // Ids are compared ignoring case, and the selected list is rebuilt for each row.
            // return@forEach ends only the current lambda call, so the scan goes on but isSelected
            // stays true.
            getSelectedOptions().forEach { option ->
                if (option.id.equals(modelId, true)) {
                    isSelected = true
                    return@forEach
                }
            }
            val stepperView = modifierView.stepper
            stepperView.presenter.canIncrease = enabled
            stepperView.presenter.refresh(stepperView)
            modifierView.setEnabled(enabled || isSelected)
        }
    }
}
