/*
 * Renders a quantity-stepper modifier section as a header (title, subtitle, label badge and error
 * badge) above a list of StepperRowVariantView rows held in optionsContainer. applyContent copies
 * the section's quantity limits into minQuantity and maxQuantity, then binds the section to
 * StepperSectionPresenter, which holds the selection that getSelectedOptions, getModifierAmount
 * and isValid read back. Selection changes arrive through onOptionSelected, which clears any shown
 * error, revalidates and rebuilds the subtitle before notifying modifierSectionListener.
 * refreshSubtitle derives the subtitle from the selected total together with the canAddMore and
 * hasValidationError flags, so those flags must be set before it runs.
 */
package com.quanerex.android.discounts.payers.proximityvip.sections.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.di.CoreComponent
import com.quanerex.android.discounts.payers.core.di.DiProvider
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckRowValidatable
import com.quanerex.android.discounts.payers.detail.view.sections.row.stepper.StepperSectionListener
import com.quanerex.android.discounts.payers.detail.view.sections.row.stepper.StepperSectionPresenter
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.home.domain.models.items.stteper.StepperSection
import com.quanerex.android.discounts.payers.proximityvip.sections.SectionUtils
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text
import java.math.BigDecimal

/**
 * Section view for quantity-based modifiers, rendered with the layout
 * [R.layout.discounts_payers_modifier_section_variant_view].
 */
class StepperSectionVariantViewImp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionLayout<StepperSection>(context, attrs, defStyleAttr), CheckRowValidatable, StepperSectionListener {

    /**
     * Container that hosts all rows for the variant layout.
     */
    private val optionsContainer: LinearLayout

    private val titleView: TextView
    private val subtitleView: TextView
    private val labelBadge: AndesBadgePill
    private val errorBadge: AndesBadgeIconPill
    /**
     * Created once in init and kept across applyContent calls; selection, amount and validity
     * queries all delegate to it.
     */
    private val stepperPresenter: StepperSectionPresenter

    /**
     * Copied from the last non-null StepperSection. The defaults leave the section unbounded until
     * content arrives.
     */
    private var minQuantity = 0
    private var maxQuantity = Int.MAX_VALUE

    /** Whether the subtitle shows quantity hints; when false it lists the selected options instead. */
    private var canAddMore: Boolean = true

    /** Whether a validation error is currently shown for this section. */
    private var hasValidationError: Boolean = false

    init {
        // Inflates into this view itself, so the findViewById calls below resolve against the
        // inflated children and must come after this call.
        View.inflate(context, R.layout.discounts_payers_modifier_section_variant_view, this)

        findViewById<View>(R.id.discounts_payers_section_header).apply {
            setBackgroundColor(ContextCompat.getColor(context, AndesR.color.andes_white))
        }

        optionsContainer = findViewById(R.id.discounts_payers_section_container)
        titleView = findViewById(R.id.discounts_payers_section_title)
        subtitleView = findViewById(R.id.discounts_payers_section_subtitle)
        labelBadge = findViewById(R.id.discounts_payers_section_label)
        errorBadge = findViewById(R.id.discounts_payers_section_error_badge)

        // The badge style is fixed once here; setLabel later changes only its text, colors and
        // visibility.
        labelBadge.apply {
            setPillHierarchy(AndesBadgePillHierarchy.LOUD)
            setPillSize(AndesBadgePillSize.SMALL)
        }

        stepperPresenter = StepperSectionPresenter()

        // The callback hands SectionUtils a way to clear every row's border overlay; when it runs
        // is decided inside SectionUtils.
        SectionUtils.setupSection(this, optionsContainer) { hideBorderOverlays() }
    }

    override fun showValidationResult(valid: Boolean) {
        // The presenter receives the result as a string state, together with this view.
        stepperPresenter.updateValidation(if (valid) "VALID" else "INVALID", this)

        // An error is shown only for mandatory sections. For an optional section, an invalid
        // result leaves hasValidationError unchanged and every row gets no error.
        val showError = !valid && isMandatory()
        if (showError) {
            hasValidationError = true
        }
        if (valid) {
            hasValidationError = false
        }
        refreshSubtitle()

        // Each row mirrors showError; children that are not StepperRowVariantView are skipped.
        for (i in 0 until optionsContainer.childCount) {
            val row = optionsContainer.getChildAt(i) as? StepperRowVariantView ?: continue
            row.setValidationError(showError)
        }
    }

    override fun applyContent(content: SectionContent?) {
        // A null content keeps the previous limits and binds the presenter with null; any other
        // SectionContent type makes this cast throw.
        val stepperSection = content as StepperSection?

        if (stepperSection != null) {
            minQuantity = stepperSection.minQuantity
            maxQuantity = stepperSection.maxQuantity
        }

        // The limits are stored first, so subtitles later built by showSubtitle or renderOptions
        // use the new values.
        stepperPresenter.bind(stepperSection, this)

        super.applyContent(stepperSection)

        // Optional sections switch to listing selected names. The refresh is posted, so it runs
        // after the current binding work and replaces whatever subtitle that work left.
        if (!isMandatory()) {
            canAddMore = false
            post { refreshSubtitle() }
        }
    }

