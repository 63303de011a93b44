/*
 * Draws a bar chart row made of a 48dp column with the max and half-max amount labels and a
 * BarsContainerView holding the bars. buildLayout places these children and wires two listeners
 * from the bars container. A selected bar flows into selectBar, which stores it in barModel and
 * may ask the delegate to refresh. A new max value flows into updateAmountTexts, which formats
 * both labels through formatCurrency. incrementSelection and decrementSelection move the
 * recycler's selection by one and keep the adapter's selectedIndex equal to it, and refreshLayout
 * schedules a BarChartLayoutTask for the next draw.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container.BarsContainerView
import com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container.StatementBarModel
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.recyclerview.BarChartLayoutTask
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import java.util.Locale

/**
 * View for the BarChart component.
 * Top level component that contains top texts and a BarsContainerView.
 *
 * Structure:
 * - LinearLayout (vertical)
 *   - TextViewBasicView - MAX_AMOUNT_VALUE (top)
 *   - TextViewBasicView - MID_AMOUNT_VALUE (below max value)
 * - BarsContainerView - BARS_CONTAINER (lines and the recyclerview with the bars)
 */
internal class BarChartComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: BarChartComponentModel,
) : AbstractRowView<BarChartComponentModel>(context, attrs, defStyleAttr, model) {

    /**
     * Seeded from the constructor model; currencySymbol is read from it each time the labels are
     * formatted.
     */
    override var model: BarChartComponentModel = model

    /**
     * The current selected bar model
     */
    var barModel: StatementBarModel = model.barChartContainer.statementsBars[model.barChartContainer.currentBarIndex]
        /**
         * Starts as the bar at currentBarIndex, so construction fails when that index is outside
         * statementsBars; in this class only selectBar replaces it afterwards.
         */
        private set
    
    /**
     * These helpers are extensions declared inside the class, so they can read the private label
     * views and set barModel despite its private setter.
     */
    companion object {
        /**
         * Updates the max and mid amount texts based on the current max value of the list.
         */
        fun BarChartComponentView.updateAmountTexts(
            maxValue: Int
        ) {
            val currencySymbol = model.currencySymbol
            val maxAmountText = formatCurrency(maxValue, currencySymbol)
            // The mid label uses integer halving; e.g. maxValue 250001 gives 125000, which formats
            // as "$ 125 mil" with symbol "$".
            val midAmountText = formatCurrency(maxValue / 2, currencySymbol)

            maxValueTextView.setText(maxAmountText, "andes-color-text-secondary")
            midValueTextView.setText(midAmountText, "andes-color-text-secondary")
        }

        /**
         * Selects a new bar and updates the reference. If notify is true, asks the delegate to refresh the bar chart.
         */
        fun BarChartComponentView.selectBar(
            newBar: StatementBarModel,
            notify: Boolean
        ) {
            // Stored even when notify is false, so barModel follows every reported selection.
            barModel = newBar

            // The refresh happens only when the delegate is a BarChartDelegate; otherwise the call
            // is skipped without error.
            if (notify) {
                (localDelegate as? BarChartDelegate)?.refreshBarChart()
            }
        }

        /**
         * Gives the text view a zero height and a layout weight of 1.
         */
        @SuppressLint("UseKtx")
        private fun applyTextWeight(textView: TextViewBasicView) {
            // Zero height with weight 1 makes the labels share the column height equally.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                textView.resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                1f
            )
            textView.layoutParams = layoutParams
        }

        /**
         * Formats a currency amount with the international currency symbol
         */
        @SuppressLint("DefaultLocale")
        fun formatCurrency(
            amount: Int,
            currencySymbol: String
        ): String {
            // The thresholds pick the unit; values under 100000, negatives included, print as
            // plain integers, e.g. 99999 gives "$ 99999".
            return when {
                amount < 100000 -> {
                    "$currencySymbol ${amount.toInt()}"
                }

                amount < 1000000 -> {
                    val inThousands = amount / 1000.0
                    if (amount % 1000 == 0) {
                        "$currencySymbol ${inThousands.toInt()} mil"
                    } else {
                        "$currencySymbol ${String.format(Locale.US, "%.1f", inThousands).toDouble()} mil"
                    }
                }

                amount < 10000000 -> {
                    val inMillions = amount / 1000000.0
                    // The same rule applies in millions from 1000000 to 9999999, e.g. 2500000
                    // gives "2.5 M" and 3000000 gives "3 M".
                    if (amount % 1000000 == 0) {
                        "$currencySymbol ${inMillions.toInt()} M"
                    } else {
                        "$currencySymbol ${String.format(Locale.US, "%.1f", inMillions).toDouble()} M"
                    }
                }

                else -> {
                    // From 10000000 up the amount is still divided by one million and only the
                    // suffix changes, e.g. 25000000 gives "25 Mz".
                    val inHundredMillions = amount / 1000000.0
                    if (amount % 1000000 == 0) {
                        "$currencySymbol ${inHundredMillions.toInt()} Mz"
                    } else {
                        "$currencySymbol ${String.format(Locale.US, "%.1f", inHundredMillions).toDouble()} Mz"
                    }
                }
            }
        }
    }

    /**
     * Children are looked up by key on every access; the cast fails if the entry is missing or of
     * another type.
     */
    private val maxValueTextView: TextViewBasicView
        get() = children[BarChartComponentContent.MAX_AMOUNT_VALUE] as TextViewBasicView
    
    private val midValueTextView: TextViewBasicView
        get() = children[BarChartComponentContent.MID_AMOUNT_VALUE] as TextViewBasicView
    
    private val barsContainerView: BarsContainerView
        get() = children[BarChartComponentContent.BARS_CONTAINER] as BarsContainerView

    /**
     * Null when no delegate is set or when it is not a BarChartDelegate.
     */
    private val localDelegate: BarChartDelegate?
        get() = delegate as? BarChartDelegate

    internal val maxValueText: TextViewBasicView
        get() = maxValueTextView

    internal val midMaxValueText: TextViewBasicView
        get() = midValueTextView

    override fun buildLayout() {
        // The base layout runs before the children are arranged into rootViewGroup.
        super.buildLayout()

        // Create the parent LinearLayout for the amount texts
        val barChartParent = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimension(ComponentDimenIds.credits_ui_components_48dp).toInt(),
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.TOP or Gravity.START

            // Both labels get a fixed font size of 8 and an equal share of the column height.
            maxValueTextView.apply { 
                applyTextWeight(this)
                setFontSize(8.0f) 
            }

            midValueTextView.apply { 
                applyTextWeight(this)
                setFontSize(8.0f) 
            }

            // Only the 4dp right margin is non-zero, which separates the labels from the bars.
            ViewUtils.setMargins(
                this,
                leftMargin = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                topMargin = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(),
                rightMargin = resources.getDimension(ComponentDimenIds.credits_ui_components_4dp).toInt(),
                bottomMargin = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt()
            )
            
            // Added in this order so the max label sits above the mid label in the vertical
            // column.
            addView(maxValueTextView)
            addView(midValueTextView)
        }

        // Configure bars container view
        barsContainerView.apply {
            // Fills the row height, while its width comes from the weight.
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt(), // Width is given by the weight
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f
            )
        }

        // The root fills the parent width and wraps its height, and the label column is added
        // before the bars.
        rootViewGroup.apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            addView(barChartParent)
            addView(barsContainerView)
        }

        // Selections from the bars reach selectBar, which updates barModel and refreshes through
        // the delegate only when notify is true.
        barsContainerView.setOnItemSelectedListener { currentBar, notify ->
            selectBar(currentBar, notify)
        }

        // Set up max value change listener to update top labels
        barsContainerView.setOnMaxValueChangedListener { maxValue ->
            updateAmountTexts(maxValue)
        }
    }

    /**
     * Moves the selection one bar to the left
     */
    fun decrementSelection() {
        val recycler = barsContainerView.recyclerBarChartComponent
        // The first and last four positions are never selected
        val newIndex = (recycler.selectedIndex - 1).coerceIn(4, recycler.barsCount - 5)
        // Does nothing when the clamp left the index unchanged, so there is no scroll or redraw at
        // an end.
        if (newIndex != recycler.selectedIndex) {
            recycler.selectedIndex = newIndex
            recycler.scrollToBar(newIndex, true)
            recycler.updateMaxValue()
            // Passes false as notify, which selectBar uses to skip the delegate refresh if this
            // notice reaches it through the listener set in buildLayout.
            recycler.notifyBarSelected(false)
            val adapter = recycler.barsAdapter
            // The adapter keeps its own selectedIndex, so it is copied here and every item is
            // rebound so the highlighted bar follows.
            adapter.selectedIndex = recycler.selectedIndex
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns whether the selected bar is not the first bar that can be selected.
     */
    fun isNotFirstSelectable(): Boolean {
        val recycler = barsContainerView.recyclerBarChartComponent
        // indexOfFirst gives -1 when no bar is selectable, which makes the result true; a null
        // isSelectable counts as not selectable.
        val firstSelectable = recycler.recyclerChartModel.statementsBars.indexOfFirst { it.bar.isSelectable == true }
        return recycler.selectedIndex != firstSelectable
    }

    /**
     * Moves the selection one bar to the right
     */
    fun incrementSelection() {
        val recycler = barsContainerView.recyclerBarChartComponent
        // The first and last four positions are never selected
        val newIndex = (recycler.selectedIndex + 1).coerceIn(4, recycler.barsCount - 5)
        if (newIndex != recycler.selectedIndex) {
            recycler.selectedIndex = newIndex
            recycler.scrollToBar(newIndex, true)
            recycler.updateMaxValue()
            recycler.notifyBarSelected(false)
            val adapter = recycler.barsAdapter
            adapter.selectedIndex = recycler.selectedIndex
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns whether the selected bar is not the last bar that can be selected.
     */
    fun isNotLastSelectable(): Boolean {
        val recycler = barsContainerView.recyclerBarChartComponent
        // Mirrors isNotFirstSelectable with the last selectable index; these checks follow the
        // isSelectable flags, while the move methods clamp by fixed positions.
        val lastSelectable = recycler.recyclerChartModel.statementsBars.indexOfLast { it.bar.isSelectable == true }
        return recycler.selectedIndex != lastSelectable
    }

    /**
     * Refresh BarChartComponentView layout
     */
    fun refreshLayout() {
        val recycler = barsContainerView.recyclerBarChartComponent
        // The task runs once just before the recycler's next draw, and then the listener removes
        // itself.
        OneShotPreDrawListener.add(recycler, BarChartLayoutTask(recycler, recycler))
        // requestLayout and invalidate force a new layout and draw pass, so the pre-draw task
        // fires.
        recycler.requestLayout()
        recycler.invalidate()
    }
}
