/*
 * Builds a row whose collapsed top part (asset, title, date, description and amount) expands to
 * show a list of detail rows. It hands its child views to ExpandableRowLayout for layout and to
 * ExpandableRowAnimator for the transitions. Child views are looked up by key in children on every
 * access, so a missing or differently typed child reads as null. setupListeners wires the icon
 * clicks, builds the layout, then creates the animator and puts it in its start state.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsAnimRowKey.AmountPrimaryKey
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsAnimRowKey.AssetKey
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsAnimRowKey.DateKey
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsAnimRowKey.DescriptionKey
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsAnimRowKey.DetailRowKey
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsAnimRowKey.IconDownKey
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsAnimRowKey.IconUpKey
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsAnimRowKey.TitleKey
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base.ExpandableRowAnimator
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base.ExpandableRowLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row.TextAmountRowView
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * Expandable amount details row - Wrapper that delegates to ExpandableRowLayout and ExpandableRowAnimator.
 */
class ExpandableAmountDetailsAnimRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: ExpandableAmountDetailsAnimRowModel
) : AbstractRowView<ExpandableAmountDetailsAnimRowModel>(context, attrs, defStyleAttr, model) {

    /**
     * Their order here does not matter, because detailRows sorts by index. Keys must be in place
     * before setupListeners runs, since the animator receives the rows only once.
     */
    val detailKeys: ArrayList<DetailRowKey> = ArrayList()
    
    private val amountPrimary get() = children[AmountPrimaryKey] as? MoneyAmountBasicView
    private val asset get() = children[AssetKey] as? AssetBasicView
    private val iconDown get() = children[IconDownKey] as? AssetBasicView
    private val iconUp get() = children[IconUpKey] as? AssetBasicView
    private val date get() = children[DateKey] as? TextViewBasicView
    private val title get() = children[TitleKey] as? TextViewBasicView
    private val description get() = children[DescriptionKey] as? TextViewBasicView
    
    /**
     * Recomputed on every read: keys are sorted by index, and keys with no matching
     * TextAmountRowView child are dropped, so the result can be shorter than detailKeys.
     */
    private val detailRows: List<TextAmountRowView>
        get() = detailKeys.sortedBy { it.index }.mapNotNull { children[it] as? TextAmountRowView }
    
    private var expandableHelper: ExpandableRowLayout? = null
    private var animator: ExpandableRowAnimator? = null
    private var detailsLayout: LinearLayout? = null

    override fun setupListeners() {
        super.setupListeners()
        // The click handlers only set the direction and restart the animation; a click before the
        // animator exists does nothing because of the safe call.
        iconDown?.setOnClickListener {
            animator?.apply {
                expanded = true
                startAnimations()
            }
        }
        iconUp?.setOnClickListener {
            animator?.apply {
                expanded = false
                startAnimations()
            }
        }

        // expandableHelper is assigned before buildLayout runs, so the details provider, which
        // reads expandableHelper when it adds the separator, sees it set.
        expandableHelper = ExpandableRowLayout(
            containerFrame = rootViewGroup, 
            asset = asset,
            iconDown = iconDown,
            iconUp = iconUp,
            description = description,
            title = title,
            date = date,
            amountPrimary = amountPrimary,
            detailsLayoutProvider = { createDetailLayout(this) }
        )
        expandableHelper!!.buildLayout(context)

        // detailsLayout is passed as it stands now, which is non-null only if the provider was
        // called during buildLayout; detailRows is passed as one snapshot, so rows added later are
        // not animated.
        animator = ExpandableRowAnimator(
            asset = asset,
            amountPrimary = amountPrimary,
            iconUp = iconUp,
            iconDown = iconDown,
            description = description,
            detailsContainer = detailsLayout,
            separator = expandableHelper?.topSpacer,
            spacer = expandableHelper?.widthSpacer,
            footer = expandableHelper?.contentContainer,
            containerFrame = expandableHelper?.topRow,
            trailingFrame = expandableHelper?.amountContainer,
            detailRows = detailRows
        )
        // Sets the starting alphas and schedules the measurements that become the slide distances.
        animator!!.prepareInitialState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running transition once the row leaves the window.
        animator?.cancelAnimations()
    }

    companion object {
        /**
         * Builds the vertical container for the detail rows and stores it in detailsLayout as a
         * side effect. The separator goes after the second-to-last row: with three rows (lastIndex
         * 2) it follows index 1, just before the final row. With one row the check compares
         * against -1, so no separator is added.
         */
        private fun createDetailLayout(expandableRow: ExpandableAmountDetailsAnimRow): LinearLayout {
            return LinearLayout(expandableRow.context).also { layout ->
                ViewUtils.configureVerticalLayout(layout)
                expandableRow.detailRows.forEachIndexed { index, row ->
                    layout.addView(row)
                    // The separator goes right before the last detail row
                    if (index == expandableRow.detailRows.lastIndex - 1) {
                        layout.addView(expandableRow.expandableHelper?.let { ExpandableRowLayout.createSeparator(layout.context) })
                    }
                }
                expandableRow.detailsLayout = layout
            }
        }
    }
}
