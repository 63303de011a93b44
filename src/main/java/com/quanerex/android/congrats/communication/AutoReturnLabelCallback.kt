package com.quanerex.android.congrats.communication

import android.widget.TextView
import com.quanerex.android.congrats.model.row.autoreturn.AutoReturnRow

/**
 * An auto-return row that registered itself with the screen: [label] shows its countdown and
 * [model] holds the message, the countdowns and the action run when it ends.
 */
data class AutoReturnLabelCallback(
    val label: TextView,
    val model: AutoReturnRow
)
