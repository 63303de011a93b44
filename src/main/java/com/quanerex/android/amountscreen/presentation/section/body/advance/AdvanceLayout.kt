/*
 * Shows a badge and a line of text for the first range of an Advance, and keeps both hidden until
 * the view model reports otherwise. bindAdvance builds the child views and asks the view model to
 * validate the range. Once the layout is attached to a window, it observes
 * advanceFieldEventLiveData and passes each distinct event to applyEvent. An AdvanceInfo event
 * fills in and reveals the badge and text, and may append a formatted money amount; AdvanceHidden
 * hides them again; AdvanceUpdated clears all children and rebuilds from the new Advance. The
 * bottom margin follows visibility: 16 spacing when shown and 0 when hidden.
 */
package com.quanerex.android.amountscreen.presentation.section.body.advance

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.distinctUntilChanged
import com.quanerex.android.amountscreen.AmountScreenDimens
import com.quanerex.android.amountscreen.di.modules.buildViewModel
import com.quanerex.android.amountscreen.model.body.advance.Advance
import com.quanerex.android.amountscreen.presentation.commons.createTextView
import com.quanerex.android.amountscreen.presentation.section.AdvanceFieldEvent
import com.quanerex.android.amountscreen.presentation.section.AmountViewModel
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional

internal class AdvanceLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * The cast throws ClassCastException unless the context is an AppCompatActivity, which also
     * serves as the lifecycle owner for observing.
     */
    private val activity = context as AppCompatActivity

    init {
        this.id = View.generateViewId()
        this.orientation = HORIZONTAL
        this.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        this.gravity = Gravity.CENTER_HORIZONTAL
    }

    private var badgePill: AndesBadgeIconPill? = null
    private var textView: AndesTextView? = null
    /**
     * Created on first use only, when an AdvanceInfo event carries an amount, and reused
     * afterwards as a formatter.
     */
    private val moneyAmountLazy = lazy { AndesMoneyAmount(activity) }
    private val viewModelLazy = lazy { buildViewModel<AmountViewModel>() }
    /**
     * Declared nullable; the safe calls below skip validation and observation when it yields null.
     */
    private val viewModel: AmountViewModel? get() = viewModelLazy.value
    private val andesMoneyAmount: AndesMoneyAmount get() = moneyAmountLazy.value

    fun bindAdvance(advance: Advance) {
        // With no ranges this call builds no child views; only the first range is ever displayed.
        if (advance.ranges.isEmpty()) return
        val range = advance.ranges.first()

            badgePill = AndesBadgeIconPill(activity, range.badgeIconType).also { badgePill ->
                addView(badgePill)
                // The same 12 spacing dimension gives the badge both its width and its height.
                val margin = resources.getDimensionPixelSize(AmountScreenDimens.amount_screen_spacing_12)
                badgePill.layoutParams = LinearLayout.LayoutParams(
                    margin,
                    margin
                )
                badgePill.setMarginsOptional(
                    right = AmountScreenDimens.amount_screen_spacing_4 ,
                )
                // Starts hidden; only an AdvanceInfo event makes the badge and text visible.
                badgePill.visibility = View.GONE
            }

        textView = createTextView(
            text = range.text,
            container = this,
            style = AndesTextViewStyle.BodyXS,
            color = AndesTextViewColor.Primary
        )
        textView?.visibility = View.GONE
        setMarginsOptional(
            bottom = AmountScreenDimens.amount_screen_spacing_0 ,
        )
        // Runs after the views exist, so anything it triggers through the observed events has
        // targets to update.
        viewModel?.validateAdvanceRange()
    }

    private fun applyEvent(event: AdvanceFieldEvent) {

        when (event) {
            is AdvanceFieldEvent.AdvanceInfo -> {
                val range = event.state
                badgePill?.type = range.badgeIconType
                badgePill?.visibility = View.VISIBLE
                textView?.text = range.text
                val amount = event.amount

                // Without an amount, only the range text is shown.
                if(amount != null
                    ) {
                    andesMoneyAmount.setAmount(amount.toDouble())
                    andesMoneyAmount.currency = event.currency
                    andesMoneyAmount.country = event.country

                    // The amount follows the range text, separated by a space
                    textView?.append(" ")
                    textView?.append(andesMoneyAmount.text)
                }
                textView?.visibility = View.VISIBLE
                setMarginsOptional(
                    bottom = AmountScreenDimens.amount_screen_spacing_16,
                )
            }

            AdvanceFieldEvent.AdvanceHidden -> {
                badgePill?.visibility = View.GONE
                textView?.visibility = View.GONE
                setMarginsOptional(
                    bottom = AmountScreenDimens.amount_screen_spacing_0,
                )

            }

            is AdvanceFieldEvent.AdvanceUpdated -> {
                // Drops the badge and text before rebinding; a null advance leaves the layout
                // empty.
                removeAllViews()
                event.advance?.let { bindAdvance(it) }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel
            ?.advanceFieldEventLiveData
            ?.distinctUntilChanged()
            ?.observe(activity, this::applyEvent)
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
