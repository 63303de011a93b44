/*
 * Configures the simulator amount field and its confirm button.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.credits.merchant.enrollment.model.entities.Currency

/**
 * The three Boolean flags are nullable yet default to false, false and true, so callers may omit
 * them but readers must still handle null.
 */
data class SimulatorAmountConfigState(
    val currency: Currency,
    val entryMode: AndesAmountFieldEntryMode,
    val defaultValue: String,
    val requestFocus: Boolean? = false,
    val deletePreviousNavigationStep: Boolean? = false,
    val buttonTitle: String?,
    val isConfirmButtonInitiallyEnabled: Boolean? = true
)
