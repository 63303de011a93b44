/*
 * Pairs a button with its action callback, an optional status callback and an id.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.instore.dtos.DynamicAction

/**
 * Because the config holds lambdas, equals compares them by reference, so configs built separately
 * usually differ.
 */
data class TipsButtonConfig(
    val button: AndesButton,
    val action: (DynamicAction) -> Unit,
    val buttonStatus: ((Boolean, String) -> Unit)?,
    val buttonId: String
)
