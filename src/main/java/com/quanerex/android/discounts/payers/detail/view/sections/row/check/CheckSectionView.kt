/*
 * Renders a check-type section as a title, a subtitle with a selection count, a validity pill and
 * one CheckRowView per option. updateOverlay copies the CheckSection into the CheckSectionRow
 * presenter and rebuilds the option rows. It then has the presenter recompute enabled items and
 * validity. selectedOptions and isValid read from the presenter, and modifierAmount sums over its
 * option list.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.check

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.utils.AmountTextFormatter
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView
import com.quanerex.android.discounts.payers.home.domain.models.items.check.CheckSection
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import java.math.BigDecimal
import java.math.BigInteger

internal open class CheckSectionView : SectionView, MutableCheckSection {

    val optionsContainer: LinearLayout
    val titleView: TextView
    val subtitleView: TextView
    val pillView: DiscountGroupPillView
    val presenter: CheckSectionRow

    override val selectedOptions: List<OptionModel>
        get() = presenter.selectedOptions

    /**
     * Adds up the prices of selected options. For example, one selected option at 2.50 and one
     * unselected at 1.00 give 2.50, and no selection gives zero.
     */
    override val modifierAmount: BigDecimal
        get() {
            val row = presenter
            var amount = BigDecimal(BigInteger.ZERO)
            for (option in row.options!!) {
                amount = amount.add(if (option.isSelected) option.price else BigDecimal.ZERO)
            }
            return amount
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.discounts_payers_modifier_section_view, this)

        optionsContainer = findViewById(R.id.discounts_payers_section_container)
        titleView = findViewById(R.id.discounts_payers_section_title)
        subtitleView = findViewById(R.id.discounts_payers_section_subtitle)
        pillView = findViewById(R.id.discounts_payers_section_label)
        pillView.setTextSize(resources.getDimension(R.dimen.discounts_payers_tag_text_size))
        pillView.setAdjustCornerRadius()

        presenter = CheckSectionRow()
    }

    final override fun updateOverlay(content: SectionContent) {
        val section = content as CheckSection
        val row = presenter

        /**
         * Gets the section data.
         */
        row.section = section
        // The subtitle text and maxSelection are stored as the count label and limit. Without a
        // subtitle, both keep their earlier values.
        if (section.subtitle != null) {
            row.title = section.subtitle!!.text
            row.count = section.maxSelection
        }

        /**
         * Renders the section title.
         */
        section.title.let {
            if (it == null) titleView.visibility = View.GONE
            else {
                titleView.text = it.text
                titleView.setTextColor(ColorUtils.parseColor(it.textColor))
            }
        }

        // Assigned only while still null, so later calls keep the first list together with its
        // quantities.
        if (row.options == null) {
            row.options = section.options
        }

        /**
         * Renders the section subtitle.
         */
        section.subtitle.let {
            if (it == null) subtitleView.visibility = View.GONE
            else {
                // With a label and a positive limit, the subtitle is rebuilt from the selected
                // count, the limit and the label, for example from 1 selected, limit 3 and the
                // stored label.
                if (row.title != null && row.count > 0) {
                    val title = row.title!!
                    it.text = AmountTextFormatter.format(row.selectedOptions.size, row.count, title)
                }
                subtitleView.text = it.text
                subtitleView.setTextColor(ColorUtils.parseColor(it.textColor))
            }
        }

        /**
         * Renders the section options.
         */
        section.options?.let { options ->
            if (row.options == null) {
                row.options = options
            }
            // True when the section is disabled, which locks every new row's checkbox.
            val selected = row.section.isDisabled
            // Rows are rebuilt from scratch on each update, so the container holds exactly one row
            // per current option.
            optionsContainer.removeAllViews()

            options.forEach {
                val view = CheckRowView(context).apply {
                    bindModel(it)
                    setSectionEnabled(!selected)
                    // Attached after bindModel, so setting the initial check state does not reach
                    // the presenter.
                    sectionHolder = CheckRowHolder(this@CheckSectionView)
                }
                optionsContainer.addView(view)
            }

            if (optionsContainer.childCount > 0) {
                val lastRow = optionsContainer.getChildAt(optionsContainer.childCount - 1)
                if (lastRow is CheckRowView) {
                    // INVISIBLE rather than GONE hides the last divider but keeps its space.
                    lastRow.divider.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Validates the options.
         */
        row.updateItemsEnabled(this)
        // Both recomputations run after the rows exist, so the presenter can apply their results
        // to the new rows.
        row.updateValidity(this)
    }

    final override fun setValid(isValid: Boolean) {
        val row = presenter
        when (isValid) {
            // The pill state is passed as the plain string "VALID" or "INVALID".
            true -> row.updatePill("VALID", this)
            false -> row.updatePill("INVALID", this)
        }
    }

    final override fun isValid(): Boolean {
        return with(presenter) {
            // A section that is not required is always valid. Otherwise the count must lie between
            // minSelection and maxSelection inclusive, so with limits 1 to 3, two selections pass
            // and none fails.
            return if (!section.isRequired) true else {
                val options = selectedOptions.size
                options >= section.minSelection && options <= section.maxSelection
            }
        }
    }
}
