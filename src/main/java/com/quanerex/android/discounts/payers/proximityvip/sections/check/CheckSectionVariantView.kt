/*
 * A checkbox section view that shows a CheckSection as a title, a status subtitle, a label pill
 * and one row per option, with selection state kept in a CheckSectionLogic helper. applyContent
 * stores the section's min and max quantities and binds the helper to this view, which then gets
 * callbacks such as setOptions, updateRowsEnabled and onValidationChanged. Every subtitle path
 * ends in refreshSubtitle, which reads the selected count, the stored bounds, hasValidationError
 * and showSelectedTitles. Row clicks come back through onOptionSelected, which clears errors, may
 * lock options, revalidates and forwards the option id to the section listener.
 */
package com.quanerex.android.discounts.payers.proximityvip.sections.check

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.di.CoreComponent
import com.quanerex.android.discounts.payers.core.di.DiProvider
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckSectionLogic
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckSectionListener
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckRowValidatable
import com.quanerex.android.discounts.payers.home.domain.models.items.check.CheckSection
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.proximityvip.sections.SectionUtils
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text
import java.math.BigDecimal

/**
 * Section that lets the user pick options through checkbox rows.
 */
class CheckSectionVariantView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0,
) : SectionLayout<CheckSection>(context, attrs, defStyle),
	CheckRowValidatable, CheckSectionListener {

	/**
	 * updateRowsEnabled casts every child to CheckboxRowVariantView, so only such rows may be
	 * added here.
	 */
	private val optionsContainer: LinearLayout
	private val titleView: TextView
	private val subtitleView: TextView
	private val labelBadge: AndesBadgePill
	private val errorBadge: AndesBadgeIconPill

	/**
	 * The selected options, the amount and the validity all come from this helper, and the
	 * overrides below delegate to it.
	 */
	private val selectionHelper: CheckSectionLogic
	/**
	 * Once false, refreshSubtitle lists selected titles instead of counts; it is set false for
	 * optional sections and for mandatory sections that reach the max, and nothing here sets it
	 * back.
	 */
	private var showSelectedTitles = true
	/**
	 * These defaults of 0 and Int.MAX_VALUE stay until non-null content is applied.
	 */
	private var minQuantity: Int = 0
	private var maxQuantity: Int = Int.MAX_VALUE

	/**
	 * Set only when a mandatory section turns invalid, and cleared when it turns valid or on any
	 * option click; it selects the error wording in refreshSubtitle.
	 */
	private var hasValidationError = false

	init {
		// The layout is attached to this view, so the findViewById lookups below must run after
		// it.
		View.inflate(context, R.layout.discounts_payers_modifier_section_variant_view, this)
		findViewById<View>(R.id.discounts_payers_section_header).setBackgroundColor(
			ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_white),
		)
		optionsContainer = findViewById(R.id.discounts_payers_section_container)
		titleView = findViewById(R.id.discounts_payers_section_title)
		subtitleView = findViewById(R.id.discounts_payers_section_subtitle)
		labelBadge = findViewById(R.id.discounts_payers_section_label)
		errorBadge = findViewById(R.id.discounts_payers_section_error_badge)

		labelBadge.setPillHierarchy(AndesBadgePillHierarchy.LOUD)
		labelBadge.setPillSize(AndesBadgePillSize.SMALL)

		selectionHelper = CheckSectionLogic()

		SectionUtils.setupSection(this, optionsContainer) { onHelpClicked() }
	}

	override fun applyContent(content: SectionContent?) {
		// Null content is accepted; the bounds then keep their previous values.
		val data = content as CheckSection?
		data?.let {
			minQuantity = it.minQuantity
			maxQuantity = it.maxQuantity
		}
		selectionHelper.bind(data, this)
		// isMandatory reads selectionHelper.section, so it must come after bind.
		if (!isMandatory()) {
			showSelectedTitles = false
			SectionUtils.hideSelectedTitles(this)
		}
		super.applyContent(data)
	}

	override fun getSelectedOptions(): List<OptionModel> = selectionHelper.selectedOptions()
	override fun getModifierAmount(): BigDecimal = selectionHelper.calculateAmount()
	override fun isValid(): Boolean = selectionHelper.isSelectionValid()
	override fun isMandatory(): Boolean = selectionHelper.section.isMandatory()

	override fun showSectionLabel(type: String) {
		// With no style for the type, the method returns before touching the badge, so any earlier
		// label stays.
		val style = (DiProvider.getCoreComponent() as CoreComponent).getSectionState(type) ?: return
		val label = style.label
		val pill = DiscountGroupPill(label.text, label.textColor, label.backgroundColor, null)
		labelBadge.text = pill.text
		val bgColor = pill.backgroundColor
		// The badge color is replaced only when a background is given; a missing text color falls
		// back to the fixed "#FFFFFF" string.
		if (bgColor != null) {
			labelBadge.color = com.quanerex.android.andesui.badge.color.a.b(
				com.quanerex.android.andesui.color.a(bgColor),
				com.quanerex.android.andesui.color.a(pill.textColor ?: "#FFFFFF"),
			)
		}
		labelBadge.visibility = VISIBLE
	}

	override fun hideLabel() {
		labelBadge.visibility = INVISIBLE
	}

	override fun onValidationChanged(v: Boolean) {
		selectionHelper.setValidationState(if (v) "VALID" else "INVALID", this)
		// Invalid optional sections show no error and leave the flag as it was, while a valid
		// result always clears it.
		val showError = !v && isMandatory()
		if (showError) {
			hasValidationError = true
		}
		if (v) {
			hasValidationError = false
		}
		refreshSubtitle()
		// Every row gets the same error state as the subtitle.
		for (i in 0 until optionsContainer.childCount) {
			(optionsContainer.getChildAt(i) as? CheckboxRowVariantView)
				?.setValidationError(showError)
		}
	}

	override fun onHelpClicked() {
		getModifierSectionListener()?.onHelpRequested()
	}

	/**
	 * Cases are checked in order: max 1 comes first, so 1 of 1 uses the single-choice text; 3 of 3
	 * uses the exact text; 2 to 5 uses the between text; 0 or 1 to 4 uses the plain text with 4.
	 */
	fun getInviteMessage(): String {
		return when {
			maxQuantity == 1 -> resources.getString(R.string.discounts_payers_selection_invite_one)
			minQuantity == maxQuantity -> resources.getString(
				R.string.discounts_payers_selection_invite_exact,
				maxQuantity,
			)
			minQuantity > 1 -> resources.getString(
				R.string.discounts_payers_selection_invite_between,
				minQuantity,
				maxQuantity,
			)
			else -> resources.getString(R.string.discounts_payers_selection_invite, maxQuantity)
		}
	}

	/**
	 * The first matching branch wins. With min 2 and max 5, one selection gives missing 1 and the
	 * singular text, and three selections fall to the else branch with remaining 2 and the plural
	 * text.
	 */
	fun refreshSubtitle() {
		val count = getSelectedOptions().size
		val missing = minQuantity - count
		val remaining = maxQuantity - count

		when {
			count == 0 && hasValidationError -> {
				val message = when {
					maxQuantity == 1 -> resources.getString(
						R.string.discounts_payers_selection_error_none_one,
					)
					minQuantity == maxQuantity -> resources.getString(
						R.string.discounts_payers_selection_error_none_exact,
						maxQuantity,
					)
					else -> resources.getString(
						R.string.discounts_payers_selection_error_none_min,
						minQuantity,
					)
				}
				subtitleView.text = message
				SectionUtils.styleSubtitle(subtitleView, true, errorBadge)
			}

			count == 0 -> {
				subtitleView.text = getInviteMessage()
				SectionUtils.styleSubtitle(subtitleView, false, errorBadge)
			}

			// This comes before the max check, so a locked mandatory section lists names instead
			// of the max-reached text; options with no title text are dropped.
			!showSelectedTitles && count > 0 -> {
				val names = getSelectedOptions().mapNotNull { it.title?.text }.joinToString(", ")
				subtitleView.text = names
				SectionUtils.styleSubtitle(subtitleView, false, errorBadge)
			}

			count >= maxQuantity -> {
				subtitleView.text = resources.getString(
					R.string.discounts_payers_selection_max_reached,
					maxQuantity,
				)
				SectionUtils.styleSubtitle(subtitleView, false, errorBadge)
			}

			// The error variant has to come before the plain missing-count branch, which would
			// otherwise match first.
			count < minQuantity && hasValidationError -> {
				val msg = if (missing == 1) {
					resources.getString(R.string.discounts_payers_selection_missing_singular)
				} else {
					resources.getString(R.string.discounts_payers_selection_missing_plural, missing)
				}
				subtitleView.text = msg
				SectionUtils.styleSubtitle(subtitleView, true, errorBadge)
			}

			count < minQuantity -> {
				val msg = if (missing == 1) {
					resources.getString(R.string.discounts_payers_selection_missing_singular)
				} else {
					resources.getString(R.string.discounts_payers_selection_missing_plural, missing)
				}
				subtitleView.text = msg
				SectionUtils.styleSubtitle(subtitleView, false, errorBadge)
			}

			else -> {
				val msg = if (remaining == 1) {
					resources.getString(R.string.discounts_payers_selection_more_singular)
				} else {
					resources.getString(R.string.discounts_payers_selection_more_plural, remaining)
				}
				subtitleView.text = msg
				SectionUtils.styleSubtitle(subtitleView, false, errorBadge)
			}
		}

		// Every branch leaves the subtitle visible.
		subtitleView.visibility = VISIBLE
	}

	override fun setTitle(text: Text) {
		titleView.text = text.text
	}

	override fun showInviteSubtitle(text: Text) {
		// The text comes from getInviteMessage and the current bounds.
		subtitleView.text = getInviteMessage()
		SectionUtils.styleSubtitle(subtitleView, false, errorBadge)
		subtitleView.visibility = VISIBLE
	}

	override fun clearSubtitle() {
		subtitleView.text = ""
		// INVISIBLE keeps the subtitle's space, unlike hideTitle, which uses GONE.
		subtitleView.visibility = INVISIBLE
	}

	override fun hideTitle() {
		titleView.visibility = GONE
	}

	override fun setOptions(options: List<OptionModel>, disabled: Boolean) {
		// Rows are rebuilt from scratch on each call.
		optionsContainer.removeAllViews()

		options.forEach { option ->
			val row = CheckboxRowVariantView(context).apply {
				rowHelper.bind(option, this)
				setSectionEnabled(!disabled)
				// Each row reports clicks through an OptionRowListener that wraps this section.
				selectionListener = OptionRowListener(this@CheckSectionVariantView)
			}
			optionsContainer.addView(row)
		}
		refreshSubtitle()
	}

	override fun updateRowsEnabled(count: Int, maxQty: Int) {
		// With maxQty 2 and count 2, unselected rows are disabled and selected rows keep their
		// state; below the max every row is enabled again.
		val maxReached = count >= maxQty

		for (i in 0 until optionsContainer.childCount) {
			val row = optionsContainer.getChildAt(i) as CheckboxRowVariantView
			if (maxReached) {
				if (row.checkbox.status != AndesCheckboxStatus.SELECTED) {
					row.setSectionEnabled(false)
				}
			} else {
				row.setSectionEnabled(true)
			}
		}
		refreshSubtitle()
	}

	override fun onOptionSelected(model: OptionModel) {
		// Any click clears the error state on the section and on every row.
		if (hasValidationError) {
			hasValidationError = false
			for (i in 0 until optionsContainer.childCount) {
				(optionsContainer.getChildAt(i) as? CheckboxRowVariantView)
					?.setValidationError(false)
			}
		}
		val count = getSelectedOptions().size
		// A mandatory section that reaches its max is locked and switches to listing titles.
		if (isMandatory() && count >= maxQuantity) {
			showSelectedTitles = false
			SectionUtils.lockOptions(this)
		}
		// A valid result goes through onValidationChanged, which also refreshes the subtitle;
		// otherwise only the subtitle is refreshed.
		if (selectionHelper.isSelectionValid()) {
			onValidationChanged(true)
		} else {
			refreshSubtitle()
		}
		// The listener is told only after the local state and subtitle are updated.
		getModifierSectionListener()?.onOptionClicked(model.id)
	}
}
