/*
 * Renders one statement movement, with a title, date, amount, detail, foreign amount, extra info
 * and an optional pill badge, each set through a property whose setter writes HTML-parsed text
 * into the bound views. The row layout is inflated while the property initializers run, before the
 * init block sets match-parent width and wrap-content height. Amount, detail, foreign amount and
 * pill setters set their view to VISIBLE on each assignment, and additionalInfo is the only setter
 * that can hide its view, also adjusting the foreign amount padding when it does.
 */
package com.quanerex.android.credit_card.statements.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.credit_card.statements.StatementsLayouts
import com.quanerex.android.credit_card.statements.databinding.MovementRowBinding
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.models.PillModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

class MovementsRowView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0,
) : ConstraintLayout(context, attributeSet, style) {

    /**
     * Resolved lazily, so the first setter call binds to the children that the rootView inflation
     * has already attached.
     */
    private val binding: MovementRowBinding by lazy {
        MovementRowBinding.bind(this)
    }

    /**
     * Declared before the init block, so inflation happens first during construction; the returned
     * view is this row itself, because inflate attaches the layout to the given root.
     */
    private val rootView = View.inflate(
        context,
        StatementsLayouts.credit_card_statements_movements_row_layout,
        this
    )

    private val bottomSpacing = resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_4dp)
    private val horizontalPadding = resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_0dp)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    var pill: PillModel? = null
        set(value) {
            field = value
            // A null model changes nothing, including visibility; a non-null model updates
            // hierarchy, text and type and then shows the pill.
            value?.let {
                binding.movementPill.setPillHierarchy(AndesBadgePillHierarchy.a(it.hierarchy))
                binding.movementPill.setText(it.text)
                binding.movementPill.setType(AndesBadgeType.a(it.type))
                binding.movementPill.visibility = VISIBLE
            }
        }

    var title = ""
        set(value) {
            field = value
            binding.movementRowTitle.text = value.getTextFromHtml(context)
        }

    var amount = ""
        set(value) {
            field = value
            binding.movementRowAmount.text = value.getTextFromHtml(context)
            binding.movementRowAmount.visibility = VISIBLE
        }

    var date = ""
        set(value) {
            field = value
            binding.movementRowDate.text = value.getTextFromHtml(context)
        }

    var detail = ""
        set(value) {
            field = value
            binding.movementRowDetail.text = value.getTextFromHtml(context)
            binding.movementRowDetail.visibility = VISIBLE
        }

    var foreignAmount = ""
        set(value) {
            field = value
            binding.movementForeignAmount.text = value.getTextFromHtml(context)
            binding.movementForeignAmount.visibility = VISIBLE
        }

    var additionalInfo = ""
        set(value) {
            field = value
            binding.movementRowAdditionalInfo.text = value.getTextFromHtml(context)
            // With no extra info line, the foreign amount becomes the last text shown, so it gets
            // the bottomSpacing dimension below it and horizontalPadding on the other three sides.
            if (value.isEmpty()) {
                binding.movementRowAdditionalInfo.visibility = GONE
                binding.movementForeignAmount.setPadding(
                    horizontalPadding,
                    horizontalPadding,
                    horizontalPadding,
                    bottomSpacing
                )
            } else {
                binding.movementRowAdditionalInfo.visibility = VISIBLE
            }
        }

    var backgroundColor = ""
        set(value) {
            field = value
            // An empty string keeps the current background instead of resolving a color.
            if (value.isNotEmpty()) {
                setBackgroundColor(ViewUtils.resolveColor(context, value))
            }
        }

}
