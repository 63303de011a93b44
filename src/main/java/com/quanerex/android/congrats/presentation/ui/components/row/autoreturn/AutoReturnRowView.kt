package com.quanerex.android.congrats.presentation.ui.components.row.autoreturn

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.congrats.model.row.autoreturn.AutoReturnRow

/**
 * The auto-return row of the view-based feedback screen: a centred label with the row's message,
 * which the screen updates while the [countdown] (in seconds) runs.
 */
class AutoReturnRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The views of this row. */
    class Binding(val txtLabelAutoReturn: TextView)

    val binding = Binding(TextView(context).apply { gravity = Gravity.CENTER })

    var bodyData: AutoReturnRow? = null
        set(value) {
            field = value
            binding.txtLabelAutoReturn.text = value?.message
        }

    var countdown: Int = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(binding.txtLabelAutoReturn, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
