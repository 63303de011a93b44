/*
 * Builds a horizontally centred row that holds a badge pill and a label for the first advance
 * range. Both children start hidden, and the view then asks its view model for the advance. Once
 * the view is attached to a window, it observes the view model's section states, ignoring a value
 * equal to the one before it, and passes each state to AdvanceViewStateObserver, which shows or
 * hides the children and sets the bottom margin.
 */
package com.quanerex.android.amountscreen.presentation.section.body.advance

import com.quanerex.android.amountscreen.AmountScreenDimens
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged

import com.google.android.gms.internal.mlkit_vision_common.t
import com.quanerex.android.amountscreen.R
import com.quanerex.android.amountscreen.model.body.advance.Advance
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.h
import com.quanerex.android.andesui.textview.style.j0
import com.quanerex.android.cash_rails.commons.presentation.extension.setMargins

class AdvanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * The cast runs at construction, so any context that is not an AppCompatActivity throws here;
     * the activity is also the lifecycle owner used for observing.
     */
    private val activity = context as AppCompatActivity
    private val viewModel by lazy(AdvanceViewViewModelInitializer)
    /**
     * Public so the state observer can update them; both stay null until bindAdvance runs.
     */
    var badgeIconPill: AndesBadgeIconPill? = null
    var textView: AndesTextView? = null

    init {
        id = generateViewId()
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun bindAdvance(advance: Advance) {
        // Only the first range is used, and an empty list makes first() throw.
        val advanceRange = advance.ranges.first()
        badgeIconPill = AndesBadgeIconPill(
            activity,
            advanceRange.badgeIconType,
        ).also { pill ->
            addView(pill)
            // A square pill, each side the spacing_12 dimension.
            pill.layoutParams = LayoutParams(
                resources.getDimensionPixelSize(AmountScreenDimens.amount_screen_spacing_12),
                resources.getDimensionPixelSize(AmountScreenDimens.amount_screen_spacing_12),
            )
            pill.setMargins(right = AmountScreenDimens.amount_screen_spacing_4)
            // Hidden until an AdvanceUpdate state reveals it.
            pill.visibility = GONE
        }
        textView = t.l(
            label = advanceRange.text,
            parent = this,
            textStyle = j0.b,
            textColor = h.b,
        )?.apply {
            visibility = GONE
        }
        // Zero bottom margin while nothing is shown, so the empty row leaves no gap.
        setMargins(
            bottom = AmountScreenDimens.amount_screen_spacing_0,
        )
        // The children are created before the request, so a later update finds views to fill.
        viewModel?.requestAdvance()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observation follows the activity's lifecycle, not the view's.
        viewModel?.sectionStates?.let { states ->
            states.distinctUntilChanged().observe(activity, Observer(AdvanceViewStateObserver(this)))
        }
    }
}
