/*
 * One selectable withdrawal amount, with its display label and its enabled and main flags.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.model

import androidx.annotation.Keep

@Keep
data class Preset(val amount: Float, val label: String, val enabled: Boolean, val main: Boolean)
