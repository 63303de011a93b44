/*
 * Inflates the insufficient-amount modal layout and adds it as the only child of this
 * RelativeLayout, keeping a view binding over the inflated content.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.view

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.cashout.databinding.InsufficientAmountModalBinding

internal class InsufficientAmountView
@JvmOverloads
constructor(
    context: FragmentActivity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val activity: FragmentActivity = context

    private val binding: InsufficientAmountModalBinding

    // The layout is inflated with attachToRoot false and then added by hand, so the binding is
    // made on the inflated root and not on this container.
    init {
        val view: View = LayoutInflater.from(context).inflate(
            CashoutLayouts.cashout_insufficient_amount_modal,
            this,
            false
        )

        addView(view)
        binding = InsufficientAmountModalBinding.bind(view)
    }
}