    /**
     * Hides the highlight border of every row.
     */
    fun hideBorderOverlays() {
        for (i in 0 until optionsContainer.childCount) {
            val row = optionsContainer.getChildAt(i) as? StepperRowVariantView ?: continue
            row.borderOverlay.visibility = View.GONE
        }
    }

    /**
     * Builds the invite text from the configured quantity limits.
     */
    private fun buildInviteText(): String {
        // Checked in order. Max 1 gives the single-choice text even when min is also 1. Min 3 with
        // max 3 gives the exact text for 3. Min 2 with max 5 gives the range text. Min 0 or 1 with
        // max 4 falls through to the generic text for 4.
        return when {
            maxQuantity == 1 -> resources.getString(R.string.discounts_payers_selection_invite_one)
            minQuantity == maxQuantity -> resources.getString(R.string.discounts_payers_selection_invite_exact, maxQuantity)
            minQuantity > 1 -> resources.getString(R.string.discounts_payers_selection_invite_between, minQuantity, maxQuantity)
            else -> resources.getString(R.string.discounts_payers_selection_invite, maxQuantity)
        }
    }

    /**
     * Refreshes the section subtitle depending on the current quantity state.
     */
    private fun refreshSubtitle() {
        // Recomputed from the presenter's selection on every call, so the text depends only on the
        // current selection, the limits and the two flags.
        val totalQuantity = getSelectedOptions().sumOf { it.quantity }
        val remaining = maxQuantity - totalQuantity
        val missing = minQuantity - totalQuantity
        val atMin = totalQuantity >= minQuantity
        val atMax = totalQuantity >= maxQuantity
        val atZero = totalQuantity == 0

        // Branch order matters: an empty selection with an error comes first, then the empty
        // invite, then max reached, which applies only while canAddMore is true. Example: with min
        // 2 and max 4, a total of 1 with an error shows the singular missing text in error style.
        // A total of 4 with canAddMore true shows the max-reached text for 4.
        when {
            // Nothing selected and a validation error was raised
            atZero && hasValidationError -> {
                val msg = if (maxQuantity == 1) {
                    resources.getString(R.string.discounts_payers_selection_error_none_one)
                } else {
                    resources.getString(R.string.discounts_payers_selection_error_none_min, minQuantity)
                }
                subtitleView.text = msg
                SectionUtils.setSubtitleErrorState(subtitleView, true, errorBadge)
            }

            // Nothing selected
            atZero -> {
                subtitleView.text = buildInviteText()
                SectionUtils.setSubtitleErrorState(subtitleView, false, errorBadge)
            }

            // Max reached
            atMax && canAddMore -> {
                subtitleView.text = resources.getString(R.string.discounts_payers_selection_max_reached, maxQuantity)
                SectionUtils.setSubtitleErrorState(subtitleView, false, errorBadge)
            }

            // Below min and a validation error was raised
            !atMin && hasValidationError -> {
                subtitleView.text = if (missing == 1) {
                    resources.getString(R.string.discounts_payers_selection_missing_singular)
                } else {
                    resources.getString(R.string.discounts_payers_selection_missing_plural, missing)
                }
                SectionUtils.setSubtitleErrorState(subtitleView, true, errorBadge)
            }

            // Below min
            !atMin -> {
                subtitleView.text = if (missing == 1) {
                    resources.getString(R.string.discounts_payers_selection_missing_singular)
                } else {
                    resources.getString(R.string.discounts_payers_selection_missing_plural, missing)
                }
                SectionUtils.setSubtitleErrorState(subtitleView, false, errorBadge)
            }

            // List the selected options
            !canAddMore -> {
                // Reached once canAddMore is false and the minimum is met, whether or not max is
                // reached. Options without a title are dropped, so the list can be shorter than
                // the selection.
                val names = getSelectedOptions().mapNotNull { it.title?.text }
                subtitleView.text = names.joinToString(", ")
                SectionUtils.setSubtitleErrorState(subtitleView, false, errorBadge)
            }

            // More can still be added
            else -> {
                // Example: with max 5 and 3 selected, remaining is 2 and the plural text is shown.
                subtitleView.text = if (remaining == 1) {
                    resources.getString(R.string.discounts_payers_selection_more_singular)
                } else {
                    resources.getString(R.string.discounts_payers_selection_more_plural, remaining)
                }
                SectionUtils.setSubtitleErrorState(subtitleView, false, errorBadge)
            }
        }
        // Every branch leaves the subtitle visible, which undoes hideSubtitle.
        subtitleView.visibility = View.VISIBLE
    }

    override fun hideTitle() {
        titleView.visibility = View.GONE
    }

    override fun setTitle(title: Text) {
        titleView.text = title.text
    }

