/*
 * Displays a radio-choice section: it inflates a header (title, subtitle, label badge, error
 * badge) and a container of RadioRowVariantView rows, and keeps the section model, selection and
 * validation state in a RadioSectionPresenter. bindData hands the section and this view to the
 * presenter before calling super.bindData; isMandatory reads the presenter's section, so the logic
 * that checks it expects bindData to have run. A row click goes through the row's transport lambda
 * to setCheckedOption and then onOptionSelected, which may clear validation, recomputes the
 * subtitle and notifies modifierSectionListener. The subtitle text is derived in updateSubtitle
 * from the presenter's selected options plus the hasValidationError and showMaxReachedMessage
 * flags.
 */
package com.quanerex.android.discounts.payers.proximityvip.sections.radio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.discounts.payers.IdRes
import com.quanerex.android.discounts.payers.LayoutIds
import com.quanerex.android.discounts.payers.ResourceStrings
import com.quanerex.android.discounts.payers.core.di.CoreComponent
import com.quanerex.android.discounts.payers.core.di.DiProvider
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckRowValidatable
import com.quanerex.android.discounts.payers.detail.view.sections.row.radio.ModifierSection
import com.quanerex.android.discounts.payers.detail.view.sections.row.radio.RadioSectionPresenter
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.home.domain.models.items.radio.RadioSection
import com.quanerex.android.discounts.payers.proximityvip.sections.SectionUtils
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text
import java.math.BigDecimal

/**
 * Section view for radio sections with a label badge, a dynamic subtitle and vertically stacked
 * [RadioRowVariantView] rows.
 *
 * <p>The subtitle shows the selected option's title (or the max-reached message), the invite text
 * when nothing is selected, or an error message after a failed validation.
 */
class RadioSectionVariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionLayout<RadioSection>(context, attrs, defStyleAttr), CheckRowValidatable, ModifierSection {

    private val optionsContainer: LinearLayout
    private val titleView: TextView
    private val subtitleView: TextView
    private val labelBadge: AndesBadgePill
    private val errorBadge: AndesBadgeIconPill
    /**
     * Set only when validation fails on a mandatory section and cleared only when validation
     * passes, so a failed check on an optional section leaves it as it was.
     */
    private var hasValidationError: Boolean = false
    /**
     * Raw invite text kept so updateSubtitle can show it again once the selection is empty; a
     * blank value falls back to the default invite string.
     */
    private var inviteText: String = ""
    /**
     * Starts true and is only ever cleared: at bindData for optional sections, and on the first
     * valid selection in a mandatory one.
     */
    private var showMaxReachedMessage: Boolean = true

    private val delegate: RadioSectionPresenter = RadioSectionPresenter()

    init {
        inflate(context, LayoutIds.discounts_payers_modifier_section_variant_view, this)

        // Gives the header a white background.
        findViewById<View>(IdRes.discounts_payers_section_header)
            .setBackgroundColor(ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_white))
        titleView = findViewById(IdRes.discounts_payers_section_title)
        subtitleView = findViewById(IdRes.discounts_payers_section_subtitle)
        optionsContainer = findViewById(IdRes.discounts_payers_section_container)
        labelBadge = findViewById(IdRes.discounts_payers_section_label)
        errorBadge = findViewById(IdRes.discounts_payers_section_error_badge)

        labelBadge.setPillHierarchy(AndesBadgePillHierarchy.LOUD)
        labelBadge.setPillSize(AndesBadgePillSize.SMALL)

