/*
 * Pairs an AndesButton with the handler run for a DynamicAction and an optional
 * AmountValidationData rule, which may be null.
 */
package com.quanerex.android.instore.amountselection.models

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.instore.dtos.DynamicAction

data class OpenAmountButtonConfig(
    val button: AndesButton,
    val action: (DynamicAction) -> Unit,
    val customRule: ((AmountValidationData) -> Unit)?
)
