/*
 * Builds the content of the preset list dialog by inflating its layout into this ConstraintLayout.
 * It exposes the binding and the host activity, which SelectAmountAction uses to fill the
 * RecyclerView and show the modal.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.view

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.cashout.databinding.PresetListDialogBinding

internal class PresetListDialogView
@JvmOverloads
constructor(
    context: FragmentActivity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Public so that callers can build the layout manager and show the modal against the same
    // activity that created this view.
    val activity: FragmentActivity = context

    val binding: PresetListDialogBinding

    init {
        val view: View = LayoutInflater.from(context).inflate(
            CashoutLayouts.cashout_preset_list_dialog,
            this,
            false
        )

        addView(view)
        binding = PresetListDialogBinding.bind(view)
    }
}