        // The container callback forwards edits to onSectionEdited, which reports them to the
        // listener.
        SectionUtils.setupOptionsContainer(this, optionsContainer) {
            onSectionEdited()
        }
    }

    override fun setTitle(text: Text) {
        titleView.text = text.text
    }

    override fun hideTitle() {
        titleView.visibility = View.GONE
    }

    override fun setInviteText(text: Text) {
        val value = text.text.orEmpty()
        this.inviteText = value
        // The stored value stays raw, so updateSubtitle applies the same blank-to-default fallback
        // later.
        val displayText = value.ifBlank { resources.getString(ResourceStrings.discounts_payers_selection_invite_one) }
        subtitleView.text = displayText
        SectionUtils.applySubtitleStyle(subtitleView, false, errorBadge)
        subtitleView.visibility = View.VISIBLE
    }

    override fun hideSubtitle() {
        subtitleView.text = ""
        // INVISIBLE keeps the subtitle's space in the layout, unlike hideTitle's GONE.
        subtitleView.visibility = View.INVISIBLE
    }

    override fun onOptionSelected(model: OptionModel) {
        // A valid selection clears any earlier error through applyValidation; an invalid one
        // leaves the current error state as it is.
        if (delegate.isValid()) applyValidation(true)
        // Once a mandatory section is valid it drops the max-reached message for good and restores
        // the normal title style.
        if (isMandatory && delegate.isValid()) {
            showMaxReachedMessage = false
            SectionUtils.resetTitleStyle(this)
        }
        updateSubtitle()
        modifierSectionListener?.onOptionSelected(model.id)
    }

    override fun onSectionEdited() {
        modifierSectionListener?.onSectionEdited()
    }

    override fun bindData(data: RadioSection) {
        delegate.bind(data, this)
        // Optional sections never show the max-reached message and get the optional styling before
        // the base class binds.
        if (!isMandatory) {
            showMaxReachedMessage = false
            SectionUtils.applyOptionalStyle(this)
        }
        super.bindData(data)
    }

    override fun setOptions(options: List<OptionModel>, disabled: Boolean) {
        // Rows are rebuilt on every call, so earlier rows and their callbacks are discarded.
        optionsContainer.removeAllViews()
        options.forEach {
            optionsContainer.addView(
                RadioRowVariantView(context).apply {
                    model = it
                    rowHelper.bind(it, this)
                    setSectionEnabled(!disabled)
                    // The row is checked visually first, then the section's selection logic runs.
                    transport = { option ->
                        setCheckedOption(option)
                        this@RadioSectionVariantView.onOptionSelected(option)
                    }
                    // A tap on a disabled row still counts as an edit of the section.
                    onDisabledRowClickListener = {
                        this@RadioSectionVariantView.onSectionEdited()
                    }
                }
            )
        }
        // Refreshes the subtitle, since options may arrive already selected.
        updateSubtitle()
    }

    override fun setCheckedOption(model: OptionModel) {
        // The cast expects every child to be a RadioRowVariantView, as setOptions adds. A row is
        // checked only when its id matches and quantity is at least 1; for example, quantity 0
        // unchecks every row, the matching one included.
        optionsContainer.children.forEach { row ->
            (row as RadioRowVariantView).setChecked(model.id == row.model?.id && model.quantity >= 1)
        }
    }

    override fun applyValidation(isValid: Boolean) {
        if (isValid) {
            delegate.updateValidationState("VALID", this)
        } else {
            delegate.updateValidationState("INVALID", this)
        }

        // Errors appear only on mandatory sections: an invalid optional section gives showError
        // false, so the flag is left as it was and the rows show no error.
        val showError = !isValid && isMandatory

        if (showError) hasValidationError = true
        if (isValid) hasValidationError = false

        updateSubtitle()

        // Each row is updated after the subtitle so that the row errors match the flag.
        for (child in optionsContainer.children) (child as? RadioRowVariantView)?.setValidationError(showError)
    }

    override fun getSelectedOptions(): List<OptionModel> = delegate.getSelectedOptions()

    override fun isValid(): Boolean = delegate.isValid()

    override val isMandatory: Boolean
        get() = delegate.radioSection.isMandatory

    override fun getModifierAmount(): BigDecimal = delegate.getModifierAmount()

    override fun setLabel(type: String) {
        // Returns with the badge unchanged when the component has no state for this type.
        val state = (DiProvider.getComponent() as CoreComponent).getSectionState(type) ?: return

        val label = state.label
        val discountGroupPill = DiscountGroupPill(label.text, label.textColor, label.backgroundColor, null)

        labelBadge.setText(discountGroupPill.text)
        // The colour is set only when a background colour is present; the text colour falls back
        // to WHITE.
        discountGroupPill.backgroundColor?.let { backgroundColor ->
            labelBadge.setColor(
                com.quanerex.android.andesui.badge.color.a.b(
                    com.quanerex.android.andesui.color.a(backgroundColor),
                    com.quanerex.android.andesui.color.a(discountGroupPill.textColor ?: WHITE)
                )
            )
        }
        labelBadge.visibility = View.VISIBLE
    }

    override fun hideLabel() {
        labelBadge.visibility = View.INVISIBLE
    }

    /**
     * Picks the subtitle in priority order: an empty selection with an error shows the
     * none-selected error; an empty selection otherwise shows the invite text; a selection while
     * showMaxReachedMessage holds shows the max-reached message; otherwise the first selected
     * option's title is shown.
     */
    fun updateSubtitle() {
        val selectedOptions = delegate.getSelectedOptions()
        val firstSelected = selectedOptions.firstOrNull()

        when {
            firstSelected == null && hasValidationError -> {
                subtitleView.text = resources.getString(ResourceStrings.discounts_payers_selection_error_none_one)
                SectionUtils.applySubtitleStyle(subtitleView, true, errorBadge)
            }
            firstSelected == null -> {
                subtitleView.text = inviteText.ifBlank {
                    resources.getString(ResourceStrings.discounts_payers_selection_invite_one)
                }
                SectionUtils.applySubtitleStyle(subtitleView, false, errorBadge)
            }
            showMaxReachedMessage -> {
                // Formats the max-reached string with a count of 1.
                subtitleView.text = resources.getString(ResourceStrings.discounts_payers_selection_max_reached, 1)
                SectionUtils.applySubtitleStyle(subtitleView, false, errorBadge)
            }
            else -> {
                // A selected option with a null title leaves the subtitle empty but visible.
                subtitleView.text = firstSelected.title?.text.orEmpty()
                SectionUtils.applySubtitleStyle(subtitleView, false, errorBadge)
            }
        }
        subtitleView.visibility = View.VISIBLE
    }

    companion object {
        private const val WHITE = "#FFFFFF"
    }
}
