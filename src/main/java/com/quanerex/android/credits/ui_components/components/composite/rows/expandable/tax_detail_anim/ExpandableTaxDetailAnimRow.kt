/*
 * Builds an expandable row whose children are looked up by content key, then arranges them and
 * hands them to an animator. bindContent runs its steps in a fixed order: it attaches click
 * listeners to the two icons, creates an ExpandableRowLayout that calls back into
 * buildAmountsLayout for the amounts container, and builds that layout. Only then does it read the
 * layout's spacers and containers to create the ExpandableRowAnimator and set its initial state.
 * Detaching from the window cancels that animator's animations.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.tax_detail_anim

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base.ExpandableRowAnimator
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base.ExpandableRowLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row.TextAmountRowView
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class ExpandableTaxDetailAnimRow(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: ExpandableTaxDetailAnimRowModel) :
    AbstractRowView<ExpandableTaxDetailAnimRowContent, ExpandableTaxDetailAnimRowModel>(
        context,
        attributeSet,
        defStyleAttr,
        model,
    ) {

    /**
     * Set in bindContent and null until then, so every use goes through ?. calls.
     */
    private var layouts: ExpandableRowLayout? = null
    /**
     * Filled only when buildAmountsLayout runs, which happens through the callback given to
     * ExpandableRowLayout.
     */
    private var amountsLayout: LinearLayout? = null
    private var controller: ExpandableRowAnimator? = null
    /**
     * Each child getter reads the children map by content key at call time; a missing key or a
     * view of another type gives null through as?.
     */
    private val asset: AssetBasicView?
        get() = children[ExpandableTaxDetailAnimRowContent.ASSET] as? AssetBasicView
    private val iconDown: AssetBasicView?
        get() = children[ExpandableTaxDetailAnimRowContent.ICON_DOWN] as? AssetBasicView
    private val iconUp: AssetBasicView?
        get() = children[ExpandableTaxDetailAnimRowContent.ICON_UP] as? AssetBasicView
    private val firstTextAmountRow: TextAmountRowView?
        get() = children[ExpandableTaxDetailAnimRowContent.FIRST_TEXT_AMOUNT_ROW] as? TextAmountRowView
    private val secondTextAmountRow: TextAmountRowView?
        get() = children[ExpandableTaxDetailAnimRowContent.SECOND_TEXT_AMOUNT_ROW] as? TextAmountRowView
    private val thirdTextAmountRow: TextAmountRowView?
        get() = children[ExpandableTaxDetailAnimRowContent.THIRD_TEXT_AMOUNT_ROW] as? TextAmountRowView
    private val title: TextViewBasicView?
        get() = children[ExpandableTaxDetailAnimRowContent.TITLE] as? TextViewBasicView
    private val description: TextViewBasicView?
        get() = children[ExpandableTaxDetailAnimRowContent.DESCRIPTION] as? TextViewBasicView
    private val date: TextViewBasicView?
        get() = children[ExpandableTaxDetailAnimRowContent.DATE] as? TextViewBasicView
    private val amountPrimary: MoneyAmountBasicView?
        get() = children[ExpandableTaxDetailAnimRowContent.AMOUNT_PRIMARY] as? MoneyAmountBasicView

    /**
     * Stacks the first and second amount rows, a separator, then the third row in one vertical
     * LinearLayout, so the separator sits between the second and third rows. The separator is only
     * created when layouts is already set. The result is also kept in amountsLayout so bindContent
     * can pass it on to the animator.
     */
    private fun buildAmountsLayout(): LinearLayout {
        val separator = layouts?.let { ExpandableRowLayout.createSeparator(context) }
        val linearLayout = LinearLayout(context).apply {
            ViewUtils.configureVerticalLayout(this)
            addView(firstTextAmountRow)
            addView(secondTextAmountRow)
            addView(separator)
            addView(thirdTextAmountRow)
        }
        amountsLayout = linearLayout
        return linearLayout
    }

    override fun bindContent() {
        super.bindContent()

        // The down icon gets index 0 and the up icon index 1, and both listeners receive this row.
        iconDown?.setOnClickListener(IconClickListener(this, 0))
        iconUp?.setOnClickListener(IconClickListener(this, 1))

        // The layout builds the amounts container through this callback.
        layouts = ExpandableRowLayout(
            rootViewGroup,
            asset,
            iconDown,
            iconUp,
            description,
            title,
            date,
            amountPrimary,
            { buildAmountsLayout() })
        layouts?.buildLayout(context)

        // These reads must come after buildLayout, since they take values from the built layout,
        // and amountsLayout is only filled once the callback has run.
        val spacer = layouts?.topSpacer
        val leftSpacer = layouts?.widthSpacer
        val linearLayoutContent = layouts?.contentContainer
        val topLayout = layouts?.topRow
        val amountLayout = layouts?.amountContainer
        val amountList = amountsLayout
        // listOfNotNull drops absent rows, so with only the first and third rows present the
        // animator gets a two-item list.
        val lists =
            listOfNotNull(firstTextAmountRow, secondTextAmountRow, thirdTextAmountRow)
        controller = ExpandableRowAnimator(
            asset,
            amountPrimary,
            iconDown,
            iconUp,
            description,
            amountList,
            spacer,
            leftSpacer,
            linearLayoutContent,
            topLayout,
            amountLayout,
            lists)
        // Runs only after the animator has been given every view and container gathered above.
        controller?.prepareInitialState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // controller is null if bindContent never ran, and in that case the ?. call does nothing.
        controller?.cancelAnimations()
    }
}