    override fun showSubtitle(subtitle: Text) {
        // The subtitle argument is not used. The text always comes from the quantity limits and is
        // shown in neutral style.
        subtitleView.text = buildInviteText()
        SectionUtils.setSubtitleErrorState(subtitleView, false, errorBadge)
        subtitleView.visibility = View.VISIBLE
    }

    override fun hideSubtitle() {
        subtitleView.text = ""
        // INVISIBLE keeps the subtitle's layout space, unlike hideTitle, which uses GONE.
        subtitleView.visibility = View.INVISIBLE
    }

    override fun onOptionSelected(model: OptionModel) {
        // Clear validation error when user makes a selection
        if (hasValidationError) {
            // The flag is reset before refreshSubtitle below, so the error texts are not chosen
            // for this selection.
            hasValidationError = false
            val container = optionsContainer
            for (i in 0 until container.childCount) {
                val row = container.getChildAt(i) as? StepperRowVariantView ?: continue
                row.setValidationError(false)
            }
        }

        // Only a valid selection calls showValidationResult. An invalid one leaves the error state
        // as just cleared rather than raising a new error.
        if (stepperPresenter.isValid()) {
            showValidationResult(true)
        }

        val totalQuantity = getSelectedOptions().sumOf { it.quantity }
        // When a mandatory section reaches max, it switches to listing names, but the refresh is
        // delayed 400 ms, so the subtitle keeps its previous text until then.
        if (isMandatory() && totalQuantity >= maxQuantity) {
            canAddMore = false
            postDelayed({ refreshSubtitle() }, 400L)
        } else {
            refreshSubtitle()
        }

        // The listener is told last, after the subtitle state is updated, and it receives only the
        // option id.
        modifierSectionListener?.onOptionSelected(model.id)
    }

    /**
     * Returns the modifier amount computed by the presenter.
     */
    override fun getModifierAmount(): BigDecimal {
        return stepperPresenter.getModifierAmount()
    }

    override fun getSelectedOptions(): List<OptionModel> {
        return stepperPresenter.getSelectedOptions()
    }

    override fun hideLabel() {
        labelBadge.visibility = View.INVISIBLE
    }

    override fun onSectionCompleted() {
        modifierSectionListener?.onSectionCompleted()
    }

    override fun isValid(): Boolean = stepperPresenter.isValid()

    override fun renderOptions(options: List<OptionModel>, preselected: Boolean) {
        // Rows are rebuilt from scratch on each call. Preselected options produce disabled rows.
        // Each row gets its model and is bound by its own rowPresenter before the presenter
        // pointing back at this section is attached.
        optionsContainer.removeAllViews()

        options.forEach { option ->
            val row = StepperRowVariantView(context).apply {
                model = option
                rowPresenter.bind(option, this)
                setSectionEnabled(!preselected)
                presenter = StepperRowVariantPresenterImpl(this@StepperSectionVariantViewImp)
            }
            optionsContainer.addView(row)
        }
        refreshSubtitle()
    }

    override fun setLabel(type: String) {
        // Returns without changes when the core component has no state for this type, which leaves
        // the badge as it was.
        val sectionState = (DiProvider.get() as CoreComponent).sectionState(type) ?: return
        val label = sectionState.label
        val discountGroupPill = DiscountGroupPill(label.text, label.textColor, label.backgroundColor, null)
        val pillText = discountGroupPill.text
        val bgColor = discountGroupPill.backgroundColor

        labelBadge.apply {
            setText(pillText)
            // Colors are applied only when a background color exists, and a missing text color
            // then falls back to a fixed default. Otherwise the badge keeps its current colors.
            if (bgColor != null) {
                val textColor = discountGroupPill.textColor ?: "#FFFFFF"
                setColor(
                    com.quanerex.android.andesui.badge.color.a.b(
                        com.quanerex.android.andesui.color.a(bgColor),
                        com.quanerex.android.andesui.color.a(textColor)
                    )
                )
            }
            visibility = View.VISIBLE
        }
    }

    override fun isMandatory(): Boolean = stepperPresenter.section.isMandatory

    /**
     * Updates the rows' stepper limits and enabled state.
     * When disabled, each stepper is capped at its current value and only selected rows stay enabled.
     */
    override fun updateRowsEnabled(enabled: Boolean) {
        for (i in 0 until optionsContainer.childCount) {
            // Every child must be a StepperRowVariantView here, because this cast is unchecked,
            // unlike the loops above.
            val row = optionsContainer.getChildAt(i) as StepperRowVariantView
            val optionId = row.getModelId()
            // Ids are compared ignoring case. When the section is disabled, a selected row stays
            // enabled, but its stepper maximum equals its current value, so it cannot be raised.
            // An unselected row is disabled.
            val isSelected = getSelectedOptions().any { it.id.equals(optionId, ignoreCase = true) }
            if (enabled) {
                // Restore the row's own maximum
                row.stepper.setMaxValue(row.maxQuantity)
            } else {
                // Freeze the row's stepper at its current value
                val currentValue = row.stepper.value
                row.stepper.setMaxValue(currentValue)
            }
            row.setEnabled(enabled || isSelected)
        }
    }
}
