/*
 * Shows the result of a money advance simulation, three labels and three amounts parsed from HTML,
 * above a confirm button and an info icon that opens a tooltip. The first init block inflates the
 * layout before the views are looked up. The second init block wires the tooltip and applies the
 * current SummaryState. DISABLED, the default, hides the summary and disables the button, while
 * ENABLED shows the summary and adds a top margin to the button. On a confirm click, the view
 * takes the selected dates from a supplier at tap time and passes them to the registered event.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.MoneyAdvanceIds
import com.quanerex.android.credits_fe_money_advance_and.money_advance.MoneyAdvanceLayouts
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.models.MoneyAdvanceSimulation
import com.quanerex.android.merch_realestates.merchrealestates.utils.MarginUtils
import java.util.Calendar
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class SummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs,  defStyleAttr) {

    companion object {
        const val INVALID_ID = 0
    }

    /**
     * This must come before the findViewById initializers below, which run after it in declaration
     * order.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(MoneyAdvanceLayouts.credits_fe_money_advance_and_money_advance_summary_selection_view,
            this, true)
    }

    enum class SummaryState {
        DISABLED,
        ENABLED
    }

    /**
     * Starts as DISABLED, which is the value applyState sees when the second init block runs.
     */
    var summaryState: SummaryState = SummaryState.DISABLED
    /**
     * Read on each tap; while it is null, the info icon does nothing.
     */
    var infoToolTipText: String? = null
    private val summaryContainer: LinearLayout = findViewById(MoneyAdvanceIds.summaryContainer)
    private val advanceTextView: AndesTextView = findViewById(MoneyAdvanceIds.advanceText)
    private val costTextView: AndesTextView = findViewById(MoneyAdvanceIds.costText)
    private val receiveTextView: AndesTextView = findViewById(MoneyAdvanceIds.receiveText)
    private val advanceAmountView: AndesTextView = findViewById(MoneyAdvanceIds.advanceAmount)
    private val costAmountView: AndesTextView = findViewById(MoneyAdvanceIds.costAmount)
    private val receiveAmountView: AndesTextView = findViewById(MoneyAdvanceIds.receiveAmount)
    private val infoToolTip: ImageView = findViewById(MoneyAdvanceIds.infoToolTip)
    private val confirmButton: AndesButton = findViewById(MoneyAdvanceIds.confirmButton)
    private val buttonContainer: FrameLayout = findViewById(MoneyAdvanceIds.buttonContainer)

    /**
     * Placed after the view fields, so infoToolTip and the other views are already bound when
     * applyState runs.
     */
    init {
        infoToolTip.setOnClickListener {
            // The elvis return exits the listener early when no tooltip text is set.
            showToolTip(context, it, infoToolTipText ?: return@setOnClickListener)
        }
        applyState()
    }

    private fun applyState() {
        when(summaryState) {
            // Disabled hides the summary and disables the button; enabled shows both and uses a
            // top margin of dpToPx(24) rather than dpToPx(0).
            SummaryState.DISABLED -> {
                confirmButton.isEnabled = false
                summaryContainer.visibility = GONE
                MarginUtils.setMargins(buttonContainer,
                    0,
                    dpToPx(0),
                    0,
                    0)
            }
            SummaryState.ENABLED -> {
                confirmButton.isEnabled = true
                summaryContainer.visibility = VISIBLE
                MarginUtils.setMargins(buttonContainer,
                    0,
                    dpToPx(24),
                    0,
                    0)
            }
        }
    }

    fun setMoneyAdvanceSimulation(moneyAdvanceSimulation: MoneyAdvanceSimulation){
        // Flag 0 is the legacy HTML mode. Each label and amount is parsed the same way, and
        // summaryState is left unchanged.
        advanceTextView.text = HtmlCompat.fromHtml(moneyAdvanceSimulation.advanceLabel, 0)
        costTextView.text = HtmlCompat.fromHtml(moneyAdvanceSimulation.costLabel, 0)
        receiveTextView.text = HtmlCompat.fromHtml(moneyAdvanceSimulation.receiveLabel, 0)
        advanceAmountView.text = HtmlCompat.fromHtml(moneyAdvanceSimulation.advanceAmount, 0)
        costAmountView.text = HtmlCompat.fromHtml(moneyAdvanceSimulation.costAmount, 0)
        receiveAmountView.text = HtmlCompat.fromHtml(moneyAdvanceSimulation.receiveAmount, 0)
    }

    /**
     * selectedDates is invoked inside the click, so the event gets the dates current at tap time
     * rather than at registration. Each call replaces the previous listener, and while the button
     * is disabled, taps do not reach it.
     */
    fun setSummaryButtonEvent(summaryButtonEvent: (selectedDates: List<Calendar>) -> Unit, selectedDates: () -> List<Calendar>) {
        confirmButton.setOnClickListener {
            summaryButtonEvent.invoke(selectedDates.invoke())
        }
    }

    fun setSummaryButtonText(text: String) {
        confirmButton.text = text
    }
}
