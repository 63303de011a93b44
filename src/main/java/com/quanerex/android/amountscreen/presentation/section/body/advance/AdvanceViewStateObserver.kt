/*
 * Applies each section state to an AdvanceView. AdvanceUpdate sets the pill type and label text,
 * makes both visible and uses a spacing_16 bottom margin. AdvanceHidden hides both and sets the
 * margin back to zero. Any other state leaves the view unchanged.
 */
package com.quanerex.android.amountscreen.presentation.section.body.advance

import com.quanerex.android.amountscreen.AmountScreenDimens
import android.view.View

import com.quanerex.android.amountscreen.R
import com.quanerex.android.amountscreen.presentation.section.AdvanceHidden
import com.quanerex.android.amountscreen.presentation.section.AdvanceUpdate
import com.quanerex.android.amountscreen.presentation.section.SectionState
import com.quanerex.android.cash_rails.commons.presentation.extension.setMargins

internal class AdvanceViewStateObserver(
    private val advanceView: AdvanceView,
) : (SectionState) -> Unit {

    override fun invoke(state: SectionState) {
        when (state) {
            is AdvanceUpdate -> {
                val advance = state.advance
                // Null-safe calls make this a no-op for any child that bindAdvance has not
                // created.
                advanceView.badgeIconPill?.setType(advance.badgeIconType)
                advanceView.badgeIconPill?.visibility = View.VISIBLE
                advanceView.textView?.text = advance.text
                advanceView.textView?.visibility = View.VISIBLE
                // The larger margin applies only while content is visible, matching the zero
                // margin used when hidden.
                advanceView.setMargins(
                    bottom = AmountScreenDimens.amount_screen_spacing_16,
                )
            }

            is AdvanceHidden -> {
                advanceView.badgeIconPill?.visibility = View.GONE
                advanceView.textView?.visibility = View.GONE
                advanceView.setMargins(
                    bottom = AmountScreenDimens.amount_screen_spacing_0,
                )
            }
        }
    }
}
