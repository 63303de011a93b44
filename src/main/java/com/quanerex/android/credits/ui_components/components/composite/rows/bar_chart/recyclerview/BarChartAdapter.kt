/*
 * Binds a list of StatementBarModel items to BarBasicView bars, matching items by id when a new
 * list is submitted. Each bind picks one of three states from the bar's visibility and
 * selectability flags. It hands the bar the adapter-wide maxValue, previousMaxValue and
 * selectedIndex. The owning view sets these three fields and must then call a notify method,
 * because changing them does not rebind anything by itself. The most recently created holder is
 * kept so the owner can measure an item's width.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.boxselector.adapter.MultiActionClickListener
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.bar.BarBasicDelegate
import com.quanerex.android.credits.ui_components.components.composite.basics.bar.BarBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.bar.BarBasicView
import com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container.StatementBarModel
import com.quanerex.android.credits.ui_components.components.utils.setMargins2

class BarChartAdapter(
    private val context: Context,
    var selectedIndex: Int,
    private val delegate: BarBasicDelegate,
) : ListAdapter<StatementBarModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<StatementBarModel>() {
    override fun areItemsTheSame(oldItem: StatementBarModel, newItem: StatementBarModel) =
        oldItem.id == newItem.id

    /**
     * Contents are compared with equals, so any changed field in the model makes DiffUtil rebind
     * that row.
     */
    override fun areContentsTheSame(oldItem: StatementBarModel, newItem: StatementBarModel) =
        oldItem == newItem
}) {
    // Scale shared by all bars. It is read only at bind time, so a new value shows only after the
    // next notify.
    var maxValue = 0f
    var previousMaxValue = 0f

    // Overwritten on each onCreateViewHolder call, and null until the first holder is created.
    var viewHolder: BarViewHolder? = null

    inner class BarViewHolder(val barView: ComponentFrameLayout) : RecyclerView.ViewHolder(barView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val barViewHolder = holder as BarViewHolder
        bind(barViewHolder, getItem(position), position, maxValue, selectedIndex, previousMaxValue)
    }

    private fun bind(
        holder: BarViewHolder,
        statementBarModel: StatementBarModel,
        position: Int,
        maxValue: Float,
        selectedIndex: Int,
        previousMaxValue: Float
    ) {
        // The cast holds because onCreateViewHolder only builds BarBasicView items.
        with(holder.barView as BarBasicView) {
            with(this@BarChartAdapter.context) {
                // Margins are applied again on every bind, so a recycled view always ends with the
                // same 0, 0, 20dp, 0 values, in the order setMargins2 takes them.
                setMargins2(
                    resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                    resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                    resources.getDimension(ComponentDimenIds.credits_ui_components_20dp).toInt(),
                    resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt()
                )
            }
            when {
                // The flags are compared with == false and == true. A null isVisible, or a visible
                // bar with a null isSelectable, therefore falls through to showBar.
                statementBarModel.bar.isVisible == false -> {
                    // INVISIBLE keeps the bar's slot in the row, so its neighbours do not shift.
                    hideBar()
                }

                statementBarModel.bar.isVisible == true && statementBarModel.bar.isSelectable == false -> {
                    showNoClickableBar(statementBarModel.bar)
                }

                else -> {
                    showBar(statementBarModel.bar, position, selectedIndex, maxValue, previousMaxValue)
                }
            }
            // The delegate and click listener are set in all three states, each listener carrying
            // the item and its adapter position.
            setDelegate(this@BarChartAdapter.delegate)
            setOnClickListener(
                MultiActionClickListener(
                    statementBarModel,
                    this,
                    position,
                    4
                )
            )
        }
    }

    private fun BarBasicView.hideBar() {
        visibility = View.INVISIBLE
        isClickable = false
    }

    // Always drawn unselected with zero max values, whatever selectedIndex and the shared scale
    // hold.
    private fun BarBasicView.showNoClickableBar(barModel: BarBasicModel) {
        visibility = View.VISIBLE
        setBarBasicData(
            barModel = barModel,
            isSelected = false,
            maxValue = 0f,
            previousMaxValue = 0f
        )
    }

    // Only the bar whose position equals selectedIndex is drawn selected. With selectedIndex 2,
    // position 2 gets true and every other position gets false.
    private fun BarBasicView.showBar(
        barModel: BarBasicModel,
        position: Int,
        selectedIndex: Int,
        maxValue: Float,
        previousMaxValue: Float,
    ) {
        visibility = View.VISIBLE
        isClickable = true
        setBarBasicData(
            barModel = barModel,
            isSelected = position == selectedIndex,
            maxValue = maxValue,
            previousMaxValue = previousMaxValue
        )
    }

    // All items share one view type. Each view starts with a zero-fill, empty-label model, which
    // bind overwrites through setBarBasicData.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BarViewHolder(
            BarBasicView(
                context,
                barModel = BarBasicModel(fillValue = 0.0, label = "")
            )
        ).also {
            // Recorded for applyCenteringPadding, which reads this holder's width and margins.
            viewHolder = it
        }
    }
}
