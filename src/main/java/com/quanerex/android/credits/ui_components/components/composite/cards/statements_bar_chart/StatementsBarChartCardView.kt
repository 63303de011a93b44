/*
 * A card view that lays out a pill row, a pesos amount, an optional dollar amount, a bar chart and
 * a navigation row inside a white bordered box, and keeps them in step with the bar chart's
 * current selection. buildLayout sizes each child and nests it in two layouts, and it records the
 * content height on the first predraw. Selection changes go through resetBarChart,
 * refreshAfterSelection or refreshBarChart, which all end in bindModel. bindModel pushes the
 * selected bar's labels and amounts into the rows, merges the bar id into flox storage and then
 * performs the DTO's event. When the model enables it, setCollapseByFraction shrinks and fades the
 * content in proportion to a fraction, and resetContentLayout restores wrap-content sizing.
 */
package com.quanerex.android.credits.ui_components.components.composite.cards.statements_bar_chart

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.doOnPreDraw

import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.base.ChildrenComponent2
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container.StatementBarModel
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_row.AssetDualRowDelegate
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_row.AssetDualRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.BarChartComponentView
import com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.BarChartDelegate
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_pill_row.TextPillRowView
import com.quanerex.android.credits.ui_components.components.composite.cards.statements_bar_chart.collapsible.CollapsibleListener
import com.quanerex.android.credits.ui_components.components.utils.resolveColor
import com.quanerex.android.credits.ui_components.components.utils.setMargins
import com.quanerex.android.credits.ui_components.flox.composite.card.statements_bar_chart.StatementsBarChartCardDTO
import com.quanerex.android.credits.ui_components.flox.composite.card.statements_bar_chart.StatementsBarChartFloxHolder

import kotlin.math.abs

/**
 * Children are looked up by StatementsBarChartCardContent keys through the getters below on every
 * access, so each getter reads whatever is in the base class's children at that moment.
 */
class StatementsBarChartCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: StatementsBarChartCardModel
) : ChildrenComponent2(
    context,
    attributeSet,
    defStyleAttr,
    model
), AssetDualRowDelegate,
    BarChartDelegate,
    CollapsibleListener {

    /**
     * A value of 0 means not yet measured. It is set only from the predraw callback, and only with
     * a positive height. It is preferred over the live measured height, which shrinks while the
     * content collapses.
     */
    private var cachedExpandedHeight: Int = 0

    private val contentLayout = LinearLayout(context)

    private val outerLayout = LinearLayout(context)

    /**
     * The -1 sentinel means no fraction has been applied yet. A clamped fraction is always at
     * least 1 away from it, so the first call never takes the skip check.
     */
    private var collapseFraction: Float = -1f

    private val assetDualRow: AssetDualRowView
        get() = children[StatementsBarChartCardContent.ASSET_DUAL_ROW] as AssetDualRowView

    private val barChart: BarChartComponentView
        get() = children[StatementsBarChartCardContent.BAR_CHAR] as BarChartComponentView

    /**
     * The safe cast yields null when there is no dollar child, and layout and binding then skip
     * it.
     */
    private val moneyAmountDollar: MoneyAmountBasicView?
        get() = children[StatementsBarChartCardContent.MONEY_AMOUNT_DOLLAR] as? MoneyAmountBasicView

    private val moneyAmountPesos: MoneyAmountBasicView
        get() = children[StatementsBarChartCardContent.MONEY_AMOUNT_PESOS] as MoneyAmountBasicView

    private val textPillRow: TextPillRowView
        get() = children[StatementsBarChartCardContent.TEXT_PILL_ROW] as TextPillRowView

    /**
     * Collapsing targets zero height for the collapsible content.
     */
    override val collapsedHeight: Int
        get() = 0

    /**
     * Falls back to the live measured height until the predraw cache is filled.
     */
    override val expandedHeight: Int
        get() = if (cachedExpandedHeight > 0) cachedExpandedHeight else contentLayout.measuredHeight

    /**
     * Steps the chart selection down with decrementSelection, then rebinds the card to the bar
     * that is now selected.
     */
    fun resetBarChart() {
        barChart.decrementSelection()
        bindModel(barChart.barModel)
    }

    /**
     * Steps the selection up with incrementSelection, then rebinds to the bar that is now
     * selected.
     */
    fun refreshAfterSelection() {
        barChart.incrementSelection()
        bindModel(barChart.barModel)
    }

    private fun bindModel(model: StatementBarModel) {
        // The previous arrow is enabled only when the chart reports that the selection is not the
        // first selectable bar, and the next arrow likewise for the last. With the first bar
        // selected, left is DISABLED and right is ENABLED.
        val enablePreviousNavigation = if (barChart.isNotFirstSelectable()) {
            AndesThumbnailState.ENABLED
        } else {
            AndesThumbnailState.DISABLED
        }
        val enableNextNavigation = if (barChart.isNotLastSelectable()) {
            AndesThumbnailState.ENABLED
        } else {
            AndesThumbnailState.DISABLED
        }

        val assetDualRow = assetDualRow
        assetDualRow.setNavigationText(model.navigationLabel)
        assetDualRow.setLeftThumbnailState(enablePreviousNavigation)
        assetDualRow.setRightThumbnailState(enableNextNavigation)

        val textPillRow = textPillRow
        textPillRow.updateBadgePill(model.pillText, model.pillColor)
        textPillRow.setTitle(model.title)

        val moneyAmountPesos = moneyAmountPesos
        // The pesos view receives the raw amount through setAmount and then the full amount model
        // through bindModel.
        moneyAmountPesos.setAmount(model.amountPesos.amount)
        moneyAmountPesos.bindModel(model.amountPesos)

        // The dollar view is updated only when the bar has a dollar amount and the card has a
        // dollar child. If either is null, the view keeps whatever it showed before.
        model.amountDollar?.let { amount ->
            moneyAmountDollar?.let { moneyAmountDollar ->
                moneyAmountDollar.setAmount(amount.amount)
                moneyAmountDollar.bindModel(amount)
            }
        }

        // This requires the delegate to also be a StatementsBarChartFloxHolder, because the cast
        // here is a plain cast and not a safe one.
        localDelegate?.let { delegate ->
            val eventsEngineDelegate = delegate as StatementsBarChartFloxHolder
            val flox = eventsEngineDelegate.flox
            // Merging before performEvent means the selected bar's id is already in storage when
            // the event runs.
            flox.storage.merge(mutableMapOf("cuic_barchart_storage_current_id_key" to model.id))

            val brick = eventsEngineDelegate.brick
            // If the brick, its DTO or the event is null, no event is performed, but the storage
            // merge above has still happened.
            val dto = brick?.data as StatementsBarChartCardDTO?
            val event = dto?.event
            if (event != null) {
                flox.performEvent(event)
            }
        }
    }

    private val localDelegate: StatementsBarChartDelegate?
        get() = delegate as? StatementsBarChartDelegate

    fun buildLayout() {
        val textPillRow = textPillRow
        // applyWrapContentParams installs a fresh LinearLayout.LayoutParams object and discards
        // earlier params, so it runs before margins are set on every child.
        textPillRow.applyWrapContentParams()
        textPillRow.apply {
            setMargins(
                marginLeft = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                marginTop = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                marginRight = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                marginBottom = resources.getDimension(ComponentDimenIds.credits_ui_components_12dp).toInt()
            )
        }

        val moneyAmountPesos = moneyAmountPesos
        // With a dollar child present, the pesos bottom margin is 4dp so the two amounts sit close
        // together, and the dollar view carries the 20dp gap. Without one, pesos carries the 20dp
        // gap itself.
        val bottomMarginPesos = ((if (moneyAmountDollar != null) moneyAmountPesos.resources.getDimension(
            ComponentDimenIds.credits_ui_components_4dp
        ) else moneyAmountPesos.resources.getDimension(
            ComponentDimenIds.credits_ui_components_20dp
        )).toInt())
        moneyAmountPesos.applyWrapContentParams()
        moneyAmountPesos.apply {
            setMargins(
                marginLeft = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                marginTop = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                marginRight = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                marginBottom = bottomMarginPesos
            )
        }

        val moneyAmountDollar = moneyAmountDollar
        moneyAmountDollar?.let {
            it.applyWrapContentParams()
            it.apply {
                setMargins(
                    marginLeft = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                    marginTop = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                    marginRight = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                    marginBottom = resources.getDimension(ComponentDimenIds.credits_ui_components_20dp).toInt()
                )
            }
        }

        val barChart = barChart
        barChart.applyWrapContentParams()
        barChart.apply {
            setMargins(
                marginLeft = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                marginTop = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                marginRight = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                marginBottom = resources.getDimension(ComponentDimenIds.credits_ui_components_16dp).toInt()
            )
        }
        barChart.setDelegate(this)
        // The cast relies on the params being LinearLayout params, as applyWrapContentParams
        // installs them.
        val barChartLayout = barChart.layoutParams
        (barChartLayout as LinearLayout.LayoutParams).height = LinearLayout.LayoutParams.WRAP_CONTENT
        barChart.layoutParams = barChartLayout

        assetDualRow.applyWrapContentParams()
        assetDualRow.setDelegate(this)
        // These arrow states match those bindModel computes. The navigation text, titles and
        // amounts are not bound here and arrive only through bindModel.
        val enablePreviousNavigation = if (barChart.isNotFirstSelectable()) {
            AndesThumbnailState.ENABLED
        } else {
            AndesThumbnailState.DISABLED
        }
        val enableNextNavigation = if (barChart.isNotLastSelectable()) {
            AndesThumbnailState.ENABLED
        } else {
            AndesThumbnailState.DISABLED
        }
        assetDualRow.setLeftThumbnailState(enablePreviousNavigation)
        assetDualRow.setRightThumbnailState(enableNextNavigation)
        val contentLayout = contentLayout

        // contentLayout holds the collapsible part: pill row, amounts and chart, in that order.
        // The navigation row sits outside it, so collapsing never hides navigation.
        contentLayout.apply {
            val innerLayout = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams = innerLayout
            val innerLayoutGravity = Gravity.START
            gravity = innerLayoutGravity
            orientation = LinearLayout.VERTICAL
            addView(textPillRow)
            addView(moneyAmountPesos)
            moneyAmountDollar?.let { addView(it) }
            addView(barChart)
        }

        outerLayout.apply {
            val layout = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams = layout

            val gravity = Gravity.START
            setGravity(gravity)

            orientation = LinearLayout.VERTICAL

            val padding = resources.getDimension(
                ComponentDimenIds.credits_ui_components_16dp
            ).toInt()

            // The card background is white, with a 1dp gray stroke and 8dp rounded corners.
            val cardBackground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
                setStroke(
                    resources.getDimension(
                        ComponentDimenIds.credits_ui_components_1dp
                    ).toInt(),
                    resolveColor(
                        context,
                        "andes-color-gray-solid-100"
                    )
                )
                cornerRadius = resources.getDimension(
                    ComponentDimenIds.credits_ui_components_8dp
                )
            }
            background = cardBackground
            setPadding(padding, padding, padding, padding)
            addView(contentLayout)
            // Added after contentLayout, so the navigation row sits below the collapsible content.
            addView(assetDualRow)
        }

        // Remember the measured content height to use it as the expanded height when collapsing.
        contentLayout.doOnPreDraw { view ->
            val height = view.measuredHeight
            // doOnPreDraw fires once. Ignoring a zero height keeps expandedHeight on its
            // live-measurement fallback.
            if (height > 0) {
                cachedExpandedHeight = height
            }
        }
        addView(outerLayout)
    }

    /**
     * Rebinds the current bar without changing the selection.
     */
    fun refreshBarChart() {
        bindModel(barChart.barModel)
    }

    override fun setCollapseByFraction(fraction: Float) {
        // Only runs when animateCollapse is exactly true; false or null makes every call a no-op.
        if (model.animateCollapse != true) return
        val f = fraction.coerceIn(0f, 1f)
        val prev = collapseFraction
        // Skip tiny changes unless the content is leaving the fully collapsed or fully expanded state.
        if (abs(f - prev) < 0.005f && !(prev >= 0.999f && f < 0.999f) && !(prev <= 0.001f && f < 0.001f)) return
        val content = contentLayout
        // When leaving full collapse, for example from prev 1.0 to f 0.9, the content and each
        // child are made visible again. The chart gets refreshLayout only if it had been hidden.
        if (prev >= 0.999f && f < 0.999f) {
            if (content.visibility != View.VISIBLE) content.visibility = View.VISIBLE
            if (textPillRow.visibility != View.VISIBLE) textPillRow.visibility = View.VISIBLE
            if (moneyAmountPesos.visibility != View.VISIBLE) moneyAmountPesos.visibility =
                View.VISIBLE
            moneyAmountDollar?.takeUnless { it.visibility == View.VISIBLE }?.let {
                it.visibility =
                    View.VISIBLE
            }
            if (barChart.visibility != View.VISIBLE) {
                barChart.visibility = View.VISIBLE
                barChart.refreshLayout()
            }
        }
        // The cached height is used because the live measured height reflects the partly collapsed
        // size.
        val h =
            if (cachedExpandedHeight > 0) cachedExpandedHeight else contentLayout.measuredHeight
        val lp = (content.layoutParams as LinearLayout.LayoutParams)
        // Near zero, the height goes back to WRAP_CONTENT instead of a fixed pixel count, so the
        // content can grow with later changes, and alpha returns to 1.
        if (f <= 0.005f) {
            if (lp.height != LinearLayout.LayoutParams.WRAP_CONTENT) {
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT; content.layoutParams = lp
            }
            if (content.alpha != 1f) content.alpha = 1f
            if (content.visibility != View.VISIBLE) content.visibility = View.VISIBLE
            collapseFraction = f
            return
        }
        // Height and alpha fall linearly with the fraction. With h=400 and f=0.25, newH is 300 and
        // alpha is 0.75. With f=0.999, 400-399.6 truncates to 0.
        val newH = (h - h * f).toInt()
        if (lp.height != newH) {
            lp.height = newH; content.layoutParams = lp
        }
        val alpha = 1f - f
        if (content.alpha != alpha) content.alpha = alpha
        // The content is set GONE only at 0.999 or above, and becomes VISIBLE again below that.
        val visible = f < 0.999f
        if ((content.visibility == View.VISIBLE) != visible) {
            content.visibility = if (visible) View.VISIBLE else View.GONE
        }
        // Stored so the next call can measure its change and detect leaving the fully collapsed
        // state.
        collapseFraction = f
    }

    companion object {

        /**
         * Restores the content to wrap-content height and visibility, then refreshes the chart
         * layout. Alpha and the stored collapse fraction are left as they were.
         */
        fun resetContentLayout(composite: StatementsBarChartCardView) {
            composite.contentLayout.apply {
                val contentLayout = layoutParams as LinearLayout.LayoutParams
                if (contentLayout.height != LinearLayout.LayoutParams.WRAP_CONTENT) {
                    contentLayout.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    layoutParams = contentLayout
                }
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }

            composite.barChart.refreshLayout()
        }

        /**
         * Builds new params on each call: full width, wrap-content height and zero weight, so the
         * child takes only its own height in a vertical LinearLayout.
         */
        private fun ComponentFrameLayout.applyWrapContentParams() {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0f
            )
            layoutParams = params
        }
    }
}
